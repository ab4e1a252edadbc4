/*
 * Gives screen code direct, typed references to the views of the activity_medicinal_detail layout,
 * so no caller has to look them up by id itself. A binding comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind alone on a view tree that already exists. bind
 * looks up 41 child views by id, one after another in a fixed order. It then either passes them
 * all with the root to the private constructor, or throws an exception naming the first id it
 * could not find. A built binding keeps nothing but these final references.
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

import cn.galbedex.common.view.MyBadgeButton;
import cn.galbedex.common.view.banner.Banner;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and its constructor
 * private, so instances come only from the static inflate and bind factories.
 */
public final class ActivityMedicinalDetailBinding implements ViewBinding {
    /**
     * The layout's outermost view, reachable only through getRoot. It is typed RelativeLayout
     * because bind casts the view it is given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field from here on is final and points at a view inside rootView. The
     * constructor is reached only after bind has found all of them, so none is null on a built
     * instance.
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
    public final LinearLayout llMedicinalDesc;

    @NonNull
    public final LinearLayout llPickupFee;

    @NonNull
    public final LinearLayout llProductEva;

    /**
     * Typed with the common module's MyBadgeButton. The binding only stores the reference, and any
     * configuration of the view is left to the caller.
     */
    @NonNull
    public final MyBadgeButton mbbSpecsCount;

    @NonNull
    public final MultipleLayout mlEva;

    /**
     * One of two RecyclerView fields. The two are told apart only by their ids, rc_medicinal_info
     * and recycler_view_eva, so a swap in the bind lookups would still compile and would silently
     * mix them up.
     */
    @NonNull
    public final RecyclerView rcMedicinalInfo;

    @NonNull
    public final RecyclerView recyclerViewEva;

    /**
     * Three RelativeLayout fields follow, distinct from the RelativeLayout root. Each is found by
     * its own id below the root, never by position.
     */
    @NonNull
    public final RelativeLayout rlMedicinalTitle;

    @NonNull
    public final RelativeLayout rlShoppingcartInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Its id is written scrollView in camel case, unlike the snake_case ids of the other views,
     * and the lookup in bind uses that exact spelling.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The TextView fields that follow share one type, so each reference is tied to its view only
     * by the id used for it in bind. Renaming an id in the layout without changing bind makes that
     * lookup fail at run time.
     */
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

    @NonNull
    public final TextView tvMattersAttention;

    @NonNull
    public final TextView tvMedicinalIndications;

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
     * Last field, last constructor argument and last lookup in bind. A missing wv_desc is
     * therefore reported only after every other view has been found.
     */
    @NonNull
    public final WebView wvDesc;

