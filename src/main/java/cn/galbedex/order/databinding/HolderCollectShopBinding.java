/*
 * Binds the holder_collect_shop layout, whose root is a RelativeLayout, to typed view references.
 * inflate creates the root, attaches it to the parent only when asked, and passes it to bind. bind
 * resolves seven descendants by id, including the nested RelativeLayout rl_shop_info, and builds
 * an object whose fields never change after construction. If any id cannot be found, construction
 * fails with a NullPointerException naming that id. The binding is never created partly filled.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderCollectShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final RelativeLayout rlShopInfo;

  @NonNull
  public final TextView tvBasediliveryFee;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopMoonSales;

  @NonNull
  public final TextView tvShopSore;

  @NonNull
  public final TextView tvShopTitle;

  private HolderCollectShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivShopLogo, @NonNull RelativeLayout rlShopInfo,
      @NonNull TextView tvBasediliveryFee, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopMoonSales, @NonNull TextView tvShopSore,
      @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.rivShopLogo = rivShopLogo;
    this.rlShopInfo = rlShopInfo;
    this.tvBasediliveryFee = tvBasediliveryFee;
    this.tvShopDistance = tvShopDistance;
    this.tvShopMoonSales = tvShopMoonSales;
    this.tvShopSore = tvShopSore;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot narrows the ViewBinding return type to RelativeLayout, so callers can use it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static HolderCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a container: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the call returns the new root rather than the parent.
    // Attaching, when it is requested, is done by addView below.
    View root = inflater.inflate(R.layout.holder_collect_shop, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCollectShopBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id keeps the id
    // that was being looked up at the moment of the jump.
    missingId: {
      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.rl_shop_info;
      // rl_shop_info is looked up like the text views, so a layout that lacks this container fails
      // here even if its text children exist.
      RelativeLayout rlShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShopInfo == null) {
        break missingId;
      }

      id = R.id.tv_basedilivery_fee;
      TextView tvBasediliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBasediliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_moon_sales;
      TextView tvShopMoonSales = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoonSales == null) {
        break missingId;
      }

      id = R.id.tv_shop_sore;
      TextView tvShopSore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSore == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the view passed to bind is a RelativeLayout. Otherwise
      // ClassCastException is thrown after every child has been found.
      return new HolderCollectShopBinding((RelativeLayout) rootView, rivShopLogo, rlShopInfo,
          tvBasediliveryFee, tvShopDistance, tvShopMoonSales, tvShopSore, tvShopTitle);
    }
    // The lookups run in a fixed order, so the first absent id in that order is the one reported.
    // For example, an absent tv_shop_sore is named even when tv_shop_title is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
