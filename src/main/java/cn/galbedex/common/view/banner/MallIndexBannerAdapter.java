/*
 * Banner adapter over IndexBannerBean items. Each page inflates banner_image_title_num and loads
 * the bean's url into the image view with Glide, applying rounded corners.
 */
package cn.galbedex.common.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.R;
import cn.galbedex.common.net.model.response.IndexBannerBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MallIndexBannerAdapter extends com.youth.banner.adapter.BannerAdapter<IndexBannerBean, MallIndexBannerAdapter.BannerViewHolder> {
    public MallIndexBannerAdapter(List<IndexBannerBean> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }
    @Override
    public void onBindView(BannerViewHolder holder, IndexBannerBean data, int position, int size) {
        // The radius is in pixels, so the rounding is 10 px on every screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Only url is read from the bean, so changing any other field of it never changes the
        // page.
        Glide.with(holder.itemView).load(data.url).apply(options).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView numIndicator;
        public BannerViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