    /**
     * Takes the root and each child in the order the fields are declared, and stores the
     * references without checking them, so all validation happens in bind before this call. Adding
     * a view needs a field, a parameter, an assignment here and a lookup in bind. The argument
     * order in bind's call must stay aligned with this list, because many parameters share a type
     * and a swap still compiles.
     */
    private ActivityMedicinalDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivGoodsShare,
            @NonNull ImageView ivGoodsShop, @NonNull LinearLayout llFeeInfo,
            @NonNull LinearLayout llMedicinalDesc, @NonNull LinearLayout llPickupFee,
            @NonNull LinearLayout llProductEva, @NonNull MyBadgeButton mbbSpecsCount,
            @NonNull MultipleLayout mlEva, @NonNull RecyclerView rcMedicinalInfo,
            @NonNull RecyclerView recyclerViewEva, @NonNull RelativeLayout rlMedicinalTitle,
            @NonNull RelativeLayout rlShoppingcartInfo, @NonNull RelativeLayout rlTitle,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvCheckDetail,
            @NonNull TextView tvCheckMore, @NonNull TextView tvCheckMoreInfo,
            @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscontPrice,
            @NonNull TextView tvMattersAttention, @NonNull TextView tvMedicinalIndications,
            @NonNull TextView tvMedicinalMethod, @NonNull TextView tvMedicinalName,
            @NonNull TextView tvMedicinalSku, @NonNull TextView tvMedicinalTitle,
            @NonNull TextView tvOnePickupFee, @NonNull TextView tvPickupFee,
            @NonNull TextView tvPrePrice, @NonNull TextView tvProductCurrentPrice,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
            @NonNull TextView tvRmb, @NonNull TextView tvSales,
            @NonNull TextView tvSelectPrice, @NonNull TextView tvShopStatus,
            @NonNull TextView tvToPay, @NonNull TextView tvTotalProductCount,
            @NonNull WebView wvDesc) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivGoodsShare = ivGoodsShare;
        this.ivGoodsShop = ivGoodsShop;
        this.llFeeInfo = llFeeInfo;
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
     * Returns the same root instance on every call. The covariant RelativeLayout return type lets
     * callers use that class's methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere. LayoutInflater also creates
     * no layout params for it, and the layout_ attributes on the root element are left unused
     * until the caller adds the view to a container.
     */
    @NonNull
    public static ActivityMedicinalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only lets LayoutInflater turn the root's layout attributes into
     * layout params suited to that parent. Whether it is attached is decided by attachToParent
     * alone.
     */
    @NonNull
    public static ActivityMedicinalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, in which case it would
        // return the parent instead of the new root. bind needs the layout's own root to search it
        // and to cast it.
        View root = inflater.inflate(R.layout.activity_medicinal_detail, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all the required ids, whether it came from inflate
     * here or from elsewhere. rootView itself must be a RelativeLayout, or the cast in the final
     * return throws ClassCastException, which only happens after every child lookup has succeeded.
     */
    @NonNull
    public static ActivityMedicinalDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A labeled block stands in for early returns. Each failed lookup breaks out with id still
        // holding the id just tried, and the code after the block turns it into an exception. A
        // successful run returns from inside the block, so the throw is reached only after a
        // break.
        missingId: {
            // id is set before each lookup rather than after it, so a break reports exactly the
            // view that failed. For example, if banner is found but iv_back is not, id holds the
            // iv_back id when the block is left.
            id = R.id.banner;
            // ViewBindings.findChildViewById searches the descendants of rootView. Its generic
            // result is cast to the declared variable type on assignment, so a view with the right
            // id but another class throws ClassCastException instead of yielding null.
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

            // The same null check applies to every lookup. One missing view fails the whole bind,
            // and no partly filled binding is ever produced.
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
            TextView tvMattersAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvMattersAttention == null) {
                break missingId;
            }

            id = R.id.tv_medicinal_indications;
            TextView tvMedicinalIndications = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.wv_desc;
            WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
            if (wvDesc == null) {
                break missingId;
            }

            // Reached only when all 41 lookups returned a view. The arguments must follow the
            // constructor's parameter order exactly.
            return new ActivityMedicinalDetailBinding((RelativeLayout) rootView, banner, ivBack,
                    ivCollect, ivGoodsShare, ivGoodsShop, llFeeInfo, llMedicinalDesc, llPickupFee,
                    llProductEva, mbbSpecsCount, mlEva, rcMedicinalInfo, recyclerViewEva,
                    rlMedicinalTitle, rlShoppingcartInfo, rlTitle, scrollView, tvCheckDetail,
                    tvCheckMore, tvCheckMoreInfo, tvDeliveryFee, tvDiscontPrice, tvMattersAttention,
                    tvMedicinalIndications, tvMedicinalMethod, tvMedicinalName, tvMedicinalSku,
                    tvMedicinalTitle, tvOnePickupFee, tvPickupFee, tvPrePrice, tvProductCurrentPrice,
                    tvProductPrice, tvProductTitle, tvRmb, tvSales, tvSelectPrice, tvShopStatus,
                    tvToPay, tvTotalProductCount, wvDesc);
        }
        // getResourceName turns the numeric id into its full package:type/name form. The message
        // therefore names the missing view by its layout id, ending for example in id/iv_back,
        // rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch by type must
        // expect that class and not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
