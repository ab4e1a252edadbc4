/*
 * Binds one row of the goods search layout: a LinearLayout root with two RoundedImageViews and
 * nine TextViews. The root is exposed both by getRoot and as llGoods. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up the eleven children by ID in a
 * fixed order. bind stops at the first missing child and throws a NullPointerException naming it.
 * Otherwise it hands the root and all twelve field views to the private constructor, and callers
 * then reach them through the final public fields.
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

public final class HolderGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final TextView tvDeliveryDistance;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvMouthSaleso;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  /**
   * Thirteen arguments: the root, llGoods (the root again) and the eleven children that bind
   * found.
   */
  private HolderGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoods, @NonNull RoundedImageView rivProductLogo,
      @NonNull RoundedImageView rivShopLogo, @NonNull TextView tvDeliveryDistance,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvMouthSaleso,
      @NonNull TextView tvProductAttr, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTag, @NonNull TextView tvProductTitle,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.rivProductLogo = rivProductLogo;
    this.rivShopLogo = rivShopLogo;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvMouthSaleso = tvMouthSaleso;
    this.tvProductAttr = tvProductAttr;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTag = tvProductTag;
    this.tvProductTitle = tvProductTitle;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row comes back detached with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. The addView below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoodsSearchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // This is a cast, not a search, so it can never trigger the break. Every break below comes
      // after id has been assigned.
      LinearLayout llGoods = (LinearLayout) rootView;

      // Eleven lookups follow in this order. If tv_delivery_fee and tv_shop_score were both
      // absent, the block would break at tv_delivery_fee, the fourth lookup, and only that ID
      // would reach the message.
      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_distance;
      TextView tvDeliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDistance == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_mouth_saleso;
      TextView tvMouthSaleso = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthSaleso == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      TextView tvProductAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_score;
      TextView tvShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScore == null) {
        break missingId;
      }

      // The root is cast again here. Since llGoods came from the same cast, a root that is not a
      // LinearLayout would already have failed at the first line of the block.
      return new HolderGoodsSearchBinding((LinearLayout) rootView, llGoods, rivProductLogo,
          rivShopLogo, tvDeliveryDistance, tvDeliveryFee, tvMouthSaleso, tvProductAttr,
          tvProductPrice, tvProductTag, tvProductTitle, tvShopName, tvShopScore);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
