/*
 * Shows an order item's title and logo just as DeliveryProductItemHolder does, but inflates its
 * own layout, holder_delivery_order_product_single_item. The creator either inflates that layout
 * inside a parent or wraps a view it is given. bindData then fills the two views from an
 * OrderItemVO.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.OrderListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderDeliveryOrderProductItemBinding;

import com.bumptech.glide.Glide;

public class DeliveryProductSingleItemHolder extends CommonViewHolder<OrderListBean.OrderBean.OrderItemVO> {

    /**
     * Factory with two entry points. The first inflates the single-item layout inside the parent,
     * and the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryProductSingleItemHolder>() {
        @Override
        public DeliveryProductSingleItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new DeliveryProductSingleItemHolder(parent.getContext(), parent);
        }

        @Override
        public DeliveryProductSingleItemHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new DeliveryProductSingleItemHolder(itemView, attachToParent);
        }
    };

    private HolderDeliveryOrderProductItemBinding binding;

    public DeliveryProductSingleItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order_product_single_item);
        // The binding class generated for the other layout is reused here. Its bind() looks views
        // up by id, so holder_delivery_order_product_single_item must contain views with the ids
        // tvProductItemName and rivProductItemName, or bind() throws.
        binding = HolderDeliveryOrderProductItemBinding.bind(itemView);
    }

    public DeliveryProductSingleItemHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(OrderListBean.OrderBean.OrderItemVO orderItemVO, int position) {
        binding.tvProductItemName.setText(orderItemVO.productTitle);
        // A null or empty logo URL loads the icon_classify_default mipmap instead of a remote
        // image.
        Glide.with(getContext()).load(TextUtils.isEmpty(orderItemVO.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_classify_default : (orderItemVO.productLogoUrl)).into(binding.rivProductItemName);
    }
}
