/*
 * Opens app screens through ARouter. String constants name the route paths. Each static method
 * builds a request for one path, attaches its arguments as extras under fixed key strings, and
 * calls navigation(). Methods that take an Activity and a request code start the target for a
 * result, so that caller's onActivityResult receives the reply under that code. No state is shared
 * between calls. The nested Order class follows the same pattern for order, refund, coupon and
 * collect screens.
 */
package cn.galbedex.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import cn.galbedex.common.net.model.request.IndexClassifyAreaBean;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.net.model.response.GoodsDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keys such as "flag", "DATA_TAG" and "EXTRA_TAG" are reused across many routes with different
 * meanings and types, so each receiving screen must read a key with the same name and type that
 * its forward method writes.
 */
public class RouteUtil {
    /**
     * Request code 999. A caller comparing results against it in onActivityResult must pass this
     * same constant when starting the screen.
     */
    public static final int REQUEST_PAY_START = 999;
    /**
     * Each path must match, character for character, the route registered by its target screen.
     * ARouter takes the first segment, here "app", as the route group.
     */
    public static final String PATH_MAIN = "/app/activity/MainActivity";
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";
    public static final String PATH_LOGIN = "/login/activity/LoginActivity";
    public static final String PATH_FORGET_PWD = "/login/activity/ForgetActivity";
    public static final String PATH_PROTOCOL = "/common/Protocol";
    public static final String PATH_SPLASH = "/app/activity/SplashActivity";
    /**
     * Holds the same string as PATH_EDIT_USER, so forwardUserInfo and forwardUserEdit open the
     * same screen.
     */
    public static final String PATH_USERINFO = "/app/activity/UserInfoActivity";
    public static final String PATH_ADDRESS_LIST_PAGE = "/app/activity/AddressActivity";
    public static final String PATH_ADDRESS_INFO_PAGE = "/app/activity/AddressDetailActivity";
    public static final String PATH_ADDRESS_MAP_PAGE = "/app/activity/MapAddressActivity";
    public static final String PATH_MALL_SEARCH = "/mall/activity/Mall2SearchActivity";
    public static final String PATH_MEDICINAL_DETAIL = "/mall/activity/MedicinalDetailActivity";
    public static final String PATH_GOODS_DETAIL = "/mall/activity/Goods2DetailActivity";
    public static final String PATH_MALL_GOODS_DETAIL = "/mall/activity/GoodsDetailActivity";
    public static final String PATH_MALL_SHOP_DETAIL = "/mall/activity/ShopHomeActivity";
    public static final String PATH_SHOP_DETAIL = "/shop/ShopHomeDetailActivity";
    public static final String PATH_SHOP_LIST_SEARCH = "/shop/ShopSearchActivity";
    public static final String PATH_SHOP_CATEGORY_LIST = "/shop/ShopListActivity";
    public static final String ACTIVITY_JG_CATEGORY_CLASSIFY = "/shop/ShopIndexCategoryActivity";
    public static final String ACTIVITY_CATEGORY_CLASSIFY = "/shop/CategoryClassifyActivity";
    public static final String ACTIVITY_SHOP_CLASSIFY_LIST = "/shop/Shop2ListActivity";
    public static final String ACTIVITY_PRODUCT_CLASSIFY_LIST = "/shop/ProductListActivity";
    public static final String ACTIVITY_SHOP_SECOND_CLASSIFY= "/shop/ShopClassifyActivity";
    public static final String ACTIVITY_SHOP_HOME = "/shop/shopHome";
    public static final String ACTIVITY_SHOP_PRODUCT = "/shop/ShopProductActivity";
    public static final String ACTIVITY_SHOP_SEVER = "/shop/HairStylistActivity";
    public static final String ACTIVITY_SHOP_COMMENT = "/shop/ShopEvaActivity";
    public static final String ACTIVITY_SHOP_WORKS = "/shop/ShopWorksActivity";
    public static final String ACTIVITY_PRODUCT_EVA_LIST = "/shop/EvaListActivity";
    public static final String ACTIVITY_PRODUCT_SELECT_GOODDETAIL = "/mall/SelectSkuActivity";
    public static final String ACTIVITY_PRODUCT_SELECT = "/mall/SelectGoodsActivity";
    public static final String ACTIVITY_PRODUCT_SHOPPINGCART = "/mall/ShoppingcartActivity";
    public static final String PATH_SHOP_PHOTO_VIEW = "/shop/photoView";
    public static final String PATH_CITY_SELECT = "/app/activity/SelectCityActivity";
    public static final String PATH_SETTING = "/app/activity/SettingActivity";
    public static final String PATH_EDIT_NICKNAME = "/app/activity/EditNicknameActivity";
    public static final String PATH_EDIT_USER = "/app/activity/UserInfoActivity";
    public static final String PATH_SELECT_POSITION = "/app/activity/SelectPositonActivity";
    public static final String PATH_ACTIVITY_ADVICE_FEEDBACK = "/app/activity/AdviceFeedbackActivity";
    public static final String PATH_ACTIVITY_CLASSIFY_PRODUCT = "/mall/activity/classifyProduct/ClassifyProductActivity";
    public static final String PATH_ACTIVITY_CLASSIFY_SHOP = "/mall/activity/classifyProduct/ClassifyShopActivity";
    public static final String PATH_ACTIVITY_SUB_CLASSIFY_PRODUCT = "/mall/activity/classifyProduct/SubClassifyProductActivity";
    public static final String PATH_ACTIVITY_SUB_CLASSIFY_SHOP = "/mall/activity/classifyProduct/SubClassifyShopActivity";
    public static final String PATH_MALL_PRODUCT_NORMAL = "/mall/activity/CouponProductListActivity";
    public static final String PATH_ACTIVITY_MY_CONNENT = "/app/activity/MyCommentActivity";
    public static final String PATH_ACTIVITY_INTEGRAL_RECORD = "/app/activity/IntegralecordActivity";
    public static final String PATH_ACTIVITY_UPDATE_PHONE = "/app/activity/updatePhone/UpdatePhoneNumActivity";
    public static final String PATH_ACTIVITY_UPDATE_PWD = "/app/activity/updatePwd/UpdatePwdActivity";
    public static final String PATH_ACTIVITY_INVISIT = "/app/activity/InvisitActivity";
    public static final String ORDER_REMARK_ACTIVITY = "/mall/activity/order/OrderRemarkActivity";

