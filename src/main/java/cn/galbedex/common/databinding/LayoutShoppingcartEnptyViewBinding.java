/*
 * Gives typed access to the empty shopping-cart layout, whose root LinearLayout is the same object
 * as its retry view. Binding never searches for children: bind only checks for null and casts the
 * root, so any LinearLayout passes, whatever it contains.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.galbedex.common.R;

public final class LayoutShoppingcartEnptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoppingcartEmptyRetryView;

  private LayoutShoppingcartEnptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingcartEmptyRetryView) {
    this.rootView = rootView;
    this.shoppingcartEmptyRetryView = shoppingcartEmptyRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingcartEnptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingcartEnptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes layout params only; the attach step that follows runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shoppingcart_enpty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingcartEnptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Because this is the root, a click listener set through this field is attached to the whole
    // layout rather than to a child.
    LinearLayout shoppingcartEmptyRetryView = (LinearLayout) rootView;

    return new LayoutShoppingcartEnptyViewBinding((LinearLayout) rootView,
      shoppingcartEmptyRetryView);
  }
}
