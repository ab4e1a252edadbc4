/*
 * Gives screen code typed references to the button, the EditText and the TextView of the
 * activity_order_remark layout. inflate inflates the layout without attaching through the
 * inflater, adds the root to the parent only when asked, and passes it to bind. bind finds the
 * three views in order and either builds the binding or throws with the name of the first missing
 * id.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ActivityOrderRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final EditText etInputRemark;

    @NonNull
    public final TextView tvInputNum;

    /**
     * Only stores the references. bind checks that each one exists before this is called, so the
     * fields are never null on a built binding.
     */
    private ActivityOrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
            @NonNull EditText etInputRemark, @NonNull TextView tvInputNum) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.etInputRemark = etInputRemark;
        this.tvInputNum = tvInputNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_remark, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all three ids below it. A missing id stops the
     * search at that view, and the later views are not looked up.
     */
    @NonNull
    public static ActivityOrderRemarkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so a break leaves the id of the view that was
            // not found, such as the btn_finish id when that button is absent.
            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.et_input_remark;
            EditText etInputRemark = ViewBindings.findChildViewById(rootView, id);
            if (etInputRemark == null) {
                break missingId;
            }

            id = R.id.tv_input_num;
            TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNum == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ActivityOrderRemarkBinding((LinearLayout) rootView, btnFinish, etInputRemark,
                    tvInputNum);
        }
        // Turns the stored id into its package:type/name resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
