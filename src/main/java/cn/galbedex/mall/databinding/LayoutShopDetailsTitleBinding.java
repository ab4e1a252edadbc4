/*
 * Binds layout_shop_details_title, whose ConstraintLayout root holds five ImageViews and a
 * TextView. inflate builds the tree and passes it to bind, which looks up each child in a fixed
 * order and throws naming the first missing id. The root itself is also exposed as
 * layoutShopTitle, so that field and getRoot() return the same object.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class LayoutShopDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView; bind does not search for it by id.
   */
  @NonNull
  public final ConstraintLayout layoutShopTitle;

  @NonNull
  public final TextView tvSearch;

  private LayoutShopDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollection, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutShopTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.layoutShopTitle = layoutShopTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_shop_details_title, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailsTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_back, iv_collection, iv_menu, iv_search, iv_share, tv_search; the first absent
    // one ends the lookups and is the id reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken straight from rootView, because findChildViewById searches only below the root and
      // would never match the root itself; no null check or id update is needed.
      ConstraintLayout layoutShopTitle = (ConstraintLayout) rootView;

      // id is reassigned before this lookup, so a failure here reports tv_search and not the
      // earlier iv_share.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once (above) for layoutShopTitle; a
      // non-ConstraintLayout root throws ClassCastException at the first cast.
      return new LayoutShopDetailsTitleBinding((ConstraintLayout) rootView, ivBack, ivCollection,
          ivMenu, ivSearch, ivShare, layoutShopTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
