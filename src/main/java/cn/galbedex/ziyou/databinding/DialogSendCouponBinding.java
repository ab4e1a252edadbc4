/*
 * Binds a coupon dialog layout: a LinearLayout root with an accept image, a close image and a
 * RecyclerView for the coupon list. Callers get the holder from inflate or bind. bind checks the
 * three ids in order and throws NullPointerException with the resource name of the first one
 * absent, so a returned holder always has every field set.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class DialogSendCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAcceptCoupon;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Only located by bind; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcCouponList;

  private DialogSendCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAcceptCoupon, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView rcCouponList) {
    this.rootView = rootView;
    this.ivAcceptCoupon = ivAcceptCoupon;
    this.ivCloseDialog = ivCloseDialog;
    this.rcCouponList = rcCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null, as in the one-argument inflate; the root then gets no layout params from
    // a container.
    View root = inflater.inflate(R.layout.dialog_send_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_accept_coupon;
      ImageView ivAcceptCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rc_coupon_list;
      RecyclerView rcCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rcCouponList == null) {
        break missingId;
      }

      return new DialogSendCouponBinding((LinearLayout) rootView, ivAcceptCoupon, ivCloseDialog,
          rcCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a layout id is absent, not that an argument was null. For
    // example, a layout lacking rc_coupon_list gives "Missing required view with ID:
    // <package>:id/rc_coupon_list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
