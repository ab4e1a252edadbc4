/*
 * Shows one product's detail page. It reads a product id and list context from the launching
 * intent, then requests the product detail, the first page of reviews and the shop's cart totals,
 * and fills the banner, price, description area and bottom cart bar from them. goodsDetailBean is
 * the shared state: the detail response or a sticky Bundle event sets it, refresh and showUi
 * render from it, and most click handlers do nothing until it exists. A sticky event either swaps
 * in a new selected SKU or triggers a re-fetch that updates the cart badge and, when the page was
 * opened with flag 1, posts the count back. Scrolling restyles the title bar and a floating
 * section header, and the share menu offers a mini-program card, a poster popup, or saving the
 * poster to the gallery.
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
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import cn.galbedex.common.net.model.request.GoodEvaRequest;
import cn.galbedex.common.net.model.request.RequestCollectBean;
import cn.galbedex.common.net.model.request.RequestGoodDetail;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.net.model.response.MyEvaListBean;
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
import cn.galbedex.mall.bean.MedicinalDescBean;
import cn.galbedex.mall.databinding.ActivityGoodsInfoBinding;
import cn.galbedex.mall.databinding.PopuShareWindowNewBinding;
import cn.galbedex.mall.holder.MedicinalDescHolder;
import cn.galbedex.mall.holder.MedicinalInfoHolder;
import cn.galbedex.mall.holder.MyEvaHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Goods2DetailActivity extends BaseNetActivity {

    /**
     * Inflated in onCreate before any listener is attached. Every view access in the activity goes
     * through it, except in alertSharePopu, where a local popup binding shadows it.
     */
    private ActivityGoodsInfoBinding binding;
    public static final String TAG = "MedicinalDetailActivity";
    /**
     * The selected SKU. It stays null until refresh picks the first product or a sticky event
     * supplies one; once set, refresh no longer resets it or the model selections.
     */
    private GoodsDetailBean.ProductsDTO productsBean;
    /**
     * Null until the detail response or a sticky event fills it, and replaced whole by later
     * responses. collect only flips its favoriteFlag locally instead of fetching again.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * Adapter for the description pictures. It is backed by the same pics list instance, so
     * clearing and refilling pics followed by a notify is enough to update it.
     */
    private CommonListAdapter commonListAdapter;
    private CommonListAdapter evaAdapter;
    /**
     * Both come from the detail data. shopId is what lets onResume refresh the cart totals, and
     * both are passed on to the cart and order screens.
     */
    private String shopName, shopId;
    /**
     * The last banner holder seen as a BannerVideoHolder in onPageScrolled. onResume, onPause and
     * onPageSelected cast it and toggle playback; it stays null when the banner never showed a
     * video holder.
     */
    RecyclerView.ViewHolder viewHolder;
    private String goodsId;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by onSlide of the instruction sheet. onStateChanged compares it with
     * -0.28 to decide whether a settling sheet should be dismissed.
     */
    private float slideOffset = 0;
    private PopupWindow popupWindow;
    /**
     * Never reassigned, so it is always true here. A product with more than one description
     * picture therefore starts showing only the first one, with a see-more button.
     */
    private boolean isInfoColled = true;
    /**
     * From the intent extra "flag", default 0. When it is 1, a changed cart count is posted back
     * together with position so the opening list can update its row.
     */
    private int flag = 0;
    private int position;
    /**
     * Wait dialog created by saveCroppedImage. Later file and thread callbacks change its message
     * and dismiss it.
     */
    private TipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView and before every listener below, since they all reach
        // views through binding.
        binding = ActivityGoodsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvCheckDetail.setOnClickListener(v -> {
            checkMore();
        });

        // May be null if the extra is absent. It is passed as-is into the detail request, the
        // review request and the SKU route.
        goodsId = getIntent().getStringExtra("DATA_TAG");
        flag = getIntent().getIntExtra("flag", 0);
        position = getIntent().getIntExtra("position", 0);
        // Both adapters must exist before their requests start, because the detail and review
        // callbacks call setDataList on them.
        initDetail();
        initCommentRecyView();
        getCommentList();

        // Registration happens after the lists are set up but before getDetailData, so a sticky
        // event can arrive ahead of the network response. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        // Fetches the shop cart first and moves on to order submission only when it holds
        // effective products.
        binding.tvToPay.setOnClickListener(v -> {
            //去结算
            getShoppingCartInfo();
        });

        binding.ivGoodsShare.setOnClickListener(v -> {
            //分享
            toShare();
        });
        // Hidden until showUi or a sticky event reports a cart count above zero.
        binding.mbbSpecsCount.setVisibility(View.GONE);

        binding.ivGoodsShop.setOnClickListener(v -> {
            // Ignores taps until the detail has loaded, because the shop id comes from it.
            if (goodsDetailBean == null) return;
            RouteUtil.forwardShopDetail(goodsDetailBean.shopId);
        });
        // The callback fills goodsDetailBean and then calls refresh, which calls showUi for every
        // kind except 1.
        getDetailData();
        binding.tvSelectPrice.setOnClickListener(v -> {
            selectSku();
        });

        binding.ivCollect.setOnClickListener(v -> {
            collect();
        });

        binding.rlShoppingcartInfo.setOnClickListener(v -> {
            // Opens the cart only when UserCacheManager.goLogin() returns true; otherwise it shows
            // a login toast.
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardShoppingCart(shopId, 1, shopName);
            } else {
                ToastUtils.show(this, "请先登录！");
            }
        });
        // Registered only on API 23 and above. On older versions the title bar keeps its starting
        // look and the floating header never appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (isViewCovered(binding.banner)) {
                        binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.trans));
                        binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.img_collect_bg));
                        binding.ivGoodsShare.setBackground(getResources().getDrawable(R.drawable.img_collect_bg));
                        binding.ivGoodsShop.setBackground(getResources().getDrawable(R.drawable.img_collect_bg));
                        if (goodsDetailBean != null) {
                            Glide.with(Goods2DetailActivity.this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect_white).into(binding.ivCollect);
                        } else {
                            Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_collect_white).into(binding.ivCollect);
                        }
                        Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_share_white).into(binding.ivGoodsShare);
                        Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_to_shop_white).into(binding.ivGoodsShop);
                    } else {
                        // Once the banner has scrolled past, the bar turns white with dark icons.
                        // The code then checks which content section sits under the top to choose
                        // the floating header text.
                        binding.ivCollect.setBackground(null);
                        binding.ivGoodsShop.setBackground(null);
                        binding.ivGoodsShare.setBackground(null);
                        binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                        Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_shop_share).into(binding.ivGoodsShare);
                        Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_to_shop_black).into(binding.ivGoodsShop);
                        if (goodsDetailBean != null) {
                            Glide.with(Goods2DetailActivity.this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : R.mipmap.icon_un_collected).into(binding.ivCollect);
                        } else {
                            Glide.with(Goods2DetailActivity.this).load(R.mipmap.icon_un_collected).into(binding.ivCollect);
                        }

                        // The description section is checked before the review section, so only
                        // one header text is applied per scroll event.
                        if (isViewCovered(binding.llMedicinalDesc)) {
                            Log.e("nestedScrollView", "当前药品说明区域在上方----------");
                            binding.rlMedicinalTitle.setVisibility(View.VISIBLE);
                            binding.tvCheckMoreInfo.setVisibility(View.VISIBLE);
                            // Medicines get the instruction title and the see-more link; any other
                            // kind gets the product-detail title without the link.
                            if (goodsDetailBean.medicineFlag == 1) {
                                binding.tvMedicinalTitle.setText("药品说明书");
                            } else {
                                binding.tvCheckMoreInfo.setVisibility(View.GONE);
                                binding.tvMedicinalTitle.setText("商品详情");
                            }

                        } else if (isViewCovered(binding.llProductEva)) {
                            Log.e("nestedScrollView", "当前药品评论区域在上方----------");
                            binding.rlMedicinalTitle.setVisibility(View.VISIBLE);
                            binding.tvMedicinalTitle.setText("用户评价");
                            binding.tvCheckMoreInfo.setVisibility(View.GONE);
                        } else {
                            // Neither section is under the top line, so the floating header is
                            // hidden.
                            binding.rlMedicinalTitle.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens SKU selection for this series and shop. It does nothing until the detail has loaded.
     */
    private void selectSku() {
        if (goodsDetailBean == null) return;
        RouteUtil.forwardSelectSku(goodsId, goodsDetailBean.shopId, 0, 1);
    }

    /**
     * Sends a favorite toggle for the whole product series, with typeFlag 0. The server answer is
     * not re-read; the local flag is flipped when a response model arrives.
     */
    private void collect() {
        if (goodsDetailBean == null) return;
        RequestCollectBean requestCollectBean = new RequestCollectBean();
        requestCollectBean.productSeriesId = goodsDetailBean.id;
        requestCollectBean.typeFlag = 0;
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/app/mall/favorite/edit", requestCollectBean, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String json, BaseNetModel data) {
                if (data != null) {
                    ToastUtils.show(Goods2DetailActivity.this, data.getMessage());
                    // Flipping locally keeps the icon in step without another detail request. The
                    // icon is filled when collected, otherwise white over the banner and dark
                    // elsewhere, the same rule showUi uses.
                    goodsDetailBean.favoriteFlag = goodsDetailBean.favoriteFlag == 1 ? 0 : 1;
                    Glide.with(Goods2DetailActivity.this).
                            load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : isViewCovered(binding.banner) ? R.mipmap.icon_collect_white
                                    : R.mipmap.icon_un_collected)
                            .into(binding.ivCollect);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Collects the review records. Only page 1 is requested, once per activity, so it is filled at
     * most once.
     */
    private final List<MyEvaListBean.Records> evaList = new ArrayList<>();

    /**
     * Requests the first five reviews. It uses the no-login callback, and on401Back is empty, so
     * an unauthorised reply leaves the area as it was.
     */
    private void getCommentList() {
        GoodEvaRequest goodEvaRequest = new GoodEvaRequest();
        goodEvaRequest.current = 1;
        goodEvaRequest.productSeriesId = goodsId;
        goodEvaRequest.size = 5;
        addDisposable(ApiManager.getInstance().post(MyEvaListBean.class, "/api-order/v3/app/productComment/pageForProductInfo", goodEvaRequest, new IBaseHttpNoLoginCallBack() {
            @Override
            public void onSucess(String json, BaseNetModel data) {

                MyEvaListBean myEvaListBean = (MyEvaListBean) data.getData();
                // A non-empty page shows the list; an empty one switches the container to its
                // empty view.
                if (myEvaListBean.records.size() > 0) {
                    binding.mlEva.showContent();
                    evaList.addAll(myEvaListBean.records);
                    evaAdapter.setDataList(evaList);
                    evaAdapter.notifyDataSetChanged();
                } else {
                    binding.mlEva.showEvaEmptyView();
                }
            }

            @Override
            public void on401Back() {

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * The list instance bound to commonListAdapter in initDetail. It is always cleared and
     * refilled rather than replaced, so the adapter keeps seeing it.
     */
    private List<String> pics = new ArrayList<>();

    private void getDetailData() {
        RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
        // Uses cartType 1, the same value the cart and badge requests send, so cartNum in the
        // reply refers to the same cart.
        requestGoodDetail.cartType = 1;
        requestGoodDetail.productSeriesId = goodsId;
        addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String json, BaseNetModel data) {
                goodsDetailBean = (GoodsDetailBean) data.getData();
                shopName = goodsDetailBean.shopName;
                // A medicine that has detailVO gets the instruction block and picture list.
                // Anything else hides that block and shows the HTML content in the WebView.
                if (goodsDetailBean.medicineFlag == 1 && goodsDetailBean.detailVO != null) {
                    binding.llMedicinalDesc.setVisibility(View.VISIBLE);
                    binding.tvMedicinalName.setText(goodsDetailBean.detailVO.drugName);
                    binding.tvMedicinalSku.setText(goodsDetailBean.detailVO.gg);
                    binding.tvMedicinalMethod.setText(goodsDetailBean.detailVO.yfyl);
                    binding.tvMedicinalIndications.setText(goodsDetailBean.detailVO.syz);
                    binding.tvMattersAttention.setText(goodsDetailBean.detailVO.zysx);
                    pics.clear();
                    if (goodsDetailBean.detailVO.detailPics != null) {
                        // With more than one picture, only the first is shown at first. For
                        // example, four pictures show one, and tapping see-more shows all four and
                        // hides the button.
                        if (goodsDetailBean.detailVO.detailPics.size() > 1) {
                            pics.add(goodsDetailBean.detailVO.detailPics.get(0));
                            if (isInfoColled) {
                                binding.tvCheckMore.setVisibility(View.VISIBLE);
                                // The expand handler first swaps in every picture. It then loads
                                // each picture as a bitmap only to add its height to the list's
                                // layout height.
                                binding.tvCheckMore.setOnClickListener(v -> {
                                    pics.clear();
                                    pics.addAll(goodsDetailBean.detailVO.detailPics);
                                    commonListAdapter.setDataList(pics);
                                    commonListAdapter.notifyDataSetChanged();
                                    // A one-element array so each anonymous Glide target can
                                    // update the shared running total.
                                    int[] totalHeightPx = {0};
                                    for (String picUrl : pics) {
                                        Glide.with(Goods2DetailActivity.this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                resource.getWidth();
                                                resource.getHeight();
                                                View view = binding.rcMedicinalInfo;
                                                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(1 << 30, View.MeasureSpec.EXACTLY);
                                                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(1 << 30, View.MeasureSpec.EXACTLY);
                                                view.measure(widthMeasureSpec, heightMeasureSpec);
                                                ViewGroup.LayoutParams params = binding.rcMedicinalInfo.getLayoutParams();
                                                // grow the list by each loaded picture's height so all pictures show
                                                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                // The height grows as each load finishes, in
                                                // whatever order they arrive. With pictures 800 and
                                                // 1200 pixels tall, the list becomes 800 after the
                                                // first load and 2000 after the second.
                                                params.height = totalHeightPx[0] = totalHeightPx[0] + resource.getHeight();
                                                binding.rcMedicinalInfo.setLayoutParams(params);
                                            }
                                        });
                                    }
                                    binding.tvCheckMore.setVisibility(View.GONE);
                                });
                            } else {
                                // All pictures are shown at once and no see-more button appears.
                                pics.clear();
                                pics.addAll(goodsDetailBean.detailVO.detailPics);
                                binding.tvCheckMore.setVisibility(View.GONE);
                            }
                        } else {
                            // Zero or one picture is shown as-is, with no see-more button.
                            pics.addAll(goodsDetailBean.detailVO.detailPics);
                            binding.tvCheckMore.setVisibility(View.GONE);
                        }
                        // Runs after every branch above, so the adapter reflects the final
                        // contents of pics.
                        commonListAdapter.setDataList(pics);
                        commonListAdapter.notifyDataSetChanged();
                    } else {
                        binding.tvCheckMore.setVisibility(View.GONE);
                    }
                } else {
                    // For non-medicine products, both description-picture controls are hidden and
                    // the HTML content is shown instead.
                    binding.llMedicinalDesc.setVisibility(View.GONE);
                    binding.tvCheckMore.setVisibility(View.GONE);
                    //下面富文本
                    binding.wvDesc.loadData(goodsDetailBean.content, "text/html", "UTF-8");
                    // Wide viewport and overview mode make the HTML fit the screen width;
                    // single-column layout reflows its text to that width.
                    binding.wvDesc.getSettings().setUseWideViewPort(true);
                    binding.wvDesc.getSettings().setLoadWithOverviewMode(true);
                    binding.wvDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    binding.wvDesc.getSettings().setDisplayZoomControls(false);
                }
                // Runs for both medicines and other products, after the description area has been
                // chosen.
                refresh();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Downloads and decodes a whole image just to return its height. The network call runs on the
     * caller's thread, which Android forbids on the main thread.
     */
    public int getImgWH(String imgUrl) throws Exception {
        URL url = new URL(imgUrl);
        // 使用HttpURLConnection打开连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        urlConn.setDoInput(true);
        urlConn.connect();
        // 将得到的数据转化Bitmap

        InputStream in = urlConn.getInputStream();
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        int height = bitmap.getHeight();
        bitmap.recycle();
        in.close();
        urlConn.disconnect();
        return height;
    }

    /**
     * Requires loaded detail data, and opens the share menu only when UserCacheManager.goLogin()
     * returns true.
     */
    private void toShare() {
        if (goodsDetailBean == null) return;
        if (UserCacheManager.goLogin()) {
            shareDialog();
        }
    }

    /**
     * A sticky subscriber on the main thread, so the last Bundle posted as sticky is delivered
     * right after registration in onCreate, possibly before the detail response.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageEvent(Bundle bundle) {
        // Bundles marked isDetail are the ones notifyEvent posts from this class, so skipping them
        // stops the activity from reacting to its own broadcast.
        if (bundle.getBoolean("isDetail")) {
            return;
        }
        int mflag = bundle.getInt("flag");
        if (mflag == 0) {
            // flag 0 carries a newly chosen SKU and possibly a whole detail object. refresh runs
            // only when some detail object is present.
            productsBean = (GoodsDetailBean.ProductsDTO) bundle.getSerializable("productsBean");
            GoodsDetailBean serializableExtra = (GoodsDetailBean) bundle.getSerializable("goodSeriesBean");
            if (serializableExtra != null)
                goodsDetailBean = serializableExtra;
            if (goodsDetailBean != null)
                refresh();
        } else if (mflag == 1) {
            // flag 1 means the cart changed elsewhere, so the detail is fetched again only to read
            // the new cartNum.
            RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
            requestGoodDetail.cartType = 1;
            requestGoodDetail.productSeriesId = goodsId;
            addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
                @Override
                public void onSucess(String json, BaseNetModel data) {
                    goodsDetailBean = (GoodsDetailBean) data.getData();
                    runOnUiThread(() -> {
                        // A positive count shows and redraws the badge. A page opened with flag 1
                        // also reports the count back to its list.
                        if (goodsDetailBean.cartNum > 0) {
                            binding.mbbSpecsCount.setBadgeText(String.valueOf(goodsDetailBean.cartNum));
                            Log.e("mbb_count", goodsDetailBean.cartNum + "++++++");
                            binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                            binding.mbbSpecsCount.invalidate();
                            if (flag == 1) {
                                Log.e("event_bundle", goodsDetailBean.cartNum + "=============");
                                notifyEvent(goodsDetailBean.cartNum);
                            }
                        } else {
                            // A zero count here makes the badge INVISIBLE, which keeps its space,
                            // while showUi uses GONE.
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

    /**
     * Posts a plain, non-sticky Bundle with the count, the list position and refresh set. isDetail
     * is set so this activity's own subscriber ignores it.
     */
    private void notifyEvent(int cartNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("cartNumCount", cartNum);
        bundle.putInt("position", position);
        bundle.putBoolean("refresh", true);
        bundle.putBoolean("isDetail", true);
        EventBus.getDefault().post(bundle);
    }

    private void refresh() {
        // ORs in the strike-through flag and keeps the other paint flags, so calling refresh
        // repeatedly is harmless.
        binding.tvPrePrice.getPaint().setFlags(binding.tvPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOnePickupFee.setText("打包费￥" + goodsDetailBean.packingCharge + "/份");
        // On the first render, the first product becomes the selection and the first item of each
        // model is marked selected. products and each model's items are read at index 0 here.
        if (productsBean == null) {
            productsBean = goodsDetailBean.products.get(0);
            for (GoodsDetailBean.ProductModelsDTO productModelsDTO : goodsDetailBean.productModels) {
                productModelsDTO.items.get(0).isSelect = true;
            }
        }
        // Kind 1 skips showUi entirely, so banner, price and shop status are not filled for it.
        if (goodsDetailBean.kind != 1) {
            showUi();
        }

    }

    /**
     * Renders shop status, cart badge, favorite icon, price and banner from goodsDetailBean. It
     * also starts the cart-total request for the shop.
     */
    private void showUi() {

        // businessFlag 0 and 2 both hide the fee row, cart bar, price button and badge, and differ
        // only in the status text. Every other value counts as open.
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
            // When the shop is open, the badge appears only with a positive cart count, showing
            // that number.
            if (goodsDetailBean.cartNum > 0) {
                binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                binding.mbbSpecsCount.setBadgeText("" + goodsDetailBean.cartNum);
                binding.mbbSpecsCount.invalidate();
            } else {
                binding.mbbSpecsCount.setVisibility(View.GONE);
            }
        }
        // Setting shopId here is what makes onResume start refreshing cart totals after the first
        // render.
        shopId = goodsDetailBean.shopId;
        getShopingcartData();//获取购物车中商品金额以及数量
        Glide.with(this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : isViewCovered(binding.banner) ? R.mipmap.icon_collect_white : R.mipmap.icon_un_collected).into(binding.ivCollect);
        List<GoodBannerBean> goodBannerList = new ArrayList<>();
        List<GoodsDetailBean.ResourcesDTO> resources = goodsDetailBean.resources;
        if (resources != null && resources.size() > 0) {
            for (GoodsDetailBean.ResourcesDTO dto : resources) {
                GoodBannerBean goodBannerBean = new GoodBannerBean();
                // Videos are inserted at index 0 and pictures are appended; any other type is
                // skipped. For example, resources [picture A, video V, picture B] become banner
                // items [V, A, B], so a video is always page 0.
                if (dto.type.equals("ProductVideo")) {
                    goodBannerBean.viewType = 2;
                    goodBannerBean.videoUrl = dto.url;
                    goodBannerBean.videoCoverUrl = dto.videoCoverUrl;
                    goodBannerList.add(0, goodBannerBean);
                } else if (dto.type.equals("ProductPicture")) {
                    goodBannerBean.imgUrl = dto.url;
                    goodBannerBean.viewType = 1;
                    goodBannerList.add(goodBannerBean);
                }
            }
        }
        List<GoodsDetailBean.ProductsDTO> products = goodsDetailBean.products;
        // With an activity price, that price is shown, the original price appears struck through
        // with a "￥" prefix, and the discount label is added. Otherwise the original price stands
        // alone and the old-price text is empty.
        if (products != null && products.size() > 0) {
            if (productsBean != null) {
                binding.tvProductPrice.setText(getRealPrice(productsBean) ? productsBean.activityInfoVO.productActivityPrice : productsBean.price);
                binding.tvPrePrice.setText(getRealPrice(productsBean) ? "￥" + productsBean.price : "");
                if (getRealPrice(productsBean)) {
                    binding.tvDiscontPrice.setText(productsBean.activityInfoVO.activityDiscount + "折");
                    binding.tvDiscontPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscontPrice.setVisibility(View.GONE);
                }
                binding.tvProductTitle.setText(productsBean.title);
                binding.tvSales.setText("销量" + Utils.formatBigNum(String.valueOf(goodsDetailBean.sales)));
            } else {
                // A blank space keeps the price text non-empty when no SKU is selected.
                binding.tvProductPrice.setText(" ");
            }
        }
        initGoodBanner(goodBannerList);

    }

    private BannerAdapter multipleTypesAdapter;

    /**
     * Builds a new adapter on each call and disables looping and auto-play, so page 0 is the first
     * real item, which is where a video sits.
     */
    public void initGoodBanner(List<GoodBannerBean> list) {
        multipleTypesAdapter = new MultipleTypesAdapter(this, list);
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(multipleTypesAdapter, false)
                .isAutoLoop(false)
                .setIndicatorGravity(0);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //初始化控制开启或停止播放
                RecyclerView.ViewHolder holder = binding.banner.getAdapter().getViewHolder();
                if (holder instanceof BannerVideoHolder) {
                    viewHolder = holder;
                    Log.e(TAG, "初始化play");
                    if (DeviceInformation.isWifiConnected(Goods2DetailActivity.this)) {//wify连接播放
                        ((BannerVideoHolder) viewHolder).setPlay(true);
                        Log.e(TAG, "首次WiFi下播放视频");
                    } else {//使用移动网络暂停播放
                        ((BannerVideoHolder) viewHolder).setPlay(false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "position:" + position);
                if (viewHolder != null) {
                    // Only page 0 can hold a video, since videos are placed first. Leaving it
                    // pauses playback, and returning resumes it on Wi-Fi only.
                    if (position == 0) {
                        if (DeviceInformation.isWifiConnected(Goods2DetailActivity.this)) {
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
        // Resumes video only when the banner is on page 0 and Wi-Fi is connected. Cart totals are
        // reloaded once shopId is known, so changes made on other screens show on return.
        if (viewHolder != null && binding.banner.getCurrentItem() == 0 && DeviceInformation.isWifiConnected(this)) {
            ((BannerVideoHolder) viewHolder).setPlay(true);
        }
        if (!TextUtils.isEmpty(shopId))
            getShopingcartData();
    }

    /**
     * Reads the shop's cart totals for cartType 1 into the bottom bar and decides whether the
     * checkout button is enabled.
     */
    private void getShopingcartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cartType", "1");
        params.put("shopId", shopId);
        addDisposable(ApiManager.getInstance().get(ShopHomeBasicData.ProductTotal.class, "/api-order/v3/app/shoppingCart/shop/cart", params, new IBaseHttpNoLoginCallBack() {
            @Override
            public void on401Back() {
                // An unauthorised reply shows zero amount, count and packing fee instead of
                // leaving the old values.
                binding.tvProductCurrentPrice.setText("￥0");
                binding.tvTotalProductCount.setText("共0件");
                binding.tvPickupFee.setText("￥0");
            }

            @Override
            public void onSucess(String json, BaseNetModel data) {
                ShopHomeBasicData.ProductTotal obj = (ShopHomeBasicData.ProductTotal) data.getData();
                binding.tvProductCurrentPrice.setText("￥" + obj.productAmount);
                binding.tvTotalProductCount.setText("共" + obj.productNum + "件");
                binding.tvPickupFee.setText("￥" + obj.packingChargeAmount);
                // The shortfall is the minimum order amount minus the cart amount, at two
                // decimals. A positive shortfall disables the button at half opacity.
                float diffPrice = Float.parseFloat(BigDecimalUtils.sub(String.valueOf(obj.baseDeliveryPrice), obj.productAmount, 2));
                if (diffPrice > 0) {
                    binding.tvToPay.setEnabled(false);
                    binding.tvToPay.setAlpha(0.5f);
                    // An empty cart shows the minimum itself. For example, with a minimum of 20
                    // and an amount of 12.5, the button reads the 7.5 shortfall instead.
                    if (Double.parseDouble(obj.productAmount) == 0 && obj.productNum == 0) {
                        binding.tvToPay.setText("￥" + obj.baseDeliveryPrice+"起送");
                    } else {
                        String price = BigDecimalUtils.sub(String.valueOf(obj.baseDeliveryPrice), obj.productAmount.toString(), 2);
                        binding.tvToPay.setText("差￥" + price + "起送");
                    }

                } else {
                    // At or above the minimum, the button becomes bold, enabled and fully opaque.
                    binding.tvToPay.setText("去结算");
                    binding.tvToPay.setTypeface(null, Typeface.BOLD);
                    binding.tvToPay.setEnabled(true);
                    binding.tvToPay.setAlpha(1.0f);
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
        // Pauses any remembered banner video while the page is not in front.
        if (viewHolder != null) {
            ((BannerVideoHolder) viewHolder).setPlay(false);
        }
    }

    /**
     * An activity price counts only when the activity info exists and its price is non-empty and
     * not exactly "0". A value such as "0.00" still counts.
     */
    private boolean getRealPrice(GoodsDetailBean.ProductsDTO model) {
        return model.activityInfoVO != null && !TextUtils.isEmpty(model.activityInfoVO.productActivityPrice)
                && !"0".equals(model.activityInfoVO.productActivityPrice);

    }

    /**
     * 分享弹窗
     */
    private void shareDialog() {
        // The item order matters: share() treats index 0 as the mini-program card, 1 as the poster
        // after an app-support check, and 2 as the poster without that check.
        List<ShareDialog.Item> shareItemList = new ArrayList();
        shareItemList.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_friend, "微信好友"));
        shareItemList.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_comment, "朋友圈"));
        shareItemList.add(new ShareDialog.Item(this, R.mipmap.icon_share_save_pic, "下载图片"));
        ShareDialog.show(this, shareItemList, (dialog, index, item) -> {
            try {
                share(index);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return false;
        });
    }

    private void share(int index) throws MalformedURLException {
        String url = "";
        String title = "";
        String desc = "";
        switch (index) {
            case 0:
                if (WeChatShareUtils.getInstance(this).isWxInstall() && WeChatShareUtils.getInstance(this).isSupportWX()) {
                    title = goodsDetailBean.title;
                    desc = goodsDetailBean.title;
                    // Mini-program page path whose info parameter is a JSON object carrying the
                    // series id and the type "product".
                    url = "/pages/index/index?info={\"productSeriesId\": \"" + goodsDetailBean.id + "\", \"type\": \"product\"}";
                    Log.e("share_url", url + "===========");
                    String finalUrl = url;
                    String finalTitle = title;
                    String finalDesc = desc;
                    // The first resource URL is fetched as a bitmap off the main thread, and
                    // sharing happens back on the UI thread. Without a URL the bundled icon is
                    // used, and a malformed URL passes a null bitmap.
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap finalBmp;
                            if (goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0 && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url))
                                try {
                                    finalBmp = PhotoUtils.getBitmapFromURL(goodsDetailBean.resources.get(0).url);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                    finalBmp = null;
                                }
                            else
                                finalBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ziyou_new);
                            Bitmap shareBmp = finalBmp;
                            runOnUiThread(() -> {
                                WeChatShareUtils.getInstance(Goods2DetailActivity.this).shareMiniProgram(finalUrl, finalTitle, shareBmp, finalDesc, 0);
                            });
                        }
                    });
                } else {
                    ToastUtils.show(Goods2DetailActivity.this, "手机上微信版本不支持分享功能");
                }
                break;
            case 1:
                if (WeChatShareUtils.getInstance(this).isWxInstall() && WeChatShareUtils.getInstance(this).isSupportWX()) {
                    // The poster popup is offered only when the app is installed and supported;
                    // otherwise a toast explains why not.
                    alertSharePopu();
                } else {
                    ToastUtils.show(Goods2DetailActivity.this, "手机上微信版本不支持分享功能");
                }
                break;
            case 2:
                alertSharePopu();
                break;

        }
    }

    /**
     * Binds the description list to the shared pics instance, so later updates only need a notify.
     */
    private void initDetail() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcMedicinalInfo.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(MedicinalInfoHolder.class);
        commonListAdapter.setDataList(pics);
        binding.rcMedicinalInfo.setAdapter(commonListAdapter);

    }

    public void initCommentRecyView() {
        binding.recyclerViewEva.setHasFixedSize(true);
        // Nested scrolling is disabled so the review list scrolls with the outer NestedScrollView
        // instead of by itself.
        binding.recyclerViewEva.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewEva.setLayoutManager(layoutManager);
        evaAdapter = new CommonListAdapter(MyEvaHolder.class);
        binding.recyclerViewEva.setAdapter(evaAdapter);

    }

    /**
     * Shows a wait dialog, which onFinish always dismisses, whether or not the request succeeded.
     */
    private void getShoppingCartInfo() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("cartType", "1");
        params.put("shopId", shopId);
        addDisposable(HttpManager.getShopCartInfo(params, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String json, BaseNetModel data) {
                ShoppingCarInShopData responseData = (ShoppingCarInShopData) data.getData();
                // Only a cart with effective products moves on to submission; otherwise the user
                // is asked to pick products.
                if (responseData.effectiveProducts != null && responseData.effectiveProducts.size() > 0) {
                    toSubmit(responseData);
                } else {
                    ToastUtils.show(Goods2DetailActivity.this, "请选择要购买的产品！");
                }
            }

            @Override
            public void onFinish() {
                dissDialog();
            }
        }));
    }

    /**
     * Copies only the checked cart entries into ProductsDTO objects for the order screen. If none
     * are checked, an empty list is still forwarded.
     */
    private void toSubmit(ShoppingCarInShopData responseData) {
        ArrayList<GoodsDetailBean.ProductsDTO> selectedList = new ArrayList<>();
        for (ShoppingCarInShopData.EffectiveProducts products : responseData.effectiveProducts) {
            if (products.isChecked) {
                GoodsDetailBean.ProductsDTO item = new GoodsDetailBean.ProductsDTO();
                item.currentCount = products.productNum;
                item.productLogoUrl = products.productLogoUrl;
                String price = products.price;
                item.price = price;
                item.id = products.productId;
                item.productSeriesId = products.productSeriesId;
                item.productModelItemIdString = products.productProdimValue;
                item.title = products.title;
                item.shopId = products.shopId;
                item.activityInfoVO = products.activityInfoVO;
                selectedList.add(item);
            }
        }
        RouteUtil.forwardSubmitOrder(selectedList, goodsDetailBean.shopName, shopId, 1);
    }

    /**
     * Shows the drug instruction rows in a bottom sheet, replacing any sheet already showing.
     */
    private void checkMore() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        View layout = View.inflate(this, cn.galbedex.mall.R.layout.dialog_layout_license_desc, null);
        bottomSheetDialog.setContentView(layout);

        ImageView ivClose = layout.findViewById(cn.galbedex.mall.R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        RecyclerView rcDesc = layout.findViewById(cn.galbedex.mall.R.id.rc_medicinal_desc);
        rcDesc.setItemViewCacheSize(22);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcDesc.setLayoutManager(layoutManager);
        CommonListAdapter evaAdapter = new CommonListAdapter(MedicinalDescHolder.class);
        evaAdapter.setDataList(getDescList());
        rcDesc.setAdapter(evaAdapter);
        bottomSheetDialog.show();

        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) layout.getParent());

        // Peek and maximum height are both half the screen. On a 2400-pixel-tall display the sheet
        // opens at 1200 pixels and cannot grow past that.
        mDialogBehavior.setPeekHeight(DensityUtils.getDisplayMetrics().heightPixels / 2);
        mDialogBehavior.setMaxHeight(DensityUtils.getDisplayMetrics().heightPixels / 2);
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding by drag is turned back into collapsed, and the sheet is dismissed only
                // when it settles after being dragged to an offset of -0.28 or lower.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Goods2DetailActivity.this.slideOffset = slideOffset;
            }
        });
    }

    /**
     * Compares global on-screen rectangles. For example, with the scroll view's top at 200 the
     * test line is 230, so a view spanning 150 to 600 counts as covered and one starting at 240
     * does not.
     */
    public boolean isViewCovered(final View view) {
        Rect currentViewRect = new Rect();
        view.getGlobalVisibleRect(currentViewRect);
        Rect currentViewRect1 = new Rect();
        binding.scrollView.getGlobalVisibleRect(currentViewRect1);
        // the view spans the line 30px below the top of the scroll view
        if (currentViewRect.top <= currentViewRect1.top + 30 && currentViewRect.bottom > currentViewRect1.top + 30) {
            return true;
        } else {
            return false;
        }

    }

    private void alertSharePopu() {
        // A full-screen popup sized from the display metrics. Its backdrop tap dismisses it.
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(DensityUtils.getDisplayMetrics().widthPixels);
        popupWindow.setHeight(DensityUtils.getDisplayMetrics().heightPixels);

        View view = View.inflate(this, cn.galbedex.mall.R.layout.popu_share_window_new, null);
        PopuShareWindowNewBinding binding = PopuShareWindowNewBinding.bind(view);
        binding.llSaveShop.setOnClickListener(v -> {
            //保存至相册
            Bitmap saveArea = getBitmap(binding.llSaveArea);
            saveCroppedImage(saveArea, 0);
            Bitmap saveShop = getBitmap(binding.llSaveArea);
        });

        binding.llTransWechat.setOnClickListener(v -> {
            //inviteCode 为用户唯一邀请码
            String url = "https://testinvite.example/index.html#/?inviteCode=" + UserCacheManager.getUser().inviteCode;
            if (goodsDetailBean != null && goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0 && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url)) {
                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopBg);
                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopLogo);
                Glide.with(this).load(goodsDetailBean.miniShareUrl).into(binding.ivWxappQcode);
                WeChatShareUtils.getInstance(this).sharePic(getBitmap(binding.llSaveArea), 1);
            } else {
                Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_ziyou_new);
                WeChatShareUtils.getInstance(this).shareUrl(url, "邀你一起体验县域本地化服务平台--示例新版APP", bmp, "邀你一起体验县域本地化服务平台--示例新版APP", 1);
            }
        });
        binding.llSharePopu.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        // The poster background uses the first resource or a bundled image. The QR code uses
        // miniShareUrl when it is non-empty, otherwise a bundled image.
        if (goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0) {
            Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopBg);
        } else {
            Glide.with(this).load(R.mipmap.ic_ziyou).into(binding.rivShopBg);
        }
        Glide.with(this).load(TextUtils.isEmpty(goodsDetailBean.miniShareUrl) ? R.mipmap.wx_mini_app_qrcode : goodsDetailBean.miniShareUrl).into(binding.ivWxappQcode);

        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap at its measured size, or returns null before
     * the view has been measured. At 4 bytes per pixel, a 1080 by 1920 area takes 8,294,400 bytes.
     */
    private Bitmap getBitmap(View view) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named with the current milliseconds into
     * DCIM/demoapp on external storage, then has it scanned so the gallery lists it.
     */
    private void saveCroppedImage(Bitmap bmp, int wxFlag) {
        tipDialog = WaitDialog.show(this, "正在保存...");
        tipDialog.setCancelable(true);
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String storage = Environment.getExternalStorageDirectory().toString();
            String file_path = storage + "/DCIM/demoapp/";
            File file_dir = new File(file_path);
            if (!file_dir.exists()) {
                file_dir.mkdirs();//如果按照指定的路径创建文件夹不存在，则创建该文件夹
            }
            String fileStr = "demoapp_" + System.currentTimeMillis() + ".jpg";
            File file = new File(file_path, fileStr);//将要保存图片的路径
            FileOutputStream fileOutputStream1 = null;
            try {
                fileOutputStream1 = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream1);//把位图输出到指定的文件中
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                tipDialog.setMessage("保存失败！");
                tipDialog.doDismiss();
            }
            // The open already failed, and the dialog was already updated and dismissed in the
            // catch block.
            if (fileOutputStream1 == null) {
                return;
            }
            try {
                fileOutputStream1.flush();
                fileOutputStream1.close();

                ThreadUtils.runOnUiThread(() -> {
                    // API 19 and above scan the single file and broadcast its URI; older versions
                    // broadcast a mount event for the folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        MediaScannerConnection.scanFile(this, new String[]{file.getAbsoluteFile().getAbsolutePath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        mediaScanIntent.setData(uri);
                                        sendBroadcast(mediaScanIntent);
                                    }
                                });
                    } else {
                        String relationDir = file.getParent();
                        File file1 = new File(relationDir);
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
                    }
                    tipDialog.setMessage("图片已保存到相册！");
                });

                // Waits one second off the UI thread, then reports success. It launches the
                // package named below only when wxFlag is 1, and closes the share popup.
                ThreadUtils.runOnSubThread(() -> {
                try {
                    Thread.sleep(1000);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.setMessage("保存成功！");
                            tipDialog.doDismiss();
                            ToastUtils.show(Goods2DetailActivity.this, "保存成功！");
                            if (wxFlag == 1) {
                                PackageManager pm = getPackageManager();//打开微信的主界面
                                Intent launchIntentForPackage = pm.getLaunchIntentForPackage("com.tencent.mm"); //"com.tencent.mm"即为其包名
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (launchIntentForPackage != null) {
                                    intent.setComponent(launchIntentForPackage.getComponent());
                                }
                                startActivity(intent);
                            }
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                });
            } catch (IOException e) {
                tipDialog.setMessage("保存失败！");
                tipDialog.doDismiss();
            }
        } else {
            // External storage is not mounted, so nothing is written and the failure is shown in
            // both the dialog and a toast.
            tipDialog.setMessage("保存失败！");
            tipDialog.doDismiss();
            ToastUtils.show(Goods2DetailActivity.this, "保存失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the instruction rows in a fixed order. The name row is always added, and each later
     * row only when its field is non-empty, so a drug with just two other fields set yields three
     * rows. Some keys are padded with spaces to line up the columns.
     */
    private List<MedicinalDescBean> getDescList() {
        List<MedicinalDescBean> descList = new ArrayList<>();
        MedicinalDescBean descBean = new MedicinalDescBean();
        descBean.key = "药品名称";
        descBean.value = goodsDetailBean.detailVO.drugName;
        descList.add(descBean);

        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.spmc)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "商品名称";
            descBean1.value = goodsDetailBean.detailVO.spmc;
            descList.add(descBean1);

        }

        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.tymc)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "通用名称";
            descBean1.value = goodsDetailBean.detailVO.tymc;
            descList.add(descBean1);
        }

        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.hypy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "汉语拼音";
            descBean1.value = goodsDetailBean.detailVO.hypy;
            descList.add(descBean1);
        }

        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.syz)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "适应症   ";
            descBean1.value = goodsDetailBean.detailVO.syz;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.pzwh)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "批准文号";
            descBean1.value = goodsDetailBean.detailVO.pzwh;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.zc)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "贮藏       ";
            descBean1.value = goodsDetailBean.detailVO.zc;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.yfyl)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "用法用量";
            descBean1.value = goodsDetailBean.detailVO.yfyl;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.manu)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "生产企业";
            descBean1.value = goodsDetailBean.detailVO.manu;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.blfy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "不良反应";
            descBean1.value = goodsDetailBean.detailVO.blfy;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.ggxh)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "规格       ";
            descBean1.value = goodsDetailBean.detailVO.ggxh;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.ywxhzy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "药物相互作用";
            descBean1.value = goodsDetailBean.detailVO.ywxhzy;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.ywdl)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "药理毒理";
            descBean1.value = goodsDetailBean.detailVO.ywdl;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.zycf)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "主要成分";
            descBean1.value = goodsDetailBean.detailVO.zycf;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.jx)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "剂型       ";
            descBean1.value = goodsDetailBean.detailVO.jx;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.zysx)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "注意事项";
            descBean1.value = goodsDetailBean.detailVO.zysx;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.jj)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "禁忌       ";
            descBean1.value = goodsDetailBean.detailVO.jj;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.etyy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "儿童用药";
            descBean1.value = goodsDetailBean.detailVO.etyy;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.yfyy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "孕妇及哺乳妇女用药";
            descBean1.value = goodsDetailBean.detailVO.yfyy;
            descList.add(descBean1);
        }
        if (!TextUtils.isEmpty(goodsDetailBean.detailVO.lryy)) {
            MedicinalDescBean descBean1 = new MedicinalDescBean();
            descBean1.key = "老人用药";
            descBean1.value = goodsDetailBean.detailVO.lryy;
            descList.add(descBean1);
        }
        return descList;
    }
}
