package cn.galbedex.common.view.banner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the adapters that this package's Banner shows. The paging work (the real position of a
 * page when the banner loops, the data of a page, the last bound holder in getViewHolder) is the
 * banner library's; subclasses give onCreateHolder and onBindView, and may override
 * getItemViewType to mix page layouts.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}
