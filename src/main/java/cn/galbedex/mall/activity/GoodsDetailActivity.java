/*
 * Shows one product's detail page and lets the user favourite, pick a SKU, share, add to cart and
 * check out. onCreate reads the product id, a flag and a list position from the intent, starts the
 * detail and comment requests, and wires the buttons. The detail response fills goodsDetailBean.
 * refresh and showUi then render prices, shop status and the banner, set shopId, and load the
 * shop's cart totals. Most click handlers do nothing until goodsDetailBean or shopId is set.
 * Sticky EventBus Bundles either swap in a SKU chosen elsewhere or refetch the detail to update
 * the cart badge. The share path ends in a mini-program share or a poster popup that can be sent
 * as a picture or saved to the gallery.
 */
package cn.galbedex.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.webkit.WebSettings;
import android.widget.PopupWindow;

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
import cn.galbedex.common.net.model.response.CartNumBean;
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
import cn.galbedex.mall.databinding.ActivityGoodsDetailBinding;
import cn.galbedex.mall.databinding.PopuShareWindowNewBinding;
import cn.galbedex.mall.holder.MyEvaHolder;

import com.bumptech.glide.Glide;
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
 * State lives in fields that both the network callbacks and the click handlers read, so their
 * values depend on which responses have arrived.
 */
public class GoodsDetailActivity extends BaseNetActivity {

    private ActivityGoodsDetailBinding binding;
    public static final String TAG = "GoodsDetailActivity";
    /**
     * Filled from the detail response and passed on when the cart screen is opened.
     */
    private String                            shopName;//商户name
    private String                            goodsId; /*获取对应的商品id*/
    /**
     * Set only in showUi. Until then it is null, which keeps onResume from requesting cart totals.
     */
    private String                            shopId;  /*子铺id*/

    private GoodsDetailBean goodsDetailBean;
    private TipDialog tipDialog;
    private PopupWindow popupWindow;
    private BannerAdapter multipleTypesAdapter;
    /**
     * Intent extra "flag", default 0. Only when it is 1 does a cart-count refetch get rebroadcast
     * through notifyEvent.
     */
    private int flag;
    /**
     * Intent extra "position", default 0. It is echoed unchanged in every Bundle this activity
     * posts.
     */
    private int position;
    /**
     * The last BannerVideoHolder seen while the banner scrolled. onPause, onResume and
     * onPageSelected cast it to BannerVideoHolder to start or stop playback.
     */
    RecyclerView.ViewHolder viewHolder;
    private CommonListAdapter evaAdapter;
    /**
     * Comment records are appended with addAll, never cleared. The list is handed to evaAdapter as
     * its data.
     */
    private final List<MyEvaListBean.Records> evaList = new ArrayList<>();

    /**
     * The SKU whose price and title are shown. It stays null until refresh picks the first product
     * or a flag-0 event supplies one.
     */
    private GoodsDetailBean.ProductsDTO productsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null if the extra is missing. It is sent as productSeriesId by the detail,
        // refetch and comment requests.
        goodsId = getIntent().getStringExtra("DATA_TAG");
        flag = getIntent().getIntExtra("flag", 0);
        position = getIntent().getIntExtra("position", 0);
        // The detail request starts before EventBus registration, so a sticky Bundle can arrive
        // while goodsDetailBean is still null.
        getGoodsDetail();

        //初始化评价列表
        initCommentRecyView();
        // Must follow initCommentRecyView, because the comment callback calls evaAdapter, which is
        // created there.
        getCommentList(); //获取评论列表

        binding.ivCollect.setOnClickListener(view->collect());
        binding.tvSelectPrice.setOnClickListener(v->{
            selectSku();
        });
        binding.rlShoppingcartInfo.setOnClickListener(v->{
            // When goLogin returns true the cart screen opens with this shop's id and name;
            // otherwise only a toast is shown.
            if (UserCacheManager.goLogin()) {
                RouteUtil.forwardShoppingCart(shopId, 1, shopName);//添加购物车
            } else {
                ToastUtils.show(this,"请先登录！");
            }
        });
        binding.ivBack.setOnClickListener(v->{
            finish();
        });

