/*
 * Binds the view_classify_tab layout to an object holding its root LinearLayout, an icon, a text
 * view and an indicator view. Creation goes through inflate or directly through bind; bind finds
 * the three children by ID and passes them, with the root, to the private constructor. The root is
 * stored twice, as rootView and as llOrderTab.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewClassifyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderTab;

  @NonNull
  public final RoundedImageView rivTabIcon;

  @NonNull
  public final TextView tvTab;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTabIndicator;

  private ViewClassifyTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderTab, @NonNull RoundedImageView rivTabIcon,
      @NonNull TextView tvTab, @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.llOrderTab = llOrderTab;
    this.rivTabIcon = rivTabIcon;
    this.tvTab = tvTab;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassifyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_classify_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassifyTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Aliasing the root needs no lookup and cannot break, so id is first assigned below; every
      // break follows an assignment, which keeps id set at the throw. A non-LinearLayout root
      // throws ClassCastException here, before any child is checked.
      LinearLayout llOrderTab = (LinearLayout) rootView;

      id = R.id.riv_tab_icon;
      RoundedImageView rivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator;
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      return new ViewClassifyTabBinding((LinearLayout) rootView, llOrderTab, rivTabIcon, tvTab,
          viewTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
