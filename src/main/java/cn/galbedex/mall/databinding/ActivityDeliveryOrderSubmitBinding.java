/*
 * Builds a typed holder for the views of the delivery order submit screen, so callers reach each
 * widget through a final field instead of looking it up by id. The two inflate overloads create
 * the view tree from the layout resource and pass it to bind. bind searches the tree for 32 child
 * ids in a fixed order. Only when every lookup succeeds does it call the private constructor; the
 * first absent id stops the search and becomes a NullPointerException naming that id. An instance
 * holds nothing beyond the references captured at bind time.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; reaching a different view tree needs a new inflate or bind call.
 */
public final class ActivityDeliveryOrderSubmitBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to LinearLayout in bind; getRoot hands it out so the
   * caller can pass the whole tree to setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivExtraIcon;

  @NonNull
  public final LinearLayout llActivityInfo;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llIntegralItem;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final RadioButton rbPickupSelf;

  @NonNull
  public final RadioButton rbTakeoutFood;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RadioGroup rgSelectOrderType;

  @NonNull
  public final TextView tvActivityMoney;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceUnit;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvHasDiscount;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvOrderRemark;

  /**
   * Held as an EditText, unlike the other tv-prefixed fields, so callers can read and change the
   * text the user types into it.
   */
  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final TextView tvPickFee;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectIntegral;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTablewareCount;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityDeliveryOrderSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView ivExtraIcon, @NonNull LinearLayout llActivityInfo,
      @NonNull LinearLayout llCouponItem, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llIntegralItem, @NonNull LinearLayout llOrderAddress,
      @NonNull LinearLayout llPhoneNum, @NonNull LinearLayout llSendTime,
      @NonNull RadioButton rbPickupSelf, @NonNull RadioButton rbTakeoutFood,
      @NonNull RecyclerView recyclerViewProduct, @NonNull RadioGroup rgSelectOrderType,
      @NonNull TextView tvActivityMoney, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceUnit, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvHasDiscount, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderDistance,
      @NonNull TextView tvOrderRemark, @NonNull EditText tvPhoneNum,
      @NonNull TextView tvPickFee, @NonNull TextView tvPriceText,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvSelectIntegral,
      @NonNull TextView tvSelectTime, @NonNull TextView tvSendTime,
      @NonNull TextView tvShopName, @NonNull TextView tvTablewareCount,
      @NonNull TextView tvTotalFee) {
    // Plain copies with no checks of their own; the non-null guarantee comes from bind, not from
    // here.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivExtraIcon = ivExtraIcon;
    this.llActivityInfo = llActivityInfo;
    this.llCouponItem = llCouponItem;
    this.llDeliveryFee = llDeliveryFee;
    this.llIntegralItem = llIntegralItem;
    this.llOrderAddress = llOrderAddress;
    this.llPhoneNum = llPhoneNum;
    this.llSendTime = llSendTime;
    this.rbPickupSelf = rbPickupSelf;
    this.rbTakeoutFood = rbTakeoutFood;
    this.recyclerViewProduct = recyclerViewProduct;
    this.rgSelectOrderType = rgSelectOrderType;
    this.tvActivityMoney = tvActivityMoney;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceUnit = tvCurrentPriceUnit;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvHasDiscount = tvHasDiscount;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDistance = tvOrderDistance;
    this.tvOrderRemark = tvOrderRemark;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPickFee = tvPickFee;
    this.tvPriceText = tvPriceText;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectIntegral = tvSelectIntegral;
    this.tvSelectTime = tvSelectTime;
    this.tvSendTime = tvSendTime;
    this.tvShopName = tvShopName;
    this.tvTablewareCount = tvTablewareCount;
    this.tvTotalFee = tvTotalFee;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityDeliveryOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityDeliveryOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit the
    // parent's type, while the call returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_delivery_order_submit, parent, false);
    // If the inflater did the attaching it would return parent instead of the layout's root, so
    // the view is added by hand here and root stays the top view that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflater does not check that the expected children exist; bind does.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one from an include or a fragment, provided it is
   * a LinearLayout with all 32 ids beneath it; otherwise the cast fails with ClassCastException or
   * a lookup fails as described below.
   */
  @NonNull
  public static ActivityDeliveryOrderSubmitBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so if both
      // ll_coupon_item and tv_total_fee are missing, only ll_coupon_item is reported.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_extra_icon;
      ImageView ivExtraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraIcon == null) {
        break missingId;
      }

      id = R.id.ll_activity_info;
      LinearLayout llActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityInfo == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (llCouponItem == null) {
        break missingId;
      }

      id = R.id.ll_delivery_fee;
      LinearLayout llDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_integral_item;
      LinearLayout llIntegralItem = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralItem == null) {
        break missingId;
      }

      id = R.id.ll_order_address;
      LinearLayout llOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAddress == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.rb_pickup_self;
      RadioButton rbPickupSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbPickupSelf == null) {
        break missingId;
      }

      id = R.id.rb_takeout_food;
      RadioButton rbTakeoutFood = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeoutFood == null) {
        break missingId;
      }

      id = R.id.recycler_view_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.rg_select_order_type;
      RadioGroup rgSelectOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectOrderType == null) {
        break missingId;
      }

      id = R.id.tv_activity_money;
      TextView tvActivityMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMoney == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_unit;
      TextView tvCurrentPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_has_discount;
      TextView tvHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_distance;
      TextView tvOrderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      // The lookup takes its type from the local variable, so a view with this id that is not an
      // EditText fails with ClassCastException rather than the missing-view error.
      id = R.id.tv_phone_num;
      EditText tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_pick_fee;
      TextView tvPickFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFee == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_select_integral;
      TextView tvSelectIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIntegral == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tableware_count;
      TextView tvTablewareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareCount == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast of rootView succeeds only if
      // the layout's root is a LinearLayout.
      return new ActivityDeliveryOrderSubmitBinding((LinearLayout) rootView, btnPay, ivExtraIcon,
          llActivityInfo, llCouponItem, llDeliveryFee, llIntegralItem, llOrderAddress, llPhoneNum,
          llSendTime, rbPickupSelf, rbTakeoutFood, recyclerViewProduct, rgSelectOrderType,
          tvActivityMoney, tvCurrentPrice, tvCurrentPriceUnit, tvDeliveryFee, tvHasDiscount,
          tvNamePhone, tvOrderAddress, tvOrderDistance, tvOrderRemark, tvPhoneNum, tvPickFee,
          tvPriceText, tvSelectCoupon, tvSelectIntegral, tvSelectTime, tvSendTime, tvShopName,
          tvTablewareCount, tvTotalFee);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, so a
    // missing tv_shop_name yields a name ending in id/tv_shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
