/*
 * Binds the holder_delivery_order_detail layout, with a LinearLayout root, to typed references for
 * one image and four text views. inflate creates the root from the layout, adds it to the parent
 * only on request, and passes it to bind. bind finds each child by id in a fixed order and, once
 * all five are present, wraps them with the root. A failed lookup ends in a NullPointerException
 * that carries the absent id's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDeliveryOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpecifications;

  private HolderDeliveryOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSpecifications) {
    this.rootView = rootView;
    this.rivProductLogo = rivProductLogo;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpecifications = tvProductSpecifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no layout params from a container are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the call returns the inflated root itself. Passing the parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.holder_delivery_order_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers who attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Because id is written before each lookup, the break leaves the id of the failed lookup in
    // place for getResourceName.
    missingId: {
      id = R.id.riv_product_logo;
      // A view with this id but another class throws ClassCastException here rather than taking
      // the missing-view path.
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_specifications;
      TextView tvProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecifications == null) {
        break missingId;
      }

      // The LinearLayout cast holds only for a root of that class. A view of another type passed
      // to bind fails here after every lookup has succeeded.
      return new HolderDeliveryOrderDetailBinding((LinearLayout) rootView, rivProductLogo,
          tvProductCount, tvProductName, tvProductPrice, tvProductSpecifications);
    }
    // For example, if tv_product_count is absent, the block exits at the second check, and the
    // message names tv_product_count without checking the later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
