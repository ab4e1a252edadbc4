/*
 * Hosts a picker view inside a bottom-anchored dialog with cancel and confirm buttons and a title.
 * The picker library calls onCreate first, which builds the layout and the Dialog. showDialog and
 * the button handling depend on that call, because dialog and the button fields stay null until it
 * runs. Confirm first asks the optional OnPickerChooseListener for permission, then dismisses the
 * dialog and passes the confirmation to the picker. Cancel dismisses the dialog and then notifies
 * the listener.
 */
package cn.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galbedex.common.R;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;

/**
 * 滚动选择器对话框
 *
 */
public class PickerDialog implements IPickerDialog, View.OnClickListener {
    /**
     * This field is static, so a change applies to every PickerDialog built afterwards. It is read
     * once, in onCreate.
     */
    public static boolean sDefaultCanceledOnTouchOutside = true;

    private Dialog dialog;
    private TextView mBtnCancel, mBtnConfirm, mTvTitle;
    protected OnPickerChooseListener mOnPickerChooseListener;
    private BasePicker picker;

    public void setOnPickerChooseListener(OnPickerChooseListener onPickerChooseListener){
        this.mOnPickerChooseListener = onPickerChooseListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onCreate(BasePicker picker) {
        this.picker = picker;

        LinearLayout contentView = picker.view();
        Context context = contentView.getContext();
        LinearLayout topView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pickerview_custom, null);

        mBtnCancel = topView.findViewById(R.id.btn_cancel);
        mBtnConfirm = topView.findViewById(R.id.btn_confirm);
        mTvTitle = topView.findViewById(R.id.tv_title);

        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        // Index 2 makes the picker view the third child of the inflated top layout. The layout
        // must already hold at least two children, or addView throws.
        topView.addView(contentView, 2);

        dialog = new Dialog(context, R.style.dialog_pickerview) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // This refers to the outer dialog field, which is already assigned by the time the
                // Dialog's onCreate runs on first show.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        dialog.setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside);
        dialog.setContentView(topView);
    }

    @Override
    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // While the picker cannot be selected, both buttons are ignored.
        if (!picker.canSelected()) return;
        if (v == getBtnConfirm()) {  // 确定按钮
            // A listener that returns false keeps the dialog open and skips picker.onConfirm.
            if (mOnPickerChooseListener==null||mOnPickerChooseListener.onConfirm()){
                dialog.dismiss();
                picker.onConfirm();
            }
        } else if (v == getBtnCancel()) {
            onCancel();
            if (mOnPickerChooseListener != null) {
                mOnPickerChooseListener.onCancel();
            }
        }
    }


    public View getBtnCancel() {
        return mBtnCancel;
    }

    public View getBtnConfirm() {
        return mBtnConfirm;
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void onCancel(){
        dialog.dismiss();
    }
}
