/*
 * Binds the holder_delivery_order_product_item layout to typed references. The root is a
 * LinearLayout that also serves as llProductInfo, and it holds a rounded image and a text view
 * found by id. inflate creates the root, attaches it to a parent only on request, and passes it to
 * bind. bind checks the two children in order and builds the binding, or throws a
 * NullPointerException naming the first absent one.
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

public final class HolderDeliveryOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductItemName;

  @NonNull
  public final TextView tvProductItemName;

  private HolderDeliveryOrderProductItemBinding(@NonNull LinearLayout rootView,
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
  public static HolderDeliveryOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params to the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not the parent, depends on passing false here. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.holder_delivery_order_product_item, parent, false);
    // When attachToParent is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderProductItemBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself is llProductInfo, so there is no lookup for it. A non-LinearLayout root
      // throws ClassCastException before either child is checked. No break can happen before id is
      // first set, so id is always assigned when it is read after the block.
      LinearLayout llProductInfo = (LinearLayout) rootView;

      id = R.id.riv_product_item_name;
      // A child under this id of another class throws ClassCastException instead of taking the
      // missing-view path.
      RoundedImageView rivProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (rivProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemName == null) {
        break missingId;
      }

      return new HolderDeliveryOrderProductItemBinding((LinearLayout) rootView, llProductInfo,
          rivProductItemName, tvProductItemName);
    }
    // For example, if only tv_product_item_name is absent, the image check passes, the second
    // check breaks, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
