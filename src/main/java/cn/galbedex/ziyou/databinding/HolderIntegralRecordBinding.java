/*
 * Binds the holder_integral_record layout, a RelativeLayout root with a LinearLayout and five
 * TextView descendants found by id. bind fills rlRecordItem from the root itself rather than by
 * lookup, so rlRecordItem and the value getRoot returns are one object. Inflating through either
 * overload ends in bind, which throws naming the first required id it cannot find.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class HolderIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * Refers to the root view, not a child, so changes made through this field and through getRoot
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout rlRecordItem;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvIntegralChange;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * rlRecordItem.
   */
  private HolderIntegralRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderInfo, @NonNull RelativeLayout rlRecordItem,
      @NonNull TextView tvChargeTime, @NonNull TextView tvChargeTitle,
      @NonNull TextView tvIntegralChange, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.llOrderInfo = llOrderInfo;
    this.rlRecordItem = rlRecordItem;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTitle = tvChargeTitle;
    this.tvIntegralChange = tvIntegralChange;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. Attachment happens through addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static HolderIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIntegralRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      // The record item is the root layout itself.
      RelativeLayout rlRecordItem = (RelativeLayout) rootView;

      // The root cast just above runs before these lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if a later id is also missing.
      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_change;
      TextView tvIntegralChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralChange == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // rootView and rlRecordItem are passed as the same object, cast the same way.
      return new HolderIntegralRecordBinding((RelativeLayout) rootView, llOrderInfo, rlRecordItem,
          tvChargeTime, tvChargeTitle, tvIntegralChange, tvOrderInfo, tvOrderNum);
    }
    // Resolves the id of the failed lookup, which is one of the six looked up above, into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
