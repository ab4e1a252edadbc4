/*
 * Fills one product line of a goods detail from a GoodsDetailBean.ProductsDTO: name, count, unit
 * price, specification text and logo. Values are shown as received with no arithmetic; count and
 * price sit behind fixed prefix characters.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderProductItemBinding;

import com.bumptech.glide.Glide;

public class ProductItemHolder extends CommonViewHolder<GoodsDetailBean.ProductsDTO> {

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ProductItemHolder>() {
        @Override
        public ProductItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ProductItemHolder(parent.getContext(), parent);
        }

        @Override
        public ProductItemHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new ProductItemHolder(view, useExpand);
        }
    };

    private HolderProductItemBinding binding;

    public ProductItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_product_item);
        binding = HolderProductItemBinding.bind(itemView);
    }

    public ProductItemHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(GoodsDetailBean.ProductsDTO data, int position) {

        binding.tvProductName.setText(data.title);
        // Count and price are concatenated raw. A currentCount of 2 and price "12.50" show as the
        // prefix with 2 and the prefix with 12.50; no line total is computed.
        binding.tvProductCount.setText("\u00d7" + data.currentCount);
        binding.tvProductPrice.setText("\uffe5" + data.price);
        // productModelItemIdString is displayed as received, with no lookup or formatting.
        binding.tvProductSpecifications.setText(data.productModelItemIdString);

        // An empty logo URL falls back to the common default picture.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_default_pic_logo : data.productLogoUrl)
                .into(binding.rivProductLogo);
    }
}
