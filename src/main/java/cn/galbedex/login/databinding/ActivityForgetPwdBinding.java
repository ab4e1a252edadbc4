/*
 * Holds typed references to the views of the forget-password layout so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_forget_pwd and hands its
 * root to bind. bind looks up each required child by ID. It either returns a binding with every
 * field set or throws naming the first ID it could not find. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package cn.galbedex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.login.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llLoginMobile;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUpdatePwd;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobileNum,
      @NonNull EditText etNewPwd, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llLoginMobile, @NonNull TextView tvGetCode,
      @NonNull TextView tvUpdatePwd) {
    this.rootView = rootView;
    this.etMobileNum = etMobileNum;
    this.etNewPwd = etNewPwd;
    this.etVerifyCode = etVerifyCode;
    this.llLoginMobile = llLoginMobile;
    this.tvGetCode = tvGetCode;
    this.tvUpdatePwd = tvUpdatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, and the view is added to the parent afterwards.
    // This way bind receives the layout's own root rather than the parent. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before looking it up. When a lookup returns null and breaks out of
      // the block, id still holds the ID that was missing.
      id = R.id.et_mobile_num;
      EditText etMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_login_mobile;
      LinearLayout llLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMobile == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etMobileNum, etNewPwd,
          etVerifyCode, llLoginMobile, tvGetCode, tvUpdatePwd);
    }
    // For example, if et_new_pwd is absent, id still equals R.id.et_new_pwd. The message then ends
    // with that view's full resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
