/*
 * Binds the holder_address_list layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout, an inner RelativeLayout and five TextViews, each exposed as a final field. The
 * inflate overloads create the tree from R.layout.holder_address_list and pass it to bind. bind
 * looks up the eight ids in field order and constructs the binding only when every one resolves;
 * otherwise it throws an exception naming the first absent id.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class HolderAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeliveryEdit;

  @NonNull
  public final LinearLayout lnlyRight;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryGender;

  @NonNull
  public final TextView tvDeliveryMobile;

  @NonNull
  public final TextView tvDeliveryName;

  /**
   * Only stores references; all validation happens in bind before this is called.
   */
  private HolderAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeliveryEdit, @NonNull LinearLayout lnlyRight,
      @NonNull RelativeLayout rlAddressInfo, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryGender,
      @NonNull TextView tvDeliveryMobile, @NonNull TextView tvDeliveryName) {
    this.rootView = rootView;
    this.ivDeliveryEdit = ivDeliveryEdit;
    this.lnlyRight = lnlyRight;
    this.rlAddressInfo = rlAddressInfo;
    this.tvAddressDefault = tvAddressDefault;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryGender = tvDeliveryGender;
    this.tvDeliveryMobile = tvDeliveryMobile;
    this.tvDeliveryName = tvDeliveryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller gets a detached root and
   * must add it to a container itself.
   */
  @NonNull
  public static HolderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters during inflation. The view is added to it
   * only through the explicit addView, and only when attachToParent is true; a true flag with a
   * null parent fails at addView.
   */
  @NonNull
  public static HolderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delivery_edit;
      ImageView ivDeliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryEdit == null) {
        break missingId;
      }

      id = R.id.lnly_right;
      LinearLayout lnlyRight = ViewBindings.findChildViewById(rootView, id);
      if (lnlyRight == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_gender;
      TextView tvDeliveryGender = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryGender == null) {
        break missingId;
      }

      id = R.id.tv_delivery_mobile;
      TextView tvDeliveryMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMobile == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast of the root to
      // RelativeLayout is the one check left.
      return new HolderAddressListBinding((RelativeLayout) rootView, ivDeliveryEdit, lnlyRight,
          rlAddressInfo, tvAddressDefault, tvDeliveryAddress, tvDeliveryGender, tvDeliveryMobile,
          tvDeliveryName);
    }
    // Converts the id of the failed lookup into its resource name for the message, using the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
