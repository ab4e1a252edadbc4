/*
 * Binds the holder_time_select layout: a LinearLayout root with a SmoothCheckBox from the shared
 * common view package and one TextView. inflate and bind both yield a binding whose two children
 * were found, or they throw. Since SmoothCheckBox is a custom view, its class must match the
 * layout's element under smoothcheck_time, or the typed assignment fails at runtime.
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

import cn.galbedex.common.view.SmoothCheckBox;
import cn.galbedex.mall.R;

public final class HolderTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox smoothcheckTime;

  @NonNull
  public final TextView tvSelectTime;

  private HolderTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox smoothcheckTime, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.smoothcheckTime = smoothcheckTime;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.holder_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checkbox is looked up first, so if both views are missing the exception names
    // smoothcheck_time, not tv_select_time.
    missingId: {
      id = R.id.smoothcheck_time;
      SmoothCheckBox smoothcheckTime = ViewBindings.findChildViewById(rootView, id);
      if (smoothcheckTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view NullPointerException.
      return new HolderTimeSelectBinding((LinearLayout) rootView, smoothcheckTime, tvSelectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
