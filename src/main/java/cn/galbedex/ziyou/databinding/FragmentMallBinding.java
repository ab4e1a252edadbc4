/*
 * Binds the mall screen layout, whose root is a SmartRefreshLayout holding a banner, an indicator
 * container, a scroll button, chip and search rows, a MultipleLayout, two radio buttons in a radio
 * group, a product RecyclerView, a nested SmartRefreshLayout, an address text and a ViewPager2.
 * bind resolves fourteen children by id in alphabetical order, stops at the first one absent and
 * throws NullPointerException with its resource name. The root is stored twice, as rootView for
 * getRoot and as srRefresh, so settings made through either apply to the same view. The holder's
 * fields are fixed once it is constructed.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.ziyou.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final FloatingActionButton floatScroll;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RadioButton rbLastPublish;

  @NonNull
  public final RadioButton rbSalesProducts;

  @NonNull
  public final RecyclerView recyclerviewProducts;

  @NonNull
  public final RadioGroup rgProductlistCondition;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Found by id beneath the root, so this is a second refresh layout, separate from srRefresh.
   */
  @NonNull
  public final SmartRefreshLayout srLoad;

  /**
   * Not looked up by id; it is the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvPositionAddress;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMallBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout containerIndicator, @NonNull FloatingActionButton floatScroll,
      @NonNull LinearLayout llChips, @NonNull LinearLayout llSearchItem,
      @NonNull MultipleLayout multipleLayout, @NonNull RadioButton rbLastPublish,
      @NonNull RadioButton rbSalesProducts, @NonNull RecyclerView recyclerviewProducts,
      @NonNull RadioGroup rgProductlistCondition, @NonNull RelativeLayout rlMain,
      @NonNull SmartRefreshLayout srLoad, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvPositionAddress, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.containerIndicator = containerIndicator;
    this.floatScroll = floatScroll;
    this.llChips = llChips;
    this.llSearchItem = llSearchItem;
    this.multipleLayout = multipleLayout;
    this.rbLastPublish = rbLastPublish;
    this.rbSalesProducts = rbSalesProducts;
    this.recyclerviewProducts = recyclerviewProducts;
    this.rgProductlistCondition = rgProductlistCondition;
    this.rlMain = rlMain;
    this.srLoad = srLoad;
    this.srRefresh = srRefresh;
    this.tvPositionAddress = tvPositionAddress;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the layout params of the root SmartRefreshLayout. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // break skips the return at the end of the block, so reaching the code after the block always
    // means some lookup came back null, and id names that lookup.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.float_scroll;
      FloatingActionButton floatScroll = ViewBindings.findChildViewById(rootView, id);
      if (floatScroll == null) {
        break missingId;
      }

      id = R.id.ll_chips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      id = R.id.ll_search_item;
      LinearLayout llSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (llSearchItem == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      // As with every lookup here, the generic result is cast on assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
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

      id = R.id.recyclerview_products;
      RecyclerView recyclerviewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProducts == null) {
        break missingId;
      }

      id = R.id.rg_productlist_condition;
      RadioGroup rgProductlistCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgProductlistCondition == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.sr_load;
      SmartRefreshLayout srLoad = ViewBindings.findChildViewById(rootView, id);
      if (srLoad == null) {
        break missingId;
      }

      // This cast happens midway through the lookups. A root that is not a SmartRefreshLayout
      // therefore fails with ClassCastException before tv_position_address and viewpager are
      // checked. id still holds R.id.sr_load here but is used only if a later lookup fails.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_position_address;
      TextView tvPositionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAddress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager is the last lookup, so when it alone is missing the message ends with
      // "<package>:id/viewpager".
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast again and passed first, and srRefresh
      // passes the same object a second time.
      return new FragmentMallBinding((SmartRefreshLayout) rootView, banner, containerIndicator,
          floatScroll, llChips, llSearchItem, multipleLayout, rbLastPublish, rbSalesProducts,
          recyclerviewProducts, rgProductlistCondition, rlMain, srLoad, srRefresh, tvPositionAddress,
          viewpager);
    }
    // getResourceName gives the full "package:type/entry" form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
