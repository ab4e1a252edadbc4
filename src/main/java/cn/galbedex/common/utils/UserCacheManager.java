/*
 * Reads login state and the cached user profile from the default MMKV store. A non-empty token
 * counts as logged in, and the profile getters return an empty string when nothing is cached.
 */
package cn.galbedex.common.utils;

import android.text.TextUtils;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.User;

import com.tencent.mmkv.MMKV;

public class UserCacheManager {
    /**
     * Opens the login route as a side effect when the token is empty, then returns false.
     */
    public static boolean goLogin() {
        String val = MMKV.defaultMMKV().decodeString("ZIYOU_TOKEN", "");

        if (TextUtils.isEmpty(val)) {
            RouteUtil.forwardLogin();
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasLogin() {
        String val = MMKV.defaultMMKV().decodeString("ZIYOU_TOKEN", "");
        return !TextUtils.isEmpty(val);

    }


    public static void goUserAuth() {
    }

    public static void goMerchantAuth() {
    }

    public static User getUser() {
        return  MMKV.defaultMMKV().decodeParcelable("USERINFO",User.class);
    }


    public static String getUserName() {
        return  getUser() != null ? getUser().nickName : "";
    }


    public static String getUserLogo() {
        return  getUser() != null ? (TextUtils.isEmpty(getUser().headImgUrl) ? "" : getUser().headImgUrl) : "";
    }



}
