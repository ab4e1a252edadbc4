/*
 * Shows one product line of a delivery order's detail: its name, its price with a currency sign,
 * the chosen specification, the quantity and the logo, all from an OrderItemBean. The creator
 * inflates holder_delivery_order_detail or wraps a view it is given. bindData writes through the
 * binding that the inflating constructor sets up.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.DeliveryOrderDetail;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderDeliveryOrderDetailBinding;

import com.bumptech.glide.Glide;

public class DeliveryOrderDetailItemHolder extends CommonViewHolder<DeliveryOrderDetail.OrderItemBean> {

    /**
     * Factory with two entry points. The first inflates holder_delivery_order_detail inside the
     * parent, and the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryOrderDetailItemHolder>() {
        @Override
        public DeliveryOrderDetailItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new DeliveryOrderDetailItemHolder(parent.getContext(), parent);
        }

        @Override
        public DeliveryOrderDetailItemHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new DeliveryOrderDetailItemHolder(itemView, attachToParent);
        }
    };

    private HolderDeliveryOrderDetailBinding binding;

    public DeliveryOrderDetailItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order_detail);
        binding = HolderDeliveryOrderDetailBinding.bind(itemView);
    }

    public DeliveryOrderDetailItemHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(DeliveryOrderDetail.OrderItemBean orderDetailBean, int position) {
        binding.tvProductName.setText(orderDetailBean.productTitle);
        // Price and quantity get their prefixes through concatenation. For example, price 12.5 and
        // num 3 show as "￥12.5" and "×3".
        binding.tvProductPrice.setText("￥" + orderDetailBean.productPrice);
        binding.tvProductSpecifications.setText(orderDetailBean.productModelItemName);
        binding.tvProductCount.setText("×" + orderDetailBean.num);

        // TextUtils.isEmpty treats null and "" the same way, so either one loads the launcher icon
        // mipmap instead of starting a network load with no URL.
        Glide.with(getContext()).load(TextUtils.isEmpty(orderDetailBean.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : (orderDetailBean.productLogoUrl)).into(binding.rivProductLogo);
    }
}
