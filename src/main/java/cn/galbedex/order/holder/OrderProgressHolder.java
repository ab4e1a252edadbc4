/*
 * Shows one order progress entry: the status name and the time of that step, taken from an
 * OrderProgressBean. The creator inflates holder_order_progress or wraps a view it is given.
 * bindData copies both strings into the binding that the inflating constructor creates.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.OrderProgressBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderOrderProgressBinding;

public class OrderProgressHolder extends CommonViewHolder<OrderProgressBean> {

    /**
     * Factory with two entry points. The first inflates holder_order_progress inside the parent,
     * and the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderProgressHolder>() {
        @Override
        public OrderProgressHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new OrderProgressHolder(parent.getContext(), parent);
        }

        @Override
        public OrderProgressHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new OrderProgressHolder(itemView, attachToParent);
        }
    };
    private HolderOrderProgressBinding binding;

    public OrderProgressHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_order_progress);
        binding = HolderOrderProgressBinding.bind(itemView);

    }

    public OrderProgressHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(OrderProgressBean orderProgressBean, int position) {
        // Both values are shown exactly as received, with no formatting and no fallback for empty
        // values. setText(null) shows empty text, so a null field leaves that line blank.
        binding.tvOrderProgress.setText(orderProgressBean.orderStatusName);
        binding.tvOrderProgressTime.setText(orderProgressBean.taskTime);
    }
}
