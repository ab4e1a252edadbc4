/*
 * Renders one shop row in a search result list: the shop's name, sales, score and logo, plus a
 * three-column grid of that shop's products. The static creator builds the holder either by
 * inflating the row layout into a parent or by wrapping an existing view, and the inflating path
 * is the one that creates the view binding used by bindData. A tap on the row or on any product in
 * the grid opens the shop's detail screen through the route helper, passing the shop id.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderShopsSearchBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SearchShopsHolder extends CommonViewHolder<SearchShopsBean.RecordsDTO> {

    /**
     * Factory handed to the shared list adapter: the first method inflates a new row inside the
     * parent, the second wraps a view the adapter already holds.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SearchShopsHolder>() {

        @Override
        public SearchShopsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SearchShopsHolder(parent.getContext(), parent);
        }

        @Override
        public SearchShopsHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new SearchShopsHolder(itemView, isItem);
        }

    };

    /**
     * Bound once from the inflated row in the first constructor and reused by every later bindData
     * call on the recycled row.
     */
    private HolderShopsSearchBinding binding;

    public SearchShopsHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_shops_search);

        binding = HolderShopsSearchBinding.bind(itemView);

    }

    public SearchShopsHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(final SearchShopsBean.RecordsDTO shops, int position) {
        binding.tvProductsSales.setText("月售" + shops.moonSales);
        binding.tvShopName.setText(shops.name);
        // A new grid layout manager and a new adapter are built on each bind, so a recycled row
        // never keeps the previous shop's products; products are laid out three per row, top to
        // bottom.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerGoods.setLayoutManager(manager);

        binding.tvShopScore.setText(shops.score + "分");

        // The nested adapter creates a SearchShopGoodsHolder row for each product of this shop.
        CommonListAdapter multiAdapter = new CommonListAdapter(SearchShopGoodsHolder.class);

        List<String> imgAll = new ArrayList<>();
        imgAll.add("https://up.tt98.com/edpic/51/c4/13/51c41383b84688a4b6c5d73114031e7c.jpg");
        imgAll.add("https://p3.itc.cn/q_70/images03/20210309/36f54f1b96184986bc050995988d2db0.jpeg");
        imgAll.add("https://p3.itc.cn/q_70/images03/20210309/5e04befb071146f1a6b73e9f5983dd9c.jpeg");


        binding.recyclerGoods.setAdapter(multiAdapter);

        // The shop's product list goes straight to the nested adapter and is redrawn at once.
        multiAdapter.setDataList(shops.productListVO);
        multiAdapter.notifyDataSetChanged();

        // Product taps open the shop detail rather than a product page; shops is final, so the
        // lambda captures the record of this bind.
        multiAdapter.setOnItemClickListen((itemView, position1) -> {
            RouteUtil.forwardShopDetail(shops.shopId);
        });

        // Only the first picture URL is used as the logo; a null or empty list, or an empty first
        // URL, loads the default classify icon instead.
        if (shops.pictureUrlList != null && shops.pictureUrlList.size() > 0) {
            Glide.with(getContext()).load(TextUtils.isEmpty(shops.pictureUrlList.get(0)) ? cn.galbedex.common.R.mipmap.icon_classify_default : shops.pictureUrlList.get(0)).into(binding.tvShopLogo);
        } else {
            Glide.with(getContext()).load(cn.galbedex.common.R.mipmap.icon_classify_default).into(binding.tvShopLogo);
        }

        // A tap on the whole row opens the same shop detail as a product tap.
        binding.llShops.setOnClickListener((view)->{
            RouteUtil.forwardShopDetail(shops.shopId);
        });

    }
}
