/*
 * Opens the mall's browsing screens the way the app opens them (RouteUtil, ARouter or a tap on the
 * home screen) and checks their rows, texts and side effects once the backend has answered. rows()
 * and pageRows() answer 0 while a list, its fragment or its adapter is still missing, so await can
 * poll them before a screen has loaded. Taps on list rows go through tapRow, which lays the list
 * out first. Some tests log in and fill the cart or read goods info straight through ApiManager,
 * and one registers the test itself on EventBus to catch the Bundle a detail screen posts.
 */
package cn.galbedex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.activity.PhotoViewActivity;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean;
import cn.galbedex.common.net.model.request.RequestGoodDetail;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.utils.MMKVUtils;
import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.mall.activity.ClassifyH5Activity;
import cn.galbedex.mall.activity.CouponProductListActivity;
import cn.galbedex.mall.activity.Goods2DetailActivity;
import cn.galbedex.mall.activity.GoodsDetailActivity;
import cn.galbedex.mall.activity.Mall2SearchActivity;
import cn.galbedex.mall.activity.MedicinalDetailActivity;
import cn.galbedex.mall.activity.classifyProduct.ClassifyProductActivity;
import cn.galbedex.mall.activity.classifyProduct.SubClassifyProductActivity;
import cn.galbedex.mall.activity.classifyShop.ClassifyShopActivity;
import cn.galbedex.mall.activity.classifyShop.SubClassifyShopActivity;
import cn.galbedex.test.AppTest;
import cn.galbedex.ziyou.activity.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mall's browsing screens, each opened the way the app opens it, against the backend replacement. */
public class MallBrowsingTest extends AppTest {

    private static int rows(Activity a, int listId) {
        // Searching from the decor view also reaches lists inside fragments attached to the
        // activity's window.
        return rows(a.getWindow().getDecorView(), listId);
    }

