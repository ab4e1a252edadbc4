/*
 * Shows one coupon: its amount, a title built from its use range and name, its validity period,
 * and an action label. The label's text, background and click behaviour depend on the coupon's
 * status. Status 1 makes the label clickable and attaches a handler that calls
 * RouteUtil.forwardMain(2). Statuses 2 and 3 show a grey label that cannot be clicked. Each of
 * these three branches sets both backgrounds and the label text, so a recycled holder takes on the
 * current coupon's look.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderMyCouponBinding;

public class CouponListHolder extends CommonViewHolder<CouponsBean.CouponBean> {

    /**
     * Factory with two entry points. The first inflates holder_my_coupon inside the parent, and
     * the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CouponListHolder>() {
        @Override
        public CouponListHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CouponListHolder(parent.getContext(), parent);
        }

        @Override
        public CouponListHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new CouponListHolder(itemView, attachToParent);
        }
    };
    private HolderMyCouponBinding binding;

    public CouponListHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_my_coupon);

        binding = HolderMyCouponBinding.bind(itemView);
    }

    public CouponListHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(CouponsBean.CouponBean couponsBean, int position) {
        TextView tvCouponPrice = binding.tvCouponPrice;
        // Concatenating with an empty string hands setText a CharSequence, so the text overload of
        // setText is used whatever the type of the price field.
        tvCouponPrice.setText(couponsBean.price + "");

        // useRange 1, 2 and 3 map to platform, product and shop labels. Any other value leaves the
        // label empty, so the title begins with " | ".
        String couponType = "";
        if (couponsBean.useRange == 1) {
            couponType = "全平台";
        } else if (couponsBean.useRange == 2) {
            couponType = "商品券";
        } else if (couponsBean.useRange == 3) {
            couponType = "店铺券";
        }

        binding.tvCouponTitle.setText(couponType + " | " + couponsBean.couponName);
        //未使用  去使用
        if (couponsBean.status == 1) {
            binding.tvUserdInfo.setText("去使用");
            binding.tvUserdInfo.setClickable(true);

            // The listener captures this couponsBean and is replaced on each bind. Use ranges 1, 2
            // and 3 all call RouteUtil.forwardMain(2), and any other use range does nothing when
            // tapped.
            binding.tvUserdInfo.setOnClickListener(view -> {
                if (couponsBean.useRange == 1) {//全平台
                    RouteUtil.forwardMain(2);
                } else if (couponsBean.useRange == 2) {//店铺券
                    RouteUtil.forwardMain(2);
                } else if (couponsBean.useRange == 3) {
                    RouteUtil.forwardMain(2);
                }
            });

            // Both backgrounds are set together. For example, a holder last used for a used coupon
            // and now bound to an unused one gets the normal left image and the blue label back.
            binding.llCouponLeft.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_coupon_left));
            binding.tvUserdInfo.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_normal_blue_12));
        } else if (couponsBean.status == 2) {  //已使用
            // A used coupon gets the unselected left image and the grey label background. The
            // expired branch below applies the same look with different text.
            binding.tvUserdInfo.setClickable(false);
            binding.llCouponLeft.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_coupon_unselect));
            binding.tvUserdInfo.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_normal_grey_12));
            binding.tvUserdInfo.setText("已使用");
        } else if (couponsBean.status == 3) {  //已过期
            binding.tvUserdInfo.setClickable(false);
            binding.llCouponLeft.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_coupon_unselect));
            binding.tvUserdInfo.setText("已过期");
            binding.tvUserdInfo.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.drawable.bg_normal_grey_12));
        }

        // The validity period is the start and end values joined by a hyphen, shown as received.
        // For example, start A and end B display as "A-B".
        binding.tvUserDate.setText(couponsBean.startTime + "-" + couponsBean.endTime);
    }

}
