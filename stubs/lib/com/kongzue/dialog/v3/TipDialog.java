package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * Stand-in for DialogV3's TipDialog (com.kongzue.dialog, served by no registry): a small centred
 * box with a spinner and a message, shown until doDismiss or, when a tip time is set, until that
 * time has passed.
 */
public class TipDialog extends BaseDialog {
    private final TextView messageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUp = this::doDismiss;
    private int tipTime;

    protected TipDialog(AppCompatActivity activity, String message) {
        super(new Dialog(activity));
        boolean ios = DialogSettings.style == DialogSettings.STYLE.STYLE_IOS;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(120));
        box.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(10));
        background.setColor(ios ? 0xCC000000 : Color.WHITE);
        box.setBackground(background);
        box.addView(new ProgressBar(activity), new LinearLayout.LayoutParams(dp(40), dp(40)));
        messageView = new TextView(activity);
        messageView.setTextColor(ios ? Color.WHITE : 0xFF333333);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(10), 0, 0);
        box.addView(messageView);
        setMessage(message);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows a wait tip at once; it stays until doDismiss unless a tip time is set. */
    public static TipDialog showWait(AppCompatActivity activity, String message) {
        return new TipDialog(activity, message).show();
    }

    /** Milliseconds from showing until the tip closes itself; 0 keeps it until doDismiss. */
    public TipDialog setTipTime(int tipTime) {
        this.tipTime = tipTime;
        if (dialog.isShowing()) countDown();
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Shows the tip (again, when it was closed) and starts its tip time afresh. */
    public TipDialog show() {
        dialog.show();
        countDown();
        return this;
    }

    @Override
    public void doDismiss() {
        handler.removeCallbacks(timeUp);
        super.doDismiss();
    }

    private void countDown() {
        handler.removeCallbacks(timeUp);
        if (tipTime > 0) handler.postDelayed(timeUp, tipTime);
    }
}
