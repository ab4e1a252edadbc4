/*
 * Exposes the views of the activity_coupon_used_list layout as final fields: a tab row inside a
 * horizontal scroller, plus the ViewPager for used coupons. Inflation through either factory ends
 * in bind. bind finds the three children and refuses to construct the binding if any is missing.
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

public final class ActivityCouponUsedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final ViewPager vpCouponUsed;

  private ActivityCouponUsedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView mHorizontaScrollView,
      @NonNull ViewPager vpCouponUsed) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.vpCouponUsed = vpCouponUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUsedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponUsedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent keeps parent-derived layout params. The conditional
    // addView afterward expects parent to be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_coupon_used_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponUsedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the three views. Each null lookup breaks out with id already set
    // to that child's id, so a missing vp_coupon_used yields a message naming vp_coupon_used.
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

      id = R.id.vp_coupon_used;
      ViewPager vpCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponUsed == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout, matching getRoot's
      // return type.
      return new ActivityCouponUsedListBinding((LinearLayout) rootView, llTab,
          mHorizontaScrollView, vpCouponUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
