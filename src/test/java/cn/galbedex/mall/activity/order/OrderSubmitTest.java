/*
 * Walks an order from the cart through DeliveryOrderSubmitActivity, its coupon, points and remark
 * screens and its tableware and time dialogs into PayCenterActivity, then checks the order as the
 * backend stores it. call() chooses the HTTP method and response type from the body's type: a Map
 * makes a GET for DeliveryOrderDetail, a RequestLogin a POST for User, anything else a POST for
 * CartNumBean. Screens opened for a result are built by forResult, which copies the Intent through
 * a Parcel, runs the given actions and hands the result back to the caller. Other started screens
 * are found by startedIntent, which drains the started-activity queue up to the wanted Intent.
 */
package cn.galbedex.mall.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.DeliveryOrderDetail;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.mall.R;
import cn.galbedex.test.AppTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order submit, its pickers and the pay center, against the backend replacement. */
public class OrderSubmitTest extends AppTest {
    /**
     * Application context whose shadow holds the started-activity queue that startedIntent drains.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private static BaseNetModel call(String url, Object body) {
        AtomicReference<BaseNetModel> answer = new AtomicReference<>();
        IBaseHttpCallBack callBack = new IBaseHttpCallBack() {
            @Override public void onSucess(String u, BaseNetModel model) { answer.set(model); }
            // When onSucess did not run, an empty model is stored, so the wait ends on failure
            // too; callers reading getData() rely on the call having succeeded.
            @Override public void onFinish() { if (answer.get() == null) answer.set(new BaseNetModel()); }
        };
        // Any Map body is sent as a GET whose answer is parsed as DeliveryOrderDetail, whatever
        // the URL.
        if (body instanceof Map) ApiManager.getInstance().get(DeliveryOrderDetail.class, url, (Map) body, callBack);
        else ApiManager.getInstance().post(body instanceof RequestLogin ? User.class : CartNumBean.class, url, body, callBack);
        await(() -> answer.get() != null);
        return answer.get();
    }

    private static void login(String phone, String password) {
        RequestLogin login = new RequestLogin();
        login.username = phone;
        login.password = password;
        // The login answer is ignored; a failed login shows up only in later assertions.
        call("/api-user-consumer/user/login/pwd", login);
    }

    /** Two bowls of noodles (18.00 each at shop 11) put in the cart, then "去结算" with them. */
    private DeliveryOrderSubmitActivity submitNoodles() {
        AddShoppingCar cart = new AddShoppingCar();
        cart.productId = "2011";
        cart.productNum = "2";
        cart.shopId = "11";
        cart.cartType = "1";
        call("/api-order/v3/app/shoppingCart/shop/create", cart);
        return submit("2011", "201", "18.00", "11");
    }

    /** Order submit for two of a product, as "去结算" opens it. */
    private DeliveryOrderSubmitActivity submit(String id, String seriesId, String price, String shopId) {
        // currentCount 2 matches the two bowls submitNoodles puts in the cart.
        GoodsDetailBean.ProductsDTO product = new GoodsDetailBean.ProductsDTO();
        product.id = id;
        product.productSeriesId = seriesId;
        product.price = price;
        product.currentCount = 2;
        RouteUtil.forwardSubmitOrder(new ArrayList<>(java.util.List.of(product)), "", shopId, 1);
        return Robolectric.buildActivity(DeliveryOrderSubmitActivity.class, startedIntent(DeliveryOrderSubmitActivity.class)).setup().get();
    }

