package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for DialogV3's button listener (com.kongzue.dialog, served by no registry).
 */
public interface OnDialogButtonClickListener {
    /** Returns true to keep the dialog open; false closes it. */
    boolean onClick(BaseDialog baseDialog, View v);
}
