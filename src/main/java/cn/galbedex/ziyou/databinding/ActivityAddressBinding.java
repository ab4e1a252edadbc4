/*
 * Gives typed, final references to the views of the activity_address layout, whose root is a
 * RelativeLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up each required child by id, stops at the first one that is absent and throws with that id's
 * resource name. Only when every lookup succeeds does it create an instance through the private
 * constructor, so a returned binding never holds a null view.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.ziyou.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddAddress;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerViewAddress,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerViewAddress = recyclerViewAddress;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when parent is given the inflater only uses it to
    // build layout params. Attaching is a separate step below, so bind receives the same root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.layout_multiple;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches. That null, not an exception, is what sends control to the error path.
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // for example a view inflated from a different layout.
      return new ActivityAddressBinding((RelativeLayout) rootView, multipleLayout,
          recyclerViewAddress, smartRefreshLayout, tvAddAddress);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact id.
    // If both layout_multiple and tv_add_address were absent, only layout_multiple would be
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
