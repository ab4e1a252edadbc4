/*
 * Wraps the root LinearLayout of layout activity_tip_search and exposes no child fields. bind only
 * checks for null and casts.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.galbedex.ziyou.R;

public final class ActivityTipSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTipSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityTipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tip_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipSearchBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime. Without this check, a null would pass
    // through the cast unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityTipSearchBinding((LinearLayout) rootView);
  }
}
