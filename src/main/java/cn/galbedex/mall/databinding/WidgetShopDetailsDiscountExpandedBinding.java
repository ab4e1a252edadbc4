/*
 * Binds the widget_shop_details_discount_expanded layout to a ConstraintLayout root, also held as
 * clDiscountExpanded, plus a LinearLayout, six text views and a plain View. Both inflate overloads
 * create the root and defer to bind, which resolves the eight children by ID in order, stops at
 * the first absent one, and otherwise passes them to the private constructor. All fields are
 * final, so they keep pointing at the views found when bind ran.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class WidgetShopDetailsDiscountExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscountExpanded;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvAnnouncementB;

  @NonNull
  public final TextView tvHonorB;

  @NonNull
  public final TextView tvMerchantService;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvSellB;

  @NonNull
  public final TextView tvShopNameB;

  /**
   * Plain View type, so the ID match alone satisfies the lookup, whatever widget the layout uses.
   */
  @NonNull
  public final View viewLine;

  private WidgetShopDetailsDiscountExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountExpanded, @NonNull LinearLayout llDiscount,
      @NonNull TextView tvAnnouncementB, @NonNull TextView tvHonorB,
      @NonNull TextView tvMerchantService, @NonNull TextView tvScoreB, @NonNull TextView tvSellB,
      @NonNull TextView tvShopNameB, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDiscountExpanded = clDiscountExpanded;
    this.llDiscount = llDiscount;
    this.tvAnnouncementB = tvAnnouncementB;
    this.tvHonorB = tvHonorB;
    this.tvMerchantService = tvMerchantService;
    this.tvScoreB = tvScoreB;
    this.tvSellB = tvSellB;
    this.tvShopNameB = tvShopNameB;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root detached and without container layout params; the
   * caller must add getRoot somewhere.
   */
  @NonNull
  public static WidgetShopDetailsDiscountExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopDetailsDiscountExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false; adding happens through
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_shop_details_discount_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopDetailsDiscountExpandedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root alias cannot break, so the first ID that can be reported is R.id.ll_discount; a
      // non-ConstraintLayout root throws ClassCastException here first.
      ConstraintLayout clDiscountExpanded = (ConstraintLayout) rootView;

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv_announcement_b;
      TextView tvAnnouncementB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementB == null) {
        break missingId;
      }

      id = R.id.tv_honor_b;
      TextView tvHonorB = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorB == null) {
        break missingId;
      }

      id = R.id.tv_merchant_service;
      TextView tvMerchantService = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantService == null) {
        break missingId;
      }

      id = R.id.tv_score_b;
      TextView tvScoreB = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreB == null) {
        break missingId;
      }

      id = R.id.tv_sell_b;
      TextView tvSellB = ViewBindings.findChildViewById(rootView, id);
      if (tvSellB == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_b;
      TextView tvShopNameB = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameB == null) {
        break missingId;
      }

      // Checked last, so if viewLine and any earlier child are both missing, the exception names
      // the earlier one.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight children were found; the root goes in twice, as rootView and
      // as clDiscountExpanded.
      return new WidgetShopDetailsDiscountExpandedBinding((ConstraintLayout) rootView,
          clDiscountExpanded, llDiscount, tvAnnouncementB, tvHonorB, tvMerchantService, tvScoreB,
          tvSellB, tvShopNameB, viewLine);
    }
    // For example, with only tv_honor_b absent, id equals R.id.tv_honor_b here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
