/*
 * Binds the holder_shopcart_item layout, a LinearLayout that holds a rounded icon, two image
 * views, a nested LinearLayout and seven text views, and exposes all eleven as public final
 * fields. Callers get an instance only through inflate or bind. bind checks every child in a fixed
 * order and throws on the first one that is absent, so a layout that matches only in part never
 * yields a binding.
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

public final class HolderShopcartItemBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which declares the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductAdd;

  @NonNull
  public final ImageView ivProductReduce;

  /**
   * Found by id beneath the root rather than taken from it, so this is a nested group and not the
   * row's root view.
   */
  @NonNull
  public final LinearLayout llOpearArea;

  @NonNull
  public final RoundedImageView rivItemIcon;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductBasicInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotalCount;

  private HolderShopcartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductAdd,
      @NonNull ImageView ivProductReduce, @NonNull LinearLayout llOpearArea,
      @NonNull RoundedImageView rivItemIcon, @NonNull TextView tvLimitCount,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductBasicInfo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivProductAdd = ivProductAdd;
    this.ivProductReduce = ivProductReduce;
    this.llOpearArea = llOpearArea;
    this.rivItemIcon = rivItemIcon;
    this.tvLimitCount = tvLimitCount;
    this.tvPrePrice = tvPrePrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductBasicInfo = tvProductBasicInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent layout params and stays detached;
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here and calling addView afterwards means a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_shopcart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopcartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor arguments and stop at the first miss. For
    // example, if iv_product_add and iv_product_reduce exist but ll_opear_area does not, id holds
    // R.id.ll_opear_area and the remaining eight views are never searched.
    missingId: {
      id = R.id.iv_product_add;
      ImageView ivProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_reduce;
      ImageView ivProductReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivProductReduce == null) {
        break missingId;
      }

      id = R.id.ll_opear_area;
      LinearLayout llOpearArea = ViewBindings.findChildViewById(rootView, id);
      if (llOpearArea == null) {
        break missingId;
      }

      id = R.id.riv_item_icon;
      RoundedImageView rivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_basic_info;
      TextView tvProductBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBasicInfo == null) {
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HolderShopcartItemBinding((LinearLayout) rootView, ivProductAdd, ivProductReduce,
          llOpearArea, rivItemIcon, tvLimitCount, tvPrePrice, tvPriceUnit, tvProductBasicInfo,
          tvProductName, tvProductPrice, tvTotalCount);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
