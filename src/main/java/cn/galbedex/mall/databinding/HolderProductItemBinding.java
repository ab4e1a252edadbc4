/*
 * Wraps the holder_product_item layout, a LinearLayout with a rounded logo image and text views
 * for product name, specifications, price and count. inflate builds the view tree, optionally
 * attaches it, then calls bind. bind finds the five children by id and either returns a fully
 * populated binding or throws on the first missing one. The fields are final and set only through
 * the private constructor, so a binding's references never change.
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

public final class HolderProductItemBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private HolderProductItemBinding(@NonNull LinearLayout rootView,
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
  public static HolderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.holder_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids, or this throws ClassCastException or
   * NullPointerException.
   */
  @NonNull
  public static HolderProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // Lookup order sets which id the error names when several are missing: riv_product_logo is
      // reported before tv_product_count, and so on.
      id = R.id.riv_product_logo;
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

      // The cast assumes the view given to bind is a LinearLayout.
      return new HolderProductItemBinding((LinearLayout) rootView, rivProductLogo, tvProductCount,
          tvProductName, tvProductPrice, tvProductSpecifications);
    }
    // Example: if only tv_product_price is missing, three lookups succeed, id holds
    // R.id.tv_product_price at the break, and the message ends with id/tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
