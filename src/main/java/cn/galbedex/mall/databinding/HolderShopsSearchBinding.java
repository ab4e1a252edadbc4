/*
 * Binds the holder_shops_search layout: a LinearLayout root holding a RecyclerView, four text
 * views and a rounded logo image. Unlike most lookups, llShops is not searched for; it is the root
 * itself, so two fields refer to the same object. inflate always delegates to bind, which throws
 * on the first required child that is missing.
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

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderShopsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through llShops also act on getRoot().
   */
  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvDeliveryDistance;

  @NonNull
  public final TextView tvProductsSales;

  /**
   * Despite its tv prefix, this field is typed RoundedImageView, and code reading it must treat it
   * as an image view.
   */
  @NonNull
  public final RoundedImageView tvShopLogo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  private HolderShopsSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShops,
      @NonNull RecyclerView recyclerGoods, @NonNull TextView tvDeliveryDistance,
      @NonNull TextView tvProductsSales, @NonNull RoundedImageView tvShopLogo,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.llShops = llShops;
    this.recyclerGoods = recyclerGoods;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvProductsSales = tvProductsSales;
    this.tvShopLogo = tvShopLogo;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params; attaching is done
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_shops_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the view for this field is taken by
      // casting the root itself. A non-LinearLayout root fails here, before any child is looked
      // up.
      LinearLayout llShops = (LinearLayout) rootView;

      id = R.id.recycler_goods;
      // For example, if recycler_goods is missing, the search stops at once, and the exception
      // names recycler_goods even when the shop views are also absent.
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_distance;
      TextView tvDeliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDistance == null) {
        break missingId;
      }

      id = R.id.tv_products_sales;
      TextView tvProductsSales = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsSales == null) {
        break missingId;
      }

      id = R.id.tv_shop_logo;
      RoundedImageView tvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLogo == null) {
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

      // rootView and llShops receive the same instance, so getRoot() == llShops holds for every
      // binding this returns.
      return new HolderShopsSearchBinding((LinearLayout) rootView, llShops, recyclerGoods,
          tvDeliveryDistance, tvProductsSales, tvShopLogo, tvShopName, tvShopScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
