/*
 * Gathers the app's server calls behind static methods, each a single delegation to the shared
 * ApiManager instance. Every method passes the class the response should be parsed into, an
 * endpoint path, an optional request body or query map, and the caller's callback, then returns
 * the Disposable of the call. Map-taking methods go through get and bean-taking methods through
 * post, except getShopClassify, which uses getList. Callers can hand the returned Disposable to
 * addDisposable on the base activity or fragment so it is disposed when that screen is destroyed.
 */
package cn.galbedex.common.net;

import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestBasePage;
import cn.galbedex.common.net.model.request.RequestCouponList;
import cn.galbedex.common.net.model.request.RequestProduct;
import cn.galbedex.common.net.model.request.RequestProductCollect;
import cn.galbedex.common.net.model.request.RequestRefundOrder;
import cn.galbedex.common.net.model.request.RequestUpdatePwd;
import cn.galbedex.common.net.model.request.SearchShop;
import cn.galbedex.common.net.model.request.SubmitAdviceBean;
import cn.galbedex.common.net.model.response.CollectProductListBean;
import cn.galbedex.common.net.model.response.CollectShopListBean;
import cn.galbedex.common.net.model.response.CouponInfo;
import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.net.model.response.DeliveryOrderDetail;
import cn.galbedex.common.net.model.response.MyEvaListBean;
import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.net.model.response.RefundDetailInfo;
import cn.galbedex.common.net.model.response.RefundOrderListBean;
import cn.galbedex.common.net.model.response.ResponseBonsRecord;
import cn.galbedex.common.net.model.response.ResponseRefundSn;
import cn.galbedex.common.net.model.response.ResponseRemindInfoCount;
import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.net.model.response.ShopHomeBasicData;
import cn.galbedex.common.net.model.response.ShopInnerCatrage;
import cn.galbedex.common.net.model.response.ShoppingCarInShopData;
import cn.galbedex.common.net.model.response.UpdateVersionBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有的网络请求都提供在这里，方便管理
 */
