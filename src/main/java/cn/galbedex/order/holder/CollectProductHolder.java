/*
 * Shows one saved product as a list row with its title, price and logo taken from a
 * CollectProductBean. The creator below builds the holder in one of two ways: it inflates
 * holder_collect_product inside a parent, or it wraps a view that already exists. bindData
 * overwrites all three views on every call, so a recycled holder keeps nothing from the item it
 * showed before.
 */
package cn.galbedex.order.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.galbedex.common.net.model.response.CollectProductListBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.order.R;
import cn.galbedex.order.databinding.HolderCollectProductBinding;

import com.bumptech.glide.Glide;

public class CollectProductHolder extends CommonViewHolder<CollectProductListBean.CollectProductBean> {

    /**
     * Factory with two entry points. The (parent, viewType) path inflates holder_collect_product
     * using the parent's context, and the (itemView, attachToParent) path wraps a view that is
     * already inflated.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CollectProductHolder>() {
        @Override
        public CollectProductHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CollectProductHolder(parent.getContext(), parent);
        }

        @Override
        public CollectProductHolder createByViewGroupAndType(View itemView, boolean attachToParent) {
            return new CollectProductHolder(itemView, attachToParent);
        }
    };

    private HolderCollectProductBinding binding;

    /**
     * Inflates holder_collect_product and binds its views. Both constructors set binding, and
     * bindData depends on it.
     */
    public CollectProductHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_collect_product);
        binding = HolderCollectProductBinding.bind(itemView);
    }

    public CollectProductHolder(@NonNull View itemView, boolean attachToParent) {
        super(itemView, attachToParent);
        binding = HolderCollectProductBinding.bind(itemView);
    }

    @Override
    public void bindData(CollectProductListBean.CollectProductBean collectProductBean, int position) {
        binding.tvProductTitle.setText(collectProductBean.title);
        binding.tvProductPrice.setText(collectProductBean.price);
        // Glide fetches the URL asynchronously and ties the request to getContext(). Loading into
        // the same ImageView on a later bind replaces the earlier request, so a recycled row does
        // not end up with a stale logo.
        Glide.with(getContext()).load(collectProductBean.productLogoUrl).into(binding.ivProductLogo);
    }
}
