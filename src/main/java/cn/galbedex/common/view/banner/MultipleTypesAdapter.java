/*
 * Mixes image and video pages in one banner, choosing the holder by each GoodBannerBean's
 * viewType: 1 builds a BannerImageHolder, and 2 builds a BannerVideoHolder with the adapter's
 * context. For images, binding loads imgUrl with Glide. For videos, it calls setData with
 * isCurPage false, so binding alone never starts playback.
 */
package cn.galbedex.common.view.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.R;
import cn.galbedex.common.net.bean.GoodBannerBean;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<GoodBannerBean, RecyclerView.ViewHolder> {
    public int oldposition = 0;
    private final Context context;

    public MultipleTypesAdapter(Context context, List<GoodBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new BannerVideoHolder(context, BannerUtils.getView(parent, R.layout.banner_video));
        }
        // Any other view type falls back to an image page. onBindView then leaves that page empty,
        // since its switch only handles 1 and 2.
        return new BannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return super.getViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter position is mapped through getRealPosition first, so the type follows the
        // data item rather than the raw position.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodBannerBean data, int position, int size) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                BannerImageHolder imageHolder = (BannerImageHolder) holder;
                Glide.with(context).load(data.imgUrl).into(imageHolder.photoView);
                break;
            case 2:
                // A video bean with an empty videoUrl is not bound at all, so a recycled holder
                // keeps its previous video and listeners.
                if(!TextUtils.isEmpty(data.videoUrl)) {
                    BannerVideoHolder videoHolder = (BannerVideoHolder) holder;
                    videoHolder.setData(data, false);
                }
                break;
        }
    }
}
