/*
 * Static helpers for the screen height, the installed app's version name, shortening large counts
 * with BigDecimal, and opening the soft keyboard. They share no state beyond two constant
 * thresholds.
 */
package cn.galbedex.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.galbedex.common.BasicApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * These are the formatBigNum thresholds. BigDecimal keeps the comparisons exact for digit
     * strings of any length.
     */
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The installed app's version name, e.g. 1.0.0. */
    public static String getVersion() {
        Context context = BasicApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager does not know this package name, an empty version is returned
            // instead.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A count for display: below ten thousand as it is, then in 万 or 亿 with one decimal, e.g.
     * 860 stays 860, 12345 is 1.2万 and 150000000 is 1.5亿.
     */
    public static String formatBigNum(String num) {
        // num must be plain decimal text; any other text makes this constructor throw
        // NumberFormatException, which is not caught here.
        BigDecimal value = new BigDecimal(num);
        if (value.compareTo(TEN_THOUSAND) < 0) {
            return num;
        }
        if (value.compareTo(HUNDRED_MILLION) < 0) {
            // RoundingMode.DOWN truncates, so 19999 becomes 1.9万 rather than 2.0万.
            return value.divide(TEN_THOUSAND, 1, RoundingMode.DOWN).toPlainString() + "万";
        }
        return value.divide(HUNDRED_MILLION, 1, RoundingMode.DOWN).toPlainString() + "亿";
    }

    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, and the keyboard opens for a view that has input focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
