package cn.galbedex.common.utils;

import android.text.TextUtils;

public class TextUtil {

    /** False for null, blank text and the text "null", which location results can carry. */
    public static boolean isValidate(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim()) && !"null".equalsIgnoreCase(text.trim());
    }
}
