/*
 * Shows one coupon in a selectable coupon list: a range label with the coupon name, the validity
 * window, the price and a checked state. The check box only mirrors the record's isChecked flag
 * and is disabled, so the selection changes only when the list owner updates the record and the
 * row is bound again.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderSelectCouponBinding;

public class SelectCouponHolder extends CommonViewHolder<CouponsBean.CouponBean> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SelectCouponHolder>() {

        @Override
        public SelectCouponHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SelectCouponHolder(parent.getContext(), parent);
        }

        @Override
        public SelectCouponHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new SelectCouponHolder(itemView, isItem);
        }

    };

    private HolderSelectCouponBinding binding;


    private OnCustomClick customClick;

    public SelectCouponHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_select_coupon);

        binding = HolderSelectCouponBinding.bind(itemView);
    }

    public SelectCouponHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(CouponsBean.CouponBean couponBean, int position) {

        // Maps useRange codes to a label: 1 is whole platform, 2 is product coupon and 3 is shop
        // coupon. Any other value leaves the label empty, so the title becomes " | " followed by
        // the coupon name.
        String couponRange = "";
        if (couponBean.useRange == 1) {
            couponRange = "全平台";
        } else if (couponBean.useRange == 2) {
            couponRange = "商品券";
        } else if (couponBean.useRange == 3) {
            couponRange = "店铺券";
        }

        binding.tvCouponTitle.setText(couponRange + " | " + couponBean.couponName);

        // Start and end times are joined with a hyphen exactly as received, with no date
        // formatting.
        binding.tvUserDate.setText(couponBean.startTime + "-" + couponBean.endTime);
        // Appending an empty string turns the numeric price into text.
        binding.tvCouponPrice.setText(couponBean.price + "");

        binding.smoothCheckBox.setChecked(couponBean.isChecked);
        // Disabled so a tap on the box cannot flip it; its state comes only from isChecked on each
        // bind.
        binding.smoothCheckBox.setEnabled(false);
    }


    public void setOnCustomClick(OnCustomClick click) {
        customClick = click;
    }


    /**
     * Callback contract that carries a row position and the new checked state.
     */
    public interface OnCustomClick {
        void checked(int position, boolean isCheck);
    }
}
