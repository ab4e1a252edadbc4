/*
 * Sets up third-party SDKs at app start: routing, key-value storage and WeChat after MultiDex,
 * then Umeng pre-initialisation in onCreate.
 */
package cn.galbedex.ziyou;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.galbedex.common.BasicApplication;
import cn.galbedex.login.utils.WechatUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends BasicApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //预初始化阶段
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","ziyou_new");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs before the SDK calls that may load classes from secondary dex
        // files.
        MultiDex.install(base);
        ARouter.openDebug();
        ARouter.openLog();
        ARouter.init(this);
        MMKV.initialize(this);
        WechatUtils.initWx(this);
    }
}
