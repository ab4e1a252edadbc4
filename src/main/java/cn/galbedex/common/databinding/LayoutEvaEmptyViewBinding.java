/*
 * Gives typed access to the empty-state layout, whose root LinearLayout also serves as its retry
 * view. Both inflate overloads lead to bind, which checks for null, casts the root and passes that
 * single view to the constructor in both slots.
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

public final class LayoutEvaEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout evaEmptyRetryView;

  private LayoutEvaEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout evaEmptyRetryView) {
    this.rootView = rootView;
    this.evaEmptyRetryView = evaEmptyRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_eva_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // No child lookup is made: the retry view is the root, so a click listener set on it covers
    // the whole layout.
    LinearLayout evaEmptyRetryView = (LinearLayout) rootView;

    return new LayoutEvaEmptyViewBinding((LinearLayout) rootView,
      evaEmptyRetryView);
  }
}
