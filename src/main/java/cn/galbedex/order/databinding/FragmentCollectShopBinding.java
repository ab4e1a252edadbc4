/*
 * Maps the fragment_collect_shop layout onto typed references: a LinearLayout root, a
 * MultipleLayout, the RecyclerView rc_collect_shop and a SmartRefreshLayout. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the children in that order and
 * constructs the holder only when none is missing.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.order.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the whole tree that the public fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcCollectShop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCollectShopBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcCollectShop,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcCollectShop = rcCollectShop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout params come from the parent when one is passed, but attaching is left to
   * addView. That runs only if attachToParent is true and then requires a non-null parent.
   */
  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view present with the right id but a different class throws ClassCastException at its
   * assignment rather than being reported as missing.
   */
  @NonNull
  public static FragmentCollectShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_collect_shop;
      RecyclerView rcCollectShop = ViewBindings.findChildViewById(rootView, id);
      if (rcCollectShop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCollectShopBinding((LinearLayout) rootView, multipleLayout, rcCollectShop,
          smartRefreshLayout);
    }
    // Example: with multipleLayout absent, the first break fires, id is R.id.multipleLayout, and
    // the other two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
