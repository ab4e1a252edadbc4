/*
 * Holds typed references to the views of the shop details layout, whose root is a
 * NestedScrollView. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required child by ID in a fixed order and stores the results in final fields
 * through the private constructor. Instances come only from these static methods. Once built, the
 * fields and getRoot give direct access to the views with no further lookups.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class FragmentShopDetailsShopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddressPosition;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final RecyclerView rcCertificate;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private FragmentShopDetailsShopBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAddressPosition, @NonNull ImageView ivCallPhone,
      @NonNull RecyclerView rcCertificate, @NonNull NestedScrollView svMain,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivAddressPosition = ivAddressPosition;
    this.ivCallPhone = ivCallPhone;
    this.rcCertificate = rcCertificate;
    this.svMain = svMain;
    this.tvBusinessTime = tvBusinessTime;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDesc = tvShopDesc;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root stays detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentShopDetailsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the view is added by hand afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_shop_details_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailsShopBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // The IDs are checked in this order, so when several children are missing the error names the
    // first one in the list. For example, a layout lacking both iv_call_phone and tv_shop_name
    // reports iv_call_phone.
    missingId: {
      id = R.id.iv_address_position;
      ImageView ivAddressPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPosition == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.rc_certificate;
      RecyclerView rcCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rcCertificate == null) {
        break missingId;
      }

      // svMain is the root itself rather than a child, so it needs no lookup and is the same
      // object getRoot returns. The cast fails with ClassCastException if the layout's root is
      // another type.
      NestedScrollView svMain = (NestedScrollView) rootView;

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_desc;
      TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDesc == null) {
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

      return new FragmentShopDetailsShopBinding((NestedScrollView) rootView, ivAddressPosition,
          ivCallPhone, rcCertificate, svMain, tvBusinessTime, tvShopAddress, tvShopDesc,
          tvShopDistance, tvShopName);
    }
    // Reached only through a break, when id holds the ID of the child that was not found.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
