/*
 * Binds the holder_address_item layout, a RelativeLayout root with three TextView descendants.
 * Either inflate overload builds the tree and passes it to bind, which resolves the three ids in
 * order and builds the binding only when all of them exist.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class HolderAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressDistance;

  @NonNull
  public final TextView tvAddressDistrict;

  /**
   * Private; instances come only from bind, which has already checked that each view was found.
   */
  private HolderAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressDistance,
      @NonNull TextView tvAddressDistrict) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDistance = tvAddressDistance;
    this.tvAddressDistrict = tvAddressDistrict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only if attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static HolderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_distance;
      TextView tvAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistance == null) {
        break missingId;
      }

      id = R.id.tv_address_district;
      TextView tvAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistrict == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root only after all three children were found; a
      // root of a different type throws ClassCastException.
      return new HolderAddressItemBinding((RelativeLayout) rootView, tvAddressDetail,
          tvAddressDistance, tvAddressDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
