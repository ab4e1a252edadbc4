/*
 * Binding for layout banner_image_title_num: a RelativeLayout root holding one required ImageView
 * with id image. inflate builds the tree and delegates to bind. bind returns the binding or throws
 * a NullPointerException whose message names the missing id.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.R;

public final class BannerImageTitleNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  private BannerImageTitleNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTitleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTitleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the root is added by hand when attachToParent is true,
    // and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.banner_image_title_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTitleNumBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks out of this block with id still set, which feeds the error message
    // below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new BannerImageTitleNumBinding((RelativeLayout) rootView, image);
    }
    // The message carries the full resource name, e.g. one ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
