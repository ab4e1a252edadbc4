/*
 * Shows a sign-in points popup with a message and a confirm button. Builder collects the message,
 * the confirm label and the listener. create then sets the layout, binds the views through
 * initView, copies those values in and fixes the content width. Pressing confirm dismisses the
 * dialog before it notifies the listener.
 */
package cn.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.galbedex.common.R;

/**
 * 新增用户签到领积分弹窗
 */
public class SignInDialog extends Dialog {
    private TextView tvAddIntegral;
    private TextView tvConfirm;
    private OnDialogClickListener mDialogClickListener;

    public SignInDialog(Context context) {
        this(context, R.style.TipDialog);
    }

    public SignInDialog(Context context, int theme) {
        super(context, theme);
    }

    protected SignInDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This must run after setContentView; otherwise findViewById returns null and setting the
     * click listener fails.
     */
    private void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);
        tvAddIntegral = findViewById(R.id.tv_add_integral);
        tvConfirm.setOnClickListener((v)-> {
            dismiss();
            if (mDialogClickListener!=null) {
                mDialogClickListener.onConfirm();
            }
        });
    }

    public static class Builder {
        private Context mContext;
        private String message;
        private String confirm;
        private OnDialogClickListener dialogClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public SignInDialog create() {
            final SignInDialog dialog = new SignInDialog(mContext);
            dialog.setContentView(R.layout.dialog_alert_signin);
            dialog.initView();
            // Unless a non-empty label was given through setDialogClickListener, confirm is still
            // null here, and it replaces the layout's own button text.
            dialog.tvConfirm.setText(confirm);
            dialog.tvAddIntegral.setText(message);
            dialog.mDialogClickListener = dialogClickListener;
            ViewGroup contentWrap = dialog.findViewById(R.id.contentWrap);
            // The cast assumes contentWrap's parent is a FrameLayout. The width is forced to the
            // dp_270 dimension, converted to pixels.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentWrap.getLayoutParams();
            float marginWidth = mContext.getResources().getDimensionPixelSize(R.dimen.dp_270);
            layoutParams.width = (int) marginWidth;
            contentWrap.setLayoutParams(layoutParams);
            return dialog;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDialogClickListener(String confirm,
                OnDialogClickListener dialogClickListener) {
            // An empty or null label keeps any earlier label, while the listener is replaced even
            // when it is null.
            if (!TextUtils.isEmpty(confirm)) {
                this.confirm = confirm;
            }
            this.dialogClickListener = dialogClickListener;
            return this;
        }
    }


    /**
     * Called only after the dialog has already been dismissed.
     */
    public interface OnDialogClickListener {
        /**
         * 确认返回
         */
        void onConfirm();
    }

}
