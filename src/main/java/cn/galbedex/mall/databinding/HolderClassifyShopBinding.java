/*
 * Binds one shop row of the classify shop layout: a LinearLayout root with a RoundedImageView and
 * five TextViews. bind looks up the six children by ID in field order and builds the binding
 * through the private constructor. If a child is missing, it throws a NullPointerException naming
 * the first missing ID. The inflate overloads inflate the layout and delegate to bind.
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

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderClassifyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final TextView tvBaseDelivery;

  @NonNull
  public final TextView tvMoonSales;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  /**
   * Private, so a binding exists only once bind has found all six children.
   */
  private HolderClassifyShopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivShopLogo, @NonNull TextView tvBaseDelivery,
      @NonNull TextView tvMoonSales, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.rivShopLogo = rivShopLogo;
    this.tvBaseDelivery = tvBaseDelivery;
    this.tvMoonSales = tvMoonSales;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderClassifyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderClassifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand only when attachToParent is true. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_classify_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderClassifyShopBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // id is reassigned before each lookup, so whichever lookup returns null leaves its own ID
    // there for the message below.
    missingId: {
      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_delivery;
      TextView tvBaseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDelivery == null) {
        break missingId;
      }

      id = R.id.tv_moon_sales;
      TextView tvMoonSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonSales == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_score;
      TextView tvShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScore == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type fails with
      // ClassCastException.
      return new HolderClassifyShopBinding((LinearLayout) rootView, rivShopLogo, tvBaseDelivery,
          tvMoonSales, tvShopDistance, tvShopName, tvShopScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