    private static int rows(View root, int listId) {
        // A null root (a fragment whose view is not created yet) gives 0, like a missing list or
        // adapter.
        RecyclerView list = root == null ? null : root.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The home's classify areas, as the home page hands them to MainClassAdapter. */
    private static List<IndexClassifyAreaBean> areas() {
        List<IndexClassifyAreaBean> areas = new ArrayList<>();
        // Each seed row is id, className and searchType; only the fourth area is of type SHOP.
        String[][] seed = {{"1", "美食", "PRODUCT"}, {"2", "水果", "PRODUCT"}, {"3", "医药", "PRODUCT"}, {"4", "附近好店", "SHOP"}};
        for (String[] s : seed) {
            IndexClassifyAreaBean a = new IndexClassifyAreaBean();
            a.id = s[0];
            a.className = s[1];
            a.searchType = s[2];
            areas.add(a);
        }
        return areas;
    }

    @Test
    public void searchKeepsHistoryAndListsGoodsThenShops() {
        RouteUtil.forwardMallSearch(0, 0);
        Mall2SearchActivity search = started(Mall2SearchActivity.class);
        ((TextView) search.findViewById(R.id.et_input_keyword)).setText("面");
        search.findViewById(R.id.tv_search).performClick();
        // The goods list for the keyword has 4 rows.
        await(() -> rows(search, R.id.recycler_goods_search) == 4);
        // The keyword is stored under SEARCH_KEYWORD by the time the goods rows show.
        assertEquals(Arrays.asList("面"), MMKVUtils.getArray(search, "SEARCH_KEYWORD", ""));

        search.findViewById(R.id.tv_search).performClick();      // "切到店铺"
        // the shops fragment shows its rows in the goods fragment's layout
        await(() -> search.getSupportFragmentManager().findFragmentByTag("shops") != null
                && rows(search.getSupportFragmentManager().findFragmentByTag("shops").getView(), R.id.recycler_goods_search) == 1);
        // The row tapped is row 0 of the list inside the shops fragment; the screen it starts is a
        // GoodsDetailActivity.
        tapRow(search, R.id.recycler_goods_search, 0);
        started(GoodsDetailActivity.class);
        search.recreate();                                       // as on a rotation: its fragments are restored
        // recreate() ends this instance, so the wait is for its destruction rather than for a new
        // screen.
        await(search::isDestroyed);

        RouteUtil.forwardMallSearch(0, 0);                       // the history shows on the next visit
        Mall2SearchActivity again = started(Mall2SearchActivity.class);
        FlowLayout history = again.findViewById(R.id.flowlayout);
        // The stored keyword comes back as the first child of the history FlowLayout.
        assertEquals("面", ((TextView) history.getChildAt(0)).getText().toString());
        again.findViewById(R.id.iv_del_history).performClick();
        // Deleting clears both the FlowLayout and the stored SEARCH_KEYWORD list.
        assertEquals(0, history.getChildCount());
        assertTrue(MMKVUtils.getArray(again, "SEARCH_KEYWORD", "").isEmpty());
    }

    private static void tapRow(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // RecyclerView creates view holders only during a layout pass; without the exact 1080 ×
        // 1920 measure and layout, findViewHolderForAdapterPosition returns null and the click
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The list on page i of a classify page's pager. */
    private static int pageRows(ViewPager pages, int i, int listId) {
        // getItem is called on the pager's own adapter; a page whose view is not created yet
        // counts as 0 rows.
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i);
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void classifyPagesOpenOnTheTappedAreaWithItsGoodsOrShops() {
        // The home is built directly, not from a started Intent; tapping its area then starts the
        // classify screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();   // the home's 医药 area
        await(() -> withText(home.getWindow().getDecorView(), "医药") != null);
        ((View) withText(home.getWindow().getDecorView(), "医药").getParent()).performClick();
        ClassifyProductActivity products = started(ClassifyProductActivity.class);
        ViewPager pages = products.findViewById(R.id.vp_classify_product);
        assertEquals(2, pages.getCurrentItem());
        await(() -> pageRows(pages, 2, R.id.rc_classify_products) == 1);
        await(() -> withText(products.getWindow().getDecorView(), "配送费￥5.00") != null);   // the pharmacy's fee

        // The shop pager opens at index 3, the position of the id "4" area in areas().
        RouteUtil.forwardClassifyShops("4", "附近好店", areas(), 1);
        ClassifyShopActivity shops = started(ClassifyShopActivity.class);
        ViewPager shopPages = shops.findViewById(R.id.vp_classify_shop);
        assertEquals(3, shopPages.getCurrentItem());
        // the home's areas are of shopType 1: the ordinary shops, not the pharmacy
        await(() -> pageRows(shopPages, 3, R.id.rc_classify_shops) == 4);

        // The third area, id "3", opens the products pager; its chip row ends with a single chip.
        RouteUtil.forwardClassifyProducts("3", "医药", areas(), 2, 2);
        ClassifyProductActivity medicine = started(ClassifyProductActivity.class);
        await(() -> ((LinearLayout) medicine.findViewById(R.id.ll_chip)).getChildCount() == 1);
    }

    @Test
    public void subClassifyListsFromChips() {
        RouteUtil.forwardSubClassifyProduct("h2", "鲜果上新", 2, 1);
        SubClassifyProductActivity goods = started(SubClassifyProductActivity.class);
        // The goods list for sub-classify h2 has 5 rows; the shop list for sub-classify 1 has 2.
        await(() -> rows(goods, R.id.rc_sub_classify_product) == 5);

        RouteUtil.forwardSubClassifyShop("1", "美食", 1, 1);
        SubClassifyShopActivity shops = started(SubClassifyShopActivity.class);
        await(() -> rows(shops, R.id.rc_sub_classify_shop) == 2);
    }

    @Test
    public void h5PageShowsItsUrl() {
        RouteUtil.forwardExtendH5("https://h5.app.example/protocol/newAppUser.htm");
        ClassifyH5Activity page = started(ClassifyH5Activity.class);
        WebView web = page.findViewById(R.id.webview);
        assertTrue(web.isShown());
        // The page's WebView reports as its URL the one passed to forwardExtendH5.
        assertEquals("https://h5.app.example/protocol/newAppUser.htm", web.getUrl());
    }

    @Test
    public void couponProductsAreTheGoodsTheCouponFits() {
        RouteUtil.forwardCouponProduct("c2");                       // 面馆满40减8: the noodle shop's goods
        CouponProductListActivity list = started(CouponProductListActivity.class);
        // The coupon's product list has 4 rows.
        await(() -> rows(list, R.id.rc_product_list) == 4);
    }

    /**
     * Set only by onBundle, and read only after the await that waits for it.
     */
    private Bundle posted;

    @Subscribe
    public void onBundle(Bundle bundle) {
        // EventBus delivers every Bundle posted while the test is registered; only those with
        // isDetail set are kept, so the test's own post, which carries only flag, is ignored.
        if (bundle.getBoolean("isDetail")) posted = bundle;
    }

    private static void addToCart(String productId, String shopId, int num) {
        AddShoppingCar car = new AddShoppingCar();
        car.productId = productId;
        car.productNum = String.valueOf(num);
        car.shopId = shopId;
        // Always cart type "1"; the shop and product vary per call.
        car.cartType = "1";
        boolean[] done = {false};
        ApiManager.getInstance().post(CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", car, new IBaseHttpCallBack() {
            @Override public void onSucess(String url, BaseNetModel model) { }
            @Override public void onFinish() { done[0] = true; }
        });
        // onFinish sets done whether or not onSucess ran, so a failed add ends the wait too and
        // shows up only in later checks.
        await(() -> done[0]);
    }

    @Test
    public void goodsDetailShowsGoodsCommentsCartAndCollects() {
        // The cart and favourite calls below are made after login().
        login();
        addToCart("2011", "11", 2);
        RouteUtil.forwardGoodsDetail("201");
        GoodsDetailActivity detail = started(GoodsDetailActivity.class);
        await(() -> text(detail, R.id.tv_product_title).equals("招牌红烧牛肉面"));
        await(() -> rows(detail, R.id.recycler_view_eva) == 3);
        // The two of product 2011 added above make the detail's cart total read two items.
        await(() -> text(detail, R.id.tv_total_product_count).equals("共2件"));
        detail.findViewById(R.id.iv_collect).performClick();
        // Waits for any toast, not a particular text; the favourite is then checked through
        // product info.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        RequestGoodDetail ask = new RequestGoodDetail();
        ask.productSeriesId = "201";
        GoodsDetailBean[] info = {null};
        ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", ask, new IBaseHttpCallBack() {
            @Override public void onSucess(String url, BaseNetModel model) { info[0] = (GoodsDetailBean) model.getData(); }
            @Override public void onFinish() { }
        });
        await(() -> info[0] != null);
        // favoriteFlag is 1 after the collect tap.
        assertEquals(1, info[0].favoriteFlag);

