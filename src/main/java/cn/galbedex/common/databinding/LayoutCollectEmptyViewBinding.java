/*
 * Binding for layout layout_collect_empty_view, whose root LinearLayout is also exposed as
 * collectEmptyRetryView, so both fields hold one view. bind performs no child lookups, only a null
 * check and a cast.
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

public final class LayoutCollectEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectEmptyRetryView;

  private LayoutCollectEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectEmptyRetryView) {
    this.rootView = rootView;
    this.collectEmptyRetryView = collectEmptyRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_collect_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectEmptyViewBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check keeps a binding with null fields from being
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The retry view is the root itself; a non-LinearLayout root throws ClassCastException.
    LinearLayout collectEmptyRetryView = (LinearLayout) rootView;

    return new LayoutCollectEmptyViewBinding((LinearLayout) rootView, collectEmptyRetryView);
  }
}
