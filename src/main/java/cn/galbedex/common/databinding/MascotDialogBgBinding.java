/*
 * Gives typed access to a dialog background layout with two required children, a RelativeLayout
 * and a LinearLayout, under a LinearLayout root. inflate routes to bind, which looks each child up
 * by id and builds the binding only when both are found; otherwise it throws with the resource
 * name of the missing id.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.R;

public final class MascotDialogBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layLoading;

  @NonNull
  public final LinearLayout progressToast;

  private MascotDialogBgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layLoading, @NonNull LinearLayout progressToast) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.progressToast = progressToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MascotDialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MascotDialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mascot_dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MascotDialogBgBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it pointing at
    // the missing child; for example, if lay_loading is found but progress_toast is not, the
    // message names progress_toast.
    missingId: {
      id = R.id.lay_loading;
      RelativeLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.progress_toast;
      LinearLayout progressToast = ViewBindings.findChildViewById(rootView, id);
      if (progressToast == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout still fails
      // this cast.
      return new MascotDialogBgBinding((LinearLayout) rootView, layLoading, progressToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
