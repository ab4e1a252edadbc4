/*
 * Receives the results WeChat sends back after a login authorization, a share or a mini program
 * launch, and turns each into a toast, a log line or an event. onCreate and onNewIntent both hand
 * the incoming Intent to the api handle, which calls back onReq or onResp on this activity. onResp
 * acts on the response type and error code, then finishes the activity, so the activity lives for
 * a single callback. A successful login's auth code is posted as a sticky EventBus event of type
 * String.
 */
package cn.galbedex.login.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.WeChatShareUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseNetActivity implements IWXAPIEventHandler {


    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    /**
     * The api is created here with the app id from WeChatShareUtils; onNewIntent reuses it, so it
     * must exist before any later Intent arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WeChatShareUtils.WECHAT_APP_ID, true);

        // 处理微信传入的Intent
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() below returns the new Intent; otherwise
        // handleIntent would read again the Intent that started the activity.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {

        Log.e("Code++", "resp=================" + resp.errCode);
        // Response types not listed here skip the switch and reach the finish() at the end.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    // Denied and cancelled logins show a toast and finish here; the outer finish()
                    // below still runs as well.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用户拒绝
                        Toast.makeText(this, "授权出错", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        Toast.makeText(this, "取消登录", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        String code = authResp.code;
                        Log.e("Code++", "auth code received");
                        // A sticky post is kept by EventBus, so a String subscriber that registers
                        // after this activity has closed still receives the latest code.
                        EventBus.getDefault().postSticky(code);
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Every error code other than ERR_OK, a user cancel included, is reported as a
                // failed share.
                String result = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result = "分享成功";
                        break;
                    default:
                        result = "分享失败";
                        break;
                }

                // The application context is used because this activity finishes right after the
                // toast is shown.
                ToastUtils.show(getApplicationContext(), result);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:       //小程序返回结果
                WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                String extraData = String.format("status=%s", miniProgramResp.openId, miniProgramResp.extMsg, miniProgramResp.errStr);
                Log.e("order_pay_status", extraData + "==============================++++++");
                break;
        }
        // Every response reaches this line, so the activity always closes after handling one
        // callback.
        finish();
    }
}
