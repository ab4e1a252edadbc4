/*
 * Gives screen code typed references to four child views of the activity_pay_center layout and to
 * its LinearLayout root. inflate inflates the layout and hands the root to bind. bind searches the
 * root's descendants for each id in declaration order and returns a binding only when all four are
 * present, otherwise it throws with the name of the first missing id.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ActivityPayCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two LinearLayout fields, llAliPay and llWechatPay, share a type. They are kept apart only by
     * the ids used in bind, so a swapped lookup would still compile.
     */
    @NonNull
    public final LinearLayout llAliPay;

    @NonNull
    public final LinearLayout llWechatPay;

    /**
     * Two TextView fields follow and are likewise told apart only by their ids, tv_serplus_time
     * and tv_total_money.
     */
    @NonNull
    public final TextView tvSerplusTime;

    @NonNull
    public final TextView tvTotalMoney;

    private ActivityPayCenterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWechatPay,
            @NonNull TextView tvSerplusTime, @NonNull TextView tvTotalMoney) {
        this.rootView = rootView;
        this.llAliPay = llAliPay;
        this.llWechatPay = llWechatPay;
        this.tvSerplusTime = tvSerplusTime;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root instead of the parent. The parent, if
        // any, only supplies the layout params for it.
        View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order. If ll_ali_pay is present but ll_wechat_pay is not, the block
     * is left with the ll_wechat_pay id, and tv_serplus_time and tv_total_money are never searched
     * for.
     */
    @NonNull
    public static ActivityPayCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ll_ali_pay;
            LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
            if (llAliPay == null) {
                break missingId;
            }

            id = R.id.ll_wechat_pay;
            LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (llWechatPay == null) {
                break missingId;
            }

            id = R.id.tv_serplus_time;
            TextView tvSerplusTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSerplusTime == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast requires the root to be a
            // LinearLayout.
            return new ActivityPayCenterBinding((LinearLayout) rootView, llAliPay, llWechatPay,
                    tvSerplusTime, tvTotalMoney);
        }
        // The resource name in package:type/name form makes the exception name the missing view by
        // its id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
