/*
 * Holds typed references to the twelve named views of the activity_coupon_detail layout: the
 * coupon status image, the use-history row, the order icon and the text views for coupon and order
 * details. The inflate overloads create the tree and delegate to bind. bind resolves each child by
 * id in a fixed order and builds the binding only if all are found; otherwise it throws with the
 * name of the first absent id. Because the constructor is private, every instance comes from bind
 * and every field is non-null.
 */
package cn.galbedex.order.databinding;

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

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final LinearLayout llUseHistory;

  /**
   * Typed as the makeramen RoundedImageView. The generic lookup in bind casts to this type, so a
   * different view class under riv_order_icon would fail with a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  public final RoundedImageView rivOrderIcon;

  @NonNull
  public final TextView tvCouponLimitDate;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvToUseCoupon;

  /**
   * Argument order matches the lookup order in bind.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponStatus, @NonNull LinearLayout llUseHistory,
      @NonNull RoundedImageView rivOrderIcon, @NonNull TextView tvCouponLimitDate,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponRule,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponType,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvToUseCoupon) {
    this.rootView = rootView;
    this.ivCouponStatus = ivCouponStatus;
    this.llUseHistory = llUseHistory;
    this.rivOrderIcon = rivOrderIcon;
    this.tvCouponLimitDate = tvCouponLimitDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponType = tvCouponType;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvToUseCoupon = tvToUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but left detached. It is added only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup and breaks on null, so later ids are never
    // checked. If both tv_coupon_rule and tv_order_time were missing, only tv_coupon_rule, checked
    // sixth, would appear in the message.
    missingId: {
      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.ll_use_history;
      LinearLayout llUseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llUseHistory == null) {
        break missingId;
      }

      id = R.id.riv_order_icon;
      RoundedImageView rivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivOrderIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit_date;
      TextView tvCouponLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule;
      TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use_coupon;
      TextView tvToUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvToUseCoupon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, ivCouponStatus,
          llUseHistory, rivOrderIcon, tvCouponLimitDate, tvCouponMoney, tvCouponRule,
          tvCouponTitle, tvCouponType, tvOrderPrice, tvOrderTime, tvOrderTitle, tvToUseCoupon);
    }
    // Execution arrives here only through a break, so id is the first missing view.
    // getResourceName yields the package-qualified name, such as one ending in id/tv_coupon_rule,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
