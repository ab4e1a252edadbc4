/*
 * Binds one item of a refund order (a product title and a product image) into a recycler-list row.
 * The shared creator builds the holder in one of two ways: by inflating the row layout into a
 * parent, or by wrapping an existing view. bindData then fills the title and loads the image
 * through Glide.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.RefundOrderListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderRefundMutiItemBinding;

import com.bumptech.glide.Glide;

public class RefundMultiItemHolder extends CommonViewHolder<RefundOrderListBean.RefundOrder.OrderItemVO> {
    private HolderRefundMutiItemBinding holderRefundItemBinding;

    /**
     * The viewType argument is ignored, so every row built from a parent uses the same layout.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<RefundMultiItemHolder>() {

        @Override
        public RefundMultiItemHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new RefundMultiItemHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public RefundMultiItemHolder createByViewGroupAndType(View view, boolean isItem) {
            return new RefundMultiItemHolder(view, isItem);
        }
    };

    public RefundMultiItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_muti_item);
        // The binding is created only here, from the freshly inflated itemView, and bindData reads
        // it.
        holderRefundItemBinding = HolderRefundMutiItemBinding.bind(itemView);
    }

    public RefundMultiItemHolder(View view, boolean isItem) {
        super(view, isItem);
    }

    @Override
    public void bindData(RefundOrderListBean.RefundOrder.OrderItemVO orderItem, int position) {
        // TextUtils.isEmpty treats a null URL as empty too, so both cases fall back to the icon.
        // The Glide request is scoped to the holder's context.
        holderRefundItemBinding.tvRefundProductItemName.setText(orderItem.productTitle);
        // Fall back to the launcher icon when the product has no logo
        Glide.with(getContext())
                .load(TextUtils.isEmpty(orderItem.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : orderItem.productLogoUrl)
                .into(holderRefundItemBinding.rivRefundProductItemName);
    }


}
