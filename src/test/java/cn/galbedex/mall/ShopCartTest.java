/*
 * Exercises shop home, the spec picker and the shop cart, logged in before every test, and checks
 * each screen against what the cart and count endpoints report. call() is the common way to the
 * API: a POST when post is true, otherwise a GET with body used as the query map; it waits for
 * onFinish and returns the response data, or null if onSucess never ran. addToCart, cartTotal and
 * count build on call() for shop 11's cart and the user's counters. Lists are laid out through
 * layout() before any view holder is looked up.
 */
package cn.galbedex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.ShopHomeBasicData;
import cn.galbedex.mall.activity.Goods2DetailActivity;
import cn.galbedex.mall.activity.SelectGoodsActivity;
import cn.galbedex.mall.activity.ShopHomeActivity;
import cn.galbedex.mall.activity.ShoppingcartActivity;
import cn.galbedex.mall.activity.order.DeliveryOrderSubmitActivity;
import cn.galbedex.test.AppTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Shop home, the spec picker and the shop cart, started through their routes, against the backend replacement. */
public class ShopCartTest extends AppTest {

    /** What a call answered, once it finished. */
    private static Object call(boolean post, Class<?> model, String url, Object body) {
        // Slot 0 holds the data, slot 1 the finish marker; waiting on slot 1 lets a failed call
        // end the wait and return null.
        Object[] answer = new Object[2];
        IBaseHttpCallBack callBack = new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel m) { answer[0] = m.getData(); }
            @Override public void onFinish() { answer[1] = true; }
        };
        if (post) ApiManager.getInstance().post(model, url, body, callBack);
        else ApiManager.getInstance().get(model, url, (Map<String, Object>) body, callBack);
        await(() -> answer[1] != null);
        return answer[0];
    }

    @Before
    public void loggedIn() {
        login();
    }

    /** Lays the screen out, so that the lists have their rows. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Laying out the whole decor view gives every list on the screen its view holders in one
        // pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // No null check on the list: listId must be on the screen, otherwise this throws.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void addToCart(String productId, int num) {
        AddShoppingCar add = new AddShoppingCar();
        add.productId = productId;
        add.productNum = String.valueOf(num);
        // Every add goes to shop 11 with cart type "1", the same cart cartTotal() reads.
        add.shopId = "11";
        add.cartType = "1";
        // A call that brings back no data fails the test here.
        assertNotNull(call(true, CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", add));
    }

    private static ShopHomeBasicData.ProductTotal cartTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", "11");
        map.put("cartType", "1");
        return (ShopHomeBasicData.ProductTotal) call(false, ShopHomeBasicData.ProductTotal.class, "/api-order/v3/app/shoppingCart/shop/cart", map);
    }

    /** One of the user's counts (info/count). */
    private static long count(String name) {
        // The counts arrive in the map as Double and are rounded to long; a missing name gives
        // null, and unboxing it throws.
        return Math.round((Double) ((Map<?, ?>) call(false, Map.class, "/api-order/v3/app/mall/info/count", new HashMap<>())).get(name));
    }

    /** The first coupon's button, after a layout pass. */
    private static TextView couponButton(Activity shop) {
        layout(shop);
        // Each call lays the screen out again, so the holder shows the latest bind after a tap.
        return ((RecyclerView) shop.findViewById(R.id.recycler_coupon)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_get);
    }

    @Test
    public void shopHomeShowsItsMenuTakesACouponOnceAndCollects() {
        RouteUtil.forwardShopDetail("12");
        ShopHomeActivity shop = started(ShopHomeActivity.class);
        await(() -> rows(shop, R.id.rv_right) == 5 && rows(shop, R.id.recycler_coupon) == 2);
        assertEquals("鲜果时光", ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString());
        // The count is read before taking the coupon so the check below can expect exactly one
        // more.
        long before = count("couponTotal");
        assertEquals("领取", couponButton(shop).getText().toString());

        couponButton(shop).performClick();
        await(() -> "已领".equals(couponButton(shop).getText().toString()));
        couponButton(shop).performClick();   // taken: nothing more to take
        // The second tap adds nothing: the total rose by one only.
        assertEquals(before + 1, count("couponTotal"));

        // Resetting the toasts makes the wait below react to the collect toast, not to one from
        // the coupon taps.
        ShadowToast.reset();
        shop.findViewById(R.id.iv_collection).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, count("favoriteTotal"));

        // The menu RecyclerView is kept in a local so the final wait can re-read row 1 after
        // returning from the detail and picker screens.
        layout(shop);   // goods added on their detail count on the menu row
        RecyclerView menu = shop.findViewById(R.id.rv_right);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Goods2DetailActivity detail = started(Goods2DetailActivity.class);
        await(() -> "阳光玫瑰葡萄".equals(((TextView) detail.findViewById(R.id.tv_product_title)).getText().toString()));
        detail.findViewById(R.id.tv_select_price).performClick();
        SelectGoodsActivity picker = started(SelectGoodsActivity.class);
        await(() -> !((TextView) picker.findViewById(R.id.tv_goods_name)).getText().toString().isEmpty());
        picker.findViewById(R.id.tv_add_shopingcart).performClick();
        // The spec button on menu row 1 becomes visible once the picker has added the goods.
        await(() -> menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mbb_select_specs).getVisibility() == View.VISIBLE);
    }

    @Test
    public void choosingASpecAndAddingTwiceLeavesTwoInTheCart() {
        RouteUtil.forwardSelectSku("201", "11", 0, 0);
        SelectGoodsActivity picker = started(SelectGoodsActivity.class);
        await(() -> !((TextView) picker.findViewById(R.id.tv_goods_name)).getText().toString().isEmpty());
        layout(picker);
        // withText finds the spec option by its label; it must be chosen before adding to the
        // cart.
        withText(picker.getWindow().getDecorView(), "大碗").performClick();
        picker.findViewById(R.id.tv_add_shopingcart).performClick();
        TextView count = picker.findViewById(R.id.tv_edit_buy_number);
        // After the first add the count reads 1; the plus button makes it 2, which the cart total
        // then confirms.
        await(() -> "1".equals(count.getText().toString()));
        picker.findViewById(R.id.iv_edit_add).performClick();
        await(() -> "2".equals(count.getText().toString()));

        ShopHomeBasicData.ProductTotal total = cartTotal();
        assertEquals(2, total.productNum);
        assertEquals("46.00", total.productAmount);   // 2 × 22.00 大碗 + 2 × 1.00 packing
    }

    @Test
    public void cartMinusToZeroRemovesTheItemAndChecksTheMinimum() {
        addToCart("2011", 1);
        // With one 18.00 bowl against the 36 passed here, the button reads 18.00 short of the
        // minimum: 36 − 18 = 18.
        RouteUtil.forwardShoppingCart("11", 1, "老街牛肉面", 36);
        ShoppingcartActivity cart = started(ShoppingcartActivity.class);
        await(() -> rows(cart, R.id.recyclerview_car) == 1);
        TextView toPay = cart.findViewById(R.id.tv_to_pay);
        assertEquals("差￥18.00起送", toPay.getText().toString());

        layout(cart);
        // The row view is kept and reused across the taps below, so all of them act on the same
        // row.
        View row = ((RecyclerView) cart.findViewById(R.id.recyclerview_car)).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.iv_product_add).performClick();
        await(() -> "去结算".equals(toPay.getText().toString()));       // 36.00: the minimum reached
        // Two bowls carry 2 × 1.00 packing.
        assertEquals("打包费 ￥2.00", ((TextView) cart.findViewById(R.id.tv_packing_fee)).getText().toString());
        row.findViewById(R.id.iv_product_reduce).performClick();
        await(() -> "差￥18.00起送".equals(toPay.getText().toString()));
        row.findViewById(R.id.iv_product_reduce).performClick();
        // Reducing from one removes the row, and the backend cart then holds nothing.
        await(() -> rows(cart, R.id.recyclerview_car) == 0);
        assertEquals(0, cartTotal().productNum);
    }

    @Test
    public void clearEmptiesTheCart() {
        addToCart("2011", 1);
        addToCart("2021", 2);
        // This overload takes no minimum, unlike the previous test, so "去结算" is open with three
        // items.
        RouteUtil.forwardShoppingCart("11", 1, "老街牛肉面");
        ShoppingcartActivity cart = started(ShoppingcartActivity.class);
        await(() -> rows(cart, R.id.recyclerview_car) == 2);
        // Paying starts the order submit screen, while the cart screen stays open for clearing.
        cart.findViewById(R.id.tv_to_pay).performClick();            // 去结算: the items go to order submit
        started(DeliveryOrderSubmitActivity.class);

        cart.findViewById(R.id.tv_clear_all).performClick();
        await(() -> rows(cart, R.id.recyclerview_car) == 0);
        assertEquals(0, cartTotal().productNum);
    }
}
