/*
 * Holds typed references to the position-select screen: a LinearLayout root and thirteen children,
 * including a search EditText, two RecyclerViews, a MultipleLayout, a SmartRefreshLayout and
 * several TextViews. inflate builds layout activity_position_select and hands its root to bind.
 * bind resolves each child by id in field order and builds the binding only when all thirteen
 * exist, so no public field can be null. Both inflate overloads and bind return a new binding on
 * each call, holding the views of that one tree.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.ziyou.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPositionSelectBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final LinearLayout llSearchPage;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerviewAddressList;

  @NonNull
  public final RecyclerView recyclerviewTips;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvCityPosition;

  @NonNull
  public final TextView tvPositionAgain;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Private. The only caller is bind, which passes views it has already checked for null.
   */
  private ActivityPositionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull LinearLayout llSearchItem,
      @NonNull LinearLayout llSearchPage, @NonNull MultipleLayout multipleLayout,
      @NonNull RecyclerView recyclerviewAddressList, @NonNull RecyclerView recyclerviewTips,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressEdit,
      @NonNull TextView tvCityPosition, @NonNull TextView tvPositionAgain,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llSearchItem = llSearchItem;
    this.llSearchPage = llSearchPage;
    this.multipleLayout = multipleLayout;
    this.recyclerviewAddressList = recyclerviewAddressList;
    this.recyclerviewTips = recyclerviewTips;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressEdit = tvAddressEdit;
    this.tvCityPosition = tvCityPosition;
    this.tvPositionAgain = tvPositionAgain;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout_
   * attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below rather than through the inflater, so inflate always returns the
    // layout's root and bind receives that root.
    View root = inflater.inflate(R.layout.activity_position_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups cover rootView's descendants. They run in the order below and stop at the first
   * absent id.
   */
  @NonNull
  public static ActivityPositionSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // With thirteen lookups, a layout missing several views reports only the earliest one.
    // et_search_key is checked first and tv_search_cancel last.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_search_item;
      LinearLayout llSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (llSearchItem == null) {
        break missingId;
      }

      id = R.id.ll_search_page;
      LinearLayout llSearchPage = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPage == null) {
        break missingId;
      }

      id = R.id.multiple_layout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_address_list;
      RecyclerView recyclerviewAddressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddressList == null) {
        break missingId;
      }

      id = R.id.recyclerview_tips;
      RecyclerView recyclerviewTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTips == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_edit;
      TextView tvAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_city_position;
      TextView tvCityPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_again;
      TextView tvPositionAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAgain == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a LinearLayout.
      return new ActivityPositionSelectBinding((LinearLayout) rootView, etSearchKey, llSearchItem,
          llSearchPage, multipleLayout, recyclerviewAddressList, recyclerviewTips,
          smartRefreshLayout, tvAddAddress, tvAddressCity, tvAddressEdit, tvCityPosition,
          tvPositionAgain, tvSearchCancel);
    }
    // Example: a layout lacking both tv_add_address and tv_city_position fails on tv_add_address,
    // because it is checked eighth and tv_city_position eleventh. The message names only
    // tv_add_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
