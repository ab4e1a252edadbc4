/*
 * Shows one picture of a review as a list row, loading the item's url field with Glide.
 * MyEvaHolder builds its horizontal picture strip from a CommonListAdapter created with this
 * class.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.MyEvaListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderEvaImageBinding;

import com.bumptech.glide.Glide;

public class EvaImageHolder extends CommonViewHolder<MyEvaListBean.Records.ProductCommentPictures> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<EvaImageHolder>() {
        @Override
        public EvaImageHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new EvaImageHolder(parent.getContext(), parent);
        }

        @Override
        public EvaImageHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new EvaImageHolder(view, useExpand);
        }
    };

    private HolderEvaImageBinding binding;

    public EvaImageHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_eva_image);
        // itemView is only readable once the superclass constructor has run, so the binding is
        // created from it right after the super call.
        binding = HolderEvaImageBinding.bind(itemView);
    }

    public EvaImageHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(MyEvaListBean.Records.ProductCommentPictures data, int position) {
        // Unlike CertificateHolder, no error image is given, so a failed load falls back to
        // nothing set by this code.
        Glide.with(getContext())
                .load(data.url)
                .into(binding.ivEvaImage);
    }
}
