/*
 * Binds one product row of the classify product layout: a LinearLayout root with an ImageView, a
 * RoundedImageView and five TextViews. The inflate overloads inflate the row and pass its root to
 * bind. bind fetches all seven children by ID and passes them to the private constructor, or
 * throws naming the first one that is absent. The fields are final, so a binding keeps the same
 * views for its whole life.
 */
package cn.galbedex.mall.databinding;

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

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderClassifyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Arguments follow the field order, and bind is the only caller.
   */
  private HolderClassifyProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductLogo, @NonNull RoundedImageView rivShopLogo,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.ivProductLogo = ivProductLogo;
    this.rivShopLogo = rivShopLogo;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvShopDistance = tvShopDistance;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row is returned detached and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag is. The flag only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_classify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderClassifyProductBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // Lookups go iv_product_logo, riv_shop_logo, tv_delivery_fee, tv_product_price,
    // tv_product_title, tv_shop_distance, tv_shop_title. If tv_product_price and tv_shop_title are
    // both absent, the block breaks at tv_product_price and the message names only that ID.
    missingId: {
      id = R.id.iv_product_logo;
      ImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is assigned to RoundedImageView without an
      // explicit cast. A view of another type under this ID would still fail with
      // ClassCastException at this assignment.
      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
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

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      return new HolderClassifyProductBinding((LinearLayout) rootView, ivProductLogo, rivShopLogo,
          tvDeliveryFee, tvProductPrice, tvProductTitle, tvShopDistance, tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
