/*
 * Displays one home-page category tile. The inflating constructor binds item_holder_main_class,
 * HOLDER_CREATOR produces holders for the adapter, and bindData sets the title and icon from an
 * IndexClassifyAreaBean.
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.request.IndexClassifyAreaBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ItemHolderMainClassBinding;

import com.bumptech.glide.Glide;

public class MainClassHolder extends CommonViewHolder<IndexClassifyAreaBean> {

    private ItemHolderMainClassBinding binding;

    public MainClassHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_holder_main_class);
        binding=ItemHolderMainClassBinding.bind(itemView);
    }

    public MainClassHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }

    public static ViewHolderCreator HOLDER_CREATOR= new ViewHolderCreator<MainClassHolder>() {
        @Override
        public MainClassHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new MainClassHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public MainClassHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new MainClassHolder(viewToBeShown,isFixed);
        }
    };


    @Override
    public void bindData(IndexClassifyAreaBean data, int position) {
        binding.tvMainclassTitle.setText(data.className);
        // Glide loads the icon asynchronously and ties the request to this context's lifecycle.
        // Calling into() on the same ImageView replaces any pending load from the row's previous
        // item, so recycled tiles don't flash a stale icon.
        Glide.with(getContext()).load(data.iconUrl).into(binding.ivIconMainClsss);
    }

}
