/*
 * Runs ApiManager's singleton against the backend end to end. Each call gets a Recorder, the test
 * waits until onFinish, or an error entry, and then checks what was dispatched and what MMKV
 * holds. The tests share the stored ZIYOU_TOKEN, so codesDispatched logs in again after its 401
 * step empties it and before the cart step.
 */
package cn.galbedex.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.IndexBannerBean;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.login.activity.LoginActivity;
import cn.galbedex.test.AppTest;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The network layer against the backend replacement: envelope parsing and the dispatch of each code. */
public class ApiManagerTest extends AppTest {

    /** Records what ApiManager dispatched to it. */
    static class Recorder implements IBaseAllStatusWithCodeHttpCallBack, IBaseAllStatusHttpCallBack, IBaseHttpNoLoginCallBack {
        /**
         * Entries in dispatch order, so a clean run equals exactly the single entry "success".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Kept from the last success so tests can cast getData to the class they requested.
         */
        BaseNetModel model;
        /**
         * Set by onFinish; each await waits on it except the one for the 404 case.
         */
        boolean finished;

        @Override public void onSucess(String tag, BaseNetModel model) { this.model = model; calls.add("success"); }
        @Override public void onFinish() { finished = true; }
        @Override public void onError(String tag, String code) { calls.add("error"); }
        @Override public void on401Back() { calls.add("401"); }
        /**
         * The message is stored with the code, so the test checks the exact text the backend sent.
         */
        @Override public void on18652(String url, String msg) { calls.add("18652 " + msg); }
    }

    /**
     * Posts a password login for a fixed phone; the first test expects the same number back from
     * person/info.
     */
    private Recorder login(String password) {
        RequestLogin request = new RequestLogin();
        request.username = "13800000000";
        request.password = password;
        Recorder r = new Recorder();
        ApiManager.getInstance().post(User.class, "/api-user-consumer/user/login/pwd", request, r);
        // Waits for the callback before the caller reads calls or model.
        await(() -> r.finished);
        return r;
    }

    @Test
    public void loginKeepsTokenThatNextCallCarries() {
        assertEquals(List.of("success"), login("a123456").calls);
        // The login must leave a token stored, and the info call that follows needs it to succeed.
        assertFalse(MMKV.defaultMMKV().decodeString("ZIYOU_TOKEN", "").isEmpty());

        Recorder info = new Recorder();
        ApiManager.getInstance().get(User.class, "/api-user-consumer/user/person/info", info);
        await(() -> info.finished);
        // getData holds a User because User.class was passed to get.
        assertEquals("13800000000", ((User) info.model.getData()).phone);
    }

    @Test
    public void listElementsParsed() {
        Recorder r = new Recorder();
        ApiManager.getInstance().getList(IndexBannerBean.class, "/api-order/v3/consumer/home/banners", r);
        await(() -> r.finished);
        // With getList, getData is a list whose elements are of the passed class; the first
        // element stands in for the rest.
        List<?> banners = (List<?>) r.model.getData();
        assertFalse(banners.isEmpty());
        assertTrue(banners.get(0) instanceof IndexBannerBean);
    }

    @Test
    public void codesDispatched() {
        // another code: its message as a toast
        assertTrue(login("wrong").calls.isEmpty());
        // A wrong password adds no entry at all: neither success nor error is called, and the
        // message goes to a toast instead.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // 401: the token is cleared and a NoLogin callback is told
        MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "unknown-token");
        // The unknown token stored just above makes the info endpoint answer 401.
        Recorder info = new Recorder();
        ApiManager.getInstance().get(User.class, "/api-user-consumer/user/person/info", info);
        await(() -> info.finished);
        assertEquals(List.of("401"), info.calls);
        // A null default proves the key now holds an empty string rather than being absent.
        assertEquals("", MMKV.defaultMMKV().decodeString("ZIYOU_TOKEN", null));
        // any other callback: the login screen opens
        boolean[] done = {false};
        // A plain IBaseHttpCallBack has no 401 hook, so ApiManager opens the login screen instead.
        ApiManager.getInstance().get(User.class, "/api-user-consumer/user/person/info", new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) {}
            @Override public void onFinish() { done[0] = true; }
        });
        await(() -> done[0]);
        Intent login = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // 18652: a paused shop refuses the cart
        login("a123456");
        // The login just above stores a token again after the 401 step emptied it.
        AddShoppingCar cart = new AddShoppingCar();
        cart.productId = "2051";
        cart.productNum = "1";
        cart.shopId = "14";
        Recorder paused = new Recorder();
        ApiManager.getInstance().post(CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", cart, paused);
        await(() -> paused.finished);
        assertEquals(List.of("18652 店铺暂停营业，暂时无法下单"), paused.calls);

        // transport error (HTTP 404): onError
        Recorder missing = new Recorder();
        ApiManager.getInstance().get(User.class, "/api-user-consumer/no/such/path", missing);
        // Waits on the error entry instead of finished, so nothing is assumed about onFinish after
        // a transport error.
        await(() -> missing.calls.contains("error"));
    }
}
