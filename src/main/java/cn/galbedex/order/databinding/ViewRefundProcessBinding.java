/*
 * Binds the refund-process layout. inflate builds R.layout.view_refund_process, bind finds one
 * RecyclerView and two TextViews by id under a LinearLayout root, and the private constructor
 * stores them. Callers read the public fields and getRoot() to fill the list and labels.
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

public final class ViewRefundProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRefundProcess;

  /**
   * Same view as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rlRefundProcess;

  /**
   * Bound to the id tv_refund_consult_ with a trailing underscore, while tvRefundConsult1 is bound
   * to tv_refund_consult, so the field names do not follow the id names one to one.
   */
  @NonNull
  public final TextView tvRefundConsult;

  @NonNull
  public final TextView tvRefundConsult1;

  private ViewRefundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewRefundProcess, @NonNull LinearLayout rlRefundProcess,
      @NonNull TextView tvRefundConsult, @NonNull TextView tvRefundConsult1) {
    this.rootView = rootView;
    this.recyclerviewRefundProcess = recyclerviewRefundProcess;
    this.rlRefundProcess = rlRefundProcess;
    this.tvRefundConsult = tvRefundConsult;
    this.tvRefundConsult1 = tvRefundConsult1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refund_process, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundProcessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recyclerview_refund_process;
      RecyclerView recyclerviewRefundProcess = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRefundProcess == null) {
        break missingId;
      }

      // The cast follows the RecyclerView lookup, so a root that is not a LinearLayout throws
      // ClassCastException here only when recyclerview_refund_process was found.
      LinearLayout rlRefundProcess = (LinearLayout) rootView;

      id = R.id.tv_refund_consult_;
      TextView tvRefundConsult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundConsult == null) {
        break missingId;
      }

      id = R.id.tv_refund_consult;
      TextView tvRefundConsult1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundConsult1 == null) {
        break missingId;
      }

      return new ViewRefundProcessBinding((LinearLayout) rootView, recyclerviewRefundProcess,
          rlRefundProcess, tvRefundConsult, tvRefundConsult1);
    }
    // The first absent id is named in lookup order: recyclerview_refund_process, then
    // tv_refund_consult_, then tv_refund_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
