package cn.galbedex.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, shown on the calling (main) thread.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String msg) {
        show(context, msg);
    }
}
