/*
 * Holds typed references to the settings screen: a LinearLayout root and eight TextViews. inflate
 * builds layout activity_setting and passes the root to bind. bind looks each TextView up by id in
 * field order and calls the private constructor only when all eight are present, so every public
 * field is non-null. If an id is absent, the lookup ends at the first such id with a
 * NullPointerException naming that id's resource.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdviceFeedback;

  @NonNull
  public final TextView tvAppVersioncode;

  @NonNull
  public final TextView tvLoginOff;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUpdateMobile;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, reached only from bind after all eight lookups succeed.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdviceFeedback, @NonNull TextView tvAppVersioncode,
      @NonNull TextView tvLoginOff, @NonNull TextView tvLoginOut,
      @NonNull TextView tvUpdateMobile, @NonNull TextView tvUpdatePwd,
      @NonNull TextView tvUserInfo, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.tvAdviceFeedback = tvAdviceFeedback;
    this.tvAppVersioncode = tvAppVersioncode;
    this.tvLoginOff = tvLoginOff;
    this.tvLoginOut = tvLoginOut;
    this.tvUpdateMobile = tvUpdateMobile;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvUserInfo = tvUserInfo;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the return value as
    // the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Lookups run from tv_advice_feedback to tv_version_code. tv_app_versioncode and
    // tv_version_code are separate ids, and both must exist in the layout.
    missingId: {
      id = R.id.tv_advice_feedback;
      TextView tvAdviceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceFeedback == null) {
        break missingId;
      }

      id = R.id.tv_app_versioncode;
      TextView tvAppVersioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersioncode == null) {
        break missingId;
      }

      id = R.id.tv_login_off;
      TextView tvLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOff == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_update_mobile;
      TextView tvUpdateMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMobile == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, tvAdviceFeedback, tvAppVersioncode,
          tvLoginOff, tvLoginOut, tvUpdateMobile, tvUpdatePwd, tvUserInfo, tvVersionCode);
    }
    // Example: if every id except tv_user_info resolves, the first six checks pass and the seventh
    // breaks out, so the message names tv_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
