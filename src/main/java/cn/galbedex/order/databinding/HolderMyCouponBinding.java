/*
 * Binds the holder_my_coupon layout to typed references. The LinearLayout root doubles as
 * llMyCoupon and holds a nested LinearLayout and five text views found by id. inflate creates the
 * root, attaches it only when asked, and passes it to bind. bind checks the six ids in a fixed
 * order and, when all are present, stores them in final fields. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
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

public final class HolderMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponLeft;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserdInfo;

  private HolderMyCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCouponLeft,
      @NonNull LinearLayout llMyCoupon, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvUserDate, @NonNull TextView tvUserdInfo) {
    this.rootView = rootView;
    this.llCouponLeft = llCouponLeft;
    this.llMyCoupon = llMyCoupon;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvUserDate = tvUserDate;
    this.tvUserdInfo = tvUserdInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from a container and
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so that the call returns the new root rather than the parent. The parent
    // still contributes layout params.
    View root = inflater.inflate(R.layout.holder_my_coupon, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyCouponBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id is written before every lookup, so a break leaves the failing id available to the error
    // path after the block.
    missingId: {
      id = R.id.ll_coupon_left;
      // ll_coupon_left is found like the text views. A layout without it fails at this first
      // check, before anything else is examined.
      LinearLayout llCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCouponLeft == null) {
        break missingId;
      }

      // llMyCoupon is the root itself, cast rather than looked up, so it is never reported as
      // missing. A root of another class throws ClassCastException here.
      LinearLayout llMyCoupon = (LinearLayout) rootView;

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_userd_info;
      TextView tvUserdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserdInfo == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. rootView and llMyCoupon end up holding the
      // same view.
      return new HolderMyCouponBinding((LinearLayout) rootView, llCouponLeft, llMyCoupon,
          tvCheckDetail, tvCouponPrice, tvCouponTitle, tvUserDate, tvUserdInfo);
    }
    // For example, if tv_coupon_price and tv_userd_info are both absent, the block exits at
    // tv_coupon_price, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
