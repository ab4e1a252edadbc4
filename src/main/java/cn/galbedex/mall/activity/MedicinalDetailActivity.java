/*
 * Shows a medicine product's detail page. It fetches the product by the series id passed in the
 * intent. It then fills the banner, price, sales and shop-status views, and asks the shop cart
 * endpoint for totals that decide whether checkout is enabled. A scroll listener restyles the
 * title bar and shows a floating section header for whichever section sits at the top of the
 * scroll area. EventBus bundles swap the selected spec or reload the cart badge. Sharing renders a
 * poster view to a bitmap for chat shares or gallery saves. goodsDetailBean is shared state:
 * network replies and events replace it, and click handlers guard on it being null.
 */
package cn.galbedex.mall.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.R;
import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.bean.GoodBannerBean;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestGoodDetail;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.net.model.response.ShopHomeBasicData;
import cn.galbedex.common.net.model.response.ShoppingCarInShopData;
import cn.galbedex.common.utils.BigDecimalUtils;
import cn.galbedex.common.utils.DensityUtils;
import cn.galbedex.common.utils.DeviceInformation;
import cn.galbedex.common.utils.PhotoUtils;
import cn.galbedex.common.utils.ThreadUtils;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.UserCacheManager;
import cn.galbedex.common.utils.Utils;
import cn.galbedex.common.utils.WeChatShareUtils;
import cn.galbedex.common.view.banner.BannerAdapter;
import cn.galbedex.common.view.banner.BannerVideoHolder;
import cn.galbedex.common.view.banner.MultipleTypesAdapter;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.databinding.ActivityMedicinalDetailBinding;
import cn.galbedex.mall.databinding.PopuShareWindowNewBinding;
import cn.galbedex.mall.holder.MedicinalInfoHolder;
import cn.galbedex.mall.holder.MyEvaHolder;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.v3.ShareDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 药品详情页
 */
public class MedicinalDetailActivity extends BaseNetActivity {

