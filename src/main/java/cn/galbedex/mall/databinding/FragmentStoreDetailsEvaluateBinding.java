/*
 * Binds the store details evaluate layout, whose only exposed view is its NestedScrollView root.
 * Because there are no children to look up, bind only checks that the root is non-null and casts
 * it. The inflate overloads reach bind through the same inflate-then-bind path as the other
 * bindings.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.galbedex.mall.R;

public final class FragmentStoreDetailsEvaluateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView svMain;

  private FragmentStoreDetailsEvaluateBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView svMain) {
    this.rootView = rootView;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_details_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsEvaluateBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root. It reports the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // svMain and getRoot both refer to this one root object, and the cast fails with
    // ClassCastException for any other root type.
    NestedScrollView svMain = (NestedScrollView) rootView;

    return new FragmentStoreDetailsEvaluateBinding((NestedScrollView) rootView, svMain);
  }
}
