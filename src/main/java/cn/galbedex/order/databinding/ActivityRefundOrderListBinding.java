/*
 * Maps the activity_refund_order_list layout onto typed references to its root and three child
 * views. Both inflate overloads create the view tree without attaching it through the inflater,
 * optionally add it to a parent, and hand it to bind. bind can also be called on a tree inflated
 * elsewhere; it resolves every required child by id and builds the holder only when all are
 * present. Every field is final and set once by the private constructor.
 */
package cn.galbedex.order.databinding;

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
import cn.galbedex.order.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRefundOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcRefundOrderList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRefundOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcRefundOrderList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcRefundOrderList = rcRefundOrderList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so it only supplies layout params for the
   * root. Attaching happens in the explicit addView, and a null parent with attachToParent true
   * throws NullPointerException there.
   */
  @NonNull
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_refund_order_list;
      RecyclerView rcRefundOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcRefundOrderList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRefundOrderListBinding((LinearLayout) rootView, multipleLayout,
          rcRefundOrderList, smartRefreshLayout);
    }
    // Example: with multipleLayout found but rc_refund_order_list absent, id still holds
    // R.id.rc_refund_order_list, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
