/*
 * Holds typed references to the delivery order detail layout's root and to forty-one of its child
 * views, so screen code can reach them without its own lookups. inflate builds the view tree from
 * R.layout.activity_delivery_order_detail and hands its root to bind. bind finds each child by ID
 * in a fixed order and passes them with the root to the private constructor, so an instance exists
 * only when every lookup succeeded. The root is a LinearLayout and is returned by getRoot. Every
 * reference is final and points into that one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

/**
 * 配送订单详情
 */
public final class ActivityDeliveryOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 to btn4 come from IDs btn_1 to btn_4 and are typed TextView, not a button class, so
   * callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final ImageView ivOrderProgress;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * Typed as plain View, so bind accepts any view class under line_delivery and callers get only
   * View methods.
   */
  @NonNull
  public final View lineDelivery;

  /**
   * The four LinearLayout fields from here on are only checked for presence and type; bind looks
   * at no children of theirs beyond the IDs it searches for itself.
   */
  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llOrderStatusInfo;

  @NonNull
  public final LinearLayout llTaskProgress;

  /**
   * The only RecyclerView in this binding; the view under recyclerview_product must be a
   * RecyclerView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerviewProduct;

  /**
   * Found under rl_delivery_address but typed LinearLayout, so the layout must use a LinearLayout
   * or subclass at that ID for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlDeliveryAddress;

  @NonNull
  public final TextView tvArralTime;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvCurrentTaskTime;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressInfo;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvEstimateArralTime;

  @NonNull
  public final TextView tvExpectArrTime;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvPickFee;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvPickupDesc;

  @NonNull
  public final TextView tvRealArrTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTablewareCount;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Private, so instances come only from bind, which passes the views in field declaration order;
   * it stores them without checks and relies on bind having rejected every null beforehand.
   */
  private ActivityDeliveryOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull ImageView ivOrderProgress, @NonNull ImageView ivOrderStatus,
      @NonNull View lineDelivery, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llOrderStatusInfo,
      @NonNull LinearLayout llTaskProgress, @NonNull RecyclerView recyclerviewProduct,
      @NonNull LinearLayout rlDeliveryAddress, @NonNull TextView tvArralTime,
      @NonNull TextView tvCopyNo, @NonNull TextView tvCouponFee,
      @NonNull TextView tvCreateOrderTime, @NonNull TextView tvCurrentTaskTime,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryAddressInfo,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryWay, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDivision, @NonNull TextView tvEstimateArralTime,
      @NonNull TextView tvExpectArrTime, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderRemark, @NonNull TextView tvPickFee,
      @NonNull TextView tvPickupCode, @NonNull TextView tvPickupDesc,
      @NonNull TextView tvRealArrTime, @NonNull TextView tvShopName,
      @NonNull TextView tvTablewareCount, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.ivOrderProgress = ivOrderProgress;
    this.ivOrderStatus = ivOrderStatus;
    this.lineDelivery = lineDelivery;
    this.llDeliveryFee = llDeliveryFee;
    this.llOrderStatus = llOrderStatus;
    this.llOrderStatusInfo = llOrderStatusInfo;
    this.llTaskProgress = llTaskProgress;
    this.recyclerviewProduct = recyclerviewProduct;
    this.rlDeliveryAddress = rlDeliveryAddress;
    this.tvArralTime = tvArralTime;
    this.tvCopyNo = tvCopyNo;
    this.tvCouponFee = tvCouponFee;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvCurrentTaskTime = tvCurrentTaskTime;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressInfo = tvDeliveryAddressInfo;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDivision = tvDivision;
    this.tvEstimateArralTime = tvEstimateArralTime;
    this.tvExpectArrTime = tvExpectArrTime;
    this.tvIntegralCount = tvIntegralCount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderRemark = tvOrderRemark;
    this.tvPickFee = tvPickFee;
    this.tvPickupCode = tvPickupCode;
    this.tvPickupDesc = tvPickupDesc;
    this.tvRealArrTime = tvRealArrTime;
    this.tvShopName = tvShopName;
    this.tvTablewareCount = tvTablewareCount;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvTotalFee = tvTotalFee;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself when asked; passing parent
   * still lets the inflater build layout parameters for the root. attachToParent true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child ID is missing the exception is thrown
    // after the root has already been attached to parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, whether it came from inflate or from elsewhere.
   * Each step stores its ID in id before searching, then breaks out of the labeled block on the
   * first null; id still names that view, so one variable serves all forty-one checks.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This fixed order decides which ID is reported when several are missing: if btn_1 exists
      // but btn_2 and btn_3 do not, bind stops at btn_2 and only that name appears in the error.
      id = R.id.btn_1;
      // findChildViewById searches the children of rootView and not rootView itself, and its
      // generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.iv_order_progress;
      ImageView ivOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProgress == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.line_delivery;
      View lineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineDelivery == null) {
        break missingId;
      }

      id = R.id.ll_delivery_fee;
      LinearLayout llDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_status_info;
      LinearLayout llOrderStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusInfo == null) {
        break missingId;
      }

      id = R.id.ll_task_progress;
      LinearLayout llTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTaskProgress == null) {
        break missingId;
      }

      id = R.id.recyclerview_product;
      // Like every lookup, a null here skips all the later ones, so views after
      // recyclerview_product are never searched for in that case.
      RecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      id = R.id.rl_delivery_address;
      LinearLayout rlDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_arral_time;
      TextView tvArralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArralTime == null) {
        break missingId;
      }

      id = R.id.tv_copy_no;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fee;
      TextView tvCouponFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tv_create_order_time;
      TextView tvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_current_task_time;
      TextView tvCurrentTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_info;
      TextView tvDeliveryAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_estimate_arral_time;
      TextView tvEstimateArralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateArralTime == null) {
        break missingId;
      }

      id = R.id.tv_expect_arr_time;
      TextView tvExpectArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectArrTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_pick_fee;
      TextView tvPickFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFee == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView tvPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCode == null) {
        break missingId;
      }

      id = R.id.tv_pickup_desc;
      TextView tvPickupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDesc == null) {
        break missingId;
      }

      id = R.id.tv_real_arr_time;
      TextView tvRealArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealArrTime == null) {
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

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups found a view; rootView is cast to LinearLayout
      // here, so a root of another class fails with ClassCastException even though every child
      // exists.
      return new ActivityDeliveryOrderDetailBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4,
          ivOrderProgress, ivOrderStatus, lineDelivery, llDeliveryFee, llOrderStatus,
          llOrderStatusInfo, llTaskProgress, recyclerviewProduct, rlDeliveryAddress, tvArralTime,
          tvCopyNo, tvCouponFee, tvCreateOrderTime, tvCurrentTaskTime, tvDeliveryAddress,
          tvDeliveryAddressInfo, tvDeliveryFee, tvDeliveryInfo, tvDeliveryWay, tvDiscountPrice,
          tvDivision, tvEstimateArralTime, tvExpectArrTime, tvIntegralCount, tvOrderNo,
          tvOrderRemark, tvPickFee, tvPickupCode, tvPickupDesc, tvRealArrTime, tvShopName,
          tvTablewareCount, tvTaskContent, tvTaskProgress, tvTaskStatus, tvTaskTime, tvTotalFee);
    }
    // Reached only through a break, so id holds the first ID that was not found; getResourceName
    // turns it into a package:type/entry name, for example ending in id/tv_order_no if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name means no binding ever holds a null field, and the
    // message names the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
