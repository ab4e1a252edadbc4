/*
 * Binds the activity_classify_product layout to typed fields: a LinearLayout root with two
 * LinearLayouts, a horizontal scroller, a radio group with two radio buttons, a SmartRefreshLayout
 * and a ViewPager. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view to bind; both paths end in bind, which looks up each child by id and builds the
 * instance only if all eight are found, otherwise it throws naming the first view that is absent.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassifyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChip;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final RadioButton rbLastPublish;

  @NonNull
  public final RadioButton rbSalesProducts;

  @NonNull
  public final RadioGroup rgProductlistCondition;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final ViewPager vpClassifyProduct;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityClassifyProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChip, @NonNull LinearLayout llTab,
      @NonNull HorizontalScrollView mHorizontaScrollView, @NonNull RadioButton rbLastPublish,
      @NonNull RadioButton rbSalesProducts, @NonNull RadioGroup rgProductlistCondition,
      @NonNull SmartRefreshLayout srRefresh, @NonNull ViewPager vpClassifyProduct) {
    this.rootView = rootView;
    this.llChip = llChip;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.rbLastPublish = rbLastPublish;
    this.rbSalesProducts = rbSalesProducts;
    this.rgProductlistCondition = rgProductlistCondition;
    this.srRefresh = srRefresh;
    this.vpClassifyProduct = vpClassifyProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is never attached to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added below when asked, and parent must then be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_classify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyProductBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error code below; id is set before
    // each lookup so that, on a jump, it still holds the id of the view that was missing.
    missingId: {
      id = R.id.ll_chip;
      LinearLayout llChip = ViewBindings.findChildViewById(rootView, id);
      if (llChip == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mHorizontaScrollView;
      HorizontalScrollView mHorizontaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontaScrollView == null) {
        break missingId;
      }

      id = R.id.rb_last_publish;
      RadioButton rbLastPublish = ViewBindings.findChildViewById(rootView, id);
      if (rbLastPublish == null) {
        break missingId;
      }

      id = R.id.rb_sales_products;
      RadioButton rbSalesProducts = ViewBindings.findChildViewById(rootView, id);
      if (rbSalesProducts == null) {
        break missingId;
      }

      id = R.id.rg_productlist_condition;
      RadioGroup rgProductlistCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgProductlistCondition == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.vp_classify_product;
      ViewPager vpClassifyProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpClassifyProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a view of that type or it throws
      // ClassCastException.
      return new ActivityClassifyProductBinding((LinearLayout) rootView, llChip, llTab,
          mHorizontaScrollView, rbLastPublish, rbSalesProducts, rgProductlistCondition, srRefresh,
          vpClassifyProduct);
    }
    // The numeric id is turned into its resource name for a readable message, so a failed lookup
    // of R.id.sr_refresh reports that entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
