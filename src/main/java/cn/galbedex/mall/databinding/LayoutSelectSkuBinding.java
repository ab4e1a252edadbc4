/*
 * Binds the layout_select_sku view tree, whose LinearLayout root holds ten required children,
 * among them a FlowLayout, a RecyclerView and several TextViews. inflate builds the tree and
 * forwards the root to bind. bind looks up each child by id in declaration order and constructs
 * the binding only once every lookup succeeds; otherwise it throws with the first missing id.
 * Nothing here sets adapters, text or click handling, so rvSku gets no adapter from this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Several field names match those in ItemShopDetailsMenuRightBinding (flowTag, ivGoods,
 * tvGoodsName and the price views), but each bind resolves ids only inside its own root, so the
 * two bindings never share views.
 */
public final class LayoutSelectSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RoundedImageView ivGoods;

  /**
   * Returned exactly as the layout configured it; bind only finds it by id.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvAddShopingcart;

  @NonNull
  public final TextView tvAlreadySelectSku;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrePrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  private LayoutSelectSkuBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull ImageView ivCloseDialog, @NonNull RoundedImageView ivGoods,
      @NonNull RecyclerView rvSku, @NonNull TextView tvAddShopingcart,
      @NonNull TextView tvAlreadySelectSku, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrePrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivCloseDialog = ivCloseDialog;
    this.ivGoods = ivGoods;
    this.rvSku = rvSku;
    this.tvAddShopingcart = tvAddShopingcart;
    this.tvAlreadySelectSku = tvAlreadySelectSku;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrePrice = tvGoodsPrePrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so inflate returns the new root instead of parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_select_sku, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported: if both rv_sku and tv_goods_price are absent, the
    // block stops at rv_sku and the later lookups never run.
    missingId: {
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

      id = R.id.iv_goods;
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      // Every local is non-null at this point; the LinearLayout cast throws ClassCastException if
      // the layout root has another type.
      return new LayoutSelectSkuBinding((LinearLayout) rootView, flowTag, ivCloseDialog, ivGoods,
          rvSku, tvAddShopingcart, tvAlreadySelectSku, tvGoodsName, tvGoodsPrePrice, tvGoodsPrice,
          tvGoodsPriceUnit);
    }
    // Reached only by a break; getResourceName gives the full name, ending in id/rv_sku for
    // example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