        detail.findViewById(R.id.iv_goods_share).performClick();   // WeChat is not installed here
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("手机上微信版本不支持分享功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goods2DetailShowsTheMedicineAndTellsTheShopPageItsCartCount() {
        login();
        addToCart("2121", "13", 3);
        RouteUtil.forwardGoodsDetail("212", 4, 1);             // from a shop menu row (position 4)
        Goods2DetailActivity detail = started(Goods2DetailActivity.class);
        await(() -> text(detail, R.id.tv_medicinal_name).contains("感冒灵颗粒"));
        detail.findViewById(R.id.tv_check_detail).performClick();   // the instructions sheet
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rc_medicinal_desc);
        assertTrue(sheet.getAdapter().getItemCount() > 5);
        // The test is registered only around its own post and unregistered after the answer, so
        // bundles posted later do not reach this instance.
        EventBus.getDefault().register(this);
        Bundle fromSku = new Bundle();
        fromSku.putInt("flag", 1);
        // The detail screen answers this flag-only Bundle with its own, marked isDetail.
        EventBus.getDefault().post(fromSku);
        await(() -> posted != null);
        EventBus.getDefault().unregister(this);
        // The answer carries the 3 added to the cart above and the position 4 passed to
        // forwardGoodsDetail.
        assertEquals(3, posted.getInt("cartNumCount"));
        assertEquals(4, posted.getInt("position"));
    }

    @Test
    public void medicineDetailShowsTheMedicineAndItsSheet() {
        // Opened through ARouter with the product id in the DATA_TAG extra.
        ARouter.getInstance().build(RouteUtil.PATH_MEDICINAL_DETAIL).withString("DATA_TAG", "212").navigation();
        MedicinalDetailActivity detail = started(MedicinalDetailActivity.class);
        await(() -> text(detail, R.id.tv_product_title).equals("感冒灵颗粒"));
        assertEquals(1, rows(detail, R.id.rc_medicinal_info));
        detail.findViewById(R.id.tv_check_more_info).performClick();
        // The info list grows from 1 row to 2 after "more" is tapped.
        assertEquals(2, rows(detail, R.id.rc_medicinal_info));
        detail.findViewById(R.id.tv_check_detail).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_confirm).performClick();
        // Confirming closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void photoViewPagesThroughThePictures() {
        RouteUtil.forwardCheckPic(new ArrayList<>(Arrays.asList("https://h5.app.example/img/a.png", "https://h5.app.example/img/b.png")), 1);
        PhotoViewActivity photos = started(PhotoViewActivity.class);
        // Index 1 of two pictures shows 2/2: the counter is position + 1 over the list size.
        assertEquals("2/2", text(photos, cn.galbedex.common.R.id.tv_image_count));
    }
}
