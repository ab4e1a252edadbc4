/*
 * Banner adapter over a list of image URL strings. Each page inflates banner_image_title_num, and
 * binding loads the page's string into the image view with Glide, applying rounded corners.
 */
package cn.galbedex.common.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageTitleNumAdapter extends com.youth.banner.adapter.BannerAdapter<String, ImageTitleNumAdapter.BannerViewHolder> {
    public ImageTitleNumAdapter(List<String> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }
    /**
     * Position and size are ignored, so every page gets the same transform.
     */
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // RoundedCorners takes its radius in pixels, so the corners are 10 px whatever the screen
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(holder.itemView).load(data).apply(options).into(holder.imageView);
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
