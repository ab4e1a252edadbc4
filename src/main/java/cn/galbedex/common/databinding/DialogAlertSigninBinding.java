/*
 * Binding for layout dialog_alert_signin: the root LinearLayout, exposed a second time as
 * contentWrap, plus the TextViews tv_add_integral and tv_confirm. bind checks the two TextViews in
 * that order. It throws a NullPointerException naming the first one it cannot find.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.R;

public final class DialogAlertSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final TextView tvAddIntegral;

  @NonNull
  public final TextView tvConfirm;

  private DialogAlertSigninBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentWrap, @NonNull TextView tvAddIntegral,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
    this.tvAddIntegral = tvAddIntegral;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_alert_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentWrap is the root itself, not a child lookup, so it never triggers the missing-id
      // path; the cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException first.
      LinearLayout contentWrap = (LinearLayout) rootView;

      id = R.id.tv_add_integral;
      TextView tvAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntegral == null) {
        break missingId;
      }

      // Reached only when tv_add_integral was found; id now switches so a miss reports tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView and contentWrap are the same LinearLayout instance.
      return new DialogAlertSigninBinding((LinearLayout) rootView, contentWrap, tvAddIntegral,
          tvConfirm);
    }
    // Builds a readable name such as one ending in id/tv_confirm from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