    public static final String PATH_ACTIVITY_BONUS_SELECT = "/mall/activity/order/SelectIntegralActivity";
    public static final String PATH_ACTIVITY_COUPON_SELECT = "/mall/activity/order/SelectCouponActivity";

    public static final String PATH_ACTIVITY_COUPON_PRODUCT = "/shop/activity/CouponProductActivity";

    /**
     * Route strings are compared exactly, including letter case, so the registered route must use
     * this same mixed casing.
     */
    public static final String ACTIVITY_PAY_RESULT = "/toshop/PAYrESULT";
    public static final String TOSHOP_SUBMITORDER = "/toshop/submitOrder";

    public static final String PATH_ACTIVITY_COUPON_SHOP = "/shop/activity/CouponShopActivity";
    public static final String PATH_ACTIVITY_ORDER_SUBMIT = "/mall/activity/order/DeliveryOrderSubmitActivity";
    public static final String PATH_ACTIVITY_ORDER_PAY = "/mall/activity/order/PayCenterActivity";
    public static final String PATH_ACTIVITY_EXTEND_h5 = "/mall/activity/ClassifyH5Activity";
    public static final String PATH_ACTIVITY_ORDER_REFUND_SUBMIT = "/shop/activity/refundsubmit";


    /**
     * NEW_TASK plus CLEAR_TASK removes every existing activity in the task, so the launcher
     * becomes the only screen and Back leaves the app. navigation() without a context starts the
     * activity from ARouter's application context, which is why NEW_TASK is set.
     */
    public static void forwardLauncher(Context context) {
        ARouter.getInstance().build(PATH_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * Fire-and-forget login: no request code is given, so the caller gets no result back.
     */
    public static void forwardLogin() {
        ARouter.getInstance().build(PATH_LOGIN).navigation();
    }

    /**
     * Starts login for a result. The login screen reads loginFrom under "flag", and its result
     * arrives in the given activity with requestCode.
     */
    public static void forwardLogin(int loginFrom, Activity activity, int requestCode) {
        ARouter.getInstance().build(PATH_LOGIN)
                .withInt("flag", loginFrom)
                .navigation(activity, requestCode);
    }

    /**
     * Clears the task like forwardLauncher, so the main screen becomes the new root. position goes
     * under "flag", so forwardMain(2) opens it with flag = 2.
     */
    public static void forwardMain(int position) {
        ARouter.getInstance().build(PATH_MAIN)
                .withInt("flag", position)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * The protocol screen reads flag under the key "flag".
     */
    public static void forwardProtocol(int flag) {
        ARouter.getInstance().build(PATH_PROTOCOL)
                .withInt("flag", flag)
                .navigation();
    }

    /**
     * Opens the address list without a result, so any address picked there does not return to the
     * caller.
     */
    public static void forwardAddessList(int source) {
        ARouter.getInstance().build(PATH_ADDRESS_LIST_PAGE)
                .withInt("flag", source)
                .navigation();
    }

    /**
     * Same screen and "flag" extra as forwardAddessList, but started for a result, so a picked
     * address comes back to activity under request.
     */
    public static void forwardAddessListSelect(int source, AppCompatActivity activity, int request) {
        ARouter.getInstance().build(PATH_ADDRESS_LIST_PAGE)
                .withInt("flag", source)
                .navigation(activity, request);
    }

    /**
     * The address travels as a Serializable extra under "DATA_TAG". The detail screen receives a
     * deserialized copy, so edits it makes do not reach the caller's object.
     */
    public static void forwardAddessInfo(int source, AddressListInfo.AddressInfo addressInfo) {
        ARouter.getInstance().build(PATH_ADDRESS_INFO_PAGE)
                .withInt("flag", source)
                .withSerializable("DATA_TAG", addressInfo)
                .navigation();
    }

    /**
     * Started for a result. The picked map location arrives in activity's onActivityResult under
     * requestCode.
     */
    public static void forwardMapAddess(AppCompatActivity activity, int requestCode) {
        ARouter.getInstance().build(PATH_ADDRESS_MAP_PAGE).navigation(activity, requestCode);
    }

    public static void forwardForgetPwd() {
        ARouter.getInstance().build(PATH_FORGET_PWD).navigation();
    }


    public static void forwardUserInfo() {
        ARouter.getInstance().build(PATH_USERINFO).navigation();
    }

    public static void forwardUserEdit() {
        ARouter.getInstance().build(PATH_EDIT_USER).navigation();
    }

    /**
     * City choice is returned through onActivityResult with requestCode. No extras are sent.
     */
    public static void forwardCitySelect(AppCompatActivity activity, int requestCode) {
        ARouter.getInstance().build(PATH_CITY_SELECT).navigation(activity, requestCode);
    }

    public static void forwardSetting() {
        ARouter.getInstance().build(PATH_SETTING).navigation();
    }

    /**
     * The current nickname goes under "DATA_TAG" to prefill the editor. The edited value is
     * expected back through the activity result.
     */
    public static void forwardEditNickname(AppCompatActivity activity, int requestCode, String nickname) {
        ARouter.getInstance().build(PATH_EDIT_NICKNAME)
                .withString("DATA_TAG", nickname)
                .navigation(activity, requestCode);
    }

    /**
     * Two independent ints are sent: source under "flag" and medicineFlag under "medicineFlag".
     */
    public static void forwardMallSearch(int source, int medicineFlag) {
        ARouter.getInstance().build(PATH_MALL_SEARCH)
                .withInt("flag", source)
                .withInt("medicineFlag", medicineFlag)
                .navigation();
    }

    /**
     * data is passed as a plain string under "DATA_TAG". Its format is whatever the coupon product
     * list screen parses.
     */
    public static void forwardCouponProduct(String data) {
        ARouter.getInstance().build(PATH_MALL_PRODUCT_NORMAL)
                .withString("DATA_TAG",data)
                .navigation();
    }

    /**
     * This overload opens PATH_MALL_GOODS_DETAIL. The three-argument overload below opens the
     * different PATH_GOODS_DETAIL route.
     */
    public static void forwardGoodsDetail(String goodsSn) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("DATA_TAG", goodsSn)
                .navigation();
    }

    /**
     * Arguments are crossed relative to their order: search goes under "flag" and from under
     * "position". forwardGoodsDetail("A1", 2, 1) therefore sends flag = 1 and position = 2.
     */
    public static void forwardGoodsDetail(String goodsSn,int from, int search) {
        ARouter.getInstance().build(PATH_GOODS_DETAIL)
                .withString("DATA_TAG", goodsSn)
                .withInt("flag",search)
                .withInt("position",from).navigation();
    }

    /**
     * Opens the mall shop home route, not PATH_SHOP_DETAIL. The shop identifier goes under
     * "DATA_TAG".
     */
    public static void forwardShopDetail(String shopSn) {
        ARouter.getInstance().build(PATH_MALL_SHOP_DETAIL)
                .withString("DATA_TAG", shopSn)
                .navigation();
    }

    /**
     * Opens ACTIVITY_PRODUCT_SELECT. flag goes under upper-case "POSITION", which is a different
     * key from "position" used elsewhere, and type goes under "flag".
     */
    public static void forwardSelectSku(String productId, String shopId, int flag, int type) {
        ARouter.getInstance().build(ACTIVITY_PRODUCT_SELECT)
                .withString("DATA_TAG", productId)
                .withString("EXTRA_TAG", shopId)
                .withInt("POSITION", flag)
                .withInt("flag", type)
                .navigation();
    }

    /**
     * Sends no "EXTRA_DATA_OTHER". The cart screen reading that double finds it missing and gets
     * its read default.
     */
    public static void forwardShoppingCart(String shopId, int flag, String shopName) {
        ARouter.getInstance().build(ACTIVITY_PRODUCT_SHOPPINGCART)
                .withString("DATA_TAG", shopId)
                .withInt("flag", flag)
                .withString("EXTRA_TAG", shopName)
                .navigation();
    }

    /**
     * Same extras as the three-argument overload plus baseDeliveryPrice as a double under
     * "EXTRA_DATA_OTHER".
     */
    public static void forwardShoppingCart(String shopId, int flag, String shopName, double baseDeliveryPrice) {
        ARouter.getInstance().build(ACTIVITY_PRODUCT_SHOPPINGCART)
                .withString("DATA_TAG", shopId)
                .withInt("flag", flag)
                .withString("EXTRA_TAG", shopName)
                .withDouble("EXTRA_DATA_OTHER", baseDeliveryPrice)
                .navigation();
    }

    /**
     * Position picking returns through onActivityResult under requestCode.
     */
    public static void forwardPositionSelect(AppCompatActivity activity, int requestCode) {
        ARouter.getInstance().build(PATH_SELECT_POSITION).navigation(activity, requestCode);
    }

    /**
     * The cast succeeds only when the runtime list implements Serializable, for example an
     * ArrayList. Other List implementations throw ClassCastException here before navigation.
     * position is the index of the first image shown.
     */
    public static void forwardCheckPic(List<String> imagePaths, int position) {
        ARouter.getInstance().build(PATH_SHOP_PHOTO_VIEW)
                .withSerializable("picList", (Serializable) imagePaths)
                .withInt("currentPosition", position)    // 预览第几张图
                .navigation();
    }

    public static void forwardAdviceFeedback() {
        ARouter.getInstance().build(PATH_ACTIVITY_ADVICE_FEEDBACK).navigation();
    }

    /**
     * Ints are crossed by name: shopType goes under "flag" and shop under "shopType". The list
     * needs a Serializable implementation for the cast to pass. adName goes under "shopName".
     */
    public static void forwardClassifyProducts(String locationId, String adName, List<IndexClassifyAreaBean> list, int shopType, int shop) {
        ARouter.getInstance().build(PATH_ACTIVITY_CLASSIFY_PRODUCT)
                .withString("DATA_TAG", locationId)
                .withString("shopName", adName)
                .withSerializable("EXTRA_TAG", (Serializable) list)
                .withInt("flag", shopType)
                .withInt("shopType", shop)
                .navigation();
    }
    /**
     * areaType goes under "flag" here, while forwardSubClassifyShop sends areaType under
     * "shopType". The list cast has the same Serializable requirement as in
     * forwardClassifyProducts.
     */
    public static void forwardClassifyShops(String locationId, String locationName, List<IndexClassifyAreaBean> list, int areaType) {
        ARouter.getInstance().build(PATH_ACTIVITY_CLASSIFY_SHOP)
                .withString("DATA_TAG", locationId)
                .withInt("flag", areaType)
                .withString("shopName", locationName)
                .withSerializable("EXTRA_TAG", (Serializable) list)
                .navigation();
    }

    /**
     * Same crossing as forwardClassifyProducts: shopType under "flag" and shop under "shopType".
     * adName goes under "EXTRA_TAG" here instead of "shopName".
     */
    public static void forwardSubClassifyProduct(String locationId, String adName, int shopType, int shop) {
        ARouter.getInstance().build(PATH_ACTIVITY_SUB_CLASSIFY_PRODUCT)
                .withInt("flag", shopType)
                .withString("DATA_TAG", locationId)
                .withInt("shopType", shop)
                .withString("EXTRA_TAG", adName)
                .navigation();
    }

    /**
     * flag goes under "flag" and areaType under "shopType". The location name travels under
     * "EXTRA_TAG", matching forwardSubClassifyProduct rather than forwardClassifyShops.
     */
    public static void forwardSubClassifyShop(String locationId, String adName,int flag, int areaType) {
        ARouter.getInstance().build(PATH_ACTIVITY_SUB_CLASSIFY_SHOP)
                .withInt("flag", flag)
                .withInt("shopType", areaType)
                .withString("DATA_TAG", locationId)
                .withString("EXTRA_TAG", adName)
                .navigation();
    }



    /**
     * This method and the four after it open their screens with no extras and no result, so the
     * target screens load their own data.
     */
    public static void forwardMyComment() {
        ARouter.getInstance().build(PATH_ACTIVITY_MY_CONNENT).navigation();
    }

    public static void forwardIntegralRecord() {
        ARouter.getInstance().build(PATH_ACTIVITY_INTEGRAL_RECORD).navigation();
    }

    public static void forwardUpdatePhone() {
        ARouter.getInstance().build(PATH_ACTIVITY_UPDATE_PHONE).navigation();
    }

    public static void forwardUpdatePwd() {
        ARouter.getInstance().build(PATH_ACTIVITY_UPDATE_PWD).navigation();
    }

    public static void forwardInvisit() {
        ARouter.getInstance().build(PATH_ACTIVITY_INVISIT).navigation();
    }

    /**
     * ArrayList is already Serializable, so no cast is needed. The receiver gets a deserialized
     * copy of the items. type goes under "source".
     */
    public static void forwardSubmitOrder(ArrayList<GoodsDetailBean.ProductsDTO> productItems, String shopName, String shopId, int type) {
        ARouter.getInstance().build(PATH_ACTIVITY_ORDER_SUBMIT)
                .withSerializable("DATA_TAG", productItems)
                .withString("EXTRA_TAG", shopName)
                .withString("shopId", shopId)
                .withInt("source", type)
                .navigation();
    }

    /**
     * "EXTRA_TAG" carries an int here, while other routes put a String under the same key. The
     * remark screen must read it as an int. The entered remark returns under requestCode.
     */
    public static void forwardOrderRemark(Activity activity, int requestCode, String shopName, int type) {
        ARouter.getInstance()
                .build(ORDER_REMARK_ACTIVITY)
                .withString("DATA_TAG", shopName)
                .withInt("EXTRA_TAG", type)
                .navigation(activity,requestCode);

    }

    /**
     * The long points value goes under "bonus" and the double amount under "bonusAmount". The
     * chosen value returns via onActivityResult with requestCode.
     */
    public static void forwardSelectBouns(Activity activity, int requestCode, long bouns, double totalAmount) {
        ARouter.getInstance()
                .build(PATH_ACTIVITY_BONUS_SELECT)
                .withLong("bonus", bouns)
                .withDouble("bonusAmount", totalAmount)
                .navigation(activity,requestCode);
    }

    /**
     * The coupon list is sent as a serialized copy under "DATA_TAG". The selected coupon is
     * expected back through the activity result.
     */
    public static void forwardSelectCoupon(Activity activity, int requestCode, ArrayList<CouponsBean.CouponBean> couponBeans) {
        ARouter.getInstance()
                .build(PATH_ACTIVITY_COUPON_SELECT)
                .withSerializable("DATA_TAG", couponBeans)
                .navigation(activity,requestCode);

    }

    /**
     * The total travels as a String under "money", not a number, so the pay screen does any
     * parsing. shopName goes under "desc" and the order number under "sn".
     */
    public static void forwardPayCenter(int source, String sn, String priceTotal, String shopName) {
        ARouter.getInstance()
                .build(PATH_ACTIVITY_ORDER_PAY)
                .withInt("source", source)
                .withString("sn", sn)
                .withString("money", priceTotal)
                .withString("desc", shopName)
                .navigation();

    }
    /**
     * The page address goes under "url" exactly as given, with no validation or encoding.
     */
    public static void forwardExtendH5(String url) {
        ARouter.getInstance()
                .build(PATH_ACTIVITY_EXTEND_h5)
                .withString("url", url)
                .navigation();
    }





    /************************* 订单模块 ***************************/

    public static class Order {
        /**
         * Order routes start with "/order", so ARouter groups them separately from the paths
         * above.
         */
        public static final String PATH_ACTIVITY_SHOP_ORDER_CENTER = "/order/activity/OrderCenterActivity";
        public static final String PATH_ACTIVITY_DELIVERY_ORDER_DETAIL = "/order/activity/DeliveryOrderDetailActivity";
        public static final String PATH_ACTIVITY_REFUND_ORDER_CENTER = "/order/activity/RefundOrderActivity";
        public static final String PATH_ACTIVITY_REFUND_ORDER_DETAIL = "/order/activity/RefundOrderDetailActivity";
        public static final String PATH_ACTIVITY_REFUND_ORDER_SUBMIT = "/order/activity/RefundSubmitActivity";

        public static final String PATH_ACTIVITY_MY_COUPON_LIST = "/order/activity/coupon/MyCouponListActivity";
        public static final String PATH_ACTIVITY_COUPON_DETAIL = "/order/activity/coupon/CouponDetailActivity";
        public static final String PATH_ACTIVITY_COUPON_USED_LIST = "/order/activity/coupon/CouponUsedListActivity";

        public static final String PATH_ACTIVITY_COLLECT_CENTER = "/order/activity/collect/CollectCenterActivity";

        /**
         * The status goes under "position", so forwardOrderCenter(1) opens the order center with
         * position = 1.
         */
        public static void forwardOrderCenter(int status) {
            ARouter.getInstance().build(PATH_ACTIVITY_SHOP_ORDER_CENTER)
                    .withInt("position", status)
                    .navigation();
        }

        /**
         * The order number goes under "sn", the same key used by forwardRefundOrderSubmit and
         * forwardPayCenter.
         */
        public static void forwardDeliveryOrderDetail(String sn) {
            ARouter.getInstance().build(PATH_ACTIVITY_DELIVERY_ORDER_DETAIL)
                    .withString("sn", sn)
                    .navigation();
        }

        /**
         * Opens the refund list with no filter extras.
         */
        public static void forwardRefundOrderCenter() {
            ARouter.getInstance().build(PATH_ACTIVITY_REFUND_ORDER_CENTER)
                    .navigation();
        }

        /**
         * Refund number under "refundSn", a key distinct from the "sn" used for ordinary orders.
         */
        public static void forwardRefundOrderDetail(String refundSn) {
            ARouter.getInstance().build(PATH_ACTIVITY_REFUND_ORDER_DETAIL)
                    .withString("refundSn", refundSn)
                    .navigation();
        }

        /**
         * The order being refunded goes under "sn". This uses the Order route, separate from
         * PATH_ACTIVITY_ORDER_REFUND_SUBMIT in the outer class.
         */
        public static void forwardRefundOrderSubmit(String sn) {
            ARouter.getInstance().build(PATH_ACTIVITY_REFUND_ORDER_SUBMIT)
                    .withString("sn", sn)
                    .navigation();
        }

        /**
         * Opens the user's coupon list without extras or a result.
         */
        public static void forwardMyCouponList() {
            ARouter.getInstance().build(PATH_ACTIVITY_MY_COUPON_LIST)
                    .navigation();
        }

        /**
         * Coupon identifier under "couponId", read as a String by the detail screen.
         */
        public static void forwardCouponDetail(String couponId) {
            ARouter.getInstance().build(PATH_ACTIVITY_COUPON_DETAIL)
                    .withString("couponId", couponId)
                    .navigation();
        }

        /**
         * Opens the used-coupon list without extras.
         */
        public static void forwardCouponUsedList() {
            ARouter.getInstance().build(PATH_ACTIVITY_COUPON_USED_LIST)
                    .navigation();
        }

        /**
         * Opens the collect center without extras.
         */
        public static void forwardCollectList() {
            ARouter.getInstance().build(PATH_ACTIVITY_COLLECT_CENTER)
                    .navigation();
        }
    }
}
