/*
 * Binds the login layout's fourteen child views and its root to typed fields. inflate creates the
 * tree from R.layout.activity_login and passes the root to bind. bind resolves every child by ID
 * in a fixed order and stops at the first one that is absent. The result is either a binding in
 * which no field is null or a NullPointerException naming that ID. Framework views and library
 * widgets such as SmoothCheckBox and TabLayout are resolved the same way.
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

import cn.galbedex.common.view.SmoothCheckBox;
import cn.galbedex.login.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExtendCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llLoginMobile;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPersonProtocol;

  @NonNull
  public final TextView tvRegisterRemind;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvWechatLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etExtendCode,
      @NonNull EditText etLoginPwd, @NonNull EditText etMobileNum, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llLoginMobile, @NonNull SmoothCheckBox scCheck,
      @NonNull TabLayout tablayout, @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvPersonProtocol,
      @NonNull TextView tvRegisterRemind, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.etExtendCode = etExtendCode;
    this.etLoginPwd = etLoginPwd;
    this.etMobileNum = etMobileNum;
    this.etVerifyCode = etVerifyCode;
    this.llLoginMobile = llLoginMobile;
    this.scCheck = scCheck;
    this.tablayout = tablayout;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPersonProtocol = tvPersonProtocol;
    this.tvRegisterRemind = tvRegisterRemind;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, as used when the root becomes a
    // whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned root is the layout's root even when a parent is
    // given. Adding to the parent is done by hand, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first missing view is reported. If
      // et_login_pwd and tv_login were both absent, the exception would name only et_login_pwd.
      id = R.id.et_extend_code;
      EditText etExtendCode = ViewBindings.findChildViewById(rootView, id);
      if (etExtendCode == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      EditText etMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNum == null) {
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

      id = R.id.sc_check;
      // findChildViewById returns whatever type the variable declares. If the view under sc_check
      // is not a SmoothCheckBox, this assignment throws ClassCastException instead of the
      // missing-view error.
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The same type rule applies here: the view under this ID must be a TabLayout or a subclass
      // of it.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_person_protocol;
      TextView tvPersonProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register_remind;
      TextView tvRegisterRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRemind == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views. The root cast requires
      // activity_login's top element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etExtendCode, etLoginPwd,
          etMobileNum, etVerifyCode, llLoginMobile, scCheck, tablayout, tvForgetPwd, tvGetCode,
          tvLogin, tvPersonProtocol, tvRegisterRemind, tvUserProtocol, tvWechatLogin);
    }
    // id holds the last ID tried, which is the one that failed. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
