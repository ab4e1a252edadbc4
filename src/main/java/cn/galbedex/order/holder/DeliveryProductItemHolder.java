/*
 * Shows one OrderItemVO of an entry in the order list as a product title and logo. The creator
 * inflates holder_delivery_order_product_item or wraps a view it is given. bindData writes through
 * the view binding that the inflating constructor sets up.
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

public class DeliveryProductItemHolder extends CommonViewHolder<OrderListBean.OrderBean.OrderItemVO> {

    /**
     * Factory with two entry points. The first inflates holder_delivery_order_product_item inside
     * the parent, and the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryProductItemHolder>() {
        @Override
        public DeliveryProductItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new DeliveryProductItemHolder(parent.getContext(), parent);
        }

        @Override
        public DeliveryProductItemHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new DeliveryProductItemHolder(itemView, attachToParent);
        }
    };

    private HolderDeliveryOrderProductItemBinding binding;

    public DeliveryProductItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order_product_item);
        binding = HolderDeliveryOrderProductItemBinding.bind(itemView);
    }

    public DeliveryProductItemHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(OrderListBean.OrderBean.OrderItemVO orderItemVO, int position) {
        binding.tvProductItemName.setText(orderItemVO.productTitle);
        // A null or empty logo URL falls back to the icon_classify_default mipmap. For example,
        // productLogoUrl "" shows that default image rather than requesting an empty URL.
        Glide.with(getContext()).load(TextUtils.isEmpty(orderItemVO.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_classify_default : (orderItemVO.productLogoUrl)).into(binding.rivProductItemName);
    }
}
