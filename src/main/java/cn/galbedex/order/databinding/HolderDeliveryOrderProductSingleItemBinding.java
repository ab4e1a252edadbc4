/*
 * Binds the holder_delivery_order_product_single_item layout with the same shape as
 * HolderDeliveryOrderProductItemBinding: the LinearLayout root doubles as llProductInfo and holds
 * a rounded image and a text view. Only the inflated layout resource differs; the two child ids
 * and the lookup order are the same. inflate creates the root, optionally attaches it, and hands
 * it to bind. bind then either returns a binding whose fields are all set or throws a
 * NullPointerException naming the first absent id.
 */
package cn.galbedex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.order.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDeliveryOrderProductSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductItemName;

  @NonNull
  public final TextView tvProductItemName;

  private HolderDeliveryOrderProductSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductInfo, @NonNull RoundedImageView rivProductItemName,
      @NonNull TextView tvProductItemName) {
    this.rootView = rootView;
    this.llProductInfo = llProductInfo;
    this.rivProductItemName = rivProductItemName;
    this.tvProductItemName = tvProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderProductSingleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderProductSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the root, which bind needs. The parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.holder_delivery_order_product_single_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderProductSingleItemBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root of another class therefore fails with
      // ClassCastException, and id is still unassigned at that point. Every break comes after id
      // has been set, which keeps the read below valid.
      LinearLayout llProductInfo = (LinearLayout) rootView;

      id = R.id.riv_product_item_name;
      // Lookups return the view cast to the local's type. A mismatched class under this id throws
      // ClassCastException.
      RoundedImageView rivProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (rivProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemName == null) {
        break missingId;
      }

      return new HolderDeliveryOrderProductSingleItemBinding((LinearLayout) rootView, llProductInfo,
          rivProductItemName, tvProductItemName);
    }
    // Since the image lookup runs first, a layout missing both children reports
    // riv_product_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
