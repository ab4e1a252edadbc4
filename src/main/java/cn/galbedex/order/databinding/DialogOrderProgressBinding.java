/*
 * Maps the dialog_order_progress layout onto its LinearLayout root, a RecyclerView and two text
 * views. Every inflation path ends in bind, which fetches each child by id and throws, naming the
 * first one it cannot find.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class DialogOrderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcOrderProgress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogOrderProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcOrderProgress, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcOrderProgress = rcOrderProgress;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The root is attached by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rc_order_progress;
      RecyclerView rcOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcOrderProgress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once rc_order_progress, tv_close and tv_title are all found; a root that is not a
      // LinearLayout fails this cast.
      return new DialogOrderProgressBinding((LinearLayout) rootView, rcOrderProgress, tvClose,
          tvTitle);
    }
    // Example: if tv_close is missing, the search stops there, tv_title is never looked up, and
    // the message names tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
