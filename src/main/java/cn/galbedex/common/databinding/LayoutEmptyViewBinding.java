/*
 * Binding for layout layout_empty_view, whose root LinearLayout is also exposed as emptyRetryView,
 * so both fields hold one view. bind only checks the root for null and casts it.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRetryView;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRetryView) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts and yield null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Retry view and root are one LinearLayout; a different root type throws ClassCastException.
    LinearLayout emptyRetryView = (LinearLayout) rootView;

    return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyRetryView);
  }
}
