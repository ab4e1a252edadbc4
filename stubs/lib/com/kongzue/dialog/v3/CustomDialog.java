/*
 * Inflates the caller's layout and hands it to OnBindView before the window is set up. The window
 * is sized only in show, so setFullScreen must be called before show to have any effect.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for DialogV3's CustomDialog (com.kongzue.dialog, served by no registry): a dialog
 * showing the caller's layout, handed to the caller's OnBindView once inflated; shown by show(),
 * centred, or over the whole screen when full screen.
 */
public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private boolean fullScreen;

    private CustomDialog(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        super(new Dialog(activity));
        View view = LayoutInflater.from(activity).inflate(layoutResId, new FrameLayout(activity), false);
        onBindView.onBind(this, view);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, view.getLayoutParams());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutResId, onBindView);
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CustomDialog show() {
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(size, size);
        dialog.show();
        return this;
    }
}
