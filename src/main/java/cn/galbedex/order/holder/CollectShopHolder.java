/*
 * Shows one saved shop as a list row with its name, score, monthly sales, distance and first
 * picture from a CollectShopBean. The creator inflates holder_collect_shop or wraps a view it is
 * given. bindData writes every field through the binding that the (Context, ViewGroup) constructor
 * creates, and uses small fallbacks for an empty distance or an empty picture list.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.CollectShopListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderCollectShopBinding;

import com.bumptech.glide.Glide;

public class CollectShopHolder extends CommonViewHolder<CollectShopListBean.CollectShopBean> {

    /**
     * Factory with two entry points. The first inflates holder_collect_shop inside the parent, and
     * the second wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CollectShopHolder>() {
        @Override
        public CollectShopHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CollectShopHolder(parent.getContext(), parent);
        }

        @Override
        public CollectShopHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new CollectShopHolder(itemView, attachToParent);
        }
    };

    private HolderCollectShopBinding binding;

    public CollectShopHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_collect_shop);
        binding = HolderCollectShopBinding.bind(itemView);
    }

    public CollectShopHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
    }

    @Override
    public void bindData(CollectShopListBean.CollectShopBean collectProductBean, int position) {
        binding.tvShopTitle.setText(collectProductBean.name);
        // The score gets its suffix through string concatenation, so a score of 4.8 shows as
        // "4.8分".
        binding.tvShopSore.setText(collectProductBean.score+"分");
        // The leading space keeps this label apart from the text before it. For example, moonSales
        // 120 shows as " 月售120".
        binding.tvShopMoonSales.setText(" 月售"+collectProductBean.moonSales);
        // A null or empty distance value shows "-". Otherwise value and unit are joined with no
        // space, so "1.2" and "km" give "1.2km".
        binding.tvShopDistance.setText(TextUtils.isEmpty(collectProductBean.value)?"-":(collectProductBean.value+collectProductBean.unit));
        // Only the first picture is shown, and an empty list loads the launcher icon mipmap
        // instead. pictureUrlList itself must be non-null, because size() is called on it.
        Glide.with(getContext()).load(collectProductBean.pictureUrlList.size() > 0 ? collectProductBean.pictureUrlList.get(0) : cn.galbedex.common.R.mipmap.ic_launcher).into(binding.rivShopLogo);
    }
}
