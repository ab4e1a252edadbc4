/*
 * Chooses the server base address from netMode and, once initEnvironment has run, from the
 * environment picked in the SwitchEnvHelper switcher. initEnvironment maps netMode to an EnvType,
 * initializes the helper, registers a listener that reapplies the address on each change, then
 * applies the helper's current type. switchTheEnvironment is the only writer of baseUrl; a custom
 * address is persisted in MMKV under "baseUrl" and read back from there. In PRO mode every choice
 * resolves to the production address.
 */
package cn.galbedex.common.net;

import android.app.Application;

import cn.galbedex.lib_switch.CallBack;
import cn.galbedex.lib_switch.EnvType;
import cn.galbedex.lib_switch.SwitchEnvHelper;

import com.tencent.mmkv.MMKV;

import retrofit2.Retrofit;

/**
 * 定义请求地址
 */
public class NetApi {

    /**
     * Null until initEnvironment has run.
     */
    public static String baseUrl;//地址

    private static final long DEFAULT_TIMEOUT = 30;

    private static Retrofit.Builder builder;

    //内网地址
    public static final String DEV_SERVER_URL = "http://192.168.22.64:18610";
    //外网地址
    public static final String PRO_SERVER_URL = "https://api.app.example";
    //测试地址
    public static final String TEST_SERVER_URL = "https://testapi.app.example";
    /**
     * Mutable and read at call time, so it must be set before initEnvironment to affect the
     * environment mapping.
     */
    public static String netMode=NetMode.PRO;

    /**
     * Derives the address from netMode alone and does not read baseUrl, so a switch made in the
     * switcher is not reflected here.
     */
    public static String  getBaseUrl(){
        return getDefaultUrl();
    }

    private static String getDefaultUrl() {
        if (netMode.equals(NetMode.DEV)){
            return DEV_SERVER_URL;
        }else if (netMode.equals(NetMode.TEST)){
            return TEST_SERVER_URL;
        }
        return PRO_SERVER_URL;

    }

    /**
     * 环境切换初始化
     *
     * @param application 架构
     * @param callBack    环境切换回调
     */
    public static void initEnvironment(Application application, final CallBack<Boolean> callBack) {
        // The initial Beta is overwritten by every branch; CUSTOM and any unknown mode fall into
        // Release.
        int envType = EnvType.Beta.getType();
        if (netMode.equals(NetMode.DEV)){
                envType = EnvType.Dev.getType();
        }else if (netMode.equals(NetMode.TEST)) {
            envType = EnvType.Beta.getType();
        }else if(netMode.equals(NetMode.PRO)){
            envType = EnvType.Release.getType();
        }else {
            envType = EnvType.Release.getType();
        }
        SwitchEnvHelper.get().init(application, envType);
        SwitchEnvHelper.regist(new SwitchEnvHelper.EnvChangeListener() {
            @Override
            public void onChange(EnvType envType) {
                if (callBack != null) {
                    callBack.onCall(true);
                }
                // This event carries no address, so a Custom pick here leaves baseUrl unchanged;
                // custom addresses arrive through the two-argument event.
                if (envType != EnvType.Custom) {
                    switchTheEnvironment(envType);
                }
            }

            @Override
            public void onChange(EnvType envType, String s) {
                // Stored before switching because the Custom case reads the address back from
                // MMKV.
                MMKV.defaultMMKV().encode("baseUrl", s);
                if (callBack != null) {
                    callBack.onCall(true);
                }
                switchTheEnvironment(envType);
            }
        }, true);
        // Applies the helper's current environment right away, so baseUrl is set even if no change
        // event ever fires.
        switchTheEnvironment(SwitchEnvHelper.get().getEnvType());
    }

    /**
     * 切换环境，正式模式下固定使用外网环境
     */
    private static void switchTheEnvironment(EnvType envType) {

        // Forces Release in PRO mode, so for example a Custom pick with a stored address still
        // yields PRO_SERVER_URL.
        if (netMode.equals(NetMode.PRO)){
            envType = EnvType.Release;
        }

        switch (envType) {
            case Dev://开发环境
                baseUrl = DEV_SERVER_URL;
                break;
            case Beta://测试环境
                baseUrl = TEST_SERVER_URL;
                break;
            case Custom://自定义环境
                // Falls back to PRO_SERVER_URL when nothing is stored under "baseUrl".
                baseUrl = MMKV.defaultMMKV().getString("baseUrl", PRO_SERVER_URL);
                break;
            case Release://外网环境
            default:
                baseUrl = PRO_SERVER_URL;
                break;
        }
    }
}
