/*
 * Wraps the holder_mall_product layout, whose root is a LinearLayout, and gives typed references
 * to twelve child views: a logo image, a coupon row with three coupon labels, and text views for
 * prices, delivery fees, sales, shop distance and title. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every child by id in a fixed order and throws on the first one it cannot
 * find. A returned instance therefore always holds non-null references, fixed for its lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class HolderMallProductBinding implements ViewBinding {
  /**
   * Layout root. It is private and reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvBaseDeliveryFee;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvProductSales;

  @NonNull
  public final TextView tvProductShopDistance;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private HolderMallProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoupon,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvBaseDeliveryFee,
      @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2, @NonNull TextView tvCoupon3,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvPrePrice, @NonNull TextView tvProductSales,
      @NonNull TextView tvProductShopDistance, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.rivProductLogo = rivProductLogo;
    this.tvBaseDeliveryFee = tvBaseDeliveryFee;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvPrePrice = tvPrePrice;
    this.tvProductSales = tvProductSales;
    this.tvProductShopDistance = tvProductShopDistance;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static HolderMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to that container.
    // Attaching is always deferred here (false) and done separately below.
    View root = inflater.inflate(R.layout.holder_mall_product, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from holder_mall_product. rootView must be a LinearLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static HolderMallProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one checked: ll_coupon, then riv_product_logo, and so on down to tv_product_title.
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_delivery_fee;
      TextView tvBaseDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_coupon_1;
      TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_2;
      TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_3;
      TextView tvCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon3 == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_sales;
      TextView tvProductSales = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSales == null) {
        break missingId;
      }

      id = R.id.tv_product_shop_distance;
      TextView tvProductShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new HolderMallProductBinding((LinearLayout) rootView, llCoupon, rivProductLogo,
          tvBaseDeliveryFee, tvCoupon1, tvCoupon2, tvCoupon3, tvCurrentPrice, tvDeliveryFee,
          tvPrePrice, tvProductSales, tvProductShopDistance, tvProductTitle);
    }
    // Turns the int id of the missing view into its readable resource name. Example: if only
    // tv_coupon_2 is missing, the first four lookups succeed, id holds R.id.tv_coupon_2 at the
    // break, and the message ends with id/tv_coupon_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, so the @NonNull promise on every
    // public field holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
