/*
 * Wraps the WeChat open SDK for sign-in and for sharing text, images, web pages and mini-program
 * cards. The shared instance holds the API handle, which is rebuilt and registered only inside
 * getInstance, so every other method depends on getInstance having run first. Each public share
 * method builds the matching media object, scales its bitmap and funnels into the five-argument
 * share. That method fills a WXMediaMessage, turns the thumbnail into JPEG bytes and sends it to
 * the given scene. A bitmap handed in is recycled by the time a share call returns.
 */
package cn.galbedex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtils {

    //微信客户端所需的最低支持API版本
    private static final int TIMELINE_SUPPORTED_VERSION = 0x27000D00;
    // The WeChat open platform app id: one setting for sign-in, sharing and the SDK callback screen
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    //小程序模块
    private static final String id = "YOUR_MINI_PROGRAM_ID";
    private static final String pageUrl = "xxxxxx";

    public static WeChatShareUtils weChatShareUtils = null;
    /**
     * Holds the application context stored by getInstance, not the caller's own context; it is
     * used to create the API handle.
     */
    private Context context;
    /**
     * Set by regToWx and null until getInstance runs; every send and query goes through it.
     */
    private IWXAPI api;


    /**
     * Every call unregisters the previous API, rebinds to the given context's application context
     * and registers again, so the shared instance always uses the latest context.
     */
    public static WeChatShareUtils getInstance(Context context) {
        if (weChatShareUtils == null) {
            weChatShareUtils = new WeChatShareUtils();
        }
        if (weChatShareUtils.api != null) {
            weChatShareUtils.api.unregisterApp();
        }
        weChatShareUtils.context = context.getApplicationContext();
        weChatShareUtils.regToWx();
        return weChatShareUtils;
    }
    public boolean isWxInstall(){
        boolean isInstall = api.isWXAppInstalled();
        IWXAPI api1 = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        boolean isInstall1 =api1.isWXAppInstalled();

        Log.e("isInstall", String.valueOf(isInstall)) ;
        Log.e("isInstall1", String.valueOf(isInstall1)) ;
        // The result depends on api alone; the second handle only feeds the log output above.
        return api != null && api.isWXAppInstalled();
    }
    //向微信注册
    private void regToWx() {
        // Passing true asks the SDK to check the app signature, and the same WECHAT_APP_ID is
        // registered so that responses route back to this app.
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
       boolean registered= api.registerApp(WECHAT_APP_ID);
        Log.e("install_i", String.valueOf(registered)) ;
    }

    //调用微信的接口，进行微信分享
    //text:要分享的文字内容
    public boolean shareText(String text, int scene) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // The text doubles as the message description; no title or thumbnail is sent.
        return share(textObj, text, scene);
    }

    //bitmap：原图，缩放为300x300后作为缩略图分享
    public boolean sharePic(Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        // Scales to 300x300 regardless of aspect ratio. The original is recycled here only when a
        // new bitmap came back; otherwise bmpToByteArray recycles it later.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        if (newBitmap != bitmap) {
            bitmap.recycle();
        }
        return share(imgObj, newBitmap, scene);
    }

    //webPageUrl:分享的网页地址；title:对话框内分享出去的标题；thumbBmp:缩略图；description:网页的缩略描述；scene:分享到微信对话或朋友圈
    public boolean shareUrl(String webPageUrl, String title,
                            Bitmap thumbBmp, String description, int scene) {
        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = webPageUrl;
        // Web page thumbnails are scaled to 150x150, smaller than the 300x300 used for images and
        // mini programs.
        Bitmap newBitmap = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        if (newBitmap != thumbBmp) {
            thumbBmp.recycle();
        }
        return share(webObj, title, newBitmap, description, scene);
    }

    //调用微信登陆的接口
    public void longinWx(final Context context) {
        final SendAuth.Req req = new SendAuth.Req();
        // The state string comes back unchanged in the auth response, so the callback can match it
        // to this request.
        req.scope = "snsapi_userinfo";
        req.state = "ziyou_20220913";
        api.sendReq(req);
    }

    /**
     * 小程序模块使用
     * @param pagePath 小程序页面路径
     * @param title 标题
     * @param thumbBmp 缩略图
     * @param description 描述
     * @param scene 分享场景
     * @return 是否发送成功
     */
    public boolean shareMiniProgram(String pagePath, String title,
                                    Bitmap thumbBmp, String description, int scene) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // pageUrl is fixed for every card; only pagePath varies per call.
        miniProgramObj.webpageUrl = pageUrl;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = id;     // 小程序原始id
        miniProgramObj.path = pagePath;            //小程序页面路径
        Bitmap newBitmap = Bitmap.createScaledBitmap(thumbBmp, 300, 300, true);
        if (newBitmap != thumbBmp) {
            thumbBmp.recycle();
        }
        return share(miniProgramObj, title, newBitmap, description, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject mediaObject,
                          Bitmap thumbBmp, int scene) {
        return share(mediaObject, null, thumbBmp, null, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject mediaObject,
                          String description, int scene) {
        return share(mediaObject, null, null, description, scene);
    }

    /**
     * A null title, description or thumbnail leaves that message field at its default, and a
     * thumbnail is recycled once converted. The transaction id is the current time in
     * milliseconds, so two sends within the same millisecond share an id. The return value is
     * whatever sendReq reports.
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject,
                          String title, Bitmap thumbBmp, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumbBmp != null) {
            byte[] thumbData = bmpToByteArray(thumbBmp, true);
            msg.thumbData = thumbData;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    public boolean isSupportWX() {
        int wxSdkVersion = api.getWXAppSupportAPI();
        // True when the installed client reports an API level at or above
        // TIMELINE_SUPPORTED_VERSION.
        return wxSdkVersion < TIMELINE_SUPPORTED_VERSION ? false : true;
    }


    /**
     * Crops to a square whose side is the shorter edge, taken from the top-left corner because
     * both source and destination rects start at 0,0. For example, a 300x200 bitmap yields its
     * 200x200 region at x 0 to 200. RGB_565 drops any alpha, and JPEG at quality 100 produces the
     * returned bytes.
     */
    private byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        int width = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();
        int height = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();

        Bitmap centerCropped = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(centerCropped);
        final Rect outRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, outRect, outRect, null);

        if (needRecycle) {
            bitmap.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        centerCropped.compress(Bitmap.CompressFormat.JPEG, 100, output);
        centerCropped.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
        return result;
    }

}
