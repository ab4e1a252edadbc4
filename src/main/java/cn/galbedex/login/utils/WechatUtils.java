/*
 * Keeps a shared IWXAPI, created and registered with the app ID by initWx, and sends a user-info
 * authorization request through it.
 */
package cn.galbedex.login.utils;

import android.content.Context;

import cn.galbedex.common.utils.WeChatShareUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtils {
    public static IWXAPI api;
    public static Context mContext;

    public static void initWx(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(context, WeChatShareUtils.WECHAT_APP_ID, true);
        api.registerApp(WeChatShareUtils.WECHAT_APP_ID);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(WeChatShareUtils.WECHAT_APP_ID);
    }

    /**
     * api is assigned only in initWx. Calling this before initWx throws NullPointerException.
     */
    public static void longinWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ziyou_20220913";
        api.sendReq(req);
    }
}
