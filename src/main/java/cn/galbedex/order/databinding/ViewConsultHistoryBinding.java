/*
 * Binds the consult-history layout to typed fields. The inflate overloads inflate
 * R.layout.view_consult_history and hand the root to bind. bind looks up each required child by
 * id, casts it to its widget type and passes the full set to the private constructor, which stores
 * each view in a final field. Callers then read those public fields and getRoot() instead of
 * calling findViewById themselves. bind also works on a view inflated elsewhere if its root is a
 * LinearLayout and every checked id is present; otherwise it throws and returns no binding at all.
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

/**
 * Every view reference is set once in the constructor and never reassigned, so an instance stays
 * tied to the view tree it was built from.
 */
public final class ViewConsultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallShop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivToOrderDetail;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rlConsultHistory;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundArrivalTime;

  @NonNull
  public final TextView tvRefundAudit;

  @NonNull
  public final TextView tvRefundOrderno;

  @NonNull
  public final TextView tvRefundPeople;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundShop;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Private, so instances come only through bind, which has already checked that every argument is
   * non-null.
   */
  private ViewConsultHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallShop,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivToOrderDetail,
      @NonNull LinearLayout rlConsultHistory, @NonNull TextView tvCheckAll,
      @NonNull TextView tvRefundAccount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundArrivalTime, @NonNull TextView tvRefundAudit,
      @NonNull TextView tvRefundOrderno, @NonNull TextView tvRefundPeople,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundRemark,
      @NonNull TextView tvRefundShop, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundType) {
    this.rootView = rootView;
    this.ivCallShop = ivCallShop;
    this.ivShopLogo = ivShopLogo;
    this.ivToOrderDetail = ivToOrderDetail;
    this.rlConsultHistory = rlConsultHistory;
    this.tvCheckAll = tvCheckAll;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundArrivalTime = tvRefundArrivalTime;
    this.tvRefundAudit = tvRefundAudit;
    this.tvRefundOrderno = tvRefundOrderno;
    this.tvRefundPeople = tvRefundPeople;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundShop = tvRefundShop;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): with no parent, the inflater builds no layout params
   * for the root from a container.
   */
  @NonNull
  public static ViewConsultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the root detached; attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_consult_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewConsultHistoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so when several ids are missing, only the first one met is
    // reported, e.g. iv_call_shop before tv_refund_type.
    missingId: {
      id = R.id.iv_call_shop;
      ImageView ivCallShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_to_order_detail;
      ImageView ivToOrderDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToOrderDetail == null) {
        break missingId;
      }

      // This cast runs after the three image lookups, so a root that is not a LinearLayout throws
      // ClassCastException here unless one of those ids was already missing.
      LinearLayout rlConsultHistory = (LinearLayout) rootView;

      id = R.id.tv_check_all;
      TextView tvCheckAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_refund_account;
      TextView tvRefundAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_arrival_time;
      TextView tvRefundArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_audit;
      TextView tvRefundAudit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAudit == null) {
        break missingId;
      }

      id = R.id.tv_refund_orderno;
      TextView tvRefundOrderno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno == null) {
        break missingId;
      }

      id = R.id.tv_refund_people;
      TextView tvRefundPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPeople == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      TextView tvRefundRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_refund_shop;
      TextView tvRefundShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundShop == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      // The same root cast is repeated here, so rootView and rlConsultHistory hold one object.
      return new ViewConsultHistoryBinding((LinearLayout) rootView, ivCallShop, ivShopLogo,
          ivToOrderDetail, rlConsultHistory, tvCheckAll, tvRefundAccount, tvRefundAmount,
          tvRefundArrivalTime, tvRefundAudit, tvRefundOrderno, tvRefundPeople, tvRefundReason,
          tvRefundRemark, tvRefundShop, tvRefundTime, tvRefundType);
    }
    // getResourceName returns the full package:type/entry name, so the message names the absent
    // child's id entry, e.g. one ending in id/iv_shop_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
