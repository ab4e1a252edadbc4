/*
 * Shows one of the user's reviews: a horizontal picture strip, a star rating held at its stored
 * score, text, date, user name and avatar, tag chips split from one string, and an optional link
 * to the reviewed product. bindData first rebuilds the picture strip through initEvaPicList, then
 * fills the rest. Tapping a picture opens the picture viewer with all of that review's URLs.
 * Tapping the product block opens its goods detail page.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.MyEvaListBean;
import cn.galbedex.common.utils.TimeUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.common.view.recycleview.OnItemClickListen;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderMyEvaBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyEvaHolder extends CommonViewHolder<MyEvaListBean.Records> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<MyEvaHolder>() {
        @Override
        public MyEvaHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new MyEvaHolder(parent.getContext(), parent);
        }

        @Override
        public MyEvaHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new MyEvaHolder(view, useExpand);
        }
    };

    private HolderMyEvaBinding binding;

    public MyEvaHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_my_eva);
        binding = HolderMyEvaBinding.bind(itemView);
    }

    public MyEvaHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(MyEvaListBean.Records record, final int position) {
        // A new layout manager and adapter are created on every bind, so the strip holds no state
        // from the previously bound record.
        initEvaPicList(record, position);
        // The rating is set only when productScore is non-empty. A non-numeric score makes
        // parseFloat throw NumberFormatException. The previous record's listener is dropped first,
        // since setting the rating calls it.
        binding.ratingEva.setOnRatingChangeListener(null);
        if (!TextUtils.isEmpty(record.productScore)) {
            binding.ratingEva.setRating(Float.parseFloat(record.productScore));
        }
        binding.tvEvaContent.setText(record.commentContent);
        // createTime is parsed to a Date by TimeUtils.string2Date and reformatted with
        // DEFAULT_FORMAT_SIMPLE.
        binding.tvEvaDate.setText(TimeUtils.date2String(TimeUtils.string2Date(record.createTime), TimeUtils.DEFAULT_FORMAT_SIMPLE));
        binding.tvUserName.setText(record.userName);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(record.userLogo) ? cn.galbedex.common.R.mipmap.icon_default_header : record.userLogo)
                .into(binding.rivUserLogo);
        // The flow layout is reused across records, so old chips must be removed first, or tags
        // from earlier binds would pile up.
        binding.flowTag.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins, and the chip padding below, are raw pixels rather than dp, so chip spacing
        // varies with screen density.
        layoutParams.setMargins(10, 5, 10, 5);
        // 评分只读：用户改动后恢复为原评分
        binding.ratingEva.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            if (!TextUtils.isEmpty(record.productScore)) {
                binding.ratingEva.setRating(Float.parseFloat(record.productScore));
            }
        });
        // Tags are split on one fixed separator character. A string without it becomes a single
        // chip holding the whole text.
        String[] split = record.tags.split("\u3001");
        if (split != null && split.length > 0) {
            for (String s : split) {
                TextView textView = new TextView(getContext());
                textView.setPadding(30, 10, 30, 10);
                textView.setText(s);
                textView.setTextSize(12);
                textView.setTextColor(getContext().getResources().getColor(cn.galbedex.common.R.color.black_3));
                textView.setBackgroundResource(cn.galbedex.common.R.drawable.bg_white_12_stroke_0_5);
                // One layoutParams instance is shared by every chip created in this bind.
                textView.setLayoutParams(layoutParams);
                binding.flowTag.addView(textView, layoutParams);
            }
        }
        // The product block is shown only for type 1 with a series id. Otherwise this bind hides
        // it.
        if (record.type == 1 && !TextUtils.isEmpty(record.productSeriesId)) {
            binding.llProductInfo.setVisibility(View.VISIBLE);
            binding.tvOrderTitle.setText(record.title);
            Glide.with(getContext())
                    .load(TextUtils.isEmpty(record.productLogoUrl) ? cn.galbedex.common.R.mipmap.ic_launcher : record.productLogoUrl)
                    .into(binding.ivOrderLogo);
            // The lambda captures this record, so each rebind replaces the target with the new
            // record's productSeriesId.
            binding.llProductInfo.setOnClickListener(v -> RouteUtil.forwardGoodsDetail(record.productSeriesId));
        } else {
            binding.llProductInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Inside the click callback, position is the tapped picture's index from the adapter; it
     * shadows the row position passed into this method.
     */
    private void initEvaPicList(MyEvaListBean.Records record, int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewEvaPic.setLayoutManager(layoutManager);
        CommonListAdapter adapter = new CommonListAdapter(EvaImageHolder.class);
        adapter.setDataList(record.productCommentPictures);
        binding.recyclerviewEvaPic.setAdapter(adapter);
        adapter.setOnItemClickListen(new OnItemClickListen() {
            @Override
            public void onItemClickListen(View view, int position) {
                // URLs are collected at click time from productCommentPictures in list order, so
                // the adapter's position for the tapped picture lines up with the same picture in
                // the full list handed to the viewer.
                List<String> pictures = new ArrayList<>();
                for (MyEvaListBean.Records.ProductCommentPictures p : record.productCommentPictures) {
                    pictures.add(p.url);
                }
                RouteUtil.forwardCheckPic(pictures, position);
            }
        });
    }
}
