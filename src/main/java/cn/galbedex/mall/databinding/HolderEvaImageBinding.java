/*
 * Binds the holder_eva_image layout: a LinearLayout root holding one ImageView. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the image by ID, or throws if
 * it is absent.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class HolderEvaImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvaImage;

  private HolderEvaImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvaImage) {
    this.rootView = rootView;
    this.ivEvaImage = ivEvaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEvaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEvaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_eva_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEvaImageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // With a single lookup, any failure reports iv_eva_image.
    missingId: {
      id = R.id.iv_eva_image;
      // The lookup searches the root's children and their descendants, not the root itself.
      ImageView ivEvaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new HolderEvaImageBinding((LinearLayout) rootView, ivEvaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
