/*
 * Holds one banner page whose root view is itself a PhotoView; the constructor casts it once so
 * adapters can load images straight into it.
 */
package cn.galbedex.common.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.photoview.PhotoView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public PhotoView photoView;

    public BannerImageHolder(@NonNull View view) {
        super(view);
        photoView = (PhotoView) view;
    }
}
