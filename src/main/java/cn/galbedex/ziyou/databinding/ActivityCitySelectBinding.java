/*
 * Binds the activity_city_select layout: a LinearLayout root holding a ListView, a LetterListView
 * and a TextView. Callers get it from inflate, which inflates the layout and calls bind. bind can
 * also be called directly on an already inflated root. Each child is found by id in declaration
 * order, and the first one not found aborts with a NullPointerException carrying its resource
 * name.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.LetterListView;
import cn.galbedex.ziyou.R;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView cityContainer;

  @NonNull
  public final LetterListView letterContainer;

  @NonNull
  public final TextView tvCityPosition;

  private ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView cityContainer, @NonNull LetterListView letterContainer,
      @NonNull TextView tvCityPosition) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.letterContainer = letterContainer;
    this.tvCityPosition = tvCityPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.city_container;
      ListView cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.letter_container;
      // LetterListView comes from cn.galbedex.common.view. The layout's element under
      // letter_container must be that class, or the typed assignment fails with
      // ClassCastException.
      LetterListView letterContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterContainer == null) {
        break missingId;
      }

      id = R.id.tv_city_position;
      TextView tvCityPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPosition == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCitySelectBinding((LinearLayout) rootView, cityContainer,
          letterContainer, tvCityPosition);
    }
    // Only reached by a break, with id set to the lookup that returned null. If city_container is
    // missing, it is reported before the other two are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
