/*
 * Opens a Material bottom sheet dialog whose window is as wide as the screen, half the display
 * height tall, and pinned to the bottom edge.
 */
package cn.galbedex.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import cn.galbedex.common.utils.DensityUtils;
import cn.galbedex.common.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HalfBottomSheetDialog extends BottomSheetDialog {

    public HalfBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public HalfBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected HalfBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The height chosen here is applied by the first setLayout, but the second setLayout below
        // replaces it, so the final height does not depend on it.
        int dp = Utils.getScreenHeight(this.getContext());
        int height = dp != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dp;
        //关键代码，从底部弹出的dialog，设置dialog的高度，宽度，以及位置。
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        DisplayMetrics ds = DensityUtils.getDisplayMetrics();
        // Half of heightPixels from the display metrics; for example 1920 pixels gives a
        // 960-pixel-tall window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ds.heightPixels / 2);

        // Bottom gravity anchors the half-height window to the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
    }
}
