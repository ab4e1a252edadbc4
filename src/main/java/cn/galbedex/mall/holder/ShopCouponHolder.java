/*
 * Renders one coupon on a shop's home page as a price tab and a claim button. A status of 1 gives
 * the claimable look and wires the button to getCoupon on the hosting ShopHomeActivity with the
 * row position. Any other status gives the claimed look. The holder's context has to be a
 * ShopHomeActivity for the cast in the click handler to succeed.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.ResponseCouponInshop;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.activity.ShopHomeActivity;
import cn.galbedex.mall.databinding.HolderShopCouponBinding;

public class ShopCouponHolder extends CommonViewHolder<ResponseCouponInshop> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ShopCouponHolder>() {

        @Override
        public ShopCouponHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ShopCouponHolder(parent.getContext(), parent);
        }

        @Override
        public ShopCouponHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new ShopCouponHolder(itemView, isItem);
        }

    };


    private HolderShopCouponBinding binding;


    private CouponClick couponClick;


    public ShopCouponHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_shop_coupon);

        binding = HolderShopCouponBinding.bind(itemView);
    }

    public ShopCouponHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(final ResponseCouponInshop shops, int position) {

        // The price is prefixed with a full-width yen sign and shown as the raw field value.
        binding.tvCouponPrice.setText("￥" + shops.price);

        // Only status 1 is claimable; every other value, including 0 and unknown codes, takes the
        // claimed branch.
        if (shops.status == 1) {
            binding.tvCouponGet.setText("领取");
            binding.tvCouponPrice.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_shop_coupon_left));
            binding.tvCouponGet.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_shop_coupon_right));

            // The activity receives the adapter position captured at bind time, not a coupon id.
            binding.tvCouponGet.setOnClickListener((view) -> {
                ((ShopHomeActivity) getContext()).getCoupon(position);
            });

        } else {
            // Both background images are swapped on every bind, so a recycled row does not keep
            // the claimable look from an earlier coupon.
            binding.tvCouponGet.setText("已领");
            binding.tvCouponPrice.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_get_coupon_bg));
            binding.tvCouponGet.setBackground(getContext().getResources().getDrawable(cn.galbedex.common.R.mipmap.icon_coupon_hasget_right));

        }

    }

    public void setCouponClick(CouponClick coupon) {

        couponClick = coupon;
    }


    /**
     * Callback type stored by setCouponClick; its single argument is an int named as a coupon id.
     */
    public interface CouponClick {
        void getCoupon(int couponId);
    }
}
