/*
 * Holds typed references to the map-address screen's views: a LinearLayout root and nine children,
 * among them a search EditText, a MapView and two RecyclerViews. Callers get an instance through
 * inflate, which builds the layout activity_map_address and hands its root to bind, or by calling
 * bind on a tree that is already inflated. bind looks each child up by id, and it calls the
 * private constructor only when all nine are found. Each public field is therefore set once and is
 * never null afterward.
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

import cn.galbedex.ziyou.R;

import com.amap.api.maps2d.MapView;

public final class ActivityMapAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llPoiInfo;

  @NonNull
  public final LinearLayout llSearchPage;

  /**
   * Declared as the map library's MapView, so the matching element in the layout must be that
   * class or a subclass for the lookup's result to fit.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerviewPosition;

  @NonNull
  public final RecyclerView recyclerviewTips;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityMapAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull LinearLayout llPoiInfo, @NonNull LinearLayout llSearchPage, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerviewPosition, @NonNull RecyclerView recyclerviewTips,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llPoiInfo = llPoiInfo;
    this.llSearchPage = llSearchPage;
    this.mapview = mapview;
    this.recyclerviewPosition = recyclerviewPosition;
    this.recyclerviewTips = recyclerviewTips;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressInfo = tvAddressInfo;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the call still returns the inflated root rather than the parent. Attaching is
    // done as a separate step below.
    View root = inflater.inflate(R.layout.activity_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's descendants, in the order the fields are declared. The first
   * id that is not found stops the search, and later ids are not looked up.
   */
  @NonNull
  public static ActivityMapAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_poi_info;
      LinearLayout llPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPoiInfo == null) {
        break missingId;
      }

      id = R.id.ll_search_page;
      LinearLayout llSearchPage = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPage == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerview_position;
      RecyclerView recyclerviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPosition == null) {
        break missingId;
      }

      id = R.id.recyclerview_tips;
      RecyclerView recyclerviewTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTips == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityMapAddressBinding((LinearLayout) rootView, etSearchKey, llPoiInfo,
          llSearchPage, mapview, recyclerviewPosition, recyclerviewTips, tvAddressCity,
          tvAddressInfo, tvSearchCancel);
    }
    // Example: if et_search_key and ll_poi_info are found but ll_search_page is not, id still
    // holds ll_search_page's id here. The message then ends with its full resource name, in
    // package:id/ll_search_page form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
