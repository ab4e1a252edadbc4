/*
 * Binds the activity_select_goods layout to eighteen typed child views plus its LinearLayout root.
 * The children include a FlowLayout, a RoundedImageView, a RecyclerView and eleven TextViews. Both
 * inflate overloads inflate the layout and delegate to bind, which resolves each child in field
 * order. bind stops at the first child it cannot find and throws with that child's resource name.
 * On success, one immutable object holds every reference, so callers read the public fields
 * instead of searching the tree again.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a view found below this one, since bind searches
   * only within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivEditAdd;

  @NonNull
  public final ImageView ivEditSubtract;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final RelativeLayout rlCurrentShoppingcart;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvAddShopingcart;

  @NonNull
  public final TextView tvAlreadySelectSku;

  @NonNull
  public final TextView tvCountDeliveryfee;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvEditBuyNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrePrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvLimitSales;

  @NonNull
  public final TextView tvProductDistance;

  /**
   * Arguments are positional, and eleven of them share the TextView type. Swapping two still
   * compiles but binds each field to the wrong view, so keep this order matched with the fields
   * and with the call in bind.
   */
  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivEditAdd,
      @NonNull ImageView ivEditSubtract, @NonNull RoundedImageView ivGoods,
      @NonNull RelativeLayout rlCurrentShoppingcart, @NonNull RecyclerView rvSku,
      @NonNull TextView tvAddShopingcart, @NonNull TextView tvAlreadySelectSku,
      @NonNull TextView tvCountDeliveryfee, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvEditBuyNumber, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrePrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull TextView tvLimitSales,
      @NonNull TextView tvProductDistance) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivCloseDialog = ivCloseDialog;
    this.ivEditAdd = ivEditAdd;
    this.ivEditSubtract = ivEditSubtract;
    this.ivGoods = ivGoods;
    this.rlCurrentShoppingcart = rlCurrentShoppingcart;
    this.rvSku = rvSku;
    this.tvAddShopingcart = tvAddShopingcart;
    this.tvAlreadySelectSku = tvAlreadySelectSku;
    this.tvCountDeliveryfee = tvCountDeliveryfee;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvEditBuyNumber = tvEditBuyNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrePrice = tvGoodsPrePrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvLimitSales = tvLimitSales;
    this.tvProductDistance = tvProductDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which bind needs. When attachToParent is true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each lookup writes its id first, and a null result
    // breaks straight to the error path with id still holding that value.
    missingId: {
      // Lookups run in the same order as the fields. For example, if both iv_goods and rv_sku are
      // absent, iv_goods is checked first and is the only one reported.
      id = R.id.flow_tag;
      FlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_edit_add;
      ImageView ivEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit_subtract;
      ImageView ivEditSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSubtract == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The declared type fixes the expected view class through the generic return of
      // findChildViewById. A view of another class under this id fails with ClassCastException
      // rather than the missing-view error.
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_current_shoppingcart;
      RelativeLayout rlCurrentShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentShoppingcart == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_add_shopingcart;
      TextView tvAddShopingcart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopingcart == null) {
        break missingId;
      }

      id = R.id.tv_already_select_sku;
      TextView tvAlreadySelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySelectSku == null) {
        break missingId;
      }

      id = R.id.tv_count_deliveryfee;
      TextView tvCountDeliveryfee = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDeliveryfee == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_edit_buy_number;
      TextView tvEditBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_pre_price;
      TextView tvGoodsPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_unit;
      TextView tvGoodsPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_limit_sales;
      TextView tvLimitSales = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSales == null) {
        break missingId;
      }

      id = R.id.tv_product_distance;
      TextView tvProductDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDistance == null) {
        break missingId;
      }

      // The root cast is the one check the null tests do not cover. A root other than a
      // LinearLayout throws ClassCastException here, even after all eighteen lookups succeed.
      return new ActivitySelectGoodsBinding((LinearLayout) rootView, flowTag, ivCloseDialog,
          ivEditAdd, ivEditSubtract, ivGoods, rlCurrentShoppingcart, rvSku, tvAddShopingcart,
          tvAlreadySelectSku, tvCountDeliveryfee, tvCurrentPrice, tvEditBuyNumber, tvGoodsName,
          tvGoodsPrePrice, tvGoodsPrice, tvGoodsPriceUnit, tvLimitSales, tvProductDistance);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message points to
    // the layout entry to restore rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
