/*
 * Shows one medicine detail picture per row. bindData receives the image URL as a plain String,
 * logs it, and loads it with Glide into the row's image view.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderMedicinalInfoBinding;

import com.bumptech.glide.Glide;

public class MedicinalInfoHolder extends CommonViewHolder<String> {

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<MedicinalInfoHolder>() {
        @Override
        public MedicinalInfoHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new MedicinalInfoHolder(parent.getContext(), parent);
        }

        @Override
        public MedicinalInfoHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new MedicinalInfoHolder(view, useExpand);
        }
    };

    private HolderMedicinalInfoBinding binding;

    public MedicinalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_medicinal_info);
        // The binding is created only after the superclass constructor has set itemView.
        binding = HolderMedicinalInfoBinding.bind(itemView);
    }

    public MedicinalInfoHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(String data, int position) {
        // Each bound URL is logged under the detail_pic tag at error level, once per bind,
        // including rebinds of recycled rows.
        Log.e("detail_pic", data);
        // No error image is given here, unlike CertificateHolder.
        Glide.with(getContext())
                .load(data)
                .into(binding.ivMedicinalInfo);
    }
}
