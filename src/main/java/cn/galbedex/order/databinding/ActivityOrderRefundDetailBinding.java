/*
 * Binds the order refund detail layout, whose root is a SmartRefreshLayout. inflate builds
 * R.layout.activity_order_refund_detail and passes the root to bind. bind looks up nine child
 * views by ID, reuses the root itself as the smartRefreshLayout field and then builds the binding;
 * any missing child makes it throw instead. getRoot and smartRefreshLayout therefore return the
 * same object.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderRefundDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateOrderAgain;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivOrderRefundStatus;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RelativeLayout rlIntegralInfo;

  /**
   * The same object as rootView: bind assigns it by casting the root, not through an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCouponBack;

  @NonNull
  public final TextView tvIntegralBack;

  @NonNull
  public final TextView tvOrderRefundPrice;

  @NonNull
  public final TextView tvOrderRefundStatus;

  private ActivityOrderRefundDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatButton btnCreateOrderAgain, @NonNull AppCompatButton btnRight,
      @NonNull ImageView ivOrderRefundStatus, @NonNull RelativeLayout rlCouponInfo,
      @NonNull RelativeLayout rlIntegralInfo, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCouponBack, @NonNull TextView tvIntegralBack,
      @NonNull TextView tvOrderRefundPrice, @NonNull TextView tvOrderRefundStatus) {
    this.rootView = rootView;
    this.btnCreateOrderAgain = btnCreateOrderAgain;
    this.btnRight = btnRight;
    this.ivOrderRefundStatus = ivOrderRefundStatus;
    this.rlCouponInfo = rlCouponInfo;
    this.rlIntegralInfo = rlIntegralInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCouponBack = tvCouponBack;
    this.tvIntegralBack = tvIntegralBack;
    this.tvOrderRefundPrice = tvOrderRefundPrice;
    this.tvOrderRefundStatus = tvOrderRefundStatus;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves its ID in id; for example, if
      // btn_right is missing the error names btn_right and the later lookups never run.
      id = R.id.btn_create_order_again;
      AppCompatButton btnCreateOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrderAgain == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_order_refund_status;
      ImageView ivOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.rl_coupon_info;
      RelativeLayout rlCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponInfo == null) {
        break missingId;
      }

      id = R.id.rl_integral_info;
      RelativeLayout rlIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralInfo == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root is cast
      // directly. A root that is not a SmartRefreshLayout fails here with ClassCastException,
      // after the first five lookups have already succeeded.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_coupon_back;
      TextView tvCouponBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBack == null) {
        break missingId;
      }

      id = R.id.tv_integral_back;
      TextView tvIntegralBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBack == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_price;
      TextView tvOrderRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_status;
      TextView tvOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundStatus == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument, so rootView and
      // smartRefreshLayout receive the same reference.
      return new ActivityOrderRefundDetailBinding((SmartRefreshLayout) rootView, btnCreateOrderAgain,
          btnRight, ivOrderRefundStatus, rlCouponInfo, rlIntegralInfo, smartRefreshLayout,
          tvCouponBack, tvIntegralBack, tvOrderRefundPrice, tvOrderRefundStatus);
    }
    // Reached only after a break; getResourceName gives a package:type/entry name for the ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
