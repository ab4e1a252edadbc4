/*
 * Wraps the inflated holder_order_progress layout and holds direct references to its two text
 * views. Both inflate overloads end in bind. bind finds each required child by id and throws if
 * one is absent, so every field of a returned binding is non-null.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class HolderOrderProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOrderProgress;

  @NonNull
  public final TextView tvOrderProgressTime;

  private HolderOrderProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOrderProgress, @NonNull TextView tvOrderProgressTime) {
    this.rootView = rootView;
    this.tvOrderProgress = tvOrderProgress;
    this.tvOrderProgressTime = tvOrderProgressTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params. The root is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child. id is set before each lookup, so after
    // the break it names that child: a missing tv_order_progress_time gives a message ending in
    // "id/tv_order_progress_time".
    missingId: {
      id = R.id.tv_order_progress;
      TextView tvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgress == null) {
        break missingId;
      }

      id = R.id.tv_order_progress_time;
      TextView tvOrderProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgressTime == null) {
        break missingId;
      }

      return new HolderOrderProgressBinding((RelativeLayout) rootView, tvOrderProgress,
          tvOrderProgressTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
