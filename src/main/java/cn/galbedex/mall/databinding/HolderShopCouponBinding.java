/*
 * Wraps the holder_shop_coupon layout, a LinearLayout holding a TextView for the coupon price and
 * one labelled get. inflate builds the tree and passes it to bind. bind looks up both children by
 * id and throws, naming the first one missing, so a returned binding always holds both.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class HolderShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponGet;

  @NonNull
  public final TextView tvCouponPrice;

  private HolderShopCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponGet,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.tvCouponGet = tvCouponGet;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens through addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // tv_coupon_get is checked first, so if both views are missing, the error names it rather
      // than tv_coupon_price.
      id = R.id.tv_coupon_get;
      TextView tvCouponGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGet == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new HolderShopCouponBinding((LinearLayout) rootView, tvCouponGet, tvCouponPrice);
    }
    // Example: if only tv_coupon_price is missing, the first lookup succeeds, id holds
    // R.id.tv_coupon_price at the break, and the message ends with id/tv_coupon_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
