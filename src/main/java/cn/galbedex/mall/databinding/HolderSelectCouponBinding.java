/*
 * Wraps the holder_select_coupon layout, a LinearLayout with an inner LinearLayout, a
 * SmoothCheckBox, and text views for coupon price, coupon title, user date and userd info. The two
 * inflate overloads build the view tree and pass it to bind. bind resolves the six children by id
 * in order and throws a NullPointerException naming the first one it cannot find. A returned
 * binding therefore holds all six views, none null, fixed for its lifetime.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.SmoothCheckBox;
import cn.galbedex.mall.R;

public final class HolderSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * The field name matches its id as written, smoothCheckBox, so this lookup uses
   * R.id.smoothCheckBox rather than a snake_case id.
   */
  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserdInfo;

  /**
   * Private. bind calls it only once all six views are found.
   */
  private HolderSelectCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFirst,
      @NonNull SmoothCheckBox smoothCheckBox, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvUserDate, @NonNull TextView tvUserdInfo) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.smoothCheckBox = smoothCheckBox;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvUserDate = tvUserDate;
    this.tvUserdInfo = tvUserdInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to addView below.
    View root = inflater.inflate(R.layout.holder_select_coupon, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all six ids.
   */
  @NonNull
  public static HolderSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // ll_first is checked first, so if it and any later view are missing, the message names
      // ll_first.
      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.smoothCheckBox;
      SmoothCheckBox smoothCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_userd_info;
      TextView tvUserdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserdInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new HolderSelectCouponBinding((LinearLayout) rootView, llFirst, smoothCheckBox,
          tvCouponPrice, tvCouponTitle, tvUserDate, tvUserdInfo);
    }
    // Example: if only tv_user_date is missing, four lookups succeed, id holds R.id.tv_user_date
    // at the break, and the message ends with id/tv_user_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
