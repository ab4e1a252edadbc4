/*
 * Binds the activity_classify_shop layout to typed fields for a LinearLayout root, a tab
 * LinearLayout, a horizontal scroller, a SmartRefreshLayout and a ViewPager. Both inflate
 * overloads end in bind, which finds each child by id in order and returns an instance only when
 * all four exist; otherwise it throws with the resource name of the first missing view.
 */
package cn.galbedex.mall.databinding;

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

import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassifyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final ViewPager vpClassifyShop;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityClassifyShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull HorizontalScrollView mHorizontaScrollView, @NonNull SmartRefreshLayout srRefresh,
      @NonNull ViewPager vpClassifyShop) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.srRefresh = srRefresh;
    this.vpClassifyShop = vpClassifyShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_classify_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyShopBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so when several views are absent the exception names the
    // earliest, for example ll_tab before sr_refresh.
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

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.vp_classify_shop;
      ViewPager vpClassifyShop = ViewBindings.findChildViewById(rootView, id);
      if (vpClassifyShop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new ActivityClassifyShopBinding((LinearLayout) rootView, llTab, mHorizontaScrollView,
          srRefresh, vpClassifyShop);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