        // Registering also hands any sticky Bundle already posted straight to messageEvent. At
        // that point goodsDetailBean may still be null, because the detail request has only just
        // been sent, so messageEvent refreshes only once it is set. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Checkout fetches the live cart instead of using local state. getShopingcartData enables
        // or disables this button based on the minimum order amount.
        binding.tvToPay.setOnClickListener(v -> {
            getShoppingCartInfo();
        });

        binding.ivGoodsShare.setOnClickListener(v -> {
            toShare();
        });

        // The badge starts hidden. showUi or a flag-1 refetch shows it when cartNum is above zero.
        binding.mbbSpecsCount.setVisibility(View.GONE);

        binding.ivGoodsShop.setOnClickListener(v->{
            // Ignores taps until the detail has loaded, because the shop id comes from the
            // response.
            if (goodsDetailBean == null) return;
            RouteUtil.forwardShopDetail(goodsDetailBean.shopId);
        });
    }

    /**
     * Sharing needs both the loaded detail and a true goLogin, since the poster later reads the
     * user's invite code.
     */
    private void toShare() {
        if (goodsDetailBean == null) return;
        if (UserCacheManager.goLogin()) {
            shareDialog();
        }
    }

    /**
     * The items are added in a fixed order, and share() branches on that index: 0 is friends, 1 is
     * moments, 2 is save picture.
     */
    private void shareDialog() {
        List<ShareDialog.Item> list = new ArrayList<>();
        list.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_friend, "微信好友"));
        list.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_comment, "朋友圈"));
        list.add(new ShareDialog.Item(this, R.mipmap.icon_share_save_pic, "下载图片"));
        ShareDialog.show(this, list, (dialog, index, item) -> {
            try {
                share(index);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return false;
        });
    }

    //分享
    private void share(int index) throws MalformedURLException {
        // Friend sharing sends a mini-program card. It runs only when the share helper reports the
        // app is installed and supported; otherwise a toast explains.
        if (index == 0) {//微信好友，分享小程序
            if (WeChatShareUtils.getInstance(this).isWxInstall()
                    && WeChatShareUtils.getInstance(this).isSupportWX()) {
                String title = goodsDetailBean.title;
                String desc = goodsDetailBean.title;
                // The mini-program path carries a JSON "info" query built by string concatenation,
                // with the product series id and type "product".
                String url = "/pages/index/index?info={\"productSeriesId\": \"" + goodsDetailBean.id
                        + "\", \"type\": \"product\"}";
                Log.e("share_url", url + "===========");
                // The thumbnail is fetched from a URL, so it is built on a worker thread. The
                // share call itself is posted back to the UI thread through runOnUiThread.
                ThreadUtils.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        //取首张图片作为分享缩略图
                        Bitmap thumb;
                        if (goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0
                                && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url)) {
                            try {
                                thumb = PhotoUtils.getBitmapFromURL(goodsDetailBean.resources.get(0).url);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                // A malformed first-image URL leaves the thumbnail null, and the
                                // share still goes ahead without one.
                                thumb = null;
                            }
                        } else {
                            // Products with no resources, or an empty first URL, use the bundled
                            // app icon as the thumbnail.
                            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ziyou_new);
                        }
                        final Bitmap shareThumb = thumb;
                        runOnUiThread(() -> WeChatShareUtils.getInstance(GoodsDetailActivity.this)
                                .shareMiniProgram(url, title, shareThumb, desc, 0));
                    }
                });
            } else {
                ToastUtils.show(this, "手机上微信版本不支持分享功能");
            }
        } else if (index == 1) {//朋友圈
            if (WeChatShareUtils.getInstance(this).isWxInstall()
                    && WeChatShareUtils.getInstance(this).isSupportWX()) {
                // Moments and save-picture both open the same poster popup, but only the moments
                // path first checks that the app is installed.
                alertSharePopu();//分享弹窗
            } else {
                ToastUtils.show(this, "手机上微信版本不支持分享功能");
            }
        } else if (index == 2) {
            alertSharePopu();// 弹窗保存分享的图片
        }
    }

    /**
     * Builds a full-screen poster popup with buttons to save it, send it, and close it. It reads
     * goodsDetailBean without a null check; its only caller path goes through toShare, which
     * returns early while the bean is null.
     */
    private void alertSharePopu() {
        //分享图片的弹出窗口
        popupWindow = new PopupWindow(this);
        // Sized to the full display metrics, so the popup's backdrop covers the whole screen and
        // can catch the close tap.
        popupWindow.setWidth(DensityUtils.getDisplayMetrics().widthPixels);
        popupWindow.setHeight(DensityUtils.getDisplayMetrics().heightPixels);
        View inflate = View.inflate(this, cn.galbedex.mall.R.layout.popu_share_window_new, null);
        // This local binding shadows the activity's field, so inside this method and its listeners
        // "binding" means the popup layout.
        PopuShareWindowNewBinding binding = PopuShareWindowNewBinding.bind(inflate);

        //保存图片
        binding.llSaveShop.setOnClickListener(v -> {
            // Saves with flag 0, so after saving the popup closes but no other app is launched.
            Bitmap bitmap = getBitmap(binding.llSaveArea);
            saveCroppedImage(bitmap, 0);
            getBitmap(binding.llSaveArea);
        });

        //发送给微信好友
        binding.llTransWechat.setOnClickListener(v1 -> {
            // The invite link is used only in the fallback branch below, where the product has no
            // usable first image.
            String appUrl = "https://invite.example/index.html#/?inviteCode=" + UserCacheManager.getUser().inviteCode;

            // With a first image, the poster views are reloaded, llSaveArea is drawn to a bitmap
            // by getBitmap, and that bitmap is shared as a picture with scene value 1.
            if (goodsDetailBean != null && goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0 && !TextUtils.isEmpty(goodsDetailBean.resources.get(0).url)) {
                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopBg);
                Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopLogo);
                Glide.with(this).load(goodsDetailBean.miniShareUrl).into(binding.ivWxappQcode);

                Bitmap bitmap = getBitmap(binding.llSaveArea);
                WeChatShareUtils.getInstance(this).sharePic(bitmap, 1);//调用微信图片
            } else {
                // Without an image, an invite link with a fixed title and description is shared
                // instead, using the bundled icon as its thumbnail.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ziyou_new);
                WeChatShareUtils.getInstance(this).shareUrl(appUrl, "邀你一起体验县域本地化服务平台--子斿新版APP", bitmap, "邀你一起体验县域本地化服务平台--子斿新版APP", 1);
            }
        });

        //关闭分享框
        binding.llSharePopu.setOnClickListener(view -> {
            // Tapping the backdrop area dismisses the popup only if it is currently showing.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // Initial poster content: the first resource image, or the app logo when there are no
        // resources. The QR view uses miniShareUrl, falling back to a bundled QR image when that
        // is empty.
        if (goodsDetailBean.resources != null && goodsDetailBean.resources.size() > 0) {
            Glide.with(this).load(goodsDetailBean.resources.get(0).url).into(binding.rivShopBg);
        } else {
            Glide.with(this).load(R.mipmap.ic_ziyou).into(binding.rivShopBg);
        }

        if (TextUtils.isEmpty(goodsDetailBean.miniShareUrl)) {
            Glide.with(this).load(R.mipmap.wx_mini_app_qrcode).into(binding.ivWxappQcode);
        } else {
            Glide.with(this).load(goodsDetailBean.miniShareUrl).into(binding.ivWxappQcode);
        }

        popupWindow.setContentView(inflate);
        // The inflated root serves only as the window token for showing the popup centred.
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
    }

    /**
     * Fetches the cart for this shop (cartType "1") behind a wait dialog; onFinish hides the
     * dialog whether or not the call succeeded. Any effective products go to toSubmit. If every
     * line is unchecked, toSubmit still forwards an empty list.
     */
    private void getShoppingCartInfo() {
        showDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cartType", "1");
        paramMap.put("shopId", shopId);
        addDisposable(HttpManager.getShopCartInfo(paramMap, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String code, BaseNetModel bean) {
                ShoppingCarInShopData shopCartInfoBean = (ShoppingCarInShopData) bean.getData();
                if (shopCartInfoBean.effectiveProducts != null && shopCartInfoBean.effectiveProducts.size() > 0) {
                    toSubmit(shopCartInfoBean);
                } else {
                    ToastUtils.show(GoodsDetailActivity.this, "请选择要购买的产品！");
                }
            }

            @Override
            public void onFinish() {
                dissDialog();
            }
        }));
    }

    /**
     * Requests the first page of up to five reviews for goodsId. The no-login callback lets
     * logged-out users see reviews, and a 401 is silently ignored.
     */
    private void getCommentList() {
        GoodEvaRequest paramMap = new GoodEvaRequest();
        paramMap.current = 1;
        paramMap.productSeriesId = goodsId;
        paramMap.size = 5;
        addDisposable(ApiManager.getInstance().post(MyEvaListBean.class, "/api-order/v3/app/productComment/pageForProductInfo", paramMap, new IBaseHttpNoLoginCallBack() {
            @Override
            public void onSucess(String code, BaseNetModel bean) {
                MyEvaListBean data = (MyEvaListBean) bean.getData();
                // An empty records list switches the section to its empty view; otherwise the
                // records are appended and the adapter is refreshed.
                if (data.records.size() > 0) {
                    binding.mlEva.showContent();//有数据
                    evaList.addAll(data.records);
                    evaAdapter.setDataList(evaList);//初始化评价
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
     * Opens the SKU picker with this product and its shop. It waits for the detail because the
     * shop id comes from goodsDetailBean.
     */
    private void selectSku() {
        if (goodsDetailBean == null) return;
        RouteUtil.forwardSelectSku(goodsId,goodsDetailBean.shopId, 0, 1);
    }

    /**
     * Sends the series id to the favourite edit endpoint. On a non-null result it shows the
     * server's message and flips the local flag. For example, favoriteFlag 1 becomes 0 and shows
     * the un-collected icon; any value other than 1 becomes 1.
     */
    private void collect() {
        if (goodsDetailBean == null) return;
        RequestCollectBean requestCollectBean = new RequestCollectBean();
        requestCollectBean.productSeriesId = goodsDetailBean.id;
        requestCollectBean.typeFlag = 0;
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/app/mall/favorite/edit", requestCollectBean, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String code, BaseNetModel result) {
                if (result != null) {
                    ToastUtils.show(GoodsDetailActivity.this, result.getMessage());
                    goodsDetailBean.favoriteFlag = goodsDetailBean.favoriteFlag == 1 ? 0 : 1;
                    Glide.with(GoodsDetailActivity.this).load(goodsDetailBean.favoriteFlag == 1 ? R.mipmap.icon_collected : R.mipmap.icon_un_collected).into(binding.ivCollect);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * Loads the product detail with cartType 1. On success it stores the bean, renders the HTML
     * description into the WebView and calls refresh.
     */
    private void getGoodsDetail() {
        RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
        requestGoodDetail.cartType = 1;
        requestGoodDetail.productSeriesId = goodsId;
        addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String code, BaseNetModel result) {
                goodsDetailBean = (GoodsDetailBean) result.getData();
                shopName = goodsDetailBean.shopName;
                // The description is HTML from the server, passed to loadData as text/html in
                // UTF-8.
                binding.wvDesc.loadData(goodsDetailBean.content, "text/html", "UTF-8");
                binding.wvDesc.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
                binding.wvDesc.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                binding.wvDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置渲染的模式
                binding.wvDesc.getSettings().setDisplayZoomControls(false);//隐藏webView缩放按钮

                refresh();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Prepares the fields shared by the first load and by SKU events, then renders the page unless
     * kind is 1. The strike-through flag is OR-ed in, so repeated refreshes leave it unchanged.
     */
    private void refresh() {
        binding.tvPrePrice.getPaint().setFlags(binding.tvPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//显示删除线
        binding.tvOnePickupFee.setText("打包费￥" + goodsDetailBean.packingCharge + "/份");//打包费
        //默认选择第一个
        if (productsBean == null) {
            productsBean = goodsDetailBean.products.get(0);
            for (GoodsDetailBean.ProductModelsDTO productModelsDTO : goodsDetailBean.productModels) {
                productModelsDTO.items.get(0).isSelect = true;
            }
        }
        // For kind 1, showUi is skipped, so prices, banner, shopId and cart totals are not filled
        // in.
        if (goodsDetailBean.kind != 1) {
            showUi();
        }
    }

    private void showUi() {
        // businessFlag 0 (closed for business) and 2 (closed for the day) hide the cart bar, price
        // selector and badge and show a status label. Any other value shows the buying controls.
        if (goodsDetailBean.businessFlag == 0) {//商户已歇业
            binding.tvShopStatus.setVisibility(View.VISIBLE);
            binding.llPickupFee.setVisibility(View.GONE);
            binding.rlShoppingcartInfo.setVisibility(View.GONE);
            binding.tvShopStatus.setText("本店已歇业");
            binding.tvSelectPrice.setVisibility(View.GONE);
            binding.mbbSpecsCount.setVisibility(View.GONE);
            binding.tvShopStatus.invalidate();
        } else if (goodsDetailBean.businessFlag == 2) {//商户已打烊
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

            // The badge appears only for a positive cartNum, e.g. 3 shows "3"; zero hides it.
            if (goodsDetailBean.cartNum > 0) {
                binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                binding.mbbSpecsCount.setBadgeText("" + goodsDetailBean.cartNum);
                binding.mbbSpecsCount.invalidate();
            } else {
                binding.mbbSpecsCount.setVisibility(View.GONE);
            }
        }

        // shopId is set whatever the business status. From here on, cart-total requests and the
        // onResume refresh can run.
        shopId = goodsDetailBean.shopId;
        getShopingcartData();//获取购物车信息

        Glide.with(this).load((goodsDetailBean.favoriteFlag == 1) ? R.mipmap.icon_collected : R.mipmap.icon_un_collected).into(binding.ivCollect);//收藏按钮
        List<GoodBannerBean> mixDataList = new ArrayList<>();
        List<GoodsDetailBean.ResourcesDTO> resources = goodsDetailBean.resources;
        // Videos are inserted at index 0 and pictures are appended; other types are dropped. For
        // example, [picture A, video V, picture B] becomes [V, A, B]. onPageSelected relies on the
        // video being first.
        if (null != resources && resources.size() > 0) {
            for (GoodsDetailBean.ResourcesDTO result : resources) {
                GoodBannerBean bannerBean = new GoodBannerBean();
                if (result.type.equals("ProductVideo")) {
                    bannerBean.viewType = 2;
                    bannerBean.videoUrl = result.url;
                    bannerBean.videoCoverUrl = result.videoCoverUrl;
                    mixDataList.add(0, bannerBean);
                } else if (result.type.equals("ProductPicture")) {
                    bannerBean.imgUrl = result.url;
                    bannerBean.viewType = 1;
                    mixDataList.add(bannerBean);
                }
            }
        }

        List<GoodsDetailBean.ProductsDTO> products = goodsDetailBean.products;
        if (products != null && products.size() > 0) {
            // When getRealPrice holds, the activity price is shown, the regular price appears
            // struck through, and the discount label is visible. For example, price "99" with
            // activity price "79" at discount 8 shows 79, ￥99 and "8折".
            if (productsBean != null) {
                binding.tvProductPrice.setText(getRealPrice(productsBean) ? productsBean.activityInfoVO.productActivityPrice : productsBean.price);//售价
                binding.tvPrePrice.setText(getRealPrice(productsBean) ? "￥" + productsBean.price : "");//原价
                if (getRealPrice(productsBean)) {
                    binding.tvDiscontPrice.setText(productsBean.activityInfoVO.activityDiscount + "折");//折扣价
                    binding.tvDiscontPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscontPrice.setVisibility(View.GONE);
                }

                binding.tvProductTitle.setText(productsBean.title);
                binding.tvSales.setText("销量" + Utils.formatBigNum(String.valueOf(goodsDetailBean.sales)));
            } else {
                binding.tvProductPrice.setText(" ");
            }
        }

        initGoodBanner(mixDataList);//初始化商品banner图
    }

    //轮播图
    public void initGoodBanner(List<GoodBannerBean> goodBannerBeans) {
        multipleTypesAdapter = new MultipleTypesAdapter(GoodsDetailActivity.this, goodBannerBeans);
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(multipleTypesAdapter, false)
                .isAutoLoop(false)//关闭自动轮播
                .setIndicatorGravity(0)//指示器居左
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Runs repeatedly while a page scrolls. Each time the current holder is a
                        // video holder it is remembered and set to play on Wi-Fi, or paused on
                        // other networks.
                        RecyclerView.ViewHolder viewHolder = binding.banner.getAdapter().getViewHolder();
                        if ((viewHolder instanceof BannerVideoHolder)) {
                            GoodsDetailActivity.this.viewHolder = viewHolder;
                            Log.e(TAG, "初始化play");
                            if (DeviceInformation.isWifiConnected(GoodsDetailActivity.this)) {
                                ((BannerVideoHolder) GoodsDetailActivity.this.viewHolder).setPlay(true);
                                Log.e(TAG, "首次WiFi下播放视频");
                            } else {
                                ((BannerVideoHolder) GoodsDetailActivity.this.viewHolder).setPlay(false);
                            }
                        }
                    }


                    @Override
                    public void onPageSelected(int position) {
                        Log.e(TAG, "position:" + position);
                        // Page 0 plays the remembered video on Wi-Fi; any other page pauses it.
                        // Nothing happens until a video holder has been seen.
                        if (GoodsDetailActivity.this.viewHolder != null) {
                            if (position == 0) {
                                if (DeviceInformation.isWifiConnected(GoodsDetailActivity.this)) {
                                    ((BannerVideoHolder) GoodsDetailActivity.this.viewHolder).setPlay(true);
                                    Log.e(TAG, "轮播图片，wifi下播放视频");
                                } else {
                                    ((BannerVideoHolder) GoodsDetailActivity.this.viewHolder).setPlay(false);
                                    Log.e(TAG, "轮播图片，移动信号下暂停视频");
                                }
                            } else {
                                ((BannerVideoHolder) GoodsDetailActivity.this.viewHolder).setPlay(false);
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
        // Resumes playback on the first banner page over Wi-Fi, as on page changes.
        if (this.viewHolder != null && binding.banner.getCurrentItem() == 0 && DeviceInformation.isWifiConnected(this)) {
            ((BannerVideoHolder) this.viewHolder).setPlay(true);
        }

        // Refreshes the cart totals on every resume once shopId is known, so changes made on other
        // screens show up here.
        if (!TextUtils.isEmpty(shopId)) {
            getShopingcartData();
        }
    }

    /**
     * Copies only the checked cart lines into ProductsDTO objects, including the count, price, SKU
     * string and activity info. For example, 3 effective lines with 2 checked give a 2-item list,
     * which goes to order submission for this shop.
     */
    private void toSubmit(ShoppingCarInShopData shopCartInfoBean) {
        ArrayList<GoodsDetailBean.ProductsDTO> productsDTOS = new ArrayList<>();
        for (ShoppingCarInShopData.EffectiveProducts effectiveProducts : shopCartInfoBean.effectiveProducts) {
            if (effectiveProducts.isChecked) {
                GoodsDetailBean.ProductsDTO productsDTO = new GoodsDetailBean.ProductsDTO();
                productsDTO.currentCount = effectiveProducts.productNum;
                productsDTO.productLogoUrl = effectiveProducts.productLogoUrl;
                productsDTO.price = effectiveProducts.price;
                productsDTO.id = effectiveProducts.productId;
                productsDTO.productSeriesId = effectiveProducts.productSeriesId;
                productsDTO.productModelItemIdString = effectiveProducts.productProdimValue;
                productsDTO.title = effectiveProducts.title;
                productsDTO.shopId = effectiveProducts.shopId;
                productsDTO.activityInfoVO = effectiveProducts.activityInfoVO;
                productsDTOS.add(productsDTO);
            }
        }

        RouteUtil.forwardSubmitOrder(productsDTOS, "", shopId, 1);//结算
    }

    /**
     * Loads this shop's cart totals. A logged-out user sees zeros; otherwise the amount, count and
     * packing fee are shown and checkout is gated by the minimum order.
     */
    private void getShopingcartData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cartType", "1");
        paramMap.put("shopId", shopId);

        addDisposable(ApiManager.getInstance().get(ShopHomeBasicData.ProductTotal.class, "/api-order/v3/app/shoppingCart/shop/cart", paramMap, new IBaseHttpNoLoginCallBack() {
            @Override
            public void on401Back() {
                binding.tvProductCurrentPrice.setText("￥" +  0);
                binding.tvTotalProductCount.setText("共" +  0 + "件");
                binding.tvPickupFee.setText("￥" + 0);
            }

            @Override
            public void onSucess(String code, BaseNetModel bean) {
                ShopHomeBasicData.ProductTotal result = (ShopHomeBasicData.ProductTotal) bean.getData();
                binding.tvProductCurrentPrice.setText("￥" + result.productAmount);
                binding.tvTotalProductCount.setText("共" + result.productNum + "件");
                binding.tvPickupFee.setText("￥" + result.packingChargeAmount);//打包费用

                //起送价和结算进行判断下
                if (Float.parseFloat(BigDecimalUtils.sub(String.valueOf(result.baseDeliveryPrice), result.productAmount, 2)) > 0) {
                    //设置不可点击
                    binding.tvToPay.setEnabled(false);
                    binding.tvToPay.setAlpha(0.5f);

                    if (Double.parseDouble(result.productAmount) == 0 && result.productNum == 0) {
                        binding.tvToPay.setText("￥" + result.baseDeliveryPrice + "起送");
                    } else {
                        String sub = BigDecimalUtils.sub(String.valueOf(result.baseDeliveryPrice), result.productAmount.toString(), 2);
                        binding.tvToPay.setText("差￥" + sub + "起送");
                    }
                } else {
                    //设置可以点击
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
        // Pauses the remembered video whenever the activity leaves the foreground; onResume
        // restarts it only on page 0 over Wi-Fi.
        if (this.viewHolder != null) {
            ((BannerVideoHolder) this.viewHolder).setPlay(false);
        }
    }


    /**
     * True only when activity info exists and its price is non-empty and not the exact string "0".
     * "0.00" would therefore count as an active activity price.
     */
    private boolean getRealPrice(GoodsDetailBean.ProductsDTO productsBean) {
        return productsBean.activityInfoVO != null && !TextUtils.isEmpty(productsBean.activityInfoVO.productActivityPrice) && !"0".equals(productsBean.activityInfoVO.productActivityPrice);
    }

    //初始化评价
    public void initCommentRecyView() {
        // Nested scrolling is turned off so the review list scrolls with the outer page instead of
        // on its own.
        binding.recyclerViewEva.setHasFixedSize(true);
        binding.recyclerViewEva.setNestedScrollingEnabled(false);//设置滑动不能
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);//垂直方向的recycleview
        binding.recyclerViewEva.setLayoutManager(manager);
        evaAdapter = new CommonListAdapter<>(MyEvaHolder.class);
        binding.recyclerViewEva.setAdapter(evaAdapter);
    }


    /**
     * Receives every Bundle posted on the default bus, sticky or not, but ignores the cart-count
     * ones marked isDetail. "flag" 0 applies a SKU chosen elsewhere, and "flag" 1 refetches the
     * detail to update the cart badge. A Bundle with no "flag" key reads as 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageEvent(Bundle bundle) {
        // Cart-count Bundles, including those this activity posts through notifyEvent, carry
        // isDetail=true and are dropped here, so its own rebroadcast cannot trigger another
        // refetch.
        if (bundle.getBoolean("isDetail")) return;
        int flag = bundle.getInt("flag");
        if (flag == 0) {
            // The SKU is replaced even when the Bundle has none. refresh then picks the first
            // product again. The whole bean is replaced only when the Bundle carries one.
            productsBean = (GoodsDetailBean.ProductsDTO) bundle.getSerializable("productsBean");
            GoodsDetailBean goodsDetailBean1 = (GoodsDetailBean) bundle.getSerializable("goodSeriesBean");
            if (goodsDetailBean1 != null) {
                goodsDetailBean = goodsDetailBean1;
            }
            if (goodsDetailBean != null)
                refresh();
        } else if (flag == 1) {
            RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
            requestGoodDetail.cartType = 1;
            requestGoodDetail.productSeriesId = goodsId;
            // The same detail request as getGoodsDetail, but only the badge is updated from it;
            // price, banner and totals are left alone.
            addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
                @Override
                public void onSucess(String code, BaseNetModel result) {
                    goodsDetailBean = (GoodsDetailBean) result.getData();
                    GoodsDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (goodsDetailBean.cartNum > 0) {
                                binding.mbbSpecsCount.setBadgeText(String.valueOf(goodsDetailBean.cartNum));
                                Log.e("mbb_count", goodsDetailBean.cartNum + "++++++");
                                binding.mbbSpecsCount.setVisibility(View.VISIBLE);
                                binding.mbbSpecsCount.invalidate();

                                // Rebroadcasts the new count only when the activity was opened
                                // with intent flag 1.
                                if (GoodsDetailActivity.this.flag == 1) {
                                    Log.e("event_bundle", goodsDetailBean.cartNum + "=============");
                                    notifyEvent(goodsDetailBean.cartNum);
                                }
                            } else {
                                // INVISIBLE keeps the badge's layout space, unlike the GONE used
                                // in showUi.
                                binding.mbbSpecsCount.setVisibility(View.INVISIBLE);
                            }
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
     * Posts a non-sticky Bundle with the cart count, the intent position, refresh=false and
     * isDetail=true. The isDetail mark is what makes messageEvent here ignore it.
     */
    private void notifyEvent(int cartNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("cartNumCount", cartNum);
        bundle.putInt("position", position);
        bundle.putBoolean("refresh", false);
        bundle.putBoolean("isDetail", true);
        EventBus.getDefault().post(bundle);
    }

    private void notifyByEventBus(CartNumBean result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartNum", result);
        bundle.putInt("position", position);
        bundle.putBoolean("refresh", false);
        EventBus.getDefault().post(bundle);
    }


    /**
     * Draws the view onto a white ARGB_8888 bitmap at its measured size. It returns null if the
     * view has not been measured. At 4 bytes per pixel, a 1080×1920 area takes 8,294,400 bytes.
     */
    private Bitmap getBitmap(View view) {
        //获取分享范围的measure尺寸
        int width = view.getMeasuredWidth();
        int heigth = view.getMeasuredHeight();
        if (width <= 0 || heigth <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, heigth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Called on the UI thread. It shows a cancellable wait dialog, writes the bitmap as a
     * quality-100 JPEG to DCIM/ziyou, asks the media scanner to index it, and one second later
     * dismisses the dialog and the popup. With flag 1 it also launches the chat app.
     */
    private void saveCroppedImage(Bitmap croppedImage, int flag) {
        tipDialog = WaitDialog.show(this, "正在保存...");
        tipDialog.setCancelable(true);
        //插入图库
        //打开文件
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String fileDir = Environment.getExternalStorageDirectory().toString() + "/DCIM/ziyou/";
            //创建一个目录对象
            File parentFile = new File(fileDir);
            // 如果目录不存在
            if (!parentFile.exists()) {
                //创建目录
                parentFile.mkdirs();
            }
            //创建对象
            File file = new File(fileDir, "ziyou_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                //压缩
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                tipDialog.setMessage("保存失败！");
                tipDialog.doDismiss();
                return;
            }
            //刷新
            try {
                fos.flush();
                //关闭
                fos.close();

                ThreadUtils.runOnUiThread(() -> {
                    //最后通知图库更新
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        MediaScannerConnection.scanFile(GoodsDetailActivity.this, new String[]{file.getAbsoluteFile().getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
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
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                Uri.fromFile(file1.getAbsoluteFile())));
                    }
                    tipDialog.setMessage("图片已保存到相册！");
                });

                // The one-second wait runs on a worker thread, so the success message stays
                // visible without blocking the UI. The final steps are posted back to the UI
                // thread.
                ThreadUtils.runOnSubThread(() -> {
                try {
                    Thread.sleep(1000);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.setMessage("保存成功！");
                            tipDialog.doDismiss();
                            ToastUtils.show(GoodsDetailActivity.this, "保存成功！");

                            if (flag == 1) {
                                // The launcher intent of the chat app's package supplies the
                                // component. When the package has no launcher intent, the
                                // ACTION_MAIN intent is started without one.
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                Intent intentWx = new Intent(Intent.ACTION_MAIN);
                                intentWx.addCategory(Intent.CATEGORY_LAUNCHER);
                                intentWx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (intent != null) {
                                    intentWx.setComponent(intent.getComponent());
                                }
                                startActivity(intentWx);
                            }

                            if (popupWindow != null) {
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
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
            tipDialog.setMessage("保存失败！");
            tipDialog.doDismiss();
            ToastUtils.show(GoodsDetailActivity.this, "保存失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
