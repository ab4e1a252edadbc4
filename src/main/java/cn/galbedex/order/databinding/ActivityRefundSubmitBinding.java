/*
 * Maps the activity_refund_submit layout onto typed references to its root and fourteen child
 * views, among them a button, two radio buttons, a radio group, two relative layouts and several
 * text views. The inflate overloads build the tree, optionally attach it to a parent, and then
 * defer to bind, which looks up each child by id in a fixed order. Only a tree that contains every
 * one of those ids, each with the declared type, yields an instance; any gap throws before the
 * constructor runs.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class ActivityRefundSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRefundOrder;

  @NonNull
  public final RelativeLayout llWarn;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbCoustomer;

  @NonNull
  public final RadioGroup rgSelectPeople;

  @NonNull
  public final RelativeLayout rlConfirmRefund;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundRemind;

  @NonNull
  public final TextView tvRefundSumMoney;

  @NonNull
  public final TextView tvWarnClose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRefundSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRefundOrder, @NonNull RelativeLayout llWarn,
      @NonNull RadioButton rbBusiness, @NonNull RadioButton rbCoustomer,
      @NonNull RadioGroup rgSelectPeople, @NonNull RelativeLayout rlConfirmRefund,
      @NonNull TextView tvPayStyle, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundRemark, @NonNull TextView tvRefundRemind,
      @NonNull TextView tvRefundSumMoney, @NonNull TextView tvWarnClose) {
    this.rootView = rootView;
    this.btnRefundOrder = btnRefundOrder;
    this.llWarn = llWarn;
    this.rbBusiness = rbBusiness;
    this.rbCoustomer = rbCoustomer;
    this.rgSelectPeople = rgSelectPeople;
    this.rlConfirmRefund = rlConfirmRefund;
    this.tvPayStyle = tvPayStyle;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundRemind = tvRefundRemind;
    this.tvRefundSumMoney = tvRefundSumMoney;
    this.tvWarnClose = tvWarnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, with no parent container to supply layout params.
   */
  @NonNull
  public static ActivityRefundSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater while attach is false lets it build the root's layout
   * params without adding the root. The addView below does the attaching, and throws
   * NullPointerException if parent is null while attachToParent is true.
   */
  @NonNull
  public static ActivityRefundSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view, so a layout missing both ll_warn
   * and tv_warn_close reports only ll_warn.
   */
  @NonNull
  public static ActivityRefundSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_refund_order;
      // findChildViewById is generic, so this assignment casts the result; a view with this id but
      // another type throws ClassCastException here instead of reaching the null check.
      AppCompatButton btnRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      RelativeLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rb_business;
      RadioButton rbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBusiness == null) {
        break missingId;
      }

      // Each search starts from rootView, so both radio buttons are found by id wherever they sit
      // below it.
      id = R.id.rb_coustomer;
      RadioButton rbCoustomer = ViewBindings.findChildViewById(rootView, id);
      if (rbCoustomer == null) {
        break missingId;
      }

      id = R.id.rg_select_people;
      RadioGroup rgSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectPeople == null) {
        break missingId;
      }

      id = R.id.rl_confirm_refund;
      RelativeLayout rlConfirmRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmRefund == null) {
        break missingId;
      }

      id = R.id.tv_pay_style;
      TextView tvPayStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStyle == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      TextView tvRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_refund_remind;
      TextView tvRefundRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemind == null) {
        break missingId;
      }

      id = R.id.tv_refund_sum_money;
      TextView tvRefundSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_warn_close;
      TextView tvWarnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnClose == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRefundSubmitBinding((LinearLayout) rootView, btnRefundOrder, llWarn,
          rbBusiness, rbCoustomer, rgSelectPeople, rlConfirmRefund, tvPayStyle, tvProductPrice,
          tvProductTitle, tvRefundReason, tvRefundRemark, tvRefundRemind, tvRefundSumMoney,
          tvWarnClose);
    }
    // Example: if every view but tv_warn_close is present, the last break leaves id at
    // R.id.tv_warn_close and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
