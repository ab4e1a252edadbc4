/*
 * Binds the holder_delivery_order_list layout to typed references: a Button, three TextView
 * buttons, a RecyclerView, a rounded header image, five text views and the root LinearLayout.
 * inflate builds the root, attaches it when asked, and passes it to bind. bind resolves eleven
 * children by id in a fixed order and uses the root itself as llDelivery. If every lookup
 * succeeds, the references are stored in final fields. If one fails, a NullPointerException names
 * the first absent id.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDeliveryOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn4;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * llDelivery refers to the same view object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final RecyclerView recyclerviewProduct;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  private HolderDeliveryOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btn4,
      @NonNull TextView btnLast, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LinearLayout llDelivery, @NonNull RecyclerView recyclerviewProduct,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvShopName, @NonNull TextView tvShopStatus, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btn4 = btn4;
    this.btnLast = btnLast;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llDelivery = llDelivery;
    this.recyclerviewProduct = recyclerviewProduct;
    this.rivHeader = rivHeader;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.tvShopStatus = tvShopStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root, which bind needs.
    // Passing the parent still gives that root layout params.
    View root = inflater.inflate(R.layout.holder_delivery_order_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on
    // parent unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderListBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup. A null result breaks out with id still naming the view
    // that could not be found.
    missingId: {
      id = R.id.btn_4;
      // btn_4 must be a Button, while btn_last, btn_left and btn_right are read as TextView. A
      // view of the wrong class under any of these ids raises ClassCastException at assignment.
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_last;
      TextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // llDelivery is not looked up: the root is cast directly, so it can never be reported as
      // missing. A root of another class throws ClassCastException here, after the four button
      // lookups.
      LinearLayout llDelivery = (LinearLayout) rootView;

      id = R.id.recyclerview_product;
      // The RecyclerView is only located here and is handed to the caller through
      // recyclerviewProduct.
      RecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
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

      // Reached only when all eleven lookups return views. The root is cast a second time for the
      // private rootView field.
      return new HolderDeliveryOrderListBinding((LinearLayout) rootView, btn4, btnLast, btnLeft,
          btnRight, llDelivery, recyclerviewProduct, rivHeader, tvOrderStatus, tvShopName,
          tvShopStatus, tvTotalCount, tvTotalPrice);
    }
    // Lookups stop at the first null, so the order above decides the message. For example, if
    // tv_shop_name and tv_total_price are both absent, only tv_shop_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
