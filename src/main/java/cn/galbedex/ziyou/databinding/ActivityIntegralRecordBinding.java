/*
 * Binds the activity_integral_record layout, a LinearLayout root holding a MultipleLayout, a
 * RecyclerView and a SmartRefreshLayout, to final fields. inflate creates the views and passes the
 * root to bind. bind looks up the three ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id absent from the tree.
 */
package cn.galbedex.ziyou.databinding;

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
import cn.galbedex.ziyou.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcIntegralRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcIntegralRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcIntegralRecord = rcIntegralRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params. Attaching is done by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // R.id.layout_multiple is the same id constant that ActivityAddressBinding uses. The search
      // stays within this rootView, so the two layouts do not interfere.
      id = R.id.layout_multiple;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_integral_record;
      RecyclerView rcIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcIntegralRecord == null) {
        break missingId;
      }

      // The smartRefreshLayout id is likewise shared with ActivityAddressBinding. Each binding
      // finds only the view inside its own root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root is cast to LinearLayout and throws
      // ClassCastException if it is any other type.
      return new ActivityIntegralRecordBinding((LinearLayout) rootView, multipleLayout,
          rcIntegralRecord, smartRefreshLayout);
    }
    // id holds the id of the failed lookup. For example, if rc_integral_record is missing, the
    // message names it and smartRefreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
