/*
 * Binds layout_shop_details_discount, a ConstraintLayout root holding a Banner and a close
 * ImageView. The inflate overloads build the tree and defer to bind, which requires banner_shop
 * and then iv_close below the root. iv_close is also an id used by LayoutSelectTablewareBinding,
 * but each bind searches only its own tree.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.banner.Banner;
import cn.galbedex.mall.R;

public final class LayoutShopDetailsDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerShop;

  @NonNull
  public final ImageView ivClose;

  private LayoutShopDetailsDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerShop, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerShop = bannerShop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_shop_details_discount, parent, false);
    // Attaching by hand needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailsDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // banner_shop is checked first, so a tree missing both views reports banner_shop.
    missingId: {
      id = R.id.banner_shop;
      Banner bannerShop = ViewBindings.findChildViewById(rootView, id);
      if (bannerShop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type.
      return new LayoutShopDetailsDiscountBinding((ConstraintLayout) rootView, bannerShop, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
