/*
 * Wraps the activity_select_sku layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate methods build the view tree detached and pass its root to bind;
 * callers holding an already inflated view can call bind directly. bind looks up each required
 * descendant by ID in a fixed order. It then either builds an instance holding all of them or
 * throws a NullPointerException naming the first ID it could not find. Instances never change
 * after construction, and getRoot returns the inflated root.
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

/**
 * Every public field is final and set once in the private constructor, so a binding either exists
 * with all eighteen child views or is never created.
 */
public final class ActivitySelectSkuBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed by getRoot narrowed to LinearLayout through a
   * covariant override of ViewBinding.getRoot.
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

  /**
   * Declared as RoundedImageView, so bind fails with ClassCastException, not the missing-ID
   * message, if the view under iv_goods is of another class.
   */
  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final LinearLayout llEmpty;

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

  /**
   * Private, so bind is the only caller; it only stores references and checks nothing, relying on
   * bind to have found every view first.
   */
  private ActivitySelectSkuBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivEditAdd,
      @NonNull ImageView ivEditSubtract, @NonNull RoundedImageView ivGoods,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlCurrentShoppingcart,
      @NonNull RecyclerView rvSku, @NonNull TextView tvAddShopingcart,
      @NonNull TextView tvAlreadySelectSku, @NonNull TextView tvCountDeliveryfee,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvEditBuyNumber,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrePrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceUnit,
      @NonNull TextView tvLimitSales) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivCloseDialog = ivCloseDialog;
    this.ivEditAdd = ivEditAdd;
    this.ivEditSubtract = ivEditSubtract;
    this.ivGoods = ivGoods;
    this.llEmpty = llEmpty;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivitySelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the view afterwards, because inflating with attach
   * true would return the parent instead of the layout's own root, and bind needs that root. A
   * non-null parent still supplies layout params during inflation. Passing attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, so when a lookup returns null and breaks out,
   * id still holds the failing ID for the message. findChildViewById searches only descendants of
   * rootView, never rootView itself.
   */
  @NonNull
  public static ActivitySelectSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means all eighteen lookups succeeded; any break skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.flow_tag;
      // findChildViewById is generic, so a view found under flow_tag that is not a FlowLayout
      // throws ClassCastException here rather than being reported as missing.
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
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      // The cast runs only after every lookup has succeeded, and throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivitySelectSkuBinding((LinearLayout) rootView, flowTag, ivCloseDialog,
          ivEditAdd, ivEditSubtract, ivGoods, llEmpty, rlCurrentShoppingcart, rvSku,
          tvAddShopingcart, tvAlreadySelectSku, tvCountDeliveryfee, tvCurrentPrice, tvEditBuyNumber,
          tvGoodsName, tvGoodsPrePrice, tvGoodsPrice, tvGoodsPriceUnit, tvLimitSales);
    }
    // getResourceName returns the package:type/entry form, so a missing rv_sku yields a message
    // ending in id/rv_sku. Lookups stop at the first null, so if both flow_tag and rv_sku are
    // absent only flow_tag is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
