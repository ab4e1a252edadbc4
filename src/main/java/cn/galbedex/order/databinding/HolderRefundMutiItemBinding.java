/*
 * Binds the holder_refund_muti_item layout, a LinearLayout root that is also exposed as
 * llProductInfo, with a rounded image and a text view below it. The inflate overloads lead to
 * bind. bind takes the root as llProductInfo without searching, then finds the other two children
 * and throws naming the first one that is absent.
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

public final class HolderRefundMutiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the root; getRoot() and this
   * field refer to one view.
   */
  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivRefundProductItemName;

  @NonNull
  public final TextView tvRefundProductItemName;

  private HolderRefundMutiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductInfo, @NonNull RoundedImageView rivRefundProductItemName,
      @NonNull TextView tvRefundProductItemName) {
    this.rootView = rootView;
    this.llProductInfo = llProductInfo;
    this.rivRefundProductItemName = rivRefundProductItemName;
    this.tvRefundProductItemName = tvRefundProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefundMutiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefundMutiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent used only for layout params; the root is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_refund_muti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefundMutiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById does not match the root itself, so the root is cast here instead. No
      // null check is needed, and id is not set for this step, so the error path cannot name it.
      LinearLayout llProductInfo = (LinearLayout) rootView;

      id = R.id.riv_refund_product_item_name;
      RoundedImageView rivRefundProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (rivRefundProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_refund_product_item_name;
      TextView tvRefundProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProductItemName == null) {
        break missingId;
      }

      return new HolderRefundMutiItemBinding((LinearLayout) rootView, llProductInfo,
          rivRefundProductItemName, tvRefundProductItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
