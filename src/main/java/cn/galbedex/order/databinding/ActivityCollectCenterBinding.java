/*
 * Gives typed access to the views of the activity_collect_center layout: a tab row, the horizontal
 * scroller around it and a ViewPager. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child and throws if one is absent. bind also accepts a tree
 * that was inflated elsewhere.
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

public final class ActivityCollectCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final ViewPager vpCollect;

  private ActivityCollectCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView mHorizontaScrollView,
      @NonNull ViewPager vpCollect) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.vpCollect = vpCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from the parent
    // without adding it. The explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the child that was missing.
    // For example, if ll_tab is found but mHorizontaScrollView is not, the message names
    // mHorizontaScrollView.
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

      id = R.id.vp_collect;
      ViewPager vpCollect = ViewBindings.findChildViewById(rootView, id);
      if (vpCollect == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, the type getRoot returns.
      return new ActivityCollectCenterBinding((LinearLayout) rootView, llTab, mHorizontaScrollView,
          vpCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
