/*
 * Binds the item_shop_details_menu_right layout into one object of final view fields, so callers
 * reach each child without doing their own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up eleven children by id in a fixed order and builds
 * the binding only when every one is found. The binding holds references only: it sets no text,
 * images or listeners, so all content is filled in by whoever holds it.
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

import cn.galbedex.common.view.FlowLayout;
import cn.galbedex.common.view.MyBadgeButton;
import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private and is called only after every
 * lookup succeeded, so every field is non-null.
 */
public final class ItemShopDetailsMenuRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final MyBadgeButton mbbSelectSpecs;

  @NonNull
  public final TextView tvGoodsDiscount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrePrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvSalesScore;

  @NonNull
  public final TextView tvSelectSku;

  /**
   * Declared as a plain View, so whatever widget type carries view_bottom in the layout passes the
   * lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemShopDetailsMenuRightBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowTag, @NonNull RoundedImageView ivGoods,
      @NonNull MyBadgeButton mbbSelectSpecs, @NonNull TextView tvGoodsDiscount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrePrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceUnit,
      @NonNull TextView tvSalesScore, @NonNull TextView tvSelectSku, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivGoods = ivGoods;
    this.mbbSelectSpecs = mbbSelectSpecs;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrePrice = tvGoodsPrePrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvSalesScore = tvSalesScore;
    this.tvSelectSku = tvSelectSku;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the top of the inflated tree and an ancestor of
    // every bound field.
    return rootView;
  }

  @NonNull
  public static ItemShopDetailsMenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailsMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the new root, and bind needs the layout's own root; parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_shop_details_menu_right, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailsMenuRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the id of the view that
    // failed; with iv_goods and tv_select_sku both absent, the error names iv_goods because it is
    // checked first.
    missingId: {
      id = R.id.flow_tag;
      // findChildViewById searches the descendants of rootView, so a match anywhere below the root
      // counts, but the root itself is never matched.
      FlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.mbb_select_specs;
      MyBadgeButton mbbSelectSpecs = ViewBindings.findChildViewById(rootView, id);
      if (mbbSelectSpecs == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount;
      TextView tvGoodsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscount == null) {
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

      id = R.id.tv_sales_score;
      TextView tvSalesScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesScore == null) {
        break missingId;
      }

      id = R.id.tv_select_sku;
      TextView tvSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSku == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ItemShopDetailsMenuRightBinding((LinearLayout) rootView, flowTag, ivGoods,
          mbbSelectSpecs, tvGoodsDiscount, tvGoodsName, tvGoodsPrePrice, tvGoodsPrice,
          tvGoodsPriceUnit, tvSalesScore, tvSelectSku, viewBottom);
    }
    // Reached only through a break: getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
