/*
 * Binds the holder_collect_product layout to typed view references. inflate turns the layout into
 * a LinearLayout root, adds it to a parent if asked, and hands it to bind. bind looks up seven
 * child views by id and stores them with the root in an object whose fields are all final. Callers
 * read the views through these fields and through getRoot. bind can also be called on a root that
 * was inflated elsewhere, as long as it holds the same ids.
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

public final class HolderCollectProductBinding implements ViewBinding {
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

  private HolderCollectProductBinding(@NonNull LinearLayout rootView,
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
  public static HolderCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout params come from the parent while the call
    // still returns the inflated root. With true it would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.holder_collect_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCollectProductBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds that view's id for the message below.
    missingId: {
      id = R.id.iv_product_logo;
      // The found view is cast to the type of the local. A view with this id but of another class
      // raises ClassCastException instead of the missing-view error.
      ImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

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

      // This is reached only when all seven lookups succeed. The cast requires the layout's root
      // to be a LinearLayout.
      return new HolderCollectProductBinding((LinearLayout) rootView, ivProductLogo, rivShopLogo,
          tvDeliveryFee, tvProductPrice, tvProductTitle, tvShopDistance, tvShopTitle);
    }
    // For example, if tv_delivery_fee and tv_shop_title are both absent, the checks stop at
    // tv_delivery_fee, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
