/*
 * Binds layout_shop_price, a RelativeLayout root with four required TextViews and a View named
 * view_line. bind exposes the root twice, as getRoot() and as clMainPrice. It then looks up the
 * remaining children in order and throws a NullPointerException with the first missing id. No text
 * is set here; the TextViews are filled by whoever holds the binding.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class LayoutShopPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root, not to a child, so changing it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout clMainPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalCountDeliveryfee;

  /**
   * Plain View type: any widget carrying the view_line id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutShopPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clMainPrice, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvShopStatus, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalCountDeliveryfee, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clMainPrice = clMainPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvShopStatus = tvShopStatus;
    this.tvToPay = tvToPay;
    this.tvTotalCountDeliveryfee = tvTotalCountDeliveryfee;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.layout_shop_price, parent, false);
    // When the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup and without setting id, because it is the root itself; a
      // non-RelativeLayout root throws ClassCastException here, before any missing child can be
      // detected.
      RelativeLayout clMainPrice = (RelativeLayout) rootView;

      // tv_current_price is checked first, so it is the id reported when it and any later views
      // are all absent.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_count_deliveryfee;
      TextView tvTotalCountDeliveryfee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountDeliveryfee == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutShopPriceBinding((RelativeLayout) rootView, clMainPrice, tvCurrentPrice,
          tvShopStatus, tvToPay, tvTotalCountDeliveryfee, viewLine);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
