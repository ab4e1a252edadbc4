/*
 * Renders one purchasable cart product with its price, any activity price and purchase limit, its
 * quantity, and add and reduce buttons. Setting the quantity text fires a TextWatcher that enables
 * or greys out the add button against the limit. The add and reduce buttons do not change the
 * count here; they call calculateSelected on the hosting ShoppingcartActivity with the row
 * position and the new count, so the context has to be that activity.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.ShoppingCarInShopData;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.activity.ShoppingcartActivity;
import cn.galbedex.mall.databinding.HolderShopcartItemBinding;

import com.bumptech.glide.Glide;

public class ShoppingCartItemHolder extends CommonViewHolder<ShoppingCarInShopData.EffectiveProducts> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ShoppingCartItemHolder>() {

        @Override
        public ShoppingCartItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ShoppingCartItemHolder(parent.getContext(), parent);
        }

        @Override
        public ShoppingCartItemHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new ShoppingCartItemHolder(itemView, isItem);
        }

    };

    private HolderShopcartItemBinding binding;

    /**
     * Kept so the watcher from the previous bind can be removed before a new one is added;
     * otherwise a recycled row would pile up watchers that hold older products.
     */
    private TextWatcher countWatcher;

    public ShoppingCartItemHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_shopcart_item);

        binding = HolderShopcartItemBinding.bind(itemView);
    }

    public ShoppingCartItemHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(final ShoppingCarInShopData.EffectiveProducts shoppingCarInshop, final int position) {
        // Colours are reset to the normal shade first, because a recycled row may have been turned
        // red by an earlier activity-priced product.
        binding.tvPriceUnit.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.black_3));
        binding.tvProductPrice.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.black_3));
        binding.tvProductName.setText(shoppingCarInshop.title);
        binding.tvProductBasicInfo.setText(shoppingCarInshop.productProdimValue);
        binding.tvProductPrice.setText(shoppingCarInshop.price + "");


        // The original price is hidden unless an activity price applies; OR-ing the strike-through
        // flag in again on later binds has no further effect.
        binding.tvPrePrice.setVisibility(View.GONE);
        binding.tvPrePrice.getPaint().setFlags(binding.tvPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (shoppingCarInshop.activityInfoVO != null) {

            // An activity price counts only when it is non-empty and not the string "0". For
            // example, "0" keeps the regular price, while "9.9" shows 9.9 in red with the regular
            // price struck through beside it.
            if (!TextUtils.isEmpty(shoppingCarInshop.activityInfoVO.productActivityPrice) && !"0".equals(shoppingCarInshop.activityInfoVO.productActivityPrice)) {
                binding.tvProductPrice.setText(shoppingCarInshop.activityInfoVO.productActivityPrice + "");
                binding.tvPrePrice.setText("￥" + shoppingCarInshop.price);
                binding.tvPrePrice.setVisibility(View.VISIBLE);
                binding.tvPriceUnit.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.red_FF3B30));
                binding.tvProductPrice.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.red_FF3B30));
            }

            // A limit of 0 or less means no limit, and the label is hidden.
            if (shoppingCarInshop.activityInfoVO.activityLimitNum > 0) {
                binding.tvLimitCount.setText("限购" + shoppingCarInshop.activityInfoVO.activityLimitNum + "件");
                binding.tvLimitCount.setVisibility(View.VISIBLE);

            } else {
                binding.tvLimitCount.setVisibility(View.GONE);
            }

        } else {
            binding.tvLimitCount.setVisibility(View.GONE);
        }


        if (countWatcher != null) {
            binding.tvTotalCount.removeTextChangedListener(countWatcher);
        }
        countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is parsed as a whole integer; it is set from productNum at the end of
                // bindData.
                int seletedCount = Integer.parseInt(s.toString());

                if (getLimitCount(shoppingCarInshop)) {

                    // With a limit of 3, a count of 3 disables add and shows the grey icon, while
                    // 2 re-enables it. Without a limit, add is enabled with the normal icon.
                    if (seletedCount >= shoppingCarInshop.activityInfoVO.activityLimitNum) {
                        binding.ivProductAdd.setEnabled(false);
                        Glide.with(getContext()).load(cn.galbedex.common.R.mipmap.icon_un_add).into(binding.ivProductAdd);
                    } else {
                        binding.ivProductAdd.setEnabled(true);
                        Glide.with(getContext()).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivProductAdd);

                    }

                } else {
                    binding.ivProductAdd.setEnabled(true);
                    Glide.with(getContext()).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivProductAdd);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added before the setText below, so the starting count also sets the add
        // button's state on every bind.
        binding.tvTotalCount.addTextChangedListener(countWatcher);

        binding.tvTotalCount.setText(String.valueOf(shoppingCarInshop.productNum));


        // An empty logo URL falls back to the launcher icon.
        Glide.with(getContext()).load(TextUtils.isEmpty(shoppingCarInshop.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : shoppingCarInshop.productLogoUrl).into(binding.rivItemIcon);


        //        加
        binding.ivProductAdd.setOnClickListener((view -> {
            ((ShoppingcartActivity) getContext()).calculateSelected(position, shoppingCarInshop.productNum + 1);
        }));


        // Reduce asks for a new count only when the current count is above 0, so it never requests
        // -1. Add has no such check and relies on being disabled once the limit is reached.
        binding.ivProductReduce.setOnClickListener((view -> {
            if (shoppingCarInshop.productNum > 0)
                ((ShoppingcartActivity) getContext()).calculateSelected(position, shoppingCarInshop.productNum - 1);
        }));

    }


    /**
     * Returns true only when the product has an activity with a limit above 0; the watcher uses
     * this to decide whether the limit applies.
     */
    private boolean getLimitCount(ShoppingCarInShopData.EffectiveProducts products) {

        if (products.activityInfoVO == null) {
            return false;
        }

        if (products.activityInfoVO.activityLimitNum > 0) {
            return true;
        }

        return false;
    }


}
