/*
 * Wraps the inflated coupon row so a holder reaches it only through getRoot. Both inflate
 * overloads end in bind, which checks the view for null and casts it.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.galbedex.ziyou.R;

/**
 * Binding for holder_send_coupon_palform: one row of the coupon list; its holder binds no child.
 */
public final class HolderSendCouponPalformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderSendCouponPalformBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSendCouponPalformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSendCouponPalformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching LayoutParams, and the view is
    // added by hand afterwards; if attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_send_coupon_palform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSendCouponPalformBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime and names the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new HolderSendCouponPalformBinding((LinearLayout) rootView);
  }
}
