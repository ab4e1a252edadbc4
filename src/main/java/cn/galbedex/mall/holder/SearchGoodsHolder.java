/*
 * Fills one product card in the search results. It sets the product logo, title, shop name, price,
 * distance, sales, delivery fee, shop score and delivery terms, then makes the card open the goods
 * detail page. Shop fields come from productShopVO and delivery fields from deliveryConfigVO.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderGoodsSearchBinding;

import com.bumptech.glide.Glide;

public class SearchGoodsHolder extends CommonViewHolder<ProductBean.Records> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SearchGoodsHolder>() {
        @Override
        public SearchGoodsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SearchGoodsHolder(parent.getContext(), parent);
        }

        @Override
        public SearchGoodsHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new SearchGoodsHolder(view, useExpand);
        }
    };


    private HolderGoodsSearchBinding binding;

    public SearchGoodsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_goods_search);
        binding = HolderGoodsSearchBinding.bind(itemView);
    }

    public SearchGoodsHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(ProductBean.Records data, int position) {
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_default_pic_logo : data.productLogoUrl)
                .into(binding.rivProductLogo);
        binding.tvProductTitle.setText(data.title);
        binding.tvShopName.setText(data.productShopVO.name);
        binding.tvProductPrice.setText(data.price);
        // Distance always gets a literal km suffix, unlike MallProducerHolder, which appends the
        // shop's own unit. An empty distance shows nothing.
        binding.tvDeliveryDistance.setText(TextUtils.isEmpty(data.productShopVO.distance) ? "" : data.productShopVO.distance + "km");
        binding.tvMouthSaleso.setText("\u6708\u552e" + data.sales);
        binding.tvDeliveryFee.setText("\u914d\u9001\u8d39\uffe5" + data.deliveryConfigVO.fee);
        binding.tvShopScore.setText(data.productShopVO.score + "\u5206");
        // amount and distance from deliveryConfigVO are joined on one line with " | ", each
        // followed by a fixed label, and the distance also carries km.
        binding.tvProductAttr.setText(data.deliveryConfigVO.amount + "\u5143\u8d77\u9001" + " | " + data.deliveryConfigVO.distance + "km\u5185\u8d77\u9001");
        // Both branches issue an explicit load, default picture included, so a recycled card never
        // keeps the previous shop's logo.
        if (data.productShopVO != null && !TextUtils.isEmpty(data.productShopVO.shopLogoUrl)) {
            Glide.with(getContext())
                    .load(data.productShopVO.shopLogoUrl)
                    .into(binding.rivShopLogo);
        } else {
            Glide.with(getContext())
                    .load(cn.galbedex.common.R.mipmap.icon_default_pic_logo)
                    .into(binding.rivShopLogo);
        }

        // The listener captures this data object and is replaced on every bind, so a tap routes to
        // the currently bound productSeriesId.
        binding.llGoods.setOnClickListener(v -> RouteUtil.forwardGoodsDetail(data.productSeriesId));
    }
}
