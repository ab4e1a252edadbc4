/*
 * Binds the popu_share_window_new layout into one object whose final fields give typed access to
 * its children. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind; both paths end in bind, which looks up every required child
 * before the private constructor stores them. The root LinearLayout is held twice, as the value of
 * getRoot and as llSharePopu, so both name the same view.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PopuShareWindowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivWxappQcode;

  @NonNull
  public final RoundedImageView ivZiyou;

  @NonNull
  public final LinearLayout llSaveArea;

  @NonNull
  public final LinearLayout llSaveShop;

  /**
   * Same object as rootView: bind assigns the root to it instead of finding a child, so this field
   * is never reported missing.
   */
  @NonNull
  public final LinearLayout llSharePopu;

  @NonNull
  public final LinearLayout llShareShop;

  @NonNull
  public final LinearLayout llTransWechat;

  @NonNull
  public final RoundedImageView rivShopBg;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final TextView tvOpenQcode;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Only bind calls this, after every argument has been checked non-null, so a binding never
   * exists with an unset field.
   */
  private PopuShareWindowNewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivWxappQcode, @NonNull RoundedImageView ivZiyou,
      @NonNull LinearLayout llSaveArea, @NonNull LinearLayout llSaveShop,
      @NonNull LinearLayout llSharePopu, @NonNull LinearLayout llShareShop,
      @NonNull LinearLayout llTransWechat, @NonNull RoundedImageView rivShopBg,
      @NonNull RoundedImageView rivShopLogo, @NonNull TextView tvOpenQcode,
      @NonNull TextView tvSavePic, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.ivWxappQcode = ivWxappQcode;
    this.ivZiyou = ivZiyou;
    this.llSaveArea = llSaveArea;
    this.llSaveShop = llSaveShop;
    this.llSharePopu = llSharePopu;
    this.llShareShop = llShareShop;
    this.llTransWechat = llTransWechat;
    this.rivShopBg = rivShopBg;
    this.rivShopLogo = rivShopLogo;
    this.tvOpenQcode = tvOpenQcode;
    this.tvSavePic = tvSavePic;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root detached and without layout params from a container;
   * the caller must add getRoot to a view tree.
   */
  @NonNull
  public static PopuShareWindowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShareWindowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater uses parent only to build the root's layout
    // params; attaching is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popu_share_window_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShareWindowNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the constructor while id still holds the ID that
    // failed: if iv_wxapp_qcode is found but iv_ziyou is not, id equals R.id.iv_ziyou at the
    // throw.
    missingId: {
      id = R.id.iv_wxapp_qcode;
      RoundedImageView ivWxappQcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxappQcode == null) {
        break missingId;
      }

      id = R.id.iv_ziyou;
      RoundedImageView ivZiyou = ViewBindings.findChildViewById(rootView, id);
      if (ivZiyou == null) {
        break missingId;
      }

      id = R.id.ll_save_area;
      LinearLayout llSaveArea = ViewBindings.findChildViewById(rootView, id);
      if (llSaveArea == null) {
        break missingId;
      }

      id = R.id.ll_save_shop;
      LinearLayout llSaveShop = ViewBindings.findChildViewById(rootView, id);
      if (llSaveShop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout llSharePopu = (LinearLayout) rootView;

      id = R.id.ll_share_shop;
      LinearLayout llShareShop = ViewBindings.findChildViewById(rootView, id);
      if (llShareShop == null) {
        break missingId;
      }

      id = R.id.ll_trans_wechat;
      LinearLayout llTransWechat = ViewBindings.findChildViewById(rootView, id);
      if (llTransWechat == null) {
        break missingId;
      }

      id = R.id.riv_shop_bg;
      RoundedImageView rivShopBg = ViewBindings.findChildViewById(rootView, id);
      if (rivShopBg == null) {
        break missingId;
      }

      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_open_qcode;
      TextView tvOpenQcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenQcode == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      return new PopuShareWindowNewBinding((LinearLayout) rootView, ivWxappQcode, ivZiyou,
          llSaveArea, llSaveShop, llSharePopu, llShareShop, llTransWechat, rivShopBg, rivShopLogo,
          tvOpenQcode, tvSavePic, tvShopTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
