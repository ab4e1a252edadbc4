/*
 * Maps the fragment_order layout onto a RelativeLayout root plus a MultipleLayout, the
 * RecyclerView rc_order_list and a SmartRefreshLayout. Both inflate overloads funnel into bind.
 * bind resolves the children by id in that order and builds the holder only when all three exist.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.order.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcOrderList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcOrderList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcOrderList = rcOrderList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the root during inflation, but the inflater does not attach
   * it. addView attaches it when requested and needs a non-null parent.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_order_list;
      RecyclerView rcOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcOrderList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All children found; unlike the LinearLayout-rooted bindings, this cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentOrderBinding((RelativeLayout) rootView, multipleLayout, rcOrderList,
          smartRefreshLayout);
    }
    // Example: a layout lacking rc_order_list leaves id at R.id.rc_order_list, and the thrown
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
