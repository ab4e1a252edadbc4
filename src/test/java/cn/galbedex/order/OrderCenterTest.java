/*
 * Drives the order module's screens end to end under Robolectric against the backend replacement.
 * Orders are created through the app's own network layer and moved between statuses with test-only
 * backend paths. Each screen is then opened from the intent the app asked Android to start.
 * Helpers find pager pages by the tag FragmentPagerAdapter gives them, force a RecyclerView layout
 * so rows exist, and tap views by their shown text. Every test logs in first, and network-fed
 * views only fill while await runs the main looper, so each check on them sits inside await.
 */
package cn.galbedex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestDeliveryOrderCreate;
import cn.galbedex.common.net.model.response.ResponseOrderCreate;
import cn.galbedex.mall.activity.CouponProductListActivity;
import cn.galbedex.mall.activity.order.OrderRemarkActivity;
import cn.galbedex.mall.activity.order.PayCenterActivity;
import cn.galbedex.order.activity.DeliveryOrderDetailActivity;
import cn.galbedex.order.activity.OrderCenterActivity;
import cn.galbedex.order.activity.RefundOrderActivity;
import cn.galbedex.order.activity.RefundOrderDetailActivity;
import cn.galbedex.order.activity.RefundSubmitActivity;
import cn.galbedex.order.activity.collect.CollectCenterActivity;
import cn.galbedex.order.activity.coupon.CouponDetailActivity;
import cn.galbedex.order.activity.coupon.CouponUsedListActivity;
import cn.galbedex.order.activity.coupon.MyCouponListActivity;
import cn.galbedex.test.AppTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order module's screens against the backend replacement: orders, refunds, coupons, favourites. */
public class OrderCenterTest extends AppTest {
    /**
     * Its shadow records every activity the app asks to start; start takes those intents off in
     * order.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * A pickup order (addressId null) or a delivery order to addressId, of two bowls of noodles, as order submit sends it
     * (couponSn: the coupon it spends, or null); its sn.
     */
    private String order(String couponSn, String addressId) {
        RequestDeliveryOrderCreate request = new RequestDeliveryOrderCreate();
        RequestDeliveryOrderCreate.Products p = new RequestDeliveryOrderCreate.Products();
        p.productId = "2011";
        p.productNumber = 2;
        request.products = new ArrayList<>(List.of(p));
        request.estimatePhone = "13800000000";
        // Pickup time is set one hour (3,600,000 ms) after the current time.
        request.estimatePickupTime = System.currentTimeMillis() + 3_600_000;
        request.couponExchangeId = couponSn;
        request.addressId = addressId;
        // A one-element array lets the anonymous callback hand the sn back; it stays null until
        // onSucess runs.
        String[] sn = {null};
        // A null addressId picks the "mention" endpoint, any other the "delivery" one; order(null,
        // "A1") posts to /api-order/v3/app/order/delivery/create.
        String way = addressId == null ? "mention" : "delivery";
        ApiManager.getInstance().post(ResponseOrderCreate.class, "/api-order/v3/app/order/" + way + "/create", request, new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) { sn[0] = ((ResponseOrderCreate) model.getData()).sn; }
            @Override public void onFinish() {}
        });
        // If the create call never succeeds, sn stays null and await fails with "timed out" after
        // 15 s.
        await(() -> sn[0] != null);
        return sn[0];
    }

    /**
     * Unlike started in the base class, this neither idles the looper first nor asserts that an
     * intent exists, so the route call or click that starts the screen must already have been
     * processed.
     */
    private <T extends AppCompatActivity> T start(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The list of the ViewPager's page pos (a FragmentPagerAdapter page). */
    private static RecyclerView page(AppCompatActivity a, int pagerId, int pos, int listId) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Only pages
        // the pager has created can be found, and requireView throws if the fragment has no view
        // yet.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + pos);
        return f.requireView().findViewById(listId);
    }

    private static int count(RecyclerView list) {
        // A list without an adapter counts as 0, so await can poll before the screen has set one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int pos) {
        // Measuring with 0 specs (unspecified) and laying out at 1080 by 4000 makes the
        // RecyclerView bind its rows; without a layout, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos);
    }

    /** Taps the view showing text under root. */
    private static boolean tap(View root, String text) {
        // Only shown views match, so hidden buttons with the same text are skipped. The search is
        // depth-first, and the first match in child order is clicked. The result is
        // performClick's, so await(() -> tap(...)) keeps retrying until the button is both present
        // and clickable.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static void confirm() {
        // Clicks the positive button of the most recently shown AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myOrdersByStatusAndCancel() {
        login();
        order(null, null);
        // Opens the order center on tab 1, read below as the unpaid list.
        RouteUtil.Order.forwardOrderCenter(1);
        OrderCenterActivity center = start(OrderCenterActivity.class);
        RecyclerView unpaid = page(center, R.id.vp_order, 1, R.id.rc_order_list);
        await(() -> count(unpaid) == 1);
        RecyclerView all = page(center, R.id.vp_order, 0, R.id.rc_order_list);
        // The all-orders page also lists the one order, since the backend is reset before each
        // test.
        await(() -> count(all) == 1);

        View item = row(unpaid, 0).itemView;
        assertEquals("待付款", ((TextView) item.findViewById(R.id.tv_order_status)).getText().toString());
        // Cancelling asks for confirmation first; after confirm, the order leaves the unpaid list.
        assertTrue(tap(item, "取消订单"));
        confirm();
        await(() -> count(unpaid) == 0);
    }

    @Test
    public void payCenterSendsAnOrderNoLongerUnpaidToItsDetail() {
        login();
        String sn = order(null, null);
        // The status changes on the backend before the pay center opens, so the pay center finds
        // the order no longer unpaid.
        backend("/__test/order/status?sn=" + sn + "&status=WAIT_ACCEPT_ORDER");   // paid elsewhere
        RouteUtil.forwardPayCenter(0, sn, "10.00", "老街牛肉面");
        start(PayCenterActivity.class);
        await(() -> {
            // peek, not get, so a still-pending intent is left in place for the next poll.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && DeliveryOrderDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void pickupOrderUnpaidUnderWayAndTaken() {
        login();
        String sn = order(null, null);
        RouteUtil.Order.forwardDeliveryOrderDetail(sn);
        DeliveryOrderDetailActivity unpaid = start(DeliveryOrderDetailActivity.class);
        // Retried until the detail has loaded and shows the button; the tap opens the confirm
        // dialog checked next.
        await(() -> tap(unpaid.findViewById(android.R.id.content), "取消订单"));   // the confirm button warns in red
        assertEquals(unpaid.getColor(cn.galbedex.common.R.color.red_FF3B30),
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());

        backend("/__test/order/status?sn=" + sn + "&status=DELIVERY");   // paid, and ready at the shop
        RouteUtil.Order.forwardDeliveryOrderDetail(sn);
        DeliveryOrderDetailActivity detail = start(DeliveryOrderDetailActivity.class);
        TextView code = detail.findViewById(R.id.tv_pickup_code);
        await(() -> code.length() > 0);
        // The pickup code must be the shown prefix followed by exactly six digits.
        assertTrue(code.getText().toString(), code.getText().toString().matches("取餐码：\\d{6}"));

        assertTrue(tap(detail.findViewById(android.R.id.content), "确定取货"));   // taken: refund is a plain button again
        TextView refund = detail.findViewById(R.id.btn_3);
        await(() -> "申请退款".contentEquals(refund.getText()));
        assertEquals(detail.getColor(cn.galbedex.common.R.color.black_3), refund.getCurrentTextColor());
        // getCreatedFromResId tells which drawable resource the button's background was built
        // from.
        assertNotEquals(cn.galbedex.common.R.drawable.bg_red_radius_2_stroke_0_5, shadowOf(refund.getBackground()).getCreatedFromResId());
        assertTrue(tap(detail.findViewById(android.R.id.content), "联系电话"));
        // withText searches the latest dialog's views for this exact text.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系商家：05715550101"));
    }

    @Test
    public void refundRequestedThenCancelled() {
        login();
        String sn = order(null, "A1");
        backend("/__test/order/status?sn=" + sn + "&status=PACKAGING");   // paid, and the shop packing it
        RouteUtil.Order.forwardDeliveryOrderDetail(sn);
        DeliveryOrderDetailActivity detail = start(DeliveryOrderDetailActivity.class);
        // Tapping refund starts RefundSubmitActivity, which start picks up below, while the detail
        // stays open for the progress check.
        await(() -> tap(detail.findViewById(android.R.id.content), "申请退款"));
        assertEquals("打包中", ((TextView) detail.findViewById(R.id.tv_task_progress)).getText().toString());   // the latest step

        RefundSubmitActivity submit = start(RefundSubmitActivity.class);
        await(() -> ((TextView) submit.findViewById(R.id.tv_product_title)).length() > 0);
        // A first submit without a reason is expected to end, after confirm, in the toast checked
        // next; String.valueOf turns a missing toast into "null" so the poll doesn't throw.
        submit.findViewById(R.id.btn_refund_order).performClick();
        confirm();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).equals("请选择退款原因！"));
        submit.findViewById(R.id.rb_coustomer).performClick();
        // Opens the reason picker as a dialog, searched for the reason text.
        submit.findViewById(R.id.tv_refund_reason).performClick();
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "7天无理由退款"));
        submit.findViewById(R.id.tv_refund_remark).performClick();   // the remark screen's answer comes back
        // The remark screen is started for a result; its intent carries the request code that
        // receiveResult later sends back.
        Intent asked = shadowOf(submit).getNextStartedActivityForResult().intent;
        OrderRemarkActivity remark = Robolectric.buildActivity(OrderRemarkActivity.class, asked).setup().get();
        ((EditText) remark.findViewById(cn.galbedex.mall.R.id.et_input_remark)).setText("包装破损");
        remark.findViewById(cn.galbedex.mall.R.id.btn_finish).performClick();
        // Feeds the remark screen's result code and data back to the submit screen, as Android
        // would on finish.
        shadowOf(submit).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("包装破损", ((TextView) submit.findViewById(R.id.tv_refund_remark)).getText().toString());
        submit.findViewById(R.id.btn_refund_order).performClick();
        confirm();
        // The submit screen finishes after a successful submit and starts the refund detail.
        await(submit::isFinishing);
        RefundOrderDetailActivity refund = start(RefundOrderDetailActivity.class);
        await(() -> "退款中".contentEquals(((TextView) refund.findViewById(R.id.tv_order_refund_status)).getText()));

        RouteUtil.Order.forwardRefundOrderCenter();
        RefundOrderActivity list = start(RefundOrderActivity.class);
        RecyclerView refunds = list.findViewById(R.id.rc_refund_order_list);
        await(() -> count(refunds) == 1);
        assertTrue(tap(row(refunds, 0).itemView, "取消"));
        // Retried because the row only shows the detail button once the cancel answer has arrived
        // and the list has rebound.
        await(() -> tap(row(refunds, 0).itemView, "退款详情"));
        RefundOrderDetailActivity cancelled = start(RefundOrderDetailActivity.class);
        await(() -> "退款取消".contentEquals(((TextView) cancelled.findViewById(R.id.tv_order_refund_status)).getText()));
    }

    @Test
    public void couponsByRangeAndUsed() {
        login();
        RouteUtil.Order.forwardMyCouponList();
        MyCouponListActivity coupons = start(MyCouponListActivity.class);
        RecyclerView all = page(coupons, R.id.vp_coupon, 0, R.id.rc_coupon);
        // The seed holds two coupons overall, one of them platform-wide.
        await(() -> count(all) == 2);
        RecyclerView platform = page(coupons, R.id.vp_coupon, 1, R.id.rc_coupon);
        await(() -> count(platform) == 1);
        assertEquals("全平台 | 平台满30减5", ((TextView) row(platform, 0).itemView.findViewById(R.id.tv_coupon_title)).getText().toString());

        ((ViewPager) coupons.findViewById(R.id.vp_coupon)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shop = page(coupons, R.id.vp_coupon, 3, R.id.rc_coupon);
        await(() -> count(shop) == 1);
        assertEquals("店铺券 | 面馆满40减8", ((TextView) row(shop, 0).itemView.findViewById(R.id.tv_coupon_title)).getText().toString());

        // the platform coupon, spent on an order: under 已使用, and its detail links to that order
        String sn = order("CP1001c10", null);
        // The title bar's right text opens the used-coupon list.
        coupons.findViewById(R.id.tv_right_title).performClick();
        CouponUsedListActivity used = start(CouponUsedListActivity.class);
        RecyclerView usedList = page(used, R.id.vp_coupon_used, 0, R.id.rc_coupon);
        await(() -> count(usedList) == 1);
        row(usedList, 0).itemView.performClick();
        CouponDetailActivity detail = start(CouponDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_order_title)).length() > 0);
        assertEquals("全平台 | 平台满30减5", ((TextView) detail.findViewById(R.id.tv_coupon_title)).getText().toString());
        detail.findViewById(R.id.ll_use_history).performClick();
        // The use-history link starts a screen whose "sn" extra is the order the coupon was spent
        // on.
        assertEquals(sn, shadowOf(app).getNextStartedActivity().getStringExtra("sn"));
    }

    @Test
    public void goodsCouponUseListsItsGoods() {
        login();
        boolean[] taken = {false};   // the grape coupon, taken as the shop's page takes it
        // Only whether onSucess runs is checked, not what the answer contains.
        ApiManager.getInstance().get(Object.class, "/api-order/v3/app/coupon/receiveCoupon", new HashMap<>(Map.of("couponId", "c4")), new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) { taken[0] = true; }
            @Override public void onFinish() {}
        });
        await(() -> taken[0]);
        RouteUtil.Order.forwardCouponDetail("CP1001c42");
        CouponDetailActivity detail = start(CouponDetailActivity.class);
        await(() -> tap(detail.findViewById(android.R.id.content), "去使用"));
        // Tapping use starts the coupon's product list, which should hold one item.
        RecyclerView goods = start(CouponProductListActivity.class).findViewById(cn.galbedex.mall.R.id.rc_product_list);
        await(() -> count(goods) == 1);
    }

    @Test
    public void collectedProductInFavourites() {
        login();
        RouteUtil.Order.forwardCollectList();
        CollectCenterActivity empty = start(CollectCenterActivity.class);
        // The same pager tag pattern as in page(), used directly because an empty page has no list
        // to return.
        View emptyPage = empty.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_collect + ":0").requireView();
        await(() -> emptyPage.findViewById(cn.galbedex.common.R.id.collect_empty_retry_view) != null);

        // The favourite is added on the backend, and the screen is opened anew so that it loads
        // the list again.
        backend("/__test/favorite?phone=13800000000&typeFlag=0&targetId=208");
        RouteUtil.Order.forwardCollectList();
        CollectCenterActivity collect = start(CollectCenterActivity.class);
        RecyclerView products = page(collect, R.id.vp_collect, 0, R.id.rc_collect);
        await(() -> count(products) == 1);
        assertEquals("阳光玫瑰葡萄", ((TextView) row(products, 0).itemView.findViewById(R.id.tv_product_title)).getText().toString());
    }
}
