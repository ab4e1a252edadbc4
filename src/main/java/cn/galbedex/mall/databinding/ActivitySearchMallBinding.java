/*
 * Binds the activity_search_mall layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up four required children and stores them, with
 * the root, in an immutable object. Callers inflate or bind once and then read its fields.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class ActivitySearchMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputKeyword;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchMallBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputKeyword, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInputKeyword = etInputKeyword;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the parent supply the root's layout
    // params without adding the root. Adding happens only below, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. For example, with iv_back and tv_search both missing, only iv_back is
    // reported because tv_search is never checked.
    missingId: {
      id = R.id.et_input_keyword;
      EditText etInputKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etInputKeyword == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all four
      // children were found.
      return new ActivitySearchMallBinding((LinearLayout) rootView, etInputKeyword, flContent,
          ivBack, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
