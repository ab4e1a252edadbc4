/*
 * Binds the user-info layout, a LinearLayout holding a rounded avatar image and a nickname text,
 * to typed fields. inflate builds the view tree and passes its root to bind, which finds both
 * children by id. It throws NullPointerException naming the first one absent, and the fields of
 * the holder it returns never change.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final TextView tvUserNickname;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivUserHeader, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.rivUserHeader = rivUserHeader;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; adding the root to it happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The avatar is checked first, so if both views are missing the error names riv_user_header.
      id = R.id.riv_user_header;
      RoundedImageView rivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, rivUserHeader, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
