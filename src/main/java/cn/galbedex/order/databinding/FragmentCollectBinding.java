/*
 * Maps the fragment_collect layout onto its LinearLayout root and three children: a
 * MultipleLayout, a RecyclerView and a SmartRefreshLayout. Callers inflate through either overload
 * or bind an existing tree. bind checks that each id is present, so a constructed instance never
 * holds a null field. Nothing is kept beyond the four final references.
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

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcCollect;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcCollect,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcCollect = rcCollect;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the parent, when given, only lends layout
   * params. addView attaches the root afterward and fails with NullPointerException for a null
   * parent.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_collect;
      RecyclerView rcCollect = ViewBindings.findChildViewById(rootView, id);
      if (rcCollect == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout or throws
      // ClassCastException.
      return new FragmentCollectBinding((LinearLayout) rootView, multipleLayout, rcCollect,
          smartRefreshLayout);
    }
    // Example: when only smartRefreshLayout is missing, id is R.id.smartRefreshLayout here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
