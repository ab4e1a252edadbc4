/*
 * Wraps the holder_shop_products layout, whose root must be a LinearLayout, and exposes its
 * rounded logo image and two text views as final fields. Both inflate overloads end in bind, the
 * only place the child views are looked up. bind fails at once if a required child is missing, so
 * a binding never holds a null view.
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

public final class HolderShopProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private HolderShopProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.rivProductLogo = rivProductLogo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root its parent's layout params, while false keeps
    // it detached. Attaching happens below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_shop_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that is
    // missing. For example, if only tv_product_name is absent, the logo is found and the exception
    // names tv_product_name.
    missingId: {
      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HolderShopProductsBinding((LinearLayout) rootView, rivProductLogo, tvProductName,
          tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
