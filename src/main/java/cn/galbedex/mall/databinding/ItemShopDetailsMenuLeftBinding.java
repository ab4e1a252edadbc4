/*
 * Binds the item_shop_details_menu_left layout: a FrameLayout root holding a CheckBox and a second
 * child typed only as View. inflate always delegates to bind, which looks up cb_name and then
 * view_bottom, throwing on the first one missing. getRoot returns the FrameLayout, so callers can
 * add or measure the root without a cast.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ItemShopDetailsMenuLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbName;

  /**
   * Typed as plain View, so any view class under view_bottom is accepted, and callers get only the
   * View API without casting.
   */
  @NonNull
  public final View viewBottom;

  private ItemShopDetailsMenuLeftBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailsMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailsMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_details_menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailsMenuLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The CheckBox is looked up first; if both views are missing, the exception names cb_name.
    missingId: {
      id = R.id.cb_name;
      CheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, not the LinearLayout used by the other bindings; a
      // mismatch throws ClassCastException.
      return new ItemShopDetailsMenuLeftBinding((FrameLayout) rootView, cbName, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
