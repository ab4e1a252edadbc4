/*
 * Gives typed access to the no-search-result layout, exposing its root LinearLayout twice: as the
 * root and as the retry view. Both inflate overloads defer to bind, so a view from any source is
 * checked and cast the same way.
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

public final class LayoutNoSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noSearchRetryView;

  private LayoutNoSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noSearchRetryView) {
    this.rootView = rootView;
    this.noSearchRetryView = noSearchRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is added to below only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_no_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSearchViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    LinearLayout noSearchRetryView = (LinearLayout) rootView;

    return new LayoutNoSearchViewBinding((LinearLayout) rootView,
      noSearchRetryView);
  }
}
