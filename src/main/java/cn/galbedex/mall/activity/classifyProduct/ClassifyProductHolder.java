/*
 * Binds one product entry, with its shop, into a list row. Either constructor binds the row layout
 * to a view-binding object once. bindData then writes the text fields and loads two images through
 * Glide, using bundled placeholder images when a URL is empty.
 */
package cn.galbedex.mall.activity.classifyProduct;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderClassifyProductBinding;

import com.bumptech.glide.Glide;

public class ClassifyProductHolder extends CommonViewHolder<GoodsDetailBean.ProductsDTO> {
    /**
     * Factory with two entry points: one inflates the row layout into the given parent, the other
     * wraps a view that already exists. viewType is not consulted, so every row uses the same
     * layout.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ClassifyProductHolder>() {
        @Override
        public ClassifyProductHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ClassifyProductHolder(parent.getContext(), parent);
        }

        @Override
        public ClassifyProductHolder createByViewGroupAndType(View itemView, boolean createByView) {
            return new ClassifyProductHolder(itemView, createByView);
        }
    };
    private HolderClassifyProductBinding binding;

    public ClassifyProductHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.holder_classify_product);
        binding = HolderClassifyProductBinding.bind(itemView);
    }

    public ClassifyProductHolder(View itemView, boolean createByView) {
        super(itemView, createByView);
        binding = HolderClassifyProductBinding.bind(itemView);
    }

    @Override
    public void bindData(GoodsDetailBean.ProductsDTO detailDTO, int position) {
        binding.tvProductTitle.setText(detailDTO.title);
        binding.tvProductPrice.setText(detailDTO.price);
        // Glide accepts either a URL string or a resource id, so a null or empty logo URL loads
        // the default picture instead.
        Glide.with(getContext()).load(TextUtils.isEmpty(detailDTO.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_default_pic_logo : detailDTO.productLogoUrl).into(binding.ivProductLogo);
        // productShopVO and deliveryConfigVO are dereferenced directly, so bindData requires both
        // to be non-null.
        binding.tvShopTitle.setText(detailDTO.productShopVO.name);
        binding.tvDeliveryFee.setText("配送费￥" + detailDTO.deliveryConfigVO.fee);
        // Distance and unit are joined with no separator, e.g. 1.2 and km show as 1.2km.
        binding.tvShopDistance.setText(detailDTO.productShopVO.distance + detailDTO.productShopVO.unit);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(detailDTO.productShopVO.shopLogoUrl) ? cn.galbedex.common.R.mipmap.icon_ziyou_new : detailDTO.productShopVO.shopLogoUrl)
                .into(binding.rivShopLogo);
    }
}
