package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for DialogV3's WaitDialog (com.kongzue.dialog, served by no registry): the wait tip,
 * shown at once and kept until doDismiss.
 */
public class WaitDialog extends TipDialog {
    private WaitDialog(AppCompatActivity activity, String message) {
        super(activity, message);
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        WaitDialog waitDialog = new WaitDialog(activity, message);
        waitDialog.show();
        return waitDialog;
    }
}
