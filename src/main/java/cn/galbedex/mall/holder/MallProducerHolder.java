/*
 * Fills a mall product card from one ProductBean.Records: prices, sales, title, delivery figures,
 * shop distance, up to three coupon labels and the logo. Each conditional either sets its views or
 * hides or blanks them, so a recycled row does not show the previous product's values.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderMallProductBinding;

import com.bumptech.glide.Glide;

public class MallProducerHolder extends CommonViewHolder<ProductBean.Records> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<MallProducerHolder>() {
        @Override
        public MallProducerHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new MallProducerHolder(parent.getContext(), parent);
        }

        @Override
        public MallProducerHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new MallProducerHolder(view, useExpand);
        }
    };

    private HolderMallProductBinding binding;

    public MallProducerHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_mall_product);
        binding = HolderMallProductBinding.bind(itemView);
    }

    public MallProducerHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(ProductBean.Records data, int position) {

        String price = data.price;
        // Strike-through is set on every bind, but tvPrePrice only shows text when an
        // activity price applies.
        binding.tvPrePrice.getPaint().setFlags(binding.tvPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //现价
        binding.tvCurrentPrice.setText(TextUtils.isEmpty(price) ? "0.00" : price);
        // An activity price replaces the current price only when it is present and not the exact
        // string "0". For example, price "12.50" with activity price "9.90" and productPrice
        // "12.50" shows 9.90, with the prefixed 12.50 struck through. With no activity, 12.50
        // stays and the old-price text is blanked.
        if (data.activityInfoVO != null
                && !TextUtils.isEmpty(data.activityInfoVO.productActivityPrice)
                && !"0".equals(data.activityInfoVO.productActivityPrice)) {
            //活动价与原价
            binding.tvCurrentPrice.setText(data.activityInfoVO.productActivityPrice);
            binding.tvPrePrice.setText("\uffe5" + data.activityInfoVO.productPrice);
        } else {
            binding.tvPrePrice.setText("");
        }

        // Zero sales hides the label with GONE; any other value is shown after a fixed prefix and
        // made visible again, because a recycled row may have been hidden.
        if (data.sales == 0) {
            binding.tvProductSales.setVisibility(View.GONE);
        } else {
            binding.tvProductSales.setText("\u9500\u91cf"+data.sales);
            binding.tvProductSales.setVisibility(View.VISIBLE);
        }

        binding.tvProductTitle.setText(data.title);
        // amount and fee from deliveryConfigVO are shown as received after fixed prefixes, with no
        // number formatting.
        binding.tvBaseDeliveryFee.setText("\u8d77\u9001\uffe5" + data.deliveryConfigVO.amount);
        binding.tvDeliveryFee.setText("\u914d\u9001\uffe5" + data.deliveryConfigVO.fee);

        // Distance and unit are joined with no space, so "1.2" and "km" give "1.2km". A missing
        // shop or an empty distance clears the text.
        if (data.productShopVO != null && !TextUtils.isEmpty(data.productShopVO.distance))
            binding.tvProductShopDistance.setText(data.productShopVO.distance + data.productShopVO.unit);
        else binding.tvProductShopDistance.setText("");

        // At most three coupons are shown, and unused slots are cleared; two coupons fill
        // tvCoupon1 and tvCoupon2 and empty tvCoupon3. INVISIBLE keeps the row's space when there
        // are none.
        if (data.coupons != null && data.coupons.size() > 0) {
            binding.llCoupon.setVisibility(View.VISIBLE);
            binding.tvCoupon1.setText(data.coupons.get(0));
            binding.tvCoupon2.setText(data.coupons.size() > 1 ? data.coupons.get(1) : "");
            binding.tvCoupon3.setText(data.coupons.size() > 2 ? data.coupons.get(2) : "");
        } else {
            binding.llCoupon.setVisibility(View.INVISIBLE);
        }

        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_default_pic_logo : data.productLogoUrl)
                .into(binding.rivProductLogo);

    }
}
