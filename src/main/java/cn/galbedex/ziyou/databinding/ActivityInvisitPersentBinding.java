/*
 * Binds the activity_invisit_persent layout, a LinearLayout root with one required TextView,
 * tv_invisit_register. inflate builds the layout and calls bind. bind looks up that single id and
 * either returns the binding or throws a NullPointerException naming the id.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class ActivityInvisitPersentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvisitRegister;

  private ActivityInvisitPersentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvisitRegister) {
    this.rootView = rootView;
    this.tvInvisitRegister = tvInvisitRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvisitPersentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvisitPersentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.activity_invisit_persent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvisitPersentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The only lookup, so it decides alone whether bind succeeds or throws.
      id = R.id.tv_invisit_register;
      TextView tvInvisitRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisitRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown.
      return new ActivityInvisitPersentBinding((LinearLayout) rootView, tvInvisitRegister);
    }
    // With a single lookup, the id reported here is always tv_invisit_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
