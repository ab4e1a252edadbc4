/*
 * Binds the holder_toshop_order_list layout, whose ConstraintLayout root is also the llToshop
 * field. It exposes the layout's buttons, images, nested RecyclerView, layout rows, text views and
 * divider as typed fields. Both inflate overloads end in bind, which looks up fifteen children by
 * id in a fixed order and takes the root itself for llToshop. bind then either builds the binding
 * or throws naming the first missing id. Every field is final and set once, so a binding holds
 * fixed references into one view tree.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderToshopOrderListBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind also passes the same object in as llToshop.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final LinearLayout llProductInfo;

  /**
   * This view is not searched for: it is the root view, so llToshop == getRoot() holds for every
   * built binding.
   */
  @NonNull
  public final ConstraintLayout llToshop;

  @NonNull
  public final RecyclerView recyclerviewOrderItem;

  /**
   * It is typed as ImageView, unlike rivShopLogo, which is a RoundedImageView, so RoundedImageView
   * methods need a cast here.
   */
  @NonNull
  public final ImageView rivQcCode;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlQcode;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQcStatus;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, and bind is its only caller. bind passes the root twice, once as
   * rootView and once as llToshop.
   */
  private HolderToshopOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull LinearLayout llProductInfo, @NonNull ConstraintLayout llToshop,
      @NonNull RecyclerView recyclerviewOrderItem, @NonNull ImageView rivQcCode,
      @NonNull RoundedImageView rivShopLogo, @NonNull RelativeLayout rlOrderTime,
      @NonNull RelativeLayout rlQcode, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvProductName, @NonNull TextView tvQcStatus,
      @NonNull TextView tvRefundStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llProductInfo = llProductInfo;
    this.llToshop = llToshop;
    this.recyclerviewOrderItem = recyclerviewOrderItem;
    this.rivQcCode = rivQcCode;
    this.rivShopLogo = rivShopLogo;
    this.rlOrderTime = rlOrderTime;
    this.rlQcode = rlQcode;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvProductName = tvProductName;
    this.tvQcStatus = tvQcStatus;
    this.tvRefundStatus = tvRefundStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderToshopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderToshopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs.
    // parent.addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_toshop_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderToshopOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the child that failed. For example, if
    // rl_qcode is missing, every lookup up to rl_order_time succeeds and id holds R.id.rl_qcode.
    // The later status, time and divider lookups never run.
    missingId: {
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead of looked
      // up. It cannot be null and id is left unchanged. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before the remaining lookups.
      ConstraintLayout llToshop = (ConstraintLayout) rootView;

      id = R.id.recyclerview_order_item;
      RecyclerView recyclerviewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrderItem == null) {
        break missingId;
      }

      id = R.id.riv_qc_code;
      ImageView rivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (rivQcCode == null) {
        break missingId;
      }

      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_qcode;
      RelativeLayout rlQcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQcode == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_1;
      TextView tvOrderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime1 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qc_status;
      TextView tvQcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQcStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly. Two AppCompatButtons, two
      // RelativeLayouts and six TextViews share types, so a swapped argument would compile but
      // expose the wrong view.
      return new HolderToshopOrderListBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          llProductInfo, llToshop, recyclerviewOrderItem, rivQcCode, rivShopLogo, rlOrderTime,
          rlQcode, tvOrderStatus, tvOrderTime, tvOrderTime1, tvProductName, tvQcStatus,
          tvRefundStatus, viewLine);
    }
    // This is reached only by a break. The message joins the fixed prefix to getResourceName's
    // package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
