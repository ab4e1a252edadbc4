/*
 * Binds the activity_coupon_center layout and exposes its tab container, the horizontal scroll
 * view holding it and the coupon ViewPager as final fields. Callers either inflate through one of
 * the two factory methods, which end in bind, or call bind on an existing root. Construction
 * succeeds only when all three children are present.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.galbedex.order.R;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final ViewPager vpCoupon;

  private ActivityCouponCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView mHorizontaScrollView,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-based layout params.
    // When attachToParent is true, the addView call assumes parent is not null.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported. With vp_coupon absent, id still holds R.id.vp_coupon when the block is left.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mHorizontaScrollView;
      HorizontalScrollView mHorizontaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontaScrollView == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      return new ActivityCouponCenterBinding((LinearLayout) rootView, llTab,
          mHorizontaScrollView, vpCoupon);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
