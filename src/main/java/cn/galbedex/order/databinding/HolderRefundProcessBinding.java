/*
 * Binds the holder_refund_process layout, a LinearLayout root with three text views. Both inflate
 * overloads inflate the layout and call bind. bind finds the three children in order and returns a
 * binding with all fields set, or throws a NullPointerException naming the first missing id.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class HolderRefundProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProcessDesc;

  @NonNull
  public final TextView tvProcessItemTime;

  @NonNull
  public final TextView tvRefundProcessReason;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private HolderRefundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcessDesc, @NonNull TextView tvProcessItemTime,
      @NonNull TextView tvRefundProcessReason) {
    this.rootView = rootView;
    this.tvProcessDesc = tvProcessDesc;
    this.tvProcessItemTime = tvProcessItemTime;
    this.tvRefundProcessReason = tvRefundProcessReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the call never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root. attachToParent true requires a
    // non-null parent, since the root is then added with parent.addView.
    View root = inflater.inflate(R.layout.holder_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefundProcessBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_refund_process_reason is missing, the first two lookups succeed and id ends as
    // R.id.tv_refund_process_reason, so the message ends with "id/tv_refund_process_reason".
    missingId: {
      id = R.id.tv_process_desc;
      TextView tvProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDesc == null) {
        break missingId;
      }

      id = R.id.tv_process_item_time;
      TextView tvProcessItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessItemTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_process_reason;
      TextView tvRefundProcessReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProcessReason == null) {
        break missingId;
      }

      return new HolderRefundProcessBinding((LinearLayout) rootView, tvProcessDesc,
          tvProcessItemTime, tvRefundProcessReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