    /** Waits until a screen of cls has been started, and takes its Intent (the screens started before it go). */
    private Intent startedIntent(Class<?> cls) {
        // Intents without a component, such as ACTION_VIEW ones, never match a class.
        return startedIntent(i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    private Intent startedIntent(java.util.function.Predicate<Intent> wanted) {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            Intent i;
            while (found.get() == null && (i = shadowOf(app).getNextStartedActivity()) != null) if (wanted.test(i)) found.set(i);
            return found.get() != null;
        });
        return found.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the screen the tap started for a result, lets act work on it and hands its result back. */
    private <T extends Activity> T forResult(Activity caller, Class<T> cls, java.util.function.Consumer<T> act) {
        // The tap must have started a screen for a result; otherwise
        // getNextStartedActivityForResult gives null and this throws.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        Parcel parcel = Parcel.obtain();        // extras reach the screen as copies, as they do on a device
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T screen = Robolectric.buildActivity(cls, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        act.accept(screen);
        // act must finish the screen, or the test fails here before any result is delivered.
        assertTrue(screen.isFinishing());
        // The started Intent is passed back so the caller's onActivityResult gets the request code
        // it used.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void orderWithCouponAndPointsWaitsForPayment() {
        login("13800000000", "a123456");
        DeliveryOrderSubmitActivity submit = submitNoodles();
        // Waits for both the coupon label and a price before reading the address and price.
        await(() -> text(submit, R.id.tv_select_coupon).equals("1张可用") && !text(submit, R.id.tv_current_price).isEmpty());
        assertEquals("浙江省杭州市上城区河坊街3号楼201室", text(submit, R.id.tv_order_address));
        assertEquals("41.00", text(submit, R.id.tv_current_price));           // 36 + 3 delivery + 2 × 1.00 packing

        submit.findViewById(R.id.tv_select_coupon).performClick();
        forResult(submit, SelectCouponActivity.class, coupon -> {
            clickRow(coupon.findViewById(R.id.recyclerview_select_coupon), 0);
            coupon.findViewById(R.id.tv_coupon_confirm).performClick();
        });
        assertEquals("1张，-￥5.00", text(submit, R.id.tv_select_coupon));
        // 41.00 − 5.00 coupon = 36.00.
        assertEquals("36.00", text(submit, R.id.tv_current_price));
        submit.findViewById(R.id.tv_select_coupon).performClick();      // none ticked: no coupon
        forResult(submit, SelectCouponActivity.class, coupon -> coupon.findViewById(R.id.tv_coupon_confirm).performClick());
        assertEquals("不使用", text(submit, R.id.tv_select_coupon));
        // With no coupon the price returns to 41.00.
        assertEquals("41.00", text(submit, R.id.tv_current_price));
        submit.findViewById(R.id.tv_select_coupon).performClick();
        // The coupon is chosen again, since the points and totals below assume it.
        forResult(submit, SelectCouponActivity.class, coupon -> {
            clickRow(coupon.findViewById(R.id.recyclerview_select_coupon), 0);
            coupon.findViewById(R.id.tv_coupon_confirm).performClick();
        });
        await(() -> text(submit, R.id.tv_select_integral).equals("共120积分，去使用"));

        submit.findViewById(R.id.tv_select_integral).performClick();
        forResult(submit, SelectIntegralActivity.class, points -> {
            // 120 points are offered as 1.20 off.
            assertEquals("可用120积分抵扣￥1.2", text(points, R.id.tv_use_integral));
            points.findViewById(R.id.ll_integral_use).performClick();
            points.findViewById(R.id.tv_coupon_confirm).performClick();
        });
        // 36.00 after the coupon − 1.20 for points = 34.80.
        assertEquals("34.80", text(submit, R.id.tv_current_price));

        submit.findViewById(R.id.tv_order_remark).performClick();
        forResult(submit, OrderRemarkActivity.class, remark -> {
            ((EditText) remark.findViewById(R.id.et_input_remark)).setText("少放辣");
            // The counter shows the remark's 3 characters against a limit of 200.
            assertEquals("3/200", text(remark, R.id.tv_input_num));
            remark.findViewById(R.id.btn_finish).performClick();
        });
        assertEquals("少放辣", text(submit, R.id.tv_order_remark));

        submit.findViewById(R.id.tv_tableware_count).performClick();
        Dialog tableware = ShadowDialog.getLatestDialog();
        ListView options = tableware.findViewById(R.id.list_view);
        // The option at position 3 gives two portions of tableware.
        options.performItemClick(options.getChildAt(3), 3, 3);
        tableware.findViewById(R.id.btn_confirm).performClick();
        assertEquals("2份", text(submit, R.id.tv_tableware_count));

        submit.findViewById(R.id.btn_pay).performClick();
        assertEquals("请先选择时间！", ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.tv_select_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        ((RadioButton) times.findViewById(R.id.rb_tomorrow)).setChecked(true);
        clickRow(times.findViewById(R.id.recyclerview_times), 0);
        assertEquals("明天07:30-08:00送达", text(submit, R.id.tv_select_time));

        submit.findViewById(R.id.btn_pay).performClick();
        // The pay screen is built from the Intent the pay tap started; any starts queued before it
        // are dropped.
        PayCenterActivity pay = Robolectric.buildActivity(PayCenterActivity.class, startedIntent(PayCenterActivity.class)).setup().get();
        assertEquals("34.80", text(pay, R.id.tv_total_money));
        await(() -> !text(pay, R.id.tv_serplus_time).isEmpty());
        assertFalse(pay.isFinishing());

        // the backend holds the same order: its total, the coupon and points spent, the tableware sent
        Map<String, Object> sn = new HashMap<>();
        // The sn extra of the pay screen's Intent names the order to look up.
        sn.put("sn", pay.getIntent().getStringExtra("sn"));
        DeliveryOrderDetail order = (DeliveryOrderDetail) call("/api-order/v3/app/order/shop/info", sn).getData();
        assertEquals("WAIT_PAYMENT", order.status);
        assertEquals("34.80", order.money);
        assertEquals("5.00", order.discountAmount);
        // The order keeps the 120 points spent, the two tableware portions and the remark typed
        // above.
        assertEquals(120, order.deductibleBonus);
        assertEquals(2, order.dishNum);
        assertEquals("少放辣", order.remark);

        // Alipay opens its app by URL; WeChat is not installed here; the order still waits
        pay.findViewById(R.id.ll_ali_pay).performClick();
        // The VIEW Intent is found by action, skipping any other starts queued before it.
        Intent alipay = startedIntent(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?appId=20000067&url="));
        // The payment URL ends with the order's sn.
        assertTrue(alipay.getDataString().endsWith(order.sn));
        pay.findViewById(R.id.ll_wechat_pay).performClick();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutAddressIsRefused() {
        login("13900000000", "b123456");
        DeliveryOrderSubmitActivity submit = submitNoodles();
        call("/api-order/v3/consumer/address/page", new cn.galbedex.common.net.model.request.RequestAddressInfo());
        submit.findViewById(R.id.btn_pay).performClick();
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        // After the refusal the pay button stays enabled, so the order can be tried again.
        assertTrue(submit.findViewById(R.id.btn_pay).isEnabled());
    }

    /** Switches to pickup and asks for the order: refused without a phone, then without a time. */
    private void pickup(DeliveryOrderSubmitActivity submit, String shopAddress) {
        long settled = System.currentTimeMillis() + 1500;     // the screen asks twice for the address, and so for the fee
        await(() -> System.currentTimeMillis() > settled && !text(submit, R.id.tv_current_price).isEmpty());
        ((RadioButton) submit.findViewById(R.id.rb_pickup_self)).setChecked(true);
        await(() -> text(submit, R.id.tv_order_address).equals(shopAddress));
        // The coupon row is hidden once pickup is chosen.
        assertEquals(View.GONE, submit.findViewById(R.id.ll_coupon_item).getVisibility());
        submit.findViewById(R.id.btn_pay).performClick();
        assertEquals("请填写预留电话！", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.tv_phone_num)).setText("13800000000");
        submit.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择自取时间！", ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.tv_send_time).performClick();
        // Confirms the time dialog with whatever it has preselected.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertFalse(text(submit, R.id.tv_send_time).isEmpty());
        // This last tap's outcome (a pay screen or an alert) is left for the caller to check.
        submit.findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void pickupNeedsPhoneAndTimeAndPausedShopSaysSo() {
        login("13800000000", "a123456");
        pickup(submitNoodles(), "浙江省杭州市上城区河坊街88号");
        // Without a delivery fee: 36 + 2 × 1.00 packing = 38.00.
        assertEquals("38.00", startedIntent(PayCenterActivity.class).getStringExtra("money"));   // 36 + 2 × 1.00 packing, as ordered

        // Product 2051 of shop 14 at 9.50, submitted without putting it in the cart first.
        DeliveryOrderSubmitActivity paused = submit("2051", "205", "9.50", "14");     // a shop that paused meanwhile
        pickup(paused, "浙江省杭州市西湖区文三路5号");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("该商家已设置暂停接单，若仍需下单请联系商家", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The pay button stays enabled after the alert.
        assertTrue(paused.findViewById(R.id.btn_pay).isEnabled());
    }
}
