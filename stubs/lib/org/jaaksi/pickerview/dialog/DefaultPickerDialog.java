/*
 * Builds a bottom-docked dialog with a cancel, title and confirm bar above picker.view(); only
 * onCreate creates the dialog, so it must run before showDialog. Confirm does nothing while
 * picker.canSelected() is false, and otherwise dismisses and calls picker.onConfirm. The title
 * starts empty and is set through getTitleView.
 */
package org.jaaksi.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.picker.BasePicker;

/**
 * Stand-in for jaaksi pickerview's DefaultPickerDialog (org.jaaksi.pickerview, served by no
 * registry): a full-width dialog at the bottom of the screen with cancel, title and confirm above
 * the picker. Confirm closes it and hands the picked value to the picker's listener, unless a
 * column is still being dragged; cancel closes it.
 */
public class DefaultPickerDialog implements IPickerDialog {
    private Dialog dialog;
    private TextView titleView;

    @Override
    public void onCreate(BasePicker picker) {
        Context context = picker.view().getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        TextView cancel = barText(context, "取消", 0xFF999999, padding);
        titleView = barText(context, "", 0xFF333333, padding);
        TextView confirm = barText(context, "确定", 0xFF1E88E5, padding);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (!picker.canSelected()) return;
            dialog.dismiss();
            picker.onConfirm();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(picker.view());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void showDialog() {
        dialog.show();
    }

    public TextView getTitleView() {
        return titleView;
    }

    private static TextView barText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