public class HttpManager {
    /**
     * 获取评价列表
     * @param page 当前页
     * @param callBack 回调
     */
    public static Disposable getComments(RequestBasePage page, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(MyEvaListBean.class,"/api-order/v3/consumer/productComment/page",page,callBack);
    }
    /**
     * The query map is passed straight to get; the shop order info is parsed into
     * DeliveryOrderDetail.
     */
    public static Disposable getDeliveryOrderDetail(Map<String,Object> maps, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(DeliveryOrderDetail.class,"/api-order/v3/app/order/shop/info",maps,callBack);
    }
    public static Disposable getRefundInfo(Map<String,Object> maps, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(RefundDetailInfo.class,"/api-order/v3/consumer/refund/info",maps,callBack);
    }
    public static Disposable getRefundList(RequestBasePage requestBasePage, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(RefundOrderListBean.class,"/api-order/v3/consumer/refund/page",requestBasePage,callBack);
    }
    /**
     * The response is read as a plain String, as with the other write-style calls such as
     * updatePwd, loginOff and cancelOrder.
     */
    public static Disposable cancelRefund(HashMap<String,Object> maps, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(String.class,"/api-order/v3/app/refund/cancel",maps,callBack);
    }
    public static Disposable agreeRefund(RequestRefundOrder refund, IBaseHttpCallBack callBack) {
        // Parses into the nested ResponseRefundSn.Data type rather than the outer
        // ResponseRefundSn.
        return ApiManager.getInstance().post(ResponseRefundSn.Data.class, "/api-order/v3/app/refund/create",refund,callBack);
    }
    public static Disposable getCouponList(RequestCouponList refund, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(CouponsBean.class,"api-order/v3/app/coupon/page",refund,callBack);
    }
    public static Disposable getCouponInfo(HashMap<String,Object> coupons, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(CouponInfo.class,"api-order/v3/app/coupon/info",coupons,callBack);
    }
    public static Disposable getCollectProducts(RequestProductCollect collect, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(CollectProductListBean.class,"/api-order/v3/app/mall/favorite/product",collect,callBack);
    }
    public static Disposable getCollectShops(RequestProductCollect collect, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(CollectShopListBean.class,"/api-order/v3/app/mall/favorite/shop",collect,callBack);
    }
    public static Disposable submitAdvice(SubmitAdviceBean advice, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(String.class,"/api-user-consumer/user/feedBack/addFeedBack",advice,callBack);
    }
    /**
     * Fire-and-forget overload: sends the same feedback request as the two-argument submitAdvice,
     * but with a callback whose onFinish and onSucess do nothing, so both the result and the
     * completion are discarded.
     */
    public static Disposable submitAdvice(SubmitAdviceBean advice) {
        return ApiManager.getInstance().post(String.class,"/api-user-consumer/user/feedBack/addFeedBack",advice,new IBaseHttpCallBack(){
            @Override
            public void onFinish() {

            }

            @Override
            public void onSucess(String date, BaseNetModel netModel) {

            }
        });
    }
    public static Disposable searchShops(SearchShop shopS, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(SearchShopsBean.class,"/api-order/v3/app/shop/search",shopS,callBack);
    }
    public static Disposable searchProducts(RequestProduct product, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(ProductBean.class,"/api-order/v3/app/product/search",product,callBack);
    }
    public static Disposable signUser(IBaseHttpCallBack callBack) {
        // No request body: uses the post overload that takes only the response class, path and
        // callback, and reads the result as an Integer.
        return ApiManager.getInstance().post(Integer.class,"/api-user-consumer/user/login/user/signIn.do",callBack);
    }
    public static Disposable updatePwd(RequestUpdatePwd updatePwd, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(String.class,"/api-user-consumer/user/person/update/password",updatePwd,callBack);
    }
    public static Disposable getRemidInfoCount(IBaseHttpCallBack callBack) {
        // Like signUser and loginOff, sends no parameters; uses the get overload without a map.
        return ApiManager.getInstance().get(ResponseRemindInfoCount.class,"/api-order/v3/app/mall/info/count",callBack);
    }
    public static Disposable loginOff(IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(String.class,"/api-user-consumer/user/login/user/close",callBack);
    }
    public static Disposable getShopCartTotal(Map<String,Object> maps, IBaseHttpCallBack callBack) {
        // Parses into the nested ShopHomeBasicData.ProductTotal type.
        return ApiManager.getInstance().get(ShopHomeBasicData.ProductTotal.class,"/api-order/v3/app/shoppingCart/shop/cart",maps,callBack);
    }
    public static Disposable getShopCartInfo(Map<String,Object> maps, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(ShoppingCarInShopData.class,"/api-order/v3/app/shoppingCart/shop/list",maps,callBack);
    }
    public static Disposable getIntegralRecord(RequestBasePage basePage, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(ResponseBonsRecord.class,"/api-user-consumer/user/person/bonus/records",basePage,callBack);
    }
    /**
     * Posts to the same feedback path, with the same response type, as submitAdvice with a
     * callback.
     */
    public static Disposable submitFeedBack(SubmitAdviceBean advice, IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().post(String.class,"/api-user-consumer/user/feedBack/addFeedBack",advice,callBack);
    }
    public static Disposable updateVersion(IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(UpdateVersionBean.class,"/api-user-consumer/user/config/app",callBack);
    }
    public static Disposable cancelOrder( HashMap<String,Object> maps,IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(String.class,"/api-order/v3/consumer/order/shop/cancel",maps,callBack);
    }

    public static Disposable confirmPick(HashMap<String,Object> maps,IBaseHttpCallBack callBack) {
        return ApiManager.getInstance().get(String.class,"/api-order/v3/app/order/mention/take",maps,callBack);
    }

    public static Disposable getShopClassify(HashMap<String,Object> maps,IBaseHttpCallBack callBack) {
        // The only call routed through getList rather than get, with ShopInnerCatrage as the type
        // handed to it.
        return ApiManager.getInstance().getList(ShopInnerCatrage.class,"/api-order/v3/app/shop/product/classify",maps,callBack);
    }
    public static Disposable confirmOrder(HashMap<String,Object> maps,IBaseHttpCallBack callBack) {
        // Sends a GET to the same mention/take path as confirmPick, with the same kind of map.
        return ApiManager.getInstance().get(String.class,"/api-order/v3/app/order/mention/take",maps,callBack);
    }

}
