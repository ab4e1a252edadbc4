/*
 * Renders one key/value line of a medicine description, writing MedicinalDescBean.key and value
 * into two text views. Rows are made through HOLDER_CREATOR like the other holders in this
 * package.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.bean.MedicinalDescBean;
import cn.galbedex.mall.databinding.HolderMedicinalDescBinding;

public class MedicinalDescHolder extends CommonViewHolder<MedicinalDescBean> {

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<MedicinalDescHolder>() {
        @Override
        public MedicinalDescHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new MedicinalDescHolder(parent.getContext(), parent);
        }

        @Override
        public MedicinalDescHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new MedicinalDescHolder(view, useExpand);
        }
    };

    private HolderMedicinalDescBinding binding;

    public MedicinalDescHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_medicinal_desc);
        // The binding is built from itemView after the super call, which is the first point at
        // which itemView can be used.
        binding = HolderMedicinalDescBinding.bind(itemView);
    }

    public MedicinalDescHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(MedicinalDescBean data, int position) {
        // Both fields are rewritten on every bind, so a recycled row shows only the current pair;
        // a null value shows as empty text in a TextView.
        binding.tvDescKey.setText(data.key);
        binding.tvDescValue.setText(data.value);
    }
}
