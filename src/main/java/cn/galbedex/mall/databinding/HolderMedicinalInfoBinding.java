/*
 * Wraps the holder_medicinal_info layout, a LinearLayout holding one ImageView. Callers inflate it
 * or bind an existing view. bind looks up the single image by id and either returns a binding
 * holding it or throws a NullPointerException naming iv_medicinal_info.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class HolderMedicinalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedicinalInfo;

  private HolderMedicinalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedicinalInfo) {
    this.rootView = rootView;
    this.ivMedicinalInfo = ivMedicinalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMedicinalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMedicinalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that
    // container without adding it. addView below attaches it only when the flag is true, and only
    // to a non-null parent.
    View root = inflater.inflate(R.layout.holder_medicinal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMedicinalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_medicinal_info;
      ImageView ivMedicinalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicinalInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new HolderMedicinalInfoBinding((LinearLayout) rootView, ivMedicinalInfo);
    }
    // With one lookup, id can only be R.id.iv_medicinal_info here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
