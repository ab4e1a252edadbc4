/*
 * Gives typed access to the empty-order layout, whose root LinearLayout is also exposed as the
 * retry view. The one-argument inflate passes null and false to the three-argument form, which
 * inflates, may attach, and then calls bind.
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

public final class LayoutOrderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderEmptyRetryView;

  private LayoutOrderEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderEmptyRetryView) {
    this.rootView = rootView;
    this.orderEmptyRetryView = orderEmptyRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater reads layout params from parent without attaching; the attachment
    // below is the caller's choice and calls addView on parent directly.
    View root = inflater.inflate(R.layout.layout_order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderEmptyViewBinding bind(@NonNull View rootView) {
    // Null is rejected, with the parameter name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    LinearLayout orderEmptyRetryView = (LinearLayout) rootView;

    return new LayoutOrderEmptyViewBinding((LinearLayout) rootView,
      orderEmptyRetryView);
  }
}
