/*
 * Binds the password-change layout to typed fields: callers either inflate the layout, which
 * passes the new root to bind, or call bind on a view they already have. bind looks up the seven
 * child views by id in a fixed order and throws at the first one it cannot find. Otherwise it
 * builds a holder whose fields are set once in the constructor and never change. getRoot returns
 * the LinearLayout at the top of the layout.
 */
package cn.galbedex.ziyou.databinding;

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

import cn.galbedex.ziyou.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; bind casts it, so a layout whose top element is not a
   * LinearLayout fails with ClassCastException, and only after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdNext;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvNewPwdNext;

  @NonNull
  public final TextView tvOldPwd;

  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdNext, @NonNull EditText etOldPwd, @NonNull TextView tvConfirm,
      @NonNull TextView tvNewPwd, @NonNull TextView tvNewPwdNext, @NonNull TextView tvOldPwd) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdNext = etNewPwdNext;
    this.etOldPwd = etOldPwd;
    this.tvConfirm = tvConfirm;
    this.tvNewPwd = tvNewPwd;
    this.tvNewPwdNext = tvNewPwdNext;
    this.tvOldPwd = tvOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build the root's
    // layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The label and the String below are both named missingId without clashing, because Java keeps
    // labels and variables in separate namespaces. The lookup order only decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_next;
      EditText etNewPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdNext == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_next;
      TextView tvNewPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdNext == null) {
        break missingId;
      }

      id = R.id.tv_old_pwd;
      TextView tvOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPwd == null) {
        break missingId;
      }

      return new ActivityUpdatePwdBinding((LinearLayout) rootView, etNewPwd, etNewPwdNext,
          etOldPwd, tvConfirm, tvNewPwd, tvNewPwdNext, tvOldPwd);
    }
    // id still holds the last id tried. If et_old_pwd is absent after et_new_pwd and
    // et_new_pwd_next were found, the message ends with "<package>:id/et_old_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
