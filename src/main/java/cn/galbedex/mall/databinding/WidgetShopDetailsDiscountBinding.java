/*
 * Binds the widget_shop_details_discount layout: a ConstraintLayout root, also exposed as
 * clDiscount, with three image fields, a RecyclerView and three text views. Callers inflate the
 * layout or pass an inflated root to bind; both routes end in bind, which resolves the seven
 * children by ID in a fixed order and throws on the first one absent. The private constructor only
 * stores references, so every field of a returned binding points into the same view hierarchy.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class WidgetShopDetailsDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ImageView ivShopCollect;

  @NonNull
  public final RoundedImageView ivShopLogo;

  @NonNull
  public final ImageView ivShopShare;

  /**
   * Only the view is bound here; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvSellScore;

  @NonNull
  public final TextView tvShopName;

  private WidgetShopDetailsDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ImageView ivShopCollect,
      @NonNull RoundedImageView ivShopLogo, @NonNull ImageView ivShopShare,
      @NonNull RecyclerView recyclerCoupon, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvSellScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.ivShopCollect = ivShopCollect;
    this.ivShopLogo = ivShopLogo;
    this.ivShopShare = ivShopShare;
    this.recyclerCoupon = recyclerCoupon;
    this.tvBusinessTime = tvBusinessTime;
    this.tvSellScore = tvSellScore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it; addView below attaches only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_shop_details_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopDetailsDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout clDiscount = (ConstraintLayout) rootView;

      id = R.id.iv_shop_collect;
      ImageView ivShopCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCollect == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      RoundedImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_share;
      ImageView ivShopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShopShare == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      // A view with this ID that is not a RecyclerView fails with ClassCastException at this
      // assignment instead of being reported missing.
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_sell_score;
      TextView tvSellScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSellScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed twice, as rootView and
      // as clDiscount.
      return new WidgetShopDetailsDiscountBinding((ConstraintLayout) rootView, clDiscount,
          ivShopCollect, ivShopLogo, ivShopShare, recyclerCoupon, tvBusinessTime, tvSellScore,
          tvShopName);
    }
    // With only tv_sell_score absent, the chain of checks stops there, id equals
    // R.id.tv_sell_score, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
