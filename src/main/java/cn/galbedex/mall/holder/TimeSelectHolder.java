/*
 * Shows one delivery time slot in a selectable list, wrapping the slot text in a fixed
 * estimated-arrival phrase and mirroring its isCheck flag in a check box. The box is disabled, so
 * the selection changes only when the record is updated and the row is bound again.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.bean.TimeAreaBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderTimeSelectBinding;

public class TimeSelectHolder extends CommonViewHolder<TimeAreaBean> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<TimeSelectHolder>() {

        @Override
        public TimeSelectHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new TimeSelectHolder(parent.getContext(), parent);
        }

        @Override
        public TimeSelectHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new TimeSelectHolder(itemView, isItem);
        }

    };

    /**
     * Created from the inflated row in the first constructor and reused on every bind.
     */
    private HolderTimeSelectBinding binding;

    public TimeSelectHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_time_select);

        binding = HolderTimeSelectBinding.bind(itemView);

    }

    public TimeSelectHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(final TimeAreaBean timeAreaBean, int position) {

        // For example, a timeArea of "10:00-11:00" becomes 预计10:00-11:00送达.
        binding.tvSelectTime.setText("预计" + timeAreaBean.timeArea + "送达");

        binding.smoothcheckTime.setChecked(timeAreaBean.isCheck);

        // Disabled after its state is set, so a tap on the box itself never flips it.
        binding.smoothcheckTime.setEnabled(false);

    }


}
