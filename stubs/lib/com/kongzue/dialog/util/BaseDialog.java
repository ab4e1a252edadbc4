package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for DialogV3's BaseDialog (com.kongzue.dialog, served by no registry): the dialog that
 * the listeners receive. Each v3 dialog is an android.app.Dialog underneath.
 */
public abstract class BaseDialog {
    protected final Dialog dialog;

    protected BaseDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Closes the dialog; closing a closed one does nothing. */
    public void doDismiss() {
        dialog.dismiss();
    }

    /** Draws view's text as info says; a null info or an unset value changes nothing. */
    protected static void useTextInfo(TextView view, TextInfo info) {
        if (view == null || info == null) return;
        if (info.fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.fontSize);
        if (info.hasFontColor) view.setTextColor(info.fontColor);
        if (info.gravity != -1) view.setGravity(info.gravity);
        if (info.hasBold) view.setTypeface(Typeface.create(view.getTypeface(), info.bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    protected int dp(float value) {
        return Math.round(value * dialog.getContext().getResources().getDisplayMetrics().density);
    }
}
