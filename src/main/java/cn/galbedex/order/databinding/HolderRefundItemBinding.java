/*
 * Binds the holder_refund_item layout: a RelativeLayout root holding a product container, a
 * rounded logo image and three text views. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up the five children in order and builds the binding, or throws
 * naming the first id it did not find.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderRefundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice1;

  /**
   * This constructor is private, so bind is the only way in, and it passes the root and children
   * it has already checked for null.
   */
  private HolderRefundItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductInfo, @NonNull RoundedImageView rivProductLogo,
      @NonNull TextView tvRefundTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPrice1) {
    this.rootView = rootView;
    this.llProductInfo = llProductInfo;
    this.rivProductLogo = rivProductLogo;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root; those come from
    // whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefundItemBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent child. id still holds that child's id, which
    // getResourceName turns into a readable package:type/name string for the exception.
    missingId: {
      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_1;
      TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. A root of another type
      // fails here with ClassCastException, after all five children were found.
      return new HolderRefundItemBinding((RelativeLayout) rootView, llProductInfo, rivProductLogo,
          tvRefundTitle, tvTotalPrice, tvTotalPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
