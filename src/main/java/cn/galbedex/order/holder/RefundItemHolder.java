/*
 * Shows one product of a refund order as a title and a logo. RefundListHolder uses this holder for
 * its nested product list when a refund has one item or none, and stacks the rows vertically.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.RefundOrderListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderRefundItemBinding;

import com.bumptech.glide.Glide;

public class RefundItemHolder extends CommonViewHolder<RefundOrderListBean.RefundOrder.OrderItemVO> {

    /**
     * Factory with two entry points. The first inflates holder_refund_item inside the parent, and
     * the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<RefundItemHolder>() {
        @Override
        public RefundItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundItemHolder(parent.getContext(), parent);
        }

        @Override
        public RefundItemHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new RefundItemHolder(itemView, attachToParent);
        }
    };
    private HolderRefundItemBinding holderRefundItemBinding;

    public RefundItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_item);
        holderRefundItemBinding = HolderRefundItemBinding.bind(itemView);
    }

    public RefundItemHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(RefundOrderListBean.RefundOrder.OrderItemVO orderItemVO, int position) {
        holderRefundItemBinding.tvRefundTitle.setText(orderItemVO.productTitle);
        // A null or empty logo URL loads the launcher icon mipmap instead of a remote image.
        Glide.with(getContext()).load(TextUtils.isEmpty(orderItemVO.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : (orderItemVO.productLogoUrl)).into(holderRefundItemBinding.rivProductLogo);
    }
}
