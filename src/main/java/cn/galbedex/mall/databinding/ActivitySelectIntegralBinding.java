/*
 * Binds the activity_select_integral layout to nine typed child views: a close ImageView, two
 * LinearLayouts, two SmoothCheckBoxes and four TextViews. The inflate overloads produce the tree
 * and pass its root to bind, which finds each child in order. bind throws naming the first child
 * absent; otherwise it builds an immutable binding whose fields callers use directly.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.SmoothCheckBox;
import cn.galbedex.mall.R;

public final class ActivitySelectIntegralBinding implements ViewBinding {
  /**
   * The root shares its LinearLayout type with two of the child fields but is never looked up by
   * id; bind receives it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIntegralNouse;

  @NonNull
  public final LinearLayout llIntegralUse;

  @NonNull
  public final SmoothCheckBox smoothCheckNotIntegral;

  @NonNull
  public final SmoothCheckBox smoothCheckUseIntegral;

  @NonNull
  public final TextView tvCouponConfirm;

  @NonNull
  public final TextView tvInteralRule;

  @NonNull
  public final TextView tvTotalBouns;

  @NonNull
  public final TextView tvUseIntegral;

  private ActivitySelectIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llIntegralNouse,
      @NonNull LinearLayout llIntegralUse, @NonNull SmoothCheckBox smoothCheckNotIntegral,
      @NonNull SmoothCheckBox smoothCheckUseIntegral, @NonNull TextView tvCouponConfirm,
      @NonNull TextView tvInteralRule, @NonNull TextView tvTotalBouns,
      @NonNull TextView tvUseIntegral) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llIntegralNouse = llIntegralNouse;
    this.llIntegralUse = llIntegralUse;
    this.smoothCheckNotIntegral = smoothCheckNotIntegral;
    this.smoothCheckUseIntegral = smoothCheckUseIntegral;
    this.tvCouponConfirm = tvCouponConfirm;
    this.tvInteralRule = tvInteralRule;
    this.tvTotalBouns = tvTotalBouns;
    this.tvUseIntegral = tvUseIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. The conditional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run inside the labeled block in field order. The first null leaves its id in id
    // and jumps past the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_integral_nouse;
      LinearLayout llIntegralNouse = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralNouse == null) {
        break missingId;
      }

      id = R.id.ll_integral_use;
      LinearLayout llIntegralUse = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralUse == null) {
        break missingId;
      }

      id = R.id.smoothCheck_not_integral;
      SmoothCheckBox smoothCheckNotIntegral = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckNotIntegral == null) {
        break missingId;
      }

      id = R.id.smoothCheck_use_integral;
      SmoothCheckBox smoothCheckUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckUseIntegral == null) {
        break missingId;
      }

      // tv_coupon_confirm is also the id of the confirm TextView in the select-coupon layout. R.id
      // holds one constant per name, so both bindings search for the same integer, each within its
      // own root.
      id = R.id.tv_coupon_confirm;
      TextView tvCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConfirm == null) {
        break missingId;
      }

      id = R.id.tv_interal_rule;
      TextView tvInteralRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInteralRule == null) {
        break missingId;
      }

      id = R.id.tv_total_bouns;
      TextView tvTotalBouns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBouns == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivitySelectIntegralBinding((LinearLayout) rootView, ivClose, llIntegralNouse,
          llIntegralUse, smoothCheckNotIntegral, smoothCheckUseIntegral, tvCouponConfirm,
          tvInteralRule, tvTotalBouns, tvUseIntegral);
    }
    // For example, with smoothCheck_use_integral absent, id holds R.id.smoothCheck_use_integral
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
