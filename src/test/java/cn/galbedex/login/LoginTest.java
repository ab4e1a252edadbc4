/*
 * Drives the login module's screens through Robolectric: each test routes to the login screen,
 * fills its fields and taps its buttons, then checks what the screen, MMKV storage or a further
 * API call shows. build() records every ActivityController in screens so closeScreens() can
 * destroy them after the test. screen() takes the next started Intent, checks its target class and
 * builds that screen, so each screen() call needs a start queued before it. getCode and tapLogin
 * wait on visible outcomes (a disabled code button, a finishing screen, a new toast) rather than
 * on the network itself.
 */
package cn.galbedex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.activity.ProtocolActivity;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.login.activity.ForgetPwdActivity;
import cn.galbedex.login.activity.LoginActivity;
import cn.galbedex.login.wxapi.WXEntryActivity;
import cn.galbedex.test.AppTest;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The login module's jobs, each started from RouteUtil.forwardLogin() against the backend replacement. */
public class LoginTest extends AppTest {
    /**
     * Application context whose shadow keeps the queue of started activities that screen() reads.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Controllers of every screen built in the current test, in creation order; JUnit creates a
     * new test instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens end as Android ends them, so no login screen stays subscribed to EventBus after its test. */
    @After
    public void closeScreens() {
        screens.forEach(ActivityController::destroy);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and are
     * bound when it is returned.
     */
    private <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Precondition: a start must be queued, otherwise getNextStartedActivity returns null and
     * getComponent() throws. Reading the Intent removes it from the queue, so the next call sees
     * the following start.
     */
    private <T extends Activity> T screen(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    private LoginActivity openLogin() {
        RouteUtil.forwardLogin();
        return screen(LoginActivity.class);
    }

    /**
     * The view under id must be an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps "get code" and answers with the code the backend replacement sent. */
    private String getCode(Activity a, String phone, String codeType) {
        type(a, R.id.et_mobile_num, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        // The code is asked for only after the button has disabled itself, so the backend has
        // already recorded a code for this phone and type.
        await(() -> !a.findViewById(R.id.tv_get_code).isEnabled());   // the countdown runs
        return backend("/__test/sms?phone=" + phone + "&type=" + codeType).get("code").getAsString();
    }

    /** Taps the (enabled) login button and waits until the screen closes or a toast tells why not. */
    private static void tapLogin(Activity a) {
        // Asserting first makes a login gated by the agreement or empty fields fail here, instead
        // of waiting on a click that does nothing.
        assertTrue(a.findViewById(R.id.tv_login).isEnabled());
        // The toast count is taken before the click so the wait below reacts only to a toast this
        // tap produced.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.tv_login).performClick();
        await(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts);
    }

    private LoginActivity loginByPwd(String phone, String pwd) {
        LoginActivity a = openLogin();
        TabLayout tabs = a.findViewById(R.id.tablayout);
        // The second tab is selected before typing, so et_login_pwd is the field that receives the
        // password.
        tabs.selectTab(tabs.getTabAt(1));
        // The agreement is ticked before typing; without it the enabled check in tapLogin fails.
        a.findViewById(R.id.sc_check).performClick();
        type(a, R.id.et_mobile_num, phone);
        type(a, R.id.et_login_pwd, pwd);
        tapLogin(a);
        // The screen is returned whether it finished or stayed open, so callers decide success
        // from isFinishing().
        return a;
    }

    @Test
    public void codeLoginCreatesInvitedUserAndKeepsToken() {
        LoginActivity a = openLogin();
        String code = getCode(a, "13700000001", "login");
        type(a, R.id.et_extend_code, "ZY1001");
        // Picks a code sure to differ from the real one: if the real code is 111111 it types
        // 222222, otherwise 111111.
        type(a, R.id.et_verify_code, code.equals("111111") ? "222222" : "111111");
        assertFalse("the agreement gates login", a.findViewById(R.id.tv_login).isEnabled());
        a.findViewById(R.id.sc_check).performClick();

        tapLogin(a);   // a wrong code: refused with the backend's message, the screen stays
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        type(a, R.id.et_verify_code, code);
        tapLogin(a);
        assertTrue(a.isFinishing());
        // The stored user's inviteUserId ties the login to the extend code typed above.
        assertEquals("1001", MMKV.defaultMMKV().decodeParcelable("USERINFO", User.class).inviteUserId);

        // A one-element array serves as a holder the anonymous callback can write and the await
        // below can poll.
        BaseNetModel[] info = new BaseNetModel[1];
        ApiManager.getInstance().get(User.class, "/api-user-consumer/user/person/info", new IBaseAllStatusHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) { info[0] = model; }
            @Override public void onFinish() { }
            @Override public void onError(String tag, String msg) { }
        });
        await(() -> info[0] != null);
        // The person-info call answers with the phone used for the code login, so the session it
        // created is the one in use.
        assertEquals("13700000001", ((User) info[0].getData()).phone);
    }

    @Test
    public void passwordLoginRefusesWrongPassword() {
        assertTrue(loginByPwd("13800000000", "a123456").isFinishing());
        assertEquals("13800000000", MMKV.defaultMMKV().decodeParcelable("USERINFO", User.class).phone);

        // Same phone, wrong password, on a new login screen; the first one has already finished.
        LoginActivity wrong = loginByPwd("13800000000", "a654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        // The token is read with "" as default, so an empty result would mean it was removed.
        assertFalse("a refused login keeps the token", MMKV.defaultMMKV().decodeString("ZIYOU_TOKEN", "").isEmpty());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        openLogin().findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity f = screen(ForgetPwdActivity.class);
        // getCode runs on the forget-password screen with the "forgetPassword" type, so the
        // backend hands back that screen's code.
        type(f, R.id.et_verify_code, getCode(f, "13800000000", "forgetPassword"));
        type(f, R.id.et_new_pwd, "c777777");
        f.findViewById(R.id.tv_update_pwd).performClick();
        await(f::isFinishing);

        // The old password is now refused: the screen stays open.
        assertFalse(loginByPwd("13800000000", "a123456").isFinishing());
        assertTrue(loginByPwd("13800000000", "c777777").isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity a = openLogin();
        a.findViewById(R.id.tv_user_protocol).performClick();
        // Each protocol tap starts a new ProtocolActivity; the WebView id comes from the common
        // module's R.
        WebView user = screen(ProtocolActivity.class).findViewById(cn.galbedex.common.R.id.webview);
        assertEquals("https://h5.app.example/protocol/newAppUser.htm", shadowOf(user).getLastLoadedUrl());
        // A second tap on the same login screen queues a second start, read by the next screen()
        // call.
        a.findViewById(R.id.tv_person_protocol).performClick();
        WebView privacy = screen(ProtocolActivity.class).findViewById(cn.galbedex.common.R.id.webview);
        assertEquals("https://h5.app.example/protocol/newApp.htm", shadowOf(privacy).getLastLoadedUrl());
    }

    @Test
    public void weChatCodeReachesLogin() {
        LoginActivity a = openLogin();
        a.findViewById(R.id.tv_wechat_login).performClick();   // no WeChat app here: nothing opens
        assertNull(shadowOf(app).getNextStartedActivity());

        // what the WeChat app sends back to <applicationId>.wxapi.WXEntryActivity after the user agrees
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code comes from the test backend so that exchanging it later can succeed.
        resp.code = backend("/__test/wx/code").get("code").getAsString();
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras, in the form WXEntryActivity reads
        // them from its Intent.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + cn.galbedex.common.utils.WeChatShareUtils.WECHAT_APP_ID;
        Intent intent = new Intent().setClassName(app.getPackageName(), "cn.galbedex.ziyou.wxapi.WXEntryActivity")
                .putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"));
        // The name set on the Intent must resolve to a manifest alias whose targetActivity is
        // WXEntryActivity; the assertion fails otherwise.
        ResolveInfo entry = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(WXEntryActivity.class.getName(), entry.activityInfo.targetActivity);

        // WXEntryActivity finishes during setup; the login it goes on to make is seen only through
        // the log below.
        assertTrue(build(WXEntryActivity.class, intent).isFinishing());
        // Waits for a log line under the tag "---" whose message carries the WeChat user's
        // nickname.
        await(() -> ShadowLog.getLogsForTag("---").stream().anyMatch(l -> l.msg.equals("nickname:微信用户阿梅")));
    }
}
