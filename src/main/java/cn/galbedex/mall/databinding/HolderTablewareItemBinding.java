/*
 * Binds the holder_tableware_item layout: a LinearLayout root, exposed both through getRoot and as
 * llItem, plus one TextView. inflate delegates to bind, which throws if tv_tableware is missing or
 * if the root is not a LinearLayout.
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

public final class HolderTablewareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTableware;

  private HolderTablewareItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvTableware) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvTableware = tvTableware;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTablewareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTablewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_tableware_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTablewareItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llItem is the root itself, taken by cast because the child search skips the root; a root
      // of another type throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_tableware;
      TextView tvTableware = ViewBindings.findChildViewById(rootView, id);
      if (tvTableware == null) {
        // Only tv_tableware can be reported missing, since it is the single view looked up by id.
        break missingId;
      }

      // rootView and llItem receive the same object.
      return new HolderTablewareItemBinding((LinearLayout) rootView, llItem, tvTableware);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
