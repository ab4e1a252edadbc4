/*
 * Wraps the activity_shop_details layout, whose root is a CoordinatorLayout, giving typed access
 * to four custom section views plus the root. The inflate methods create the view tree and hand
 * its root to bind. bind resolves each section by ID and throws a NullPointerException naming the
 * first one absent. clMain and the private root field refer to the same object.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;
import cn.galbedex.mall.view.ShopContentLayout;
import cn.galbedex.mall.view.ShopDiscountLayout;
import cn.galbedex.mall.view.ShopPriceLayout;
import cn.galbedex.mall.view.ShopTitleLayout;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView: bind casts the root for both, because findChildViewById only
   * searches descendants and would never return the root.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ShopDiscountLayout layoutDiscount;

  @NonNull
  public final ShopContentLayout layoutMain;

  @NonNull
  public final ShopPriceLayout layoutPrice;

  @NonNull
  public final ShopTitleLayout layoutTitle;

  private ActivityShopDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull ShopDiscountLayout layoutDiscount,
      @NonNull ShopContentLayout layoutMain, @NonNull ShopPriceLayout layoutPrice,
      @NonNull ShopTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.layoutDiscount = layoutDiscount;
    this.layoutMain = layoutMain;
    this.layoutPrice = layoutPrice;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually so bind receives the CoordinatorLayout root, not the
   * parent; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken before id is first set; this step never reaches the missing-ID path, and can only
      // throw ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.layout_discount;
      // A view under layout_discount of another class throws ClassCastException here instead of
      // being reported missing.
      ShopDiscountLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ShopContentLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ShopPriceLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ShopTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      return new ActivityShopDetailsBinding((CoordinatorLayout) rootView, clMain, layoutDiscount,
          layoutMain, layoutPrice, layoutTitle);
    }
    // id holds the last ID tried, so with layout_price and layout_title both absent the message
    // names only layout_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
