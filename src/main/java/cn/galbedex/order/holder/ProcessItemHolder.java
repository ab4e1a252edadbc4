/*
 * Shows one entry of a refund's processing history: its reason, creation time and remark from a
 * RefundDetailInfo.HistoryDTO. The creator inflates holder_refund_process or wraps a view it is
 * given. bindData writes the three strings through holderRefundProcessBinding, which the inflating
 * constructor creates.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.RefundDetailInfo;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderRefundProcessBinding;

public class ProcessItemHolder extends CommonViewHolder<RefundDetailInfo.HistoryDTO> {

    /**
     * Factory with two entry points. The first inflates holder_refund_process inside the parent,
     * and the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ProcessItemHolder>() {
        @Override
        public ProcessItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ProcessItemHolder(parent.getContext(), parent);
        }

        @Override
        public ProcessItemHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new ProcessItemHolder(itemView, attachToParent);
        }
    };
    private HolderRefundProcessBinding holderRefundProcessBinding;

    public ProcessItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_process);
        holderRefundProcessBinding = HolderRefundProcessBinding.bind(itemView);
    }
    public ProcessItemHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(RefundDetailInfo.HistoryDTO history, int position) {
        // All three fields are written on every bind, so a recycled row does not keep the previous
        // entry's text. A null field leaves its view empty.
        holderRefundProcessBinding.tvRefundProcessReason.setText(history.reason);
        holderRefundProcessBinding.tvProcessItemTime.setText(history.createTime);
        holderRefundProcessBinding.tvProcessDesc.setText(history.remark);
    }

}
