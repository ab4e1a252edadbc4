/*
 * Binds the order-tab layout, a LinearLayout root that holds a tab label and an indicator view.
 * inflate builds R.layout.view_order_tab, bind checks both children by id, and the private
 * constructor stores them together with the root.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

public final class ViewOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llOrderTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewTabIndicator;

  private ViewOrderTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrderTab,
      @NonNull TextView tvTab, @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.llOrderTab = llOrderTab;
    this.tvTab = tvTab;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTabBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout llOrderTab = (LinearLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator;
      // Kept as a plain View, so any view type with the id view_tab_indicator is accepted.
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      return new ViewOrderTabBinding((LinearLayout) rootView, llOrderTab, tvTab,
          viewTabIndicator);
    }
    // tv_tab is checked before view_tab_indicator, so if both are missing, only tv_tab is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
