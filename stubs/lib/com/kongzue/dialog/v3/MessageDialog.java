package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

/**
 * Stand-in for DialogV3's MessageDialog (com.kongzue.dialog, served by no registry): an
 * android.app.AlertDialog with a title, a message, an OK button and an optional cancel button,
 * shown at once. A button's listener decides whether the dialog closes (false closes it, as does a
 * button with no listener). The setters may come after show: they change the shown dialog.
 */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;
    private TextInfo titleTextInfo;
    private TextInfo buttonTextInfo;
    private TextInfo buttonPositiveTextInfo;
    private DialogSettings.STYLE style = DialogSettings.style;

    private MessageDialog(AlertDialog dialog) {
        super(dialog);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        return show(activity, title, message, okButton, null);
    }

    /** A null cancelButton shows no cancel button. */
    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton,
                                     String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        MessageDialog messageDialog = new MessageDialog(builder.create());
        messageDialog.dialog.show();
        // Replaces the AlertDialog's own handler, which would close the dialog whatever the listener says.
        messageDialog.button(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> messageDialog.click(messageDialog.okListener, v));
        messageDialog.button(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> messageDialog.click(messageDialog.cancelListener, v));
        messageDialog.useLook();
        return messageDialog;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MessageDialog setTitleTextInfo(TextInfo titleTextInfo) {
        this.titleTextInfo = titleTextInfo;
        useLook();
        return this;
    }

    /** The look of the buttons other than OK. */
    public MessageDialog setButtonTextInfo(TextInfo buttonTextInfo) {
        this.buttonTextInfo = buttonTextInfo;
        useLook();
        return this;
    }

    /** The look of the OK button. */
    public MessageDialog setButtonPositiveTextInfo(TextInfo buttonPositiveTextInfo) {
        this.buttonPositiveTextInfo = buttonPositiveTextInfo;
        useLook();
        return this;
    }

    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        useLook();
        return this;
    }

    private void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) doDismiss();
    }

    private TextView button(int which) {
        return ((AlertDialog) dialog).getButton(which);
    }

    private void useLook() {
        int titleId = dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleView = titleId == 0 ? null : dialog.findViewById(titleId);
        TextView messageView = dialog.findViewById(android.R.id.message);
        int gravity = style == DialogSettings.STYLE.STYLE_IOS ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        if (titleView != null) titleView.setGravity(gravity);
        if (messageView != null) messageView.setGravity(gravity);
        useTextInfo(titleView, titleTextInfo);
        useTextInfo(button(DialogInterface.BUTTON_NEGATIVE), buttonTextInfo);
        useTextInfo(button(DialogInterface.BUTTON_POSITIVE), buttonPositiveTextInfo);
    }
}
