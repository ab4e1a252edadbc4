/*
 * Binds one shop search record into a list row. The holder binds the row layout once at
 * construction. bindData then writes the name, score, monthly sales, distance and delivery terms,
 * and loads the first picture through Glide with a placeholder fallback.
 */
package cn.galbedex.mall.activity.classifyShop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderClassifyShopBinding;

import com.bumptech.glide.Glide;

public class ClassifyShopHolder extends CommonViewHolder<SearchShopsBean.RecordsDTO> {
    /**
     * Two-path factory: inflate the shop row layout into a parent, or wrap an existing view;
     * viewType is ignored.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ClassifyShopHolder>() {
        @Override
        public ClassifyShopHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ClassifyShopHolder(parent.getContext(), parent);
        }

        @Override
        public ClassifyShopHolder createByViewGroupAndType(View itemView, boolean createByView) {
            return new ClassifyShopHolder(itemView, createByView);
        }
    };
    private HolderClassifyShopBinding binding;

    public ClassifyShopHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.holder_classify_shop);
        binding = HolderClassifyShopBinding.bind(itemView);
    }

    public ClassifyShopHolder(View itemView, boolean createByView) {
        super(itemView, createByView);
        binding = HolderClassifyShopBinding.bind(itemView);
    }

    @Override
    public void bindData(SearchShopsBean.RecordsDTO recordsDTO, int position) {
        binding.tvShopName.setText(recordsDTO.name);
        binding.tvShopScore.setText(recordsDTO.score + "分");
        binding.tvMoonSales.setText("月售" + recordsDTO.moonSales);
        // A null or empty value shows "--" rather than a bare unit. Otherwise value and unit are
        // joined, so 350 and m give "350m".
        if (!TextUtils.isEmpty(recordsDTO.value)) {
            binding.tvShopDistance.setText(recordsDTO.value + recordsDTO.unit);
        } else {
            binding.tvShopDistance.setText("--");
        }
        // Only the first picture is used. A null list, an empty list or an empty first URL all
        // fall back to the default picture.
        if (recordsDTO.pictureUrlList != null && recordsDTO.pictureUrlList.size() > 0) {
            Glide.with(getContext()).load(TextUtils.isEmpty(recordsDTO.pictureUrlList.get(0)) ? cn.galbedex.common.R.mipmap.icon_default_pic_logo : recordsDTO.pictureUrlList.get(0)).into(binding.rivShopLogo);
        } else {
            Glide.with(getContext()).load(cn.galbedex.common.R.mipmap.icon_default_pic_logo).into(binding.rivShopLogo);
        }

        // Combines the minimum order amount and the delivery range into one line, e.g. amount 20
        // and distance 3 give "20元起送 | 配送范围3km". deliveryConfigVO must be non-null here.
        binding.tvBaseDelivery.setText(recordsDTO.deliveryConfigVO.amount + "元起送 | 配送范围" + recordsDTO.deliveryConfigVO.distance + "km");
    }
}
