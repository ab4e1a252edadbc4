/*
 * Binds the item_normal_item layout, a LinearLayout root holding a single TextView. inflate
 * delegates to bind, which returns a binding only when tv_normal_item exists beneath the root;
 * otherwise it throws a NullPointerException naming that id.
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

public final class ItemNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormalItem;

  private ItemNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormalItem) {
    this.rootView = rootView;
    this.tvNormalItem = tvNormalItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching with a null parent and
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.item_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, id can only ever hold R.id.tv_normal_item when the break runs.
    missingId: {
      id = R.id.tv_normal_item;
      TextView tvNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though
      // tv_normal_item was found.
      return new ItemNormalItemBinding((LinearLayout) rootView, tvNormalItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
