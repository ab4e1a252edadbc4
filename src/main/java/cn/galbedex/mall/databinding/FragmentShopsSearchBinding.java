/*
 * Holds typed references to the three required children of the shop search layout under a
 * LinearLayout root: a MultipleLayout, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by ID and builds
 * the binding, or throws naming the first ID it could not find.
 */
package cn.galbedex.mall.databinding;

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
import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerShopsSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentShopsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerShopsSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerShopsSearch = recyclerShopsSearch;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens in the next step. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shops_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsSearchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // Lookups run in the order multipleLayout, recycler_shops_search, smartRefreshLayout. The
    // first one that returns null ends the block with id still set to its ID.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_shops_search;
      RecyclerView recyclerShopsSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopsSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentShopsSearchBinding((LinearLayout) rootView, multipleLayout,
          recyclerShopsSearch, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
