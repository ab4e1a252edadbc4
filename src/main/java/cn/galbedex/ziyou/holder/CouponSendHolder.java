/*
 * Supplies a recycler holder for the holder_send_coupon_palform layout. HOLDER_CREATOR builds
 * instances for an adapter, either by inflating into a parent or by wrapping a given view.
 * bindData writes no item fields, so each row shows the layout's own content.
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.HolderSendCouponPalformBinding;

public class CouponSendHolder extends CommonViewHolder {

    private HolderSendCouponPalformBinding binding;

    public CouponSendHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_send_coupon_palform);
        binding=HolderSendCouponPalformBinding.bind(itemView);
    }

    public CouponSendHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }
    /**
     * Adapters call the first method for inflated rows and the second for an existing view. The
     * isFixed flag is passed straight through to CommonViewHolder.
     */
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<CouponSendHolder>() {
        @Override
        public CouponSendHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new CouponSendHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public CouponSendHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new CouponSendHolder(viewToBeShown, isFixed);
        }
    };

    @Override
    public void bindData(Object data, int position) {

    }
}
