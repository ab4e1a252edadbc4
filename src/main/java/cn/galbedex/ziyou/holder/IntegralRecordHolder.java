/*
 * Shows one bonus-points record in a list. The inflating constructor binds holder_integral_record,
 * HOLDER_CREATOR builds holders for the adapter, and bindData maps a ResponseBonsRecord.RecordsDTO
 * onto the title, serial number, time and signed amount. Both the sign and the text colour depend
 * on incomeFlag, so the two stay in step.
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.ResponseBonsRecord;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.HolderIntegralRecordBinding;

public class IntegralRecordHolder extends CommonViewHolder<ResponseBonsRecord.RecordsDTO> {

    private HolderIntegralRecordBinding binding;

    public IntegralRecordHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_integral_record);
        binding=HolderIntegralRecordBinding.bind(itemView);
    }

    public IntegralRecordHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<IntegralRecordHolder>() {
        @Override
        public IntegralRecordHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new IntegralRecordHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public IntegralRecordHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new IntegralRecordHolder(viewToBeShown, isFixed);
        }
    };

    @Override
    public void bindData(ResponseBonsRecord.RecordsDTO data, int position) {
        // TextUtils.isEmpty covers both null and "", and either case shows a blank title.
        binding.tvChargeTitle.setText(TextUtils.isEmpty(data.type)?"":data.type);
        binding.tvOrderNum.setText(data.sn);
        binding.tvChargeTime.setText(data.createTime);
        // An incomeFlag of 0 gives a + prefix and any other value gives -. For example,
        // bonusNumber 20 shows "+20" with flag 0 and "-20" with flag 1.
        binding.tvIntegralChange.setText((data.incomeFlag==0?"+":"-")+data.bonusNumber);
        // This uses the same test as the sign, so "+" amounts are orange and all others blue.
        if (data.incomeFlag==0){
            binding.tvIntegralChange.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.normal_orange));
        }else {
            binding.tvIntegralChange.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.normal_blue));
        }
    }
}
