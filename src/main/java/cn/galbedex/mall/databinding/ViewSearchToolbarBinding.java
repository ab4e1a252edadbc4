/*
 * Binds the view_search_toolbar layout, whose LinearLayout root also serves as rlToolbar, to the
 * child views ivBack and tvRightTitle. Both inflate overloads build the root and forward it to
 * bind, which checks both children by ID and then builds the instance.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ViewSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same view as rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvRightTitle;

  private ViewSearchToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlToolbar, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Comes after the iv_back check, so when iv_back is missing the exception names it and this
      // cast to LinearLayout never runs.
      LinearLayout rlToolbar = (LinearLayout) rootView;

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ViewSearchToolbarBinding((LinearLayout) rootView, ivBack, rlToolbar,
          tvRightTitle);
    }
    // The resource name is built only on this failure path, so a successful bind never queries
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
