/*
 * Wraps the activity_shopping_car layout, with a LinearLayout root, and exposes fourteen
 * descendant views through final fields. Both inflate methods create the view tree detached and
 * pass its root to bind. bind looks each view up by ID in the same order the fields are declared.
 * If every lookup succeeds it builds the instance. Otherwise it throws a NullPointerException
 * naming the first ID not found, so callers never receive a partly filled binding.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

public final class ActivityShoppingCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given, so a
   * non-LinearLayout root fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEffects;

  @NonNull
  public final LinearLayout llIneffects;

  @NonNull
  public final LinearLayout llOpearationArea;

  @NonNull
  public final LinearLayout llShopingcartArea;

  /**
   * Typed as the common module's MultipleLayout, so the view under R.id.multipleLayout must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerviewCar;

  @NonNull
  public final RecyclerView recyclerviewLoseProducts;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearIneffectAll;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvIneffectGoods;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Reachable only from bind, which passes views already checked for null, so every field here is
   * non-null once the object exists.
   */
  private ActivityShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEffects, @NonNull LinearLayout llIneffects,
      @NonNull LinearLayout llOpearationArea, @NonNull LinearLayout llShopingcartArea,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerviewCar,
      @NonNull RecyclerView recyclerviewLoseProducts, @NonNull TextView tvClearAll,
      @NonNull TextView tvClearIneffectAll, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvIneffectGoods, @NonNull TextView tvPackingFee, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llEffects = llEffects;
    this.llIneffects = llIneffects;
    this.llOpearationArea = llOpearationArea;
    this.llShopingcartArea = llShopingcartArea;
    this.multipleLayout = multipleLayout;
    this.recyclerviewCar = recyclerviewCar;
    this.recyclerviewLoseProducts = recyclerviewLoseProducts;
    this.tvClearAll = tvClearAll;
    this.tvClearIneffectAll = tvClearIneffectAll;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvIneffectGoods = tvIneffectGoods;
    this.tvPackingFee = tvPackingFee;
    this.tvToPay = tvToPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place getRoot() in the
   * view hierarchy.
   */
  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach true would return the parent, so the view is inflated detached and added
   * by hand to keep bind working on the layout's own root. A non-null parent still supplies layout
   * params. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup assigns id before searching descendants of rootView, so any break leaves id
   * naming the view that was not found.
   */
  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling off the end of this block is impossible because it ends in a return; the code after
    // it runs only through a break.
    missingId: {
      id = R.id.ll_effects;
      LinearLayout llEffects = ViewBindings.findChildViewById(rootView, id);
      if (llEffects == null) {
        break missingId;
      }

      id = R.id.ll_ineffects;
      LinearLayout llIneffects = ViewBindings.findChildViewById(rootView, id);
      if (llIneffects == null) {
        break missingId;
      }

      id = R.id.ll_opearation_area;
      LinearLayout llOpearationArea = ViewBindings.findChildViewById(rootView, id);
      if (llOpearationArea == null) {
        break missingId;
      }

      id = R.id.ll_shopingcart_area;
      LinearLayout llShopingcartArea = ViewBindings.findChildViewById(rootView, id);
      if (llShopingcartArea == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_car;
      RecyclerView recyclerviewCar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCar == null) {
        break missingId;
      }

      // Typed as RecyclerView; a different view class under recyclerview_lose_products throws
      // ClassCastException here, not the missing-ID error.
      id = R.id.recyclerview_lose_products;
      RecyclerView recyclerviewLoseProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLoseProducts == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_ineffect_all;
      TextView tvClearIneffectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearIneffectAll == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_ineffect_goods;
      TextView tvIneffectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvIneffectGoods == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityShoppingCarBinding((LinearLayout) rootView, llEffects, llIneffects,
          llOpearationArea, llShopingcartArea, multipleLayout, recyclerviewCar,
          recyclerviewLoseProducts, tvClearAll, tvClearIneffectAll, tvDeliveryFee, tvIneffectGoods,
          tvPackingFee, tvToPay, tvTotalPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_to_pay produces a message
    // ending in id/tv_to_pay. If tv_delivery_fee and tv_to_pay are both absent, only
    // tv_delivery_fee is named, since lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
