package cn.galbedex.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.response.User;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the app starts as Android starts it (BaseApplication from the manifest),
 * the backend replacement is back at its seed before each test, and ARouter's static state is reset
 * after it (Robolectric makes a new Application per test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Before
    public void resetBackend() {
        backend("/__test/reset");
    }

    @After
    public void resetRouter() {
        ARouter.getInstance().destroy();
    }

    /** A test-only path of the backend replacement, answered as JSON. */
    protected static JsonObject backend(String pathAndQuery) {
        Request request = new Request.Builder().url("https://api.app.example" + pathAndQuery)
                .post(RequestBody.create("", MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in by password through the app's network layer (the token is kept) and caches the user as LoginActivity does. */
    protected static void login() {
        RequestLogin request = new RequestLogin();
        request.username = "13800000000";
        request.password = "a123456";
        boolean[] done = {false};
        ApiManager.getInstance().post(User.class, "/api-user-consumer/user/login/pwd", request, new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) { MMKV.defaultMMKV().encode("USERINFO", (User) model.getData()); }
            @Override public void onFinish() { done[0] = true; }
        });
        await(() -> done[0]);
    }

    /** The screen the app asked Android to start, started as Android would. */
    protected static <T extends Activity> T started(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view under v that shows exactly text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network answers arrive there), 15 s at most. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
