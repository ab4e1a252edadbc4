/*
 * Binds the ten views of the activity_address_detail layout, rooted at a LinearLayout, to public
 * final fields. inflate builds the view tree and hands its root to bind. bind resolves the
 * children one id at a time in a fixed order. It either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find. An instance is created only
 * after all ten lookups succeed, so no field is ever null and the fields cannot be reassigned
 * afterwards.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class ActivityAddressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeliveryAddress;

  @NonNull
  public final EditText etDeliveryMobile;

  @NonNull
  public final EditText etDeliveryName;

  @NonNull
  public final RadioButton rbGenderMan;

  @NonNull
  public final RadioButton rbGenderWoman;

  @NonNull
  public final RadioGroup rgSelectPeople;

  @NonNull
  public final Switch switchIsDefault;

  @NonNull
  public final TextView tvDelAddress;

  @NonNull
  public final TextView tvDeliveryArea;

  @NonNull
  public final TextView tvSaveAddress;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the single call site in bind.
   */
  private ActivityAddressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeliveryAddress, @NonNull EditText etDeliveryMobile,
      @NonNull EditText etDeliveryName, @NonNull RadioButton rbGenderMan,
      @NonNull RadioButton rbGenderWoman, @NonNull RadioGroup rgSelectPeople,
      @NonNull Switch switchIsDefault, @NonNull TextView tvDelAddress,
      @NonNull TextView tvDeliveryArea, @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryMobile = etDeliveryMobile;
    this.etDeliveryName = etDeliveryName;
    this.rbGenderMan = rbGenderMan;
    this.rbGenderWoman = rbGenderWoman;
    this.rgSelectPeople = rgSelectPeople;
    this.switchIsDefault = switchIsDefault;
    this.tvDelAddress = tvDelAddress;
    this.tvDeliveryArea = tvDeliveryArea;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must place getRoot() into its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The explicit addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.et_delivery_address;
      EditText etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.et_delivery_mobile;
      EditText etDeliveryMobile = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryMobile == null) {
        break missingId;
      }

      id = R.id.et_delivery_name;
      EditText etDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryName == null) {
        break missingId;
      }

      // Both gender buttons are looked up independently of the RadioGroup that follows. The
      // binding itself creates no link between them; any grouping exists only in the layout.
      id = R.id.rb_gender_man;
      RadioButton rbGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderMan == null) {
        break missingId;
      }

      id = R.id.rb_gender_woman;
      RadioButton rbGenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderWoman == null) {
        break missingId;
      }

      id = R.id.rg_select_people;
      RadioGroup rgSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectPeople == null) {
        break missingId;
      }

      id = R.id.switch_is_default;
      // findChildViewById casts to the variable's type. A view of an unrelated class under this id
      // therefore fails with ClassCastException at this assignment rather than yielding null.
      Switch switchIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_del_address;
      TextView tvDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_area;
      TextView tvDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryArea == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even after every child was found.
      return new ActivityAddressDetailBinding((LinearLayout) rootView, etDeliveryAddress,
          etDeliveryMobile, etDeliveryName, rbGenderMan, rbGenderWoman, rgSelectPeople,
          switchIsDefault, tvDelAddress, tvDeliveryArea, tvSaveAddress);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, if
    // tv_delivery_area and tv_save_address are both absent, id is R.id.tv_delivery_area, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
