/*
 * Gives typed references to the views of the goods detail layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree from R.layout.activity_goods_detail and pass
 * it to bind. bind finds each required child by id in a fixed order and hands the results to the
 * private constructor, which stores them in final public fields. The root is exposed through
 * getRoot. If any required id is missing, bind throws instead of returning a partly filled
 * binding, so a binding that exists holds every view.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.MyBadgeButton;
import cn.galbedex.common.view.banner.Banner;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

/**
 * The instance state is set once in the constructor and never changes, so a binding always refers
 * to the same view tree it was built from.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is assigned only after bind has checked it against
   * null. For any binding made by bind or inflate, none of these fields is null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGoodsShare;

  @NonNull
  public final ImageView ivGoodsShop;

  @NonNull
  public final LinearLayout llFeeInfo;

  @NonNull
  public final LinearLayout llPickupFee;

  @NonNull
  public final MyBadgeButton mbbSpecsCount;

  @NonNull
  public final MultipleLayout mlEva;

  @NonNull
  public final RecyclerView recyclerViewEva;

  @NonNull
  public final RelativeLayout rlShoppingcartInfo;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscontPrice;

  @NonNull
  public final TextView tvOnePickupFee;

  @NonNull
  public final TextView tvPickupFee;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvProductCurrentPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSelectPrice;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalProductCount;

  /**
   * This view is looked up last in bind, so its absence is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final WebView wvDesc;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement, because most parameters share a type. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivGoodsShare,
      @NonNull ImageView ivGoodsShop, @NonNull LinearLayout llFeeInfo,
      @NonNull LinearLayout llPickupFee, @NonNull MyBadgeButton mbbSpecsCount,
      @NonNull MultipleLayout mlEva, @NonNull RecyclerView recyclerViewEva,
      @NonNull RelativeLayout rlShoppingcartInfo, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDiscontPrice, @NonNull TextView tvOnePickupFee,
      @NonNull TextView tvPickupFee, @NonNull TextView tvPrePrice,
      @NonNull TextView tvProductCurrentPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRmb, @NonNull TextView tvSales,
      @NonNull TextView tvSelectPrice, @NonNull TextView tvShopStatus, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalProductCount, @NonNull WebView wvDesc) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGoodsShare = ivGoodsShare;
    this.ivGoodsShop = ivGoodsShop;
    this.llFeeInfo = llFeeInfo;
    this.llPickupFee = llPickupFee;
    this.mbbSpecsCount = mbbSpecsCount;
    this.mlEva = mlEva;
    this.recyclerViewEva = recyclerViewEva;
    this.rlShoppingcartInfo = rlShoppingcartInfo;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscontPrice = tvDiscontPrice;
    this.tvOnePickupFee = tvOnePickupFee;
    this.tvPickupFee = tvPickupFee;
    this.tvPrePrice = tvPrePrice;
    this.tvProductCurrentPrice = tvProductCurrentPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRmb = tvRmb;
    this.tvSales = tvSales;
    this.tvSelectPrice = tvSelectPrice;
    this.tvShopStatus = tvShopStatus;
    this.tvToPay = tvToPay;
    this.tvTotalProductCount = tvTotalProductCount;
    this.wvDesc = wvDesc;
  }

  /**
   * Returns the same root view passed to bind, not a copy, so the views reachable from it are the
   * ones held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then cannot build layout params for the layout's root
   * element, so its layout_ attributes are not applied until the view is added to some parent.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. When attachToParent is false, a non-null parent is still passed to the inflater, so
   * it can build matching layout params without attaching the view.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards. With true, LayoutInflater would return the
    // parent instead of the inflated view, and bind would then look up children of the wrong root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups start from root, so they do not depend on
    // what else the parent holds.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains all the listed ids. A root of
   * another class passes every lookup and then fails at the cast in the return statement with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block turns every failed lookup into a jump past the return, straight to the
    // throw. For example, if banner is found but iv_back is not, the break leaves id equal to
    // R.id.iv_back, and that name appears in the exception.
    missingId: {
      id = R.id.banner;
      // The generic return is cast to the declared local type at this assignment. A view with the
      // right id but an unexpected class fails here with a ClassCastException, not with the
      // missing-view message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_goods_share;
      ImageView ivGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_goods_shop;
      ImageView ivGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsShop == null) {
        break missingId;
      }

      id = R.id.ll_fee_info;
      LinearLayout llFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFeeInfo == null) {
        break missingId;
      }

      id = R.id.ll_pickup_fee;
      LinearLayout llPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (llPickupFee == null) {
        break missingId;
      }

      id = R.id.mbb_specs_count;
      MyBadgeButton mbbSpecsCount = ViewBindings.findChildViewById(rootView, id);
      if (mbbSpecsCount == null) {
        break missingId;
      }

      id = R.id.ml_eva;
      MultipleLayout mlEva = ViewBindings.findChildViewById(rootView, id);
      if (mlEva == null) {
        break missingId;
      }

      id = R.id.recycler_view_eva;
      RecyclerView recyclerViewEva = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEva == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcart_info;
      RelativeLayout rlShoppingcartInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingcartInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_discont_price;
      TextView tvDiscontPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_pickup_fee;
      TextView tvOnePickupFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePickupFee == null) {
        break missingId;
      }

      id = R.id.tv_pickup_fee;
      TextView tvPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupFee == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_current_price;
      TextView tvProductCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCurrentPrice == null) {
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

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_select_price;
      TextView tvSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_product_count;
      TextView tvTotalProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductCount == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, ivBack, ivCollect,
          ivGoodsShare, ivGoodsShop, llFeeInfo, llPickupFee, mbbSpecsCount, mlEva,
          recyclerViewEva, rlShoppingcartInfo, tvDeliveryFee, tvDiscontPrice, tvOnePickupFee,
          tvPickupFee, tvPrePrice, tvProductCurrentPrice, tvProductPrice, tvProductTitle, tvRmb,
          tvSales, tvSelectPrice, tvShopStatus, tvToPay, tvTotalProductCount, wvDesc);
    }
    // Only the id from the first lookup that came back null is reported; later missing views are
    // not checked. getResourceName gives the full "package:type/entry" form, for example
    // "cn.galbedex.mall:id/wv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null, so callers of bind and inflate never
    // have to check the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
