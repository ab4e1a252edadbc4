/*
 * Holds typed references to the update-phone screen: a LinearLayout root, four EditTexts and four
 * TextViews. inflate builds layout activity_update_phone and passes the root to bind. bind
 * resolves all eight children by id before the private constructor stores them, so each public
 * field is non-null once a binding exists. Old-number and new-number fields are separate views
 * with separate ids, and a layout missing any one of them fails in bind.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPhoneCode;

  @NonNull
  public final EditText etNewPhoneNum;

  @NonNull
  public final EditText etOldPhoneCode;

  @NonNull
  public final EditText etOldPhoneNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCodeNew;

  @NonNull
  public final TextView tvGetCodeOld;

  @NonNull
  public final TextView tvOldPhoneNum;

  /**
   * Private, so a binding exists only after bind has checked each view.
   */
  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPhoneCode, @NonNull EditText etNewPhoneNum,
      @NonNull EditText etOldPhoneCode, @NonNull EditText etOldPhoneNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCodeNew,
      @NonNull TextView tvGetCodeOld, @NonNull TextView tvOldPhoneNum) {
    this.rootView = rootView;
    this.etNewPhoneCode = etNewPhoneCode;
    this.etNewPhoneNum = etNewPhoneNum;
    this.etOldPhoneCode = etOldPhoneCode;
    this.etOldPhoneNum = etOldPhoneNum;
    this.tvConfirm = tvConfirm;
    this.tvGetCodeNew = tvGetCodeNew;
    this.tvGetCodeOld = tvGetCodeOld;
    this.tvOldPhoneNum = tvOldPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added separately so the method still returns the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Checks run through the four EditTexts, starting with the new-number code, then through the
    // four TextViews. The first absent id is reported.
    missingId: {
      id = R.id.et_new_phone_code;
      EditText etNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone_num;
      EditText etNewPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_old_phone_code;
      EditText etOldPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_old_phone_num;
      EditText etOldPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code_new;
      TextView tvGetCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeNew == null) {
        break missingId;
      }

      id = R.id.tv_get_code_old;
      TextView tvGetCodeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeOld == null) {
        break missingId;
      }

      id = R.id.tv_old_phone_num;
      TextView tvOldPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhoneNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a LinearLayout.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, etNewPhoneCode, etNewPhoneNum,
          etOldPhoneCode, etOldPhoneNum, tvConfirm, tvGetCodeNew, tvGetCodeOld, tvOldPhoneNum);
    }
    // Example: with et_new_phone_code present but et_new_phone_num absent, the second lookup
    // breaks out, and the message names et_new_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
