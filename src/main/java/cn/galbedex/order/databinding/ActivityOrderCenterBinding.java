/*
 * Binds the order center layout: inflate builds R.layout.activity_order_center, and bind looks up
 * a LinearLayout under ll_tab, a HorizontalScrollView under mHorizontaScrollView and a ViewPager
 * under vp_order, then casts the root to LinearLayout. A binding exists only if all three lookups
 * succeed; otherwise bind throws with the name of the first ID that was missing.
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

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull HorizontalScrollView mHorizontaScrollView, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is always inflated unattached and added
   * by addView afterwards, so parent still supplies layout parameters when the flag is false.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: with ll_tab present and both later views
      // missing, the error names mHorizontaScrollView.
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

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      return new ActivityOrderCenterBinding((LinearLayout) rootView, llTab, mHorizontaScrollView,
          vpOrder);
    }
    // id still holds the ID of the failed lookup when control falls out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
