/*
 * Gives typed access to the views of the holder_refund_list layout under a LinearLayout root: two
 * buttons, a copy icon, a product list container, a nested RecyclerView, an order-time row, seven
 * text views and a divider. Both inflate overloads end in bind. bind resolves all fourteen
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class HolderRefundListBinding implements ViewBinding {
  /**
   * This is the view getRoot returns: the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivCopyOrderno;

  @NonNull
  public final LinearLayout llProductList;

  /**
   * The binding only exposes this nested list; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewRefund;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvRefundOrderno;

  @NonNull
  public final TextView tvRefundOrderno1;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * It is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances exist only through bind, after every argument has
   * been found.
   */
  private HolderRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull ImageView ivCopyOrderno, @NonNull LinearLayout llProductList,
      @NonNull RecyclerView recyclerviewRefund, @NonNull RelativeLayout rlOrderTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvRefundOrderno, @NonNull TextView tvRefundOrderno1,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCopyOrderno = ivCopyOrderno;
    this.llProductList = llProductList;
    this.recyclerviewRefund = recyclerviewRefund;
    this.rlOrderTime = rlOrderTime;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvRefundOrderno = tvRefundOrderno;
    this.tvRefundOrderno1 = tvRefundOrderno1;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout root rather than the parent.
    // When attachToParent is true the root is added to parent afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.holder_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefundListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the child that was not
    // found. The later steps are skipped, so only the first missing view is reported: if both
    // btn_right and view_line were absent, the message would name btn_right.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; each null check that follows depends on that.
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_copy_orderno;
      ImageView ivCopyOrderno = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderno == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.recyclerview_refund;
      RecyclerView recyclerviewRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRefund == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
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

      id = R.id.tv_refund_orderno;
      TextView tvRefundOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno == null) {
        break missingId;
      }

      id = R.id.tv_refund_orderno_1;
      TextView tvRefundOrderno1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven share the TextView
      // type, so a swap would still compile but would bind the wrong view.
      return new HolderRefundListBinding((LinearLayout) rootView, btnLeft, btnRight, ivCopyOrderno,
          llProductList, recyclerviewRefund, rlOrderTime, tvOrderTime, tvOrderTime1,
          tvRefundOrderno, tvRefundOrderno1, tvRefundStatus, tvTotalCount, tvTotalPrice, viewLine);
    }
    // This is reached only through a break. getResourceName gives the package:type/name form, and
    // the unchecked NullPointerException needs no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
