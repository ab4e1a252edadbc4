/*
 * Shows one product inside a shop entry of the shop search results, taking logo, title and price
 * from a ProductListVOListDTO. Rows are created through HOLDER_CREATOR like the other holders in
 * this package.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderShopProductsBinding;

import com.bumptech.glide.Glide;

public class SearchShopGoodsHolder extends CommonViewHolder<SearchShopsBean.RecordsDTO.ProductListVOListDTO> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SearchShopGoodsHolder>() {
        @Override
        public SearchShopGoodsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SearchShopGoodsHolder(parent.getContext(), parent);
        }

        @Override
        public SearchShopGoodsHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new SearchShopGoodsHolder(view, useExpand);
        }
    };

    private HolderShopProductsBinding binding;

    public SearchShopGoodsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_shop_products);
        binding = HolderShopProductsBinding.bind(itemView);
    }

    public SearchShopGoodsHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(SearchShopsBean.RecordsDTO.ProductListVOListDTO data, int position) {
        // An empty logo URL falls back to the launcher icon, not the default product picture that
        // MallProducerHolder and SearchGoodsHolder use.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : data.productLogoUrl)
                .into(binding.rivProductLogo);
        binding.tvProductName.setText(data.title);
        // The price is concatenated after a fixed prefix with no formatting, so "8.5" stays "8.5"
        // rather than becoming "8.50".
        binding.tvProductPrice.setText("\uffe5"+data.price);

    }
}
