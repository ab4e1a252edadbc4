/*
 * Holds typed references to the my-comment screen: a LinearLayout root containing a
 * MultipleLayout, a RecyclerView and a SmartRefreshLayout. inflate builds layout
 * activity_my_comment and passes the root to bind. bind checks all three children by id before the
 * private constructor stores them, so the public fields are non-null once a binding exists.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.ziyou.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCommentBinding implements ViewBinding {
  /**
   * Backs getRoot. Its type matches the cast bind applies to the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcMyComment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcMyComment,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcMyComment = rcMyComment;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root rather than the
    // parent, while still using parent for layout params.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Checks run multiple_layout, then rc_my_comment, then smart_refresh_layout. The first missing
    // one is reported and the rest are skipped, so a layout lacking both rc_my_comment and
    // smart_refresh_layout names only rc_my_comment.
    missingId: {
      id = R.id.multiple_layout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_my_comment;
      RecyclerView rcMyComment = ViewBindings.findChildViewById(rootView, id);
      if (rcMyComment == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyCommentBinding((LinearLayout) rootView, multipleLayout, rcMyComment,
          smartRefreshLayout);
    }
    // id holds whichever of the three lookups failed, and its resource name becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
