package cn.galbedex.common;

import android.app.Application;
import android.content.Context;

import cn.galbedex.common.net.NetApi;

/**
 * Application base of the app. Keeps the application for callers that have no Context of their
 * own (ApiManager's toasts, PhoneUtil, MapUtil, Utils, DensityUtils) and sets up the environment
 * switch.
 */
public class BasicApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Set here, the earliest point, so subclasses can rely on getContext while they initialise
     * their SDKs in their own attachBaseContext.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
    }

    /**
     * Runs after attachBaseContext has returned, so MMKV (initialised by the subclass there) is
     * ready when the switch's listener reads or writes it. No callback: ApiManager reads the base
     * address once, when it builds its service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        NetApi.initEnvironment(this, null);
    }
}
