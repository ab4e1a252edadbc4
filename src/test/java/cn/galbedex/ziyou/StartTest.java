package cn.galbedex.ziyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.login.activity.LoginActivity;
import cn.galbedex.test.AppTest;
import cn.galbedex.ziyou.activity.MainActivity;
import cn.galbedex.ziyou.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: launcher, consent, main tabs, the home and the mine tab. */
public class StartTest extends AppTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity openMain(int tab) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("flag", tab)).setup().get();
    }

    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void firstLaunchAsksConsentThenHomeFillsFromBackend() {
        assertEquals(SplashActivity.class.getName(), launcher().getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_submit).performClick();
        assertTrue(splash.isFinishing());

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // a later launch, left before its second is up, opens nothing
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView products = activity.findViewById(R.id.recyclerview_products);
        await(() -> items(products) > 0);
        // a row shows each of its shop's coupons: the noodle shop's after the platform's
        assertEquals("面馆满40减8", ((TextView) products.getChildAt(0).findViewById(cn.galbedex.mall.R.id.tv_coupon_2)).getText().toString());
        // re-bound rows after 最新上架 show only their own coupons
        activity.findViewById(R.id.rb_last_publish).performClick();
        await(() -> "牛奶吐司".contentEquals(((TextView) products.getChildAt(2).findViewById(cn.galbedex.mall.R.id.tv_product_title)).getText()));
        assertEquals("", ((TextView) products.getChildAt(2).findViewById(cn.galbedex.mall.R.id.tv_coupon_2)).getText().toString());

        // a second launch goes straight on
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        assertEquals(privacy, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingConsentLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void homeLoadsNextPage() {
        MainActivity activity = openMain(0);
        RecyclerView products = activity.findViewById(R.id.recyclerview_products);
        await(() -> items(products) == 20);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.sr_load)).autoLoadMore();
        await(() -> items(products) > 20);
    }

    @Test
    public void mineRowsNeedLogin() {
        MainActivity activity = openMain(1);
        activity.findViewById(R.id.ll_my_address).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineShowsPointsCountsAndSignsInOncePerDay() {
        login();
        MainActivity activity = openMain(1);
        TextView points = activity.findViewById(R.id.tv_integral_count);
        TextView coupons = activity.findViewById(R.id.tv_coupon_count);
        await(() -> !"0".contentEquals(points.getText()) && coupons.getText().length() > 0);   // the layout's 0 until the profile comes
        int before = Integer.parseInt(points.getText().toString());
        assertEquals("2", coupons.getText().toString());

        TextView signIn = activity.findViewById(R.id.tv_sign_in);
        signIn.performClick();
        await(() -> !signIn.isEnabled());
        assertEquals("+5积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.galbedex.common.R.id.tv_add_integral)).getText().toString());

        // the mine tab again: the points grew once, and the day's sign-in is done
        MainActivity again = openMain(1);
        TextView after = again.findViewById(R.id.tv_integral_count);
        TextView signInAgain = again.findViewById(R.id.tv_sign_in);
        await(() -> after.getText().toString().equals(String.valueOf(before + 5)));
        await(() -> "已签到".contentEquals(signInAgain.getText()));
    }
}
