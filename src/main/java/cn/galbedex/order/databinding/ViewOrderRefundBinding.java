/*
 * Binds the order-refund layout, whose root is a RelativeLayout. inflate builds
 * R.layout.view_order_refund and passes the root to bind. bind finds each required child by id,
 * checks it is present and hands the set to the private constructor. The public final fields and
 * getRoot() then give callers direct access to these views. bind throws instead of returning a
 * binding with a null field.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class ViewOrderRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPriceRemark;

  @NonNull
  public final ImageView ivRefundNext;

  @NonNull
  public final ImageView ivRefundOrderIng;

  @NonNull
  public final LinearLayout llOrderProcress;

  /**
   * Refers to the root itself rather than to a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlOrderRefundInfo;

  @NonNull
  public final TextView tvOrderRefundStatus;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundProcess;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only through bind after every view has been found.
   */
  private ViewOrderRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPriceRemark, @NonNull ImageView ivRefundNext,
      @NonNull ImageView ivRefundOrderIng, @NonNull LinearLayout llOrderProcress,
      @NonNull RelativeLayout rlOrderRefundInfo, @NonNull TextView tvOrderRefundStatus,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundProcess, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPriceRemark = ivPriceRemark;
    this.ivRefundNext = ivRefundNext;
    this.ivRefundOrderIng = ivRefundOrderIng;
    this.llOrderProcress = llOrderProcress;
    this.rlOrderRefundInfo = rlOrderRefundInfo;
    this.tvOrderRefundStatus = tvOrderRefundStatus;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundProcess = tvRefundProcess;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. With false, the root still gets layout params
   * built for parent but is not added to it.
   */
  @NonNull
  public static ViewOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderRefundBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_price_remark;
      ImageView ivPriceRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRemark == null) {
        break missingId;
      }

      id = R.id.iv_refund_next;
      ImageView ivRefundNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefundNext == null) {
        break missingId;
      }

      id = R.id.iv_refund_order_ing;
      ImageView ivRefundOrderIng = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefundOrderIng == null) {
        break missingId;
      }

      id = R.id.ll_order_procress;
      LinearLayout llOrderProcress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderProcress == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // four lookups above have succeeded.
      RelativeLayout rlOrderRefundInfo = (RelativeLayout) rootView;

      id = R.id.tv_order_refund_status;
      TextView tvOrderRefundStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_process;
      TextView tvRefundProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProcess == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied, so any view type carrying the id view_line satisfies this check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewOrderRefundBinding((RelativeLayout) rootView, ivPriceRemark, ivRefundNext,
          ivRefundOrderIng, llOrderProcress, rlOrderRefundInfo, tvOrderRefundStatus,
          tvRefundAmount, tvRefundProcess, viewLine);
    }
    // Only the first missing id in lookup order is named, e.g. iv_price_remark is reported before
    // tv_refund_amount if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
