/*
 * Binds the activity_select_coupon layout to typed references for a MultipleLayout, a RecyclerView
 * and a confirm TextView. Both inflate overloads end in bind. bind finds the three children in a
 * fixed order and either builds the immutable binding or throws for the first one absent.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast. It is set once, in the private
   * constructor that only bind calls.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerviewSelectCoupon;

  @NonNull
  public final TextView tvCouponConfirm;

  private ActivitySelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout,
      @NonNull RecyclerView recyclerviewSelectCoupon, @NonNull TextView tvCouponConfirm) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerviewSelectCoupon = recyclerviewSelectCoupon;
    this.tvCouponConfirm = tvCouponConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even though the root is not attached here. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves in id the lookup that
    // failed. For example, if multipleLayout is missing, the message names it even when the other
    // two are missing as well.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_select_coupon;
      RecyclerView recyclerviewSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_confirm;
      TextView tvCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConfirm == null) {
        break missingId;
      }

      return new ActivitySelectCouponBinding((LinearLayout) rootView, multipleLayout,
          recyclerviewSelectCoupon, tvCouponConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing integer id into its readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
