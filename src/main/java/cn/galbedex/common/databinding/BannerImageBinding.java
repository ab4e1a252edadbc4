/*
 * Binding for layout banner_image, whose root is itself a PhotoView, so rootView and photoContent
 * reference the same object. bind does no child lookup, only a null check and a cast.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.galbedex.common.R;

import com.luck.picture.lib.photoview.PhotoView;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoContent;

  private BannerImageBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoContent) {
    this.rootView = rootView;
    this.photoContent = photoContent;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would silently produce a
    // binding with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as photoContent; a root of any other type throws ClassCastException.
    PhotoView photoContent = (PhotoView) rootView;

    return new BannerImageBinding((PhotoView) rootView, photoContent);
  }
}