    public static final String TAG = "MedicinalDetailActivity";
    private ActivityMedicinalDetailBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by the instructions bottom sheet's onSlide; read when the sheet starts
     * settling to decide whether to dismiss it.
     */
    private float slideOffset = 0;
    private CommonListAdapter commonListAdapter;
    private CommonListAdapter evaAdapter;
    private GoodsDetailBean goodsDetailBean;
    private PopupWindow popupWindow;
    private String goodsId;
    /**
     * Selected spec. It stays null until refresh picks the first product or a flag-0 event
     * supplies one, and refresh keeps any value already set.
     */
    private GoodsDetailBean.ProductsDTO productsBean;
    private BannerAdapter multipleTypesAdapter;
    /**
     * Banner video holder remembered from onPageScrolled. onPageSelected, onResume and onPause
     * cast it straight to BannerVideoHolder, so only such holders may be stored here.
     */
    RecyclerView.ViewHolder viewHolder;
    /**
     * When true, the instructions list first shows one picture and tvCheckMoreInfo expands it to
     * all pictures.
     */
    private boolean isInfoColled = true;
    private TipDialog tipDialog;
    /**
     * Only the value 1 makes the flag-1 event branch forward the cart count through notifyEvent.
     */
    private int flag = 0;
    /**
     * Shop of the loaded product, set in showUi. It is needed for the cart requests, and onResume
     * waits for it before refreshing totals.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMedicinalDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Series id sent as productSeriesId in every detail request; it is read once here and
        // never changes.
        goodsId = getIntent().getStringExtra("DATA_TAG");
        binding.ivBack.setOnClickListener(view -> finish());

        binding.tvCheckDetail.setOnClickListener(view -> checkMore());


        // Both list adapters must exist before getDetailData runs, because its success callback
        // writes into commonListAdapter.
        initDetail();
        initCommentRecyView();
        // Registering delivers any sticky Bundle right away. A flag-0 bundle can set productsBean
        // before the detail arrives; refresh then keeps that spec instead of defaulting to the
        // first product.
        EventBus.getDefault().register(this);

        binding.tvToPay.setOnClickListener(view -> getShoppingCartInfo());

        binding.ivGoodsShare.setOnClickListener(view -> toShare());

        // The cart badge stays hidden until showUi or a flag-1 reload finds a positive cartNum.
        binding.mbbSpecsCount.setVisibility(View.GONE);
        binding.ivGoodsShop.setOnClickListener(view -> {
            if (goodsDetailBean != null) {
                RouteUtil.forwardShopDetail(goodsDetailBean.shopId);
            }
        });

        getDetailData();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar never switches style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (isViewCovered(binding.banner)) {//判断是否把控件盖住 并执行如下操作
                    //盖住banner
                    binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.trans));

                    // The favourite icon follows favoriteFlag (1 means favourited). It falls back
                    // to the unselected icon before the detail has loaded.
                    if (goodsDetailBean != null) {
                        Glide.with(MedicinalDetailActivity.this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collect_grey_selected : R.mipmap.icon_collect_grey_unselected)
                                .into(binding.ivCollect);
                    } else {
                        Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_collect_grey_unselected).into(binding.ivCollect);
                    }

                    Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_share_grey).into(binding.ivGoodsShare);
                    Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_to_shop_grey).into(binding.ivGoodsShop);


                } else {

                    binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_shop_share).into(binding.ivGoodsShare);
                    Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_to_shop_black).into(binding.ivGoodsShop);

                    if (goodsDetailBean != null) {
                        Glide.with(MedicinalDetailActivity.this)
                                .load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : R.mipmap.icon_un_collected)
                                .into(binding.ivCollect);
                    } else {
                        Glide.with(MedicinalDetailActivity.this).load(R.mipmap.icon_un_collected).into(binding.ivCollect);
                    }

                    // The instructions section is checked before the evaluation section, so only
                    // one header text is shown. If neither section crosses the line, the floating
                    // header is hidden.
                    if (isViewCovered(binding.llMedicinalDesc)) {
                        Log.e("nestedScrollView", "当前药品说明区域在上方----------");

                        binding.rlMedicinalTitle.setVisibility(View.VISIBLE);
                        binding.tvMedicinalTitle.setText("药品说明书");
                        // The "more" button in the floating header is only meaningful for the
                        // instructions section; the evaluation header hides it.
                        binding.tvCheckMoreInfo.setVisibility(View.VISIBLE);


                    } else if (isViewCovered(binding.llProductEva)) {
                        Log.e("nestedScrollView", "当前药品评论区域在上方----------");

                        binding.rlMedicinalTitle.setVisibility(View.VISIBLE);
                        binding.tvMedicinalTitle.setText("用户评价");
                        binding.tvCheckMoreInfo.setVisibility(View.GONE);

                    } else {
                        binding.rlMedicinalTitle.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * 获取详情数据
     */
    private void getDetailData() {
        RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
        // cartType 1 is sent the same way in the flag-1 reload and in the cart requests (as the
        // string "1" there).
        requestGoodDetail.cartType = 1;
        //商品id
        requestGoodDetail.productSeriesId = goodsId;

        // The reply is decoded into GoodsDetailBean; the base activity tracks the disposable
        // through addDisposable.
        addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class,
                "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
                    @Override
                    public void onSucess(String message, BaseNetModel baseNetModel) {
                        // The success path reads fields of the reply directly, so it relies on
                        // data being present.
                        goodsDetailBean = (GoodsDetailBean) baseNetModel.getData();
                        if (goodsDetailBean.detailVO != null) {
                            List<String> dataList = new ArrayList<>();
                            // Collapsed mode takes detailPics.get(0), so it needs at least one
                            // detail picture. The click handler refills the same list with every
                            // picture and hides the button, which expands the instructions once.
                            if (isInfoColled) {
                                dataList.add(goodsDetailBean.detailVO.detailPics.get(0));
                                binding.tvCheckMoreInfo.setVisibility(View.VISIBLE);
                                binding.tvCheckMoreInfo.setOnClickListener(view ->
                                {
                                    dataList.clear();
                                    dataList.addAll(goodsDetailBean.detailVO.detailPics);
                                    commonListAdapter.setDataList(dataList);
                                    commonListAdapter.notifyDataSetChanged();
                                    binding.tvCheckMoreInfo.setVisibility(View.GONE);
                                });
                            } else {
                                dataList.addAll(goodsDetailBean.detailVO.detailPics);
                                binding.tvCheckMoreInfo.setVisibility(View.GONE);
                            }

                            // Runs for both modes; the adapter is only touched when detailVO is
                            // present.
                            commonListAdapter.setDataList(dataList);
                            commonListAdapter.notifyDataSetChanged();
                        }

                        // refresh runs even without detailVO, so price and banner still fill when
                        // there are no instruction pictures.
                        refresh();
                    }

                    @Override
                    public void onFinish() {
                    }
                }));


    }

    /**
     * 分享
     */
    private void toShare() {
        // Nothing is shared until the detail has loaded. shareDialog opens only when
        // UserCacheManager.goLogin() returns true.
        if (goodsDetailBean == null) return;
        if (UserCacheManager.goLogin()) {
            shareDialog();
        }
    }


    /**
     * This is a sticky subscriber, so the last posted Bundle is delivered again on every register.
     * Flag 0 carries a chosen spec and, optionally, a replacement series. Flag 1 only reloads the
     * detail to update the cart badge. Other flag values, and the cart-count ones marked isDetail,
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageEvent(Bundle bundle) {
        // notifyEvent posts bundles with isDetail true, so this check also stops the activity from
        // reacting to its own cart-count posts.
        if (bundle.getBoolean("isDetail")) return;
        int eventFlag = bundle.getInt("flag");
        if (eventFlag == 0) {
            productsBean = (GoodsDetailBean.ProductsDTO) bundle.getSerializable("productsBean");
            // A non-null series bean replaces the whole detail, which lets a spec chooser switch
            // series and price together.
            GoodsDetailBean goodsSeriesBean = (GoodsDetailBean) bundle.getSerializable("goodSeriesBean");
            if (goodsSeriesBean != null) {
                goodsDetailBean = goodsSeriesBean;
            }
            // Without any detail yet, the new spec is only stored and is applied by the refresh
            // that follows getDetailData.
            if (goodsDetailBean != null)
                refresh();

        } else if (eventFlag == 1) {
            // Same request as getDetailData. Here the reply only replaces goodsDetailBean and
            // updates the badge; price and banner are not re-rendered.
            RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
            requestGoodDetail.cartType = 1;
            //商品id
            requestGoodDetail.productSeriesId = goodsId;

            addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class,
                    "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
                        @Override
                        public void onSucess(String message, BaseNetModel baseNetModel) {
                            goodsDetailBean = (GoodsDetailBean) baseNetModel.getData();

                            // Badge updates are posted to the UI thread.
                            runOnUiThread(() -> {

                                // Example: cartNum 3 gives a visible badge reading "3". A count of
                                // 0 makes it INVISIBLE, which keeps its layout space, unlike the
                                // GONE used by showUi.
                                if (goodsDetailBean.cartNum > 0) {

                                    binding.mbbSpecsCount.setBadgeText(String.valueOf(goodsDetailBean.cartNum));
                                    Log.e("mbb_count", goodsDetailBean.cartNum + "++++++");
                                    binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                                    binding.mbbSpecsCount.invalidate();

                                    // The count is forwarded only when the flag field is 1.
                                    if (flag == 1) {
                                        Log.e("event_bundle", goodsDetailBean.cartNum + "=============");
                                        notifyEvent(goodsDetailBean.cartNum);
                                    }
                                } else {
                                    binding.mbbSpecsCount.setVisibility(View.INVISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onFinish() {

                        }
                    }));

        }
    }

    private void refresh() {

        // OR-ing the flag adds the strike-through and keeps the paint's other flags.
        binding.tvPrePrice.getPaint().setFlags(binding.tvPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Packing charge is shown per portion, e.g. packingCharge 1.5 gives "打包费￥1.5/份".
        binding.tvOnePickupFee.setText("打包费￥" + goodsDetailBean.packingCharge + "/份");

        // Default selection is the first product, and the first item of every model group is
        // marked selected. This needs non-empty products and non-empty items in each group.
        if (productsBean == null) {
            productsBean = goodsDetailBean.products.get(0);
            for (GoodsDetailBean.ProductModelsDTO productModelDTO : goodsDetailBean.productModels) {
                productModelDTO.items.get(0).isSelect = true;
            }
        }

        // For kind 1 the method stops after choosing the spec, so banner, price, shop status and
        // cart totals are not filled for that kind.
        if (goodsDetailBean.kind != 1)
            showUi();
    }

    private void showUi() {

        // businessFlag 0 and 2 both hide the cart bar, pickup fee, price and badge and show a
        // closed-shop text that differs by flag. Any other value counts as open and restores those
        // views.
        if (goodsDetailBean.businessFlag == 0) {
            binding.tvShopStatus.setVisibility(View.VISIBLE);
            binding.llPickupFee.setVisibility(View.GONE);
            binding.rlShoppingcartInfo.setVisibility(View.GONE);

            binding.tvShopStatus.setText("本店已歇业");
            binding.tvSelectPrice.setVisibility(View.GONE);
            binding.mbbSpecsCount.setVisibility(View.GONE);
            binding.tvShopStatus.invalidate();

        } else if (goodsDetailBean.businessFlag == 2) {
            binding.tvShopStatus.setVisibility(View.VISIBLE);
            binding.llPickupFee.setVisibility(View.GONE);
            binding.rlShoppingcartInfo.setVisibility(View.GONE);

            binding.tvShopStatus.setText("本店已打烊");
            binding.tvSelectPrice.setVisibility(View.GONE);
            binding.mbbSpecsCount.setVisibility(View.GONE);
            binding.tvShopStatus.invalidate();

        } else {
            binding.tvShopStatus.setVisibility(View.GONE);
            binding.rlShoppingcartInfo.setVisibility(View.VISIBLE);
            binding.llPickupFee.setVisibility(View.VISIBLE);
            binding.tvSelectPrice.setVisibility(View.VISIBLE);

            // Example: cartNum 2 gives a visible badge "2"; 0 hides it with GONE.
            if (goodsDetailBean.cartNum > 0) {
                binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                binding.mbbSpecsCount.setBadgeText(goodsDetailBean.cartNum + "");
                binding.mbbSpecsCount.invalidate();
            } else {
                binding.mbbSpecsCount.setVisibility(View.GONE);
            }
        }

        // shopId must be set before getShopingcartData, because the cart request sends it as a
        // parameter.
        shopId = goodsDetailBean.shopId;

        getShopingcartData();

        Glide.with(this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : R.mipmap.icon_un_collected).into(binding.ivCollect);
        List<GoodBannerBean> dataList = new ArrayList<>();
        List<GoodsDetailBean.ResourcesDTO> photoList = goodsDetailBean.resources;
        if (photoList != null && photoList.size() > 0) {


            for (GoodsDetailBean.ResourcesDTO photoBean : photoList) {
                GoodBannerBean bannerBean = new GoodBannerBean();
                // Videos are inserted at index 0 and pictures appended, so videos lead the banner.
                // Resources [picture A, video V1, video V2] become [V2, V1, A]. Resources of any
                // other type are skipped.
                if (photoBean.type.equals("ProductVideo")) {
                    bannerBean.viewType = 2;
                    bannerBean.videoUrl = photoBean.url;
                    bannerBean.videoCoverUrl = photoBean.videoCoverUrl;
                    dataList.add(0, bannerBean);
                } else if (photoBean.type.equals("ProductPicture")) {
                    bannerBean.imgUrl = photoBean.url;
                    bannerBean.viewType = 1;
                    dataList.add(bannerBean);
                }

            }
        }

        List<GoodsDetailBean.ProductsDTO> products = goodsDetailBean.products;
        if (products != null && products.size() > 0) {
            if (productsBean != null) {

                // When getRealPrice holds, the activity price is the main price and the regular
                // price is shown struck through with a ¥ prefix. Otherwise the main price is the
                // regular price and the struck text is empty.
                binding.tvProductPrice.setText(getRealPrice(productsBean) ? productsBean.activityInfoVO.productActivityPrice : productsBean.price);

                binding.tvPrePrice.setText(getRealPrice(productsBean) ? "￥" + productsBean.price : "");

                if (getRealPrice(productsBean)) {
                    // Discount text is activityDiscount plus "折", e.g. "8.5折".
                    binding.tvDiscontPrice.setText(productsBean.activityInfoVO.activityDiscount + "折");
                    binding.tvDiscontPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscontPrice.setVisibility(View.GONE);
                }

                binding.tvProductTitle.setText(productsBean.title);

                // Sales are formatted through Utils.formatBigNum before the "销量" label is added.
                binding.tvSales.setText("销量" + Utils.formatBigNum(String.valueOf(goodsDetailBean.sales)));
            } else {
                binding.tvProductPrice.setText(" ");
            }
        }

        // The banner gets a new adapter on every showUi call, so a later refresh rebuilds all
        // pages.
        initGoodBanner(dataList);
    }

    public void initGoodBanner(List<GoodBannerBean> dataList) {
        multipleTypesAdapter = new MultipleTypesAdapter(this, dataList);
        // Looping and auto-play are off, so position 0 is the first banner item, which is a video
        // whenever the product has one.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(multipleTypesAdapter, false).isAutoLoop(false)
                .setIndicatorGravity(0).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // When the banner adapter's current holder is a video holder, it is cached
                        // in viewHolder and played or paused by the Wi-Fi state.
                        RecyclerView.ViewHolder holder = binding.banner.getAdapter().getViewHolder();
                        if (holder instanceof BannerVideoHolder) {
                            BannerVideoHolder bannerVideoHolder = (BannerVideoHolder) holder;
                            viewHolder = bannerVideoHolder;
                            Log.e(TAG, "初始化play");
                            //如果是wifi状态自动播放
                            if (DeviceInformation.isWifiConnected(MedicinalDetailActivity.this)) {
                                ((BannerVideoHolder) viewHolder).setPlay(true);
                                Log.e(TAG, "首次WiFi下播放视频");
                            } else {
                                ((BannerVideoHolder) viewHolder).setPlay(false);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        //获取位置postion之后，判断是否为视频，如果是视频且开启自动播放则开始播放视频
                        Log.e(TAG, "position:" + position);
                        // A cached video plays only when page 0 is selected on Wi-Fi. Any other
                        // page, or page 0 on mobile data, pauses it.
                        if (viewHolder != null) {
                            if (position == 0) {
                                if (DeviceInformation.isWifiConnected(MedicinalDetailActivity.this)) {
                                    ((BannerVideoHolder) viewHolder).setPlay(true);
                                    Log.e(TAG, "轮播图片，wifi下播放视频");
                                } else {
                                    ((BannerVideoHolder) viewHolder).setPlay(false);
                                    Log.e(TAG, "轮播图片，移动信号下暂停视频");
                                }

                            } else {
                                ((BannerVideoHolder) viewHolder).setPlay(false);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning to the first banner page over Wi-Fi resumes any cached video, as the banner
        // listener does.
        if (viewHolder != null && binding.banner.getCurrentItem() == 0 && DeviceInformation.isWifiConnected(this)) {
            ((BannerVideoHolder) viewHolder).setPlay(true);
        }

        // shopId exists only after showUi, so cart totals are refreshed on return to this page
        // only once the detail has been shown.
        if (!TextUtils.isEmpty(shopId)) {
            getShopingcartData();
        }

    }

    private void getShopingcartData() {

        Map<String, Object> paramsMap2 = new HashMap<>();
        paramsMap2.put("cartType", "1");
        paramsMap2.put("shopId", shopId);

        // GET of the shop's cart totals; IBaseHttpNoLoginCallBack adds on401Back for the
        // not-logged-in reply.
        addDisposable(ApiManager.getInstance().get(ShopHomeBasicData.ProductTotal.class, "/api-order/v3/app/shoppingCart/shop/cart",
                paramsMap2, new IBaseHttpNoLoginCallBack() {
                    @Override
                    public void on401Back() {
                        // A 401 reply shows zero amount, count and packing fee instead of stale
                        // totals.
                        binding.tvProductCurrentPrice.setText("￥0");
                        binding.tvTotalProductCount.setText("共0件");
                        binding.tvPickupFee.setText("￥0");
                    }

                    @Override
                    public void onSucess(String message, BaseNetModel baseNetModel) {
                        ShopHomeBasicData.ProductTotal productTotal = (ShopHomeBasicData.ProductTotal) baseNetModel.getData();
                        binding.tvProductCurrentPrice.setText("￥" + productTotal.productAmount);
                        binding.tvTotalProductCount.setText("共" + productTotal.productNum + "件");
                        binding.tvPickupFee.setText("￥" + productTotal.packingChargeAmount);

                        // Shortfall = baseDeliveryPrice − productAmount to 2 decimals. Example:
                        // base 20 and amount 12.5 give "7.50", which is above 0, so the button is
                        // disabled and reads "差￥7.50起送".
                        String subStr = BigDecimalUtils.sub(String.valueOf(productTotal.baseDeliveryPrice), productTotal.productAmount, 2);
                        float priceSubBaseChargePrice = Float.parseFloat(subStr);

                        if (priceSubBaseChargePrice > 0) {
                            binding.tvToPay.setEnabled(false);
                            binding.tvToPay.setAlpha(0.5f);
                            // An empty cart (amount 0 and count 0) shows the minimum itself, e.g.
                            // "￥20起送", instead of a difference.
                            if (Double.parseDouble(productTotal.productAmount) == 0 && productTotal.productNum == 0) {
                                binding.tvToPay.setText("￥" + productTotal.baseDeliveryPrice + "起送");
                            } else {
                                String subStr1 = BigDecimalUtils.sub(String.valueOf(productTotal.baseDeliveryPrice), productTotal.productAmount.toString(), 2);
                                binding.tvToPay.setText("差￥" + subStr1 + "起送");
                            }
                        } else {
                            binding.tvToPay.setText("去结算");
                            binding.tvToPay.setTypeface(null, Typeface.BOLD);
                            binding.tvToPay.setEnabled(true);
                            binding.tvToPay.setAlpha(1);
                        }

                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses a cached banner video whenever the page leaves the foreground; onResume restarts
        // it only on page 0 over Wi-Fi.
        if (viewHolder != null) {
            ((BannerVideoHolder) viewHolder).setPlay(false);
        }
    }

    /**
     * True only when activity info exists and its price is neither empty nor "0". Example:
     * productActivityPrice "0" returns false, so the regular price is shown.
     */
    private boolean getRealPrice(GoodsDetailBean.ProductsDTO detailBean) {
        return detailBean.activityInfoVO != null && !TextUtils.isEmpty(detailBean.activityInfoVO.productActivityPrice)
                && !"0".equals(detailBean.activityInfoVO.productActivityPrice);
    }

    private void shareDialog() {

        // Item order matters: index 0, 1 and 2 map to the same-numbered cases in share.
        List<ShareDialog.Item> shareItems = new ArrayList<>();
        shareItems.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_friend, "微信好友"));
        shareItems.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_comment, "朋友圈"));
        shareItems.add(new ShareDialog.Item(this, R.mipmap.icon_share_save_pic, "下载图片"));

        ShareDialog.show(this, shareItems, (dialog, index, item) -> {
            try {
                share(index);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return false;
        });
    }

    private void share(int shareScene) throws MalformedURLException {

        switch (shareScene) {
            case 0:
                if (WeChatShareUtils.getInstance(this).isWxInstall() && WeChatShareUtils.getInstance(this).isSupportWX()) {
                    // A one-element array lets the worker thread hand its bitmap to the UI-thread
                    // lambda, which can only capture effectively final locals.
                    final Bitmap[] finalBitmap = new Bitmap[1];

                    String title = goodsDetailBean.title;
                    String description = goodsDetailBean.title;

                    // The mini-program path embeds JSON with the series id and type "product";
                    // title and description both use the product title.
                    String url = "/pages/index/index?info={\"productSeriesId\": \"" + goodsDetailBean.id + "\", \"type\": \"product\"}";
                    Log.e("share_url", url + "===========");
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {

                            // The first resource's URL is downloaded off the main thread. Without
                            // such a URL the bundled icon is decoded instead. A
                            // MalformedURLException leaves bitmap null, and that null is what gets
                            // shared.
                            Bitmap bitmap = null;
                            if (goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0 && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url))
                                try {
                                    bitmap = PhotoUtils.getBitmapFromURL(goodsDetailBean.resources.get(0).url);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            else
                                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ziyou_new);

                            finalBitmap[0] = bitmap;

                            // The share call is posted back to the UI thread once the bitmap is
                            // ready.
                            runOnUiThread(() -> WeChatShareUtils.getInstance(MedicinalDetailActivity.this).shareMiniProgram(url, title, finalBitmap[0], description, 0));
                        }
                    });


                } else {
                    ToastUtils.show(this, "手机上微信版本不支持分享功能");
                }

                break;
            case 1:
                // Scene 1 opens the poster popup only when the chat app is installed and
                // supported; scene 2 opens it without that check.
                if (WeChatShareUtils.getInstance(this).isWxInstall() && WeChatShareUtils.getInstance(this).isSupportWX()) {
                    alertSharePopu();
                } else {
                    ToastUtils.show(this, "手机上微信版本不支持分享功能");
                }
                break;
            case 2:
                alertSharePopu();

                break;
        }

    }

    private void initDetail() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcMedicinalInfo.setLayoutManager(layoutManager);
        // Adapter for instruction pictures, rendered by MedicinalInfoHolder; getDetailData
        // supplies its rows.
        commonListAdapter = new CommonListAdapter<>(MedicinalInfoHolder.class);
        binding.rcMedicinalInfo.setAdapter(commonListAdapter);

    }

    public void initCommentRecyView() {
        binding.recyclerViewEva.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling by itself.
        binding.recyclerViewEva.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewEva.setLayoutManager(layoutManager);
        evaAdapter = new CommonListAdapter<>(MyEvaHolder.class);
        binding.recyclerViewEva.setAdapter(evaAdapter);
    }

    private void getShoppingCartInfo() {
        // The progress dialog opened here is closed in onFinish, which runs after both success and
        // failure.
        showDialog();

        Map<String, Object> paramsMap2 = new HashMap<>();
        paramsMap2.put("cartType", "1");
        paramsMap2.put("shopId", shopId);
        addDisposable(HttpManager.getShopCartInfo(paramsMap2, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String message, BaseNetModel baseNetModel) {
                ShoppingCarInShopData data = (ShoppingCarInShopData) baseNetModel.getData();
                // Checkout proceeds only if the shop cart has effective products; otherwise the
                // user is asked to pick products.
                if (data.effectiveProducts != null && data.effectiveProducts.size() > 0) {
                    toSubmit(data);
                } else {
                    ToastUtils.show(MedicinalDetailActivity.this, "请选择要购买的产品！");
                }
            }

            @Override
            public void onFinish() {
                dissDialog();
            }
        }));
    }

    private void toSubmit(ShoppingCarInShopData data) {
        ArrayList<GoodsDetailBean.ProductsDTO> submitList = new ArrayList<>();
        for (ShoppingCarInShopData.EffectiveProducts product : data.effectiveProducts) {
            // Only checked cart lines are copied into ProductsDTO, and productProdimValue goes
            // into productModelItemIdString. If none is checked, an empty list is still forwarded
            // to the submit-order page.
            if (product.isChecked) {
                GoodsDetailBean.ProductsDTO productsDTO = new GoodsDetailBean.ProductsDTO();
                productsDTO.currentCount = product.productNum;
                productsDTO.productLogoUrl = product.productLogoUrl;
                productsDTO.price = product.price;
                productsDTO.id = product.productId;
                productsDTO.productSeriesId = product.productSeriesId;
                productsDTO.productModelItemIdString = product.productProdimValue;
                productsDTO.title = product.title;
                productsDTO.shopId = product.shopId;
                productsDTO.activityInfoVO = product.activityInfoVO;

                submitList.add(productsDTO);
            }
        }

        RouteUtil.forwardSubmitOrder(submitList, "", shopId, 1);

    }

    /**
     * 核查更多使用说明
     */
    private void checkMore() {
        // Any sheet still showing is dismissed before a new one is built, so only one instructions
        // sheet is open at a time.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(MedicinalDetailActivity.this, R.style.dialog);
        //绑定 bottomDialog布局
        View bottomDialogView = View.inflate(MedicinalDetailActivity.this,
                cn.galbedex.mall.R.layout.dialog_layout_license_desc, null);

        bottomSheetDialog.setContentView(bottomDialogView);

        TextView btnConfirm = bottomDialogView.findViewById(cn.galbedex.mall.R.id.btn_confirm);

        //点击确认关闭弹窗
        btnConfirm.setOnClickListener(v -> {
            if (bottomSheetDialog != null &&
                    bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();

        // The behavior is taken from the content view's parent, which exists only after
        // setContentView; show() is called first.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) bottomDialogView.getParent());

        // A peek height equal to the screen height makes the sheet open fully expanded.
        int params = DensityUtils.getDisplayMetrics().heightPixels;//总高度
        mDialogBehavior.setPeekHeight(params);

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet dragged to hidden is put back to collapsed instead of disappearing;
                // dismissal happens only through the settling check or the confirm button.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // slideOffset runs from 0 at collapsed to −1 at hidden. Releasing a drag at
                    // −0.3 settles into the dismiss branch, while −0.2 leaves the sheet open.
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                MedicinalDetailActivity.this.slideOffset = slideOffset;
            }
        });
    }

    public boolean isViewCovered(final View view) {
        // Both rects are in window coordinates, so the view and the scroll view can be compared
        // directly.
        Rect viewRect = new Rect();
        // Example: scroll top 200 puts the line at 230. A view spanning 180–400 is covered; one
        // starting at 240, or ending at 230, is not.
        view.getGlobalVisibleRect(viewRect);
        Rect scrollRect = new Rect();
        binding.scrollView.getGlobalVisibleRect(scrollRect);

        // 控件跨过滚动区域顶部下方30像素处即视为在上方
        return viewRect.top <= scrollRect.top + 30 && viewRect.bottom > scrollRect.top + 30;
    }


    private void alertSharePopu() {

        // The popup is sized to the full screen and replaces any earlier reference in popupWindow.
        popupWindow = new PopupWindow(MedicinalDetailActivity.this);
        int props = DensityUtils.getDisplayMetrics().widthPixels;
        popupWindow.setWidth(props);
        int props1 = DensityUtils.getDisplayMetrics().heightPixels;
        popupWindow.setHeight(props1);

        View popuView = View.inflate(this, cn.galbedex.mall.R.layout.popu_share_window_new, null);
        PopuShareWindowNewBinding bindingNew = PopuShareWindowNewBinding.bind(popuView);

        // Saving renders llSaveArea to a bitmap and writes it with saveFlag 0, so no other app is
        // launched afterwards.
        bindingNew.llSaveShop.setOnClickListener(view -> {
            Bitmap cropBitmap = getBitmap(bindingNew.llSaveArea);
            saveCroppedImage(cropBitmap, 0);
            getBitmap(bindingNew.llSaveArea);
        });

        bindingNew.llTransWechat.setOnClickListener(v -> {
            String url = "https://invite.example/index.html#/?inviteCode=" + UserCacheManager.getUser().inviteCode;
            // With a product image, the poster views are loaded and the rendered area is shared as
            // a picture. Otherwise an invite link carrying the user's invite code is shared with
            // the bundled icon.
            if (goodsDetailBean != null && goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0 && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url)) {

                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(bindingNew.rivShopBg);
                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(bindingNew.rivShopLogo);
                Glide.with(this).load(goodsDetailBean.miniShareUrl).into(bindingNew.ivWxappQcode);
                WeChatShareUtils.getInstance(this).sharePic(getBitmap(bindingNew.llSaveArea), 1);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ziyou_new);
                WeChatShareUtils.getInstance(this).shareUrl(url, "邀你一起体验县域本地化服务平台--子斿新版APP", bitmap, "邀你一起体验县域本地化服务平台--子斿新版APP", 1);
            }
        });

        // Tapping the popup's root view closes the popup.
        bindingNew.llSharePopu.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });

        // The poster background is the first resource, or the bundled image when there are no
        // resources.
        if (goodsDetailBean.resources != null&&goodsDetailBean.resources.size() > 0) {

            Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(bindingNew.rivShopBg);
        } else {
            Glide.with(this).load(R.mipmap.ic_ziyou).into(bindingNew.rivShopBg);
        }

        // The QR code uses miniShareUrl and falls back to the bundled mini-program code when it is
        // empty.
        Glide.with(this).load(TextUtils.isEmpty(goodsDetailBean.miniShareUrl) ? R.mipmap.wx_mini_app_qrcode : goodsDetailBean.miniShareUrl).into(bindingNew.ivWxappQcode);

        popupWindow.setContentView(popuView);
        popupWindow.showAtLocation(popuView, Gravity.CENTER, 0, 0);

    }

    private Bitmap getBitmap(View v) {
        // Measured size is used, so the view must already be laid out; with a width or height of 0
        // the method returns null.
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();

        if (w <= 0 || h <= 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        // Painting white first keeps transparent areas from turning black once the bitmap is
        // written as JPEG.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bitmap;
    }


    private void saveCroppedImage(Bitmap bitmap, int saveFlag) {

        // The wait dialog is cancelable and is reused for every later status message in this
        // method.
        tipDialog = WaitDialog.show(this, "正在保存...");
        tipDialog.setCancelable(true);

        File file = null;

        // Without mounted external storage, nothing is written and failure is reported.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //通过Environment.getExternalStorageDirectory()来获取外部存储的目录，即SDCard
            String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/ziyou/";
            File floder = new File(path);
            if (!floder.exists()) {
                floder.mkdirs();
            }
            // Files go under DCIM/ziyou with a millisecond timestamp in the name, e.g.
            // ziyou_<millis>.jpg, so saves do not overwrite each other.
            file = new File(path, "ziyou_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream output = null;

            try {
                output = new FileOutputStream(file);
                // JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                tipDialog.setMessage("保存失败！");
                tipDialog.doDismiss();
                return;
            }

            try {
                output.flush();
                output.close();
                File finalFile = file;
                // Scanning makes the new file show up in the gallery. Before KitKat the code
                // broadcasts MEDIA_MOUNTED for the folder instead.
                ThreadUtils.runOnUiThread(() -> {
                    //更新相册
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        MediaScannerConnection.scanFile(
                                MedicinalDetailActivity.this,
                                new String[]{finalFile.getAbsoluteFile().getAbsolutePath()},
                                null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    /**
                                     * 当文件扫描完成时调用
                                     * path :文件路径
                                     * uri :文件的uri
                                     * */
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        // After the scan, the file's URI is also broadcast with
                                        // ACTION_MEDIA_SCANNER_SCAN_FILE.
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        mediaScanIntent.setData(uri);
                                        sendBroadcast(mediaScanIntent);
                                    }
                                });
                    } else {
                        String relationDir = finalFile.getParent();
                        File file1 = new File(relationDir);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
                    }

                    tipDialog.setMessage("图片已保存到相册！");
                });


                ThreadUtils.runOnSubThread(() -> {
                try {
                    // The one-second pause on a worker thread keeps the saving dialog up before
                    // success is shown on the UI thread.
                    Thread.sleep(1000);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.setMessage("保存成功！");
                            tipDialog.doDismiss();
                            ToastUtils.show(MedicinalDetailActivity.this, "保存成功！");

                            // saveFlag 1 also starts the chat app's launcher activity as a new
                            // task. If its package has no launch intent, the component is left
                            // unset.
                            if (saveFlag == 1) {
                                PackageManager packageManager = getPackageManager();
                                //获取包名为com.tencent.mm的应用的启动Intent
                                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (launchIntent != null) {
                                    //将Intent的組件設置為微信應用的組件信息
                                    intent.setComponent(launchIntent.getComponent());
                                }
                                startActivity(intent);
                            }
                            // A successful save closes the share popup.
                            if (popupWindow!=null&&popupWindow.isShowing()){
                                popupWindow.dismiss();
                                
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                });
            } catch (IOException e) {
                // A failure while flushing or closing reports failure and dismisses the dialog.
                tipDialog.setMessage("保存失败！");
                tipDialog.doDismiss();
            }

        } else {
            tipDialog.setMessage("保存失败！");
            tipDialog.doDismiss();
            ToastUtils.show(MedicinalDetailActivity.this, "保存失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void notifyEvent(int cartNum) {
        // The bundle carries the cart count with refresh false and isDetail true; messageEvent in
        // this class returns early on isDetail.
        Bundle bundle = new Bundle();
        bundle.putInt("cartNumCount", cartNum);
        bundle.putBoolean("refresh", false);
        bundle.putBoolean("isDetail", true);
        EventBus.getDefault().post(bundle);
    }

}
