/*
 * Shows one refund order card. The card holds a nested list of the refund's products, the total
 * item count, the refund amount, the refund number with a copy button, the creation time, the
 * status text, and a right-hand action button chosen by the refund flag. bindData hands off to
 * showButtonUi, which builds a new layout manager and adapter for the nested list on every bind,
 * then fills in the texts and attaches click listeners. The button's default text colours are
 * captured once in the inflating constructor, so flags 0 and 2 can restore them after flag 1 or 99
 * has tinted the button.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.RefundOrderListBean;
import cn.galbedex.common.utils.ClipboardHelper;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.activity.RefundOrderActivity;
import cn.galbedex.order.databinding.HolderRefundListBinding;

public class RefundListHolder extends CommonViewHolder<RefundOrderListBean.RefundOrder> {

    /**
     * Factory with two entry points. The first inflates holder_refund_list inside the parent, and
     * the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<RefundListHolder>() {
        @Override
        public RefundListHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundListHolder(parent.getContext(), parent);
        }

        @Override
        public RefundListHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new RefundListHolder(itemView, attachToParent);
        }
    };
    private HolderRefundListBinding holderRefundListBinding;
    /**
     * The adapter for the nested product list. It is replaced on every bind, so it holds only the
     * current refund's items.
     */
    private CommonListAdapter commonListAdapter;
    /**
     * The text colours from the layout, read before any bind changes them. They are used to undo
     * the black_3 colour that flags 1 and 99 apply.
     */
    private ColorStateList defaultRightTextColors;

    public RefundListHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_list);
        holderRefundListBinding = HolderRefundListBinding.bind(itemView);
        defaultRightTextColors = holderRefundListBinding.btnRight.getTextColors();
    }

    public RefundListHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(RefundOrderListBean.RefundOrder orderBean, int position) {
        showButtonUi(orderBean,position);
    }

    private void showButtonUi(RefundOrderListBean.RefundOrder orderBean, int position) {
        int totalCount = 0;
        // More than one product turns the nested list into a horizontal strip of
        // RefundMultiItemHolder cells. One product or none gives a vertical list of
        // RefundItemHolder rows. orderItemVOS must be non-null, because size() is called on it
        // first.
        if(orderBean.orderItemVOS.size() > 1){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holderRefundListBinding.recyclerviewRefund.setLayoutManager(linearLayoutManager);
            commonListAdapter =  new CommonListAdapter<RefundOrderListBean.RefundOrder.OrderItemVO>(RefundMultiItemHolder.class);
        }else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holderRefundListBinding.recyclerviewRefund.setLayoutManager(linearLayoutManager);
            commonListAdapter =  new CommonListAdapter<RefundOrderListBean.RefundOrder.OrderItemVO>(RefundItemHolder.class);
        }
        holderRefundListBinding.recyclerviewRefund.setAdapter(commonListAdapter);

        // The total quantity is the sum of num over every item. For example, nums 2 and 3 give
        // "共5件", and an empty list gives "共0件".
        for (RefundOrderListBean.RefundOrder.OrderItemVO orderItemVO : orderBean.orderItemVOS) {
            totalCount+=orderItemVO.num;
        }

        holderRefundListBinding.tvTotalCount.setText("共"+totalCount+"件");
        holderRefundListBinding.tvTotalPrice.setText("￥"+orderBean.refundAmount);

        commonListAdapter.setDataList(orderBean.orderItemVOS);
        holderRefundListBinding.tvRefundOrderno.setText(orderBean.refundSn);
        holderRefundListBinding.tvOrderTime.setText(orderBean.createTime);
        holderRefundListBinding.tvRefundStatus.setText(orderBean.flagName);

        // The copy handler reads the number back from tvRefundOrderno, which this bind has just
        // set to refundSn. It puts the number on the clipboard under the label "退款单号" and then
        // shows a toast.
        holderRefundListBinding.ivCopyOrderno.setOnClickListener(v -> {
            String refundOrderNo = holderRefundListBinding.tvRefundOrderno.getText().toString();
            ClipboardHelper.getInstance(getContext()).copyText("退款单号",refundOrderNo);
            ToastUtils.show(getContext(),"复制成功");
        });
        // Tapping any product in the nested list opens this refund's detail. The tapped item's
        // position is not used.
        commonListAdapter.setOnItemClickListen((view, position1) -> {
            RouteUtil.Order.forwardRefundOrderDetail(orderBean.refundSn);
        });

        // The flag picks the button. Flag 0 cancels. Flags 1 and 99 open the detail with a black_3
        // label. Flag 2 also opens the detail but keeps the default colours. Any other flag leaves
        // the text, colour and listener as an earlier bind set them.
        switch (orderBean.flag){
            case 0: //取消
                holderRefundListBinding.btnRight.setText("取消");
                holderRefundListBinding.btnRight.setTextColor(defaultRightTextColors);
                // Cancelling is passed to the hosting screen along with the position captured at
                // bind time. The holder's context must therefore be a RefundOrderActivity, or the
                // cast throws ClassCastException when the button is tapped.
                holderRefundListBinding.btnRight.setOnClickListener(v -> {
                    ((RefundOrderActivity)getContext()).cancelRefund(position);
                });
                break;
            case 1:
            case 99: //退款详情
                holderRefundListBinding.btnRight.setText("退款详情");
                holderRefundListBinding.btnRight.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.black_3));
                holderRefundListBinding.btnRight.setOnClickListener(v -> {
                    RouteUtil.Order.forwardRefundOrderDetail(orderBean.refundSn);
                });
                break;
            case 2: //退款
                holderRefundListBinding.btnRight.setText("退款");
                holderRefundListBinding.btnRight.setTextColor(defaultRightTextColors);
                holderRefundListBinding.btnRight.setOnClickListener(v -> {
                    RouteUtil.Order.forwardRefundOrderDetail(orderBean.refundSn);
                });
                break;
            default:
                break;
        }
    }
}
