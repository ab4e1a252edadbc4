/*
 * Wraps the holder_select_sku layout, a LinearLayout holding one TextView for the sku title.
 * inflate builds the view and hands it to bind. bind finds the title by id and returns a binding
 * holding it, or throws a NullPointerException naming tv_sku_title.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class HolderSelectSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuTitle;

  private HolderSelectSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.tvSkuTitle = tvSkuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When the flag is true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.holder_select_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectSkuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new HolderSelectSkuBinding((LinearLayout) rootView, tvSkuTitle);
    }
    // With a single lookup, id can only be R.id.tv_sku_title at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
