package cn.galbedex.common.utils;

import android.util.DisplayMetrics;

import cn.galbedex.common.BasicApplication;

/**
 * Display size and dp conversion for the application's current configuration.
 */
public class DensityUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return BasicApplication.getContext().getResources().getDisplayMetrics();
    }

    /** Rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }
}
