/*
 * Binds the views of the activity_goods_info layout to typed final fields so callers reach each
 * child without repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up 42 child views by id in a fixed order, checks each one for null, and only
 * then runs the private constructor. A missing child ends the lookups at once and raises an
 * exception that names that id, so a binding that gets created never holds a null field. Every
 * field is final, so a binding keeps pointing at the same views for its whole life.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.ExpandTabTextView;
import cn.galbedex.common.view.MyBadgeButton;
import cn.galbedex.common.view.banner.Banner;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private;
 * a caller who already has the inflated root can call bind without inflating again.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner comes from the common view package; bind checks only that a view with this id exists
   * below the root and can be assigned to this type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGoodsShare;

  @NonNull
  public final ImageView ivGoodsShop;

  @NonNull
  public final LinearLayout llFeeInfo;

  @NonNull
  public final LinearLayout llGoodsDesc;

  @NonNull
  public final LinearLayout llMedicinalDesc;

  @NonNull
  public final LinearLayout llPickupFee;

  @NonNull
  public final LinearLayout llProductEva;

  /**
   * The ExpandTabTextView, MultipleLayout, MyBadgeButton and Banner fields are custom view types,
   * and the layout must declare matching classes at these ids. Because findChildViewById is
   * generic, a view of another class under the same id fails with a ClassCastException at the
   * assignment in bind rather than returning null.
   */
  @NonNull
  public final MyBadgeButton mbbSpecsCount;

  @NonNull
  public final MultipleLayout mlEva;

  @NonNull
  public final RecyclerView rcMedicinalInfo;

  @NonNull
  public final RecyclerView recyclerViewEva;

  @NonNull
  public final RelativeLayout rlMedicinalTitle;

  @NonNull
  public final RelativeLayout rlShoppingcartInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCheckMoreInfo;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscontPrice;

  /**
   * tvMattersAttention and tvMedicinalIndications are typed as ExpandTabTextView, not TextView, so
   * callers can use that subclass's own methods without a cast.
   */
  @NonNull
  public final ExpandTabTextView tvMattersAttention;

  @NonNull
  public final ExpandTabTextView tvMedicinalIndications;

  @NonNull
  public final TextView tvMedicinalMethod;

  @NonNull
  public final TextView tvMedicinalName;

  @NonNull
  public final TextView tvMedicinalSku;

  @NonNull
  public final TextView tvMedicinalTitle;

  @NonNull
  public final TextView tvOnePickupFee;

  @NonNull
  public final TextView tvPickupFee;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvProductCurrentPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSelectPrice;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalProductCount;

  /**
   * The WebView is bound like any other child; this class neither loads content into it nor
   * releases it.
   */
  @NonNull
  public final WebView wvDesc;

  private ActivityGoodsInfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivGoodsShare,
      @NonNull ImageView ivGoodsShop, @NonNull LinearLayout llFeeInfo,
      @NonNull LinearLayout llGoodsDesc, @NonNull LinearLayout llMedicinalDesc,
      @NonNull LinearLayout llPickupFee, @NonNull LinearLayout llProductEva,
      @NonNull MyBadgeButton mbbSpecsCount, @NonNull MultipleLayout mlEva,
      @NonNull RecyclerView rcMedicinalInfo, @NonNull RecyclerView recyclerViewEva,
      @NonNull RelativeLayout rlMedicinalTitle, @NonNull RelativeLayout rlShoppingcartInfo,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvCheckMore,
      @NonNull TextView tvCheckMoreInfo, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDiscontPrice, @NonNull ExpandTabTextView tvMattersAttention,
      @NonNull ExpandTabTextView tvMedicinalIndications, @NonNull TextView tvMedicinalMethod,
      @NonNull TextView tvMedicinalName, @NonNull TextView tvMedicinalSku,
      @NonNull TextView tvMedicinalTitle, @NonNull TextView tvOnePickupFee,
      @NonNull TextView tvPickupFee, @NonNull TextView tvPrePrice,
      @NonNull TextView tvProductCurrentPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRmb, @NonNull TextView tvSales,
      @NonNull TextView tvSelectPrice, @NonNull TextView tvShopStatus, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalProductCount, @NonNull WebView wvDesc) {
    // Stores references to the live views, so changes a caller makes through a field show up
    // directly in the inflated layout.
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGoodsShare = ivGoodsShare;
    this.ivGoodsShop = ivGoodsShop;
    this.llFeeInfo = llFeeInfo;
    this.llGoodsDesc = llGoodsDesc;
    this.llMedicinalDesc = llMedicinalDesc;
    this.llPickupFee = llPickupFee;
    this.llProductEva = llProductEva;
    this.mbbSpecsCount = mbbSpecsCount;
    this.mlEva = mlEva;
    this.rcMedicinalInfo = rcMedicinalInfo;
    this.recyclerViewEva = recyclerViewEva;
    this.rlMedicinalTitle = rlMedicinalTitle;
    this.rlShoppingcartInfo = rlShoppingcartInfo;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCheckMore = tvCheckMore;
    this.tvCheckMoreInfo = tvCheckMoreInfo;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscontPrice = tvDiscontPrice;
    this.tvMattersAttention = tvMattersAttention;
    this.tvMedicinalIndications = tvMedicinalIndications;
    this.tvMedicinalMethod = tvMedicinalMethod;
    this.tvMedicinalName = tvMedicinalName;
    this.tvMedicinalSku = tvMedicinalSku;
    this.tvMedicinalTitle = tvMedicinalTitle;
    this.tvOnePickupFee = tvOnePickupFee;
    this.tvPickupFee = tvPickupFee;
    this.tvPrePrice = tvPrePrice;
    this.tvProductCurrentPrice = tvProductCurrentPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRmb = tvRmb;
    this.tvSales = tvSales;
    this.tvSelectPrice = tvSelectPrice;
    this.tvShopStatus = tvShopStatus;
    this.tvToPay = tvToPay;
    this.tvTotalProductCount = tvTotalProductCount;
    this.wvDesc = wvDesc;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which lets callers use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false: the inflater can use the parent to build layout params
    // from the root element's attributes, while attaching waits until the next step. If parent is
    // null, the root is inflated without such params.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // Attaching here instead of through the inflater keeps the returned root equal to the layout's
    // own root, which bind needs; a precondition is that attachToParent true comes with a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation live in bind, so inflating and binding an existing view share one
    // path.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but not
   * rootView itself, and it returns null when rootView is not a ViewGroup. In that case the first
   * lookup fails and the error names the banner id.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, and the error message can name it.
    int id;
    // Every check breaks out of this block on null; the normal path returns from inside the block,
    // so the code after it runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if iv_collect is
      // absent but banner and iv_back exist, three lookups run, id is left at R.id.iv_collect, and
      // no later view is checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_goods_share;
      ImageView ivGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_goods_shop;
      ImageView ivGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsShop == null) {
        break missingId;
      }

      id = R.id.ll_fee_info;
      LinearLayout llFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFeeInfo == null) {
        break missingId;
      }

      id = R.id.ll_goods_desc;
      LinearLayout llGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDesc == null) {
        break missingId;
      }

      id = R.id.ll_medicinal_desc;
      LinearLayout llMedicinalDesc = ViewBindings.findChildViewById(rootView, id);
      if (llMedicinalDesc == null) {
        break missingId;
      }

      id = R.id.ll_pickup_fee;
      LinearLayout llPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (llPickupFee == null) {
        break missingId;
      }

      id = R.id.ll_product_eva;
      LinearLayout llProductEva = ViewBindings.findChildViewById(rootView, id);
      if (llProductEva == null) {
        break missingId;
      }

      id = R.id.mbb_specs_count;
      MyBadgeButton mbbSpecsCount = ViewBindings.findChildViewById(rootView, id);
      if (mbbSpecsCount == null) {
        break missingId;
      }

      id = R.id.ml_eva;
      MultipleLayout mlEva = ViewBindings.findChildViewById(rootView, id);
      if (mlEva == null) {
        break missingId;
      }

      id = R.id.rc_medicinal_info;
      RecyclerView rcMedicinalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcMedicinalInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_eva;
      RecyclerView recyclerViewEva = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEva == null) {
        break missingId;
      }

      id = R.id.rl_medicinal_title;
      RelativeLayout rlMedicinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicinalTitle == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcart_info;
      RelativeLayout rlShoppingcartInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingcartInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The id names are used as declared in the layout, so camelCase ids such as scrollView sit
      // alongside snake_case ones; renaming either side breaks this lookup.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_check_more_info;
      TextView tvCheckMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_discont_price;
      TextView tvDiscontPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontPrice == null) {
        break missingId;
      }

      id = R.id.tv_matters_attention;
      ExpandTabTextView tvMattersAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMattersAttention == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_indications;
      ExpandTabTextView tvMedicinalIndications = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalIndications == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_method;
      TextView tvMedicinalMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalMethod == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_name;
      TextView tvMedicinalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalName == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_sku;
      TextView tvMedicinalSku = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalSku == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_title;
      TextView tvMedicinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_pickup_fee;
      TextView tvOnePickupFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePickupFee == null) {
        break missingId;
      }

      id = R.id.tv_pickup_fee;
      TextView tvPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupFee == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_current_price;
      TextView tvProductCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_select_price;
      TextView tvSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_product_count;
      TextView tvTotalProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductCount == null) {
        break missingId;
      }

      // Last of the 42 checks; reaching the return below means every lookup found a view.
      id = R.id.wv_desc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child id was found.
      return new ActivityGoodsInfoBinding((RelativeLayout) rootView, banner, ivBack, ivCollect,
          ivGoodsShare, ivGoodsShop, llFeeInfo, llGoodsDesc, llMedicinalDesc, llPickupFee,
          llProductEva, mbbSpecsCount, mlEva, rcMedicinalInfo, recyclerViewEva, rlMedicinalTitle,
          rlShoppingcartInfo, rlTitle, scrollView, tvCheckDetail, tvCheckMore, tvCheckMoreInfo,
          tvDeliveryFee, tvDiscontPrice, tvMattersAttention, tvMedicinalIndications,
          tvMedicinalMethod, tvMedicinalName, tvMedicinalSku, tvMedicinalTitle, tvOnePickupFee,
          tvPickupFee, tvPrePrice, tvProductCurrentPrice, tvProductPrice, tvProductTitle, tvRmb,
          tvSales, tvSelectPrice, tvShopStatus, tvToPay, tvTotalProductCount, wvDesc);
    }
    // Turns the numeric id back into its resource name of the form package:id/entry, such as one
    // ending in id/iv_collect, so the failure points at the layout entry rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the non-null promise of
    // every field; the message names only the first missing id, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
