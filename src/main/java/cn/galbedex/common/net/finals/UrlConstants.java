/*
 * Request paths grouped into static nested classes by area: shop, order, evaluation, user,
 * product, login, live, mall and in-shop. Every value is a public static final String, so Java
 * inlines it into calling code, and a changed path takes effect only after dependent classes are
 * recompiled. Nested class names mix cases (shop, USER, Eva, Inshop) and must be spelled exactly.
 * Some paths repeat under several names, and some lack the leading slash that most others have.
 */
package cn.galbedex.common.net.finals;

/**
 * description：网络请求Url
 */

public class UrlConstants {
    /**
     * Same path as Login.LOGIN_PROTOCOL; changing one does not change the other.
     */
    public static final String APPLICATION_PROTOCOL = "/api-user/common/app/config/retrieve.do";

    /**
     * 店铺 api-order api-mall
     */
    public static class shop {
        /**
         * App-side shop product classification on api-order v3; COMMON_SHOP_CLASSIFY_PRODUCT below
         * differs only in its last segment, page.
         */
        public static final String COMMON_SHOP_INNER_CLASSIFY = "/api-order/v3/app/shop/product/classify";
        public static final String COMMON_SHOP_CLASSIFY_PRODUCT = "/api-order/v3/app/shop/product/page";
        /**
         * The segment order here is classify/products, the reverse of product/classify in
         * COMMON_SHOP_INNER_CLASSIFY; the two are separate paths.
         */
        public static final String COMMON_PRODUCT_SHOPINNER = "/api-order/v3/app/shop/classify/products";
        // 首页 banner 分类
        public static final String COMMON_PRODUCT_CLASSFY = "/api-order/v3/common/mall/home/head/";
        /**
         * Ends with a slash, like COMMON_PRODUCT_CLASSFY above, so any text concatenated onto it
         * becomes a further path segment.
         */
        public static final String COMMON_SHOP_INDEX_DATA = "/api-order/v3/consumer/home/index/";
        /**
         * 一级分类三级分类及商品数量
         */
        public static final String COMMON_CATEGORY_CLASSIFY = "/api-order/v3/consumer/businessManager/business/all";
        /**
         * 搜素入口：三级分类
         */
        public static final String COMMON_PRODUCT_CLASSIFY = "/api-order/v3/consumer/product/classify/all";
        /**
         * Consumer-side counterpart of COMMON_SHOP_INNER_CLASSIFY, with the same
         * shop/product/classify tail but under consumer rather than app.
         */
        public static final String COMMON_SHOP_PRODUCT_CATEAGE_CLASSIFY = "/api-order/v3/consumer/shop/product/classify"; // 商家所有有商品的二级分类
        /**
         * One of the few shop paths on the api-mall service rather than api-order v3.
         */
        public static final String COMMON_SHOP_PRODUCT_LIST = "/api-mall/common/shop/product/list";
        /**
         * The same path with /v2 appended; both constants remain, so callers pick the version by
         * name.
         */
        public static final String COMMON_SHOP_PRODUCT_LIST_V2 = "/api-mall/common/shop/product/list/v2";
        /**
         * App-side shop search; mall.COMMON_SHOP_SEARCH is the consumer-side path with the same
         * shop/search ending.
         */
        public static final String COMMON_SHOPS_SEARCH = "/api-order/v3/app/shop/search";

        /**
         * Cart list, cart totals and clear share /api-order/v3/app/shoppingCart/shop/, as does
         * product.COMMON_PRODUCT_ADD_SHOPPINGCAR with create.
         */
        public static final String COMMON_SHOP_SHOPPINGCAR = "/api-order/v3/app/shoppingCart/shop/list";
        public static final String COMMON_SHOP_SHOPPINGCAR_TOTALDATA = "/api-order/v3/app/shoppingCart/shop/cart";

        public static final String COMMON_SHOP_CLEAR_SHOPPINGCAR = "/api-order/v3/app/shoppingCart/shop/clear";

        /**
         * 餐饮首页门店列表
         */
        public static final String COMMON_SHOP_PAGE = "/api-order/v3/consumer/shop/page";

        /**
         * 餐饮首页轮播分类
         */
        public static final String COMMON_SHOP_CLASSIFY = "/api-order/v3/consumer/shop/classify/all";

        /**
         * On api-mall common with a /v2 suffix, unlike COMMON_PRODUCT_CLASSFY, which is on
         * api-order v3.
         */
        public static final String COMMON_SHOP_BANNER_CLASSFY = "/api-mall/common/mall/home/head/v2";
        public static final String COMMON_PRODUCT_SHOPINNER_PAGE = "/api-order/v3/consumer/product/shop/classify";

        /**
         * Of the shop home calls, evaluations and detail use consumer paths, while collect and
         * both coupon calls use app paths.
         */
        public static final String COMMON_SHOP_HOME_EVA = "/api-order/v3/consumer/shop/evaluation/page";
        public static final String COMMON_SHOP_COLLECT = "/api-order/v3/app/mall/favorite/edit";
        public static final String COMMON_SHOP_HOME_BASIC = "/api-order/v3/consumer/shop/detail";
        public static final String COMMON_SHOP_COUPON_LIST = "/api-order/v3/app/shop/getShopCoupon";
        public static final String COMMON_SHOP_COUPON_GET = "/api-order/v3/app/coupon/receiveCoupon";
    }

    /**
     * 订单相关 Consumer   订单列表，确认订单 计算价格等 api-mall  v3
     */
    public static class order {
        /**
         * A separate endpoint from CONSUMER_ORDER_CALCAMOUNT, which is on api-mall and ends in
         * .do.
         */
        public static final String URL_DELIVERY_ORDER_FEE = "/api-order/v3/app/order/fee/calculate";
        /**
         * 配送订单的提交
         */
        public static final String URL_DELIVERY_ORDER_CREATE = "/api-order/v3/app/order/delivery/create";
        /**
         * 自提订单的提交
         */
        public static final String URL_DELIVERY_ORDER_PICKUP = "/api-order/v3/app/order/mention/take";

        /**
         * 到店 创建订单
         */
        public static final String URL_MENTION_ORDER_CREATE = "/api-order/v3/app/order/mention/create";

        /**
         * 获取店铺默认的地址
         */
        public static final String URL_GET_SHOP_DELIVERY_ADDRESS = "/api-order/v3/consumer/shop/delivery/info";
        // 到店订单
        public static final String URL_ORDER_TOSHOP_DETAIL = "/api-order/v3/consumer/order/shop/info";
        /**
         * Pay and create share the consumer/order/shop base with the to-shop detail above and with
         * URL_ORDER_CANCLE.
         */
        public static final String URL_ORDER_TOSHOP_PAYRESULT = "/api-order/v3/consumer/order/shop/pay";
        public static final String URL_ORDER_TOSHOP_CREATE = "/api-order/v3/consumer/order/shop/create";
        public static final String URL_ORDER_CANCLE = "/api-order/v3/consumer/order/shop/cancel";

        // 配送订单列表
        public static final String URL_DELIVERY_ORDER_LIST = "/api-order/v3/consumer/order/page";
        /**
         * Same order/shop/info tail as URL_ORDER_TOSHOP_DETAIL, but under app instead of consumer.
         */
        public static final String URL_DELIVERY_ORDER_DETAIL = "/api-order/v3/app/order/shop/info";

        /**
         * URL_DELIVERY_ORDER_LIST, URL_ORDER_LIST and URL_ORDER_SEARCH_LIST all hold the same
         * consumer/order/page path and differ only in name.
         */
        public static final String URL_ORDER_LIST = "/api-order/v3/consumer/order/page";
        public static final String URL_ORDER_SEARCH_LIST = "/api-order/v3/consumer/order/page";
        /**
         * Refund info and refund page sit under consumer/refund; the refund cancel and create
         * calls further down use app/refund.
         */
        public static final String URL_ORDER_REFUND = "/api-order/v3/consumer/refund/info";
        public static final String URL_ORDER_REFUND_LIST = "/api-order/v3/consumer/refund/page";
        /**
         * Asset and asset/page share the consumer/order/shop base.
         */
        public static final String URL_SHOP_ORDER_COUPON = "/api-order/v3/consumer/order/shop/asset";
        public static final String URL_SHOP_ORDER_COUPON_LIST = "/api-order/v3/consumer/order/shop/asset/page";

        /**
         * Both api-mall consumer/order calls end in .do, unlike the api-order v3 paths.
         */
        public static final String CONSUMER_ORDER_CALCAMOUNT = "/api-mall/consumer/order/calcAmount.do";

        public static final String CONSUMER_ORDER_CREATE = "/api-mall/consumer/order/create.do";

        /**
         * 地址
         */
        public static final String CONSUMER_ADDRESS_LIST = "/api-mall/consumer/address/list.do";
        /**
         * Identical to Inshop.CONSUMER_RESERVATION_ORDER_FINDBYORDERID; changing one does not
         * change the other.
         */
        public static final String CONSUMER_ORDER_DETAIL = "/api-mall/consumer/reservation/order/findByOrderId";


        public static final String CONSUMER_ORDER_SAVE = "/api-mall/consumer/reservation/order/save";


        /**
         * App-side refund cancel; URL_ARGEE_REFUND_DELIVERY below is create on the same app/refund
         * base.
         */
        public static final String URL_REFUND_DORDER_CANCLE = "/api-order/v3/app/refund/cancel";


        /**
         * 餐饮外卖同意退款
         */
        public static final String URL_ARGEE_REFUND_DELIVERY = "/api-order/v3/app/refund/create";
    }

    /**
     * 评价
     */
    public static class Eva {
        /**
         * Evaluation calls sit on api-order v3 productComment; only pageForProductInfo is under
         * app, and the other three are under consumer.
         */
        public static final String COMMON_PRODUCT_EVA = "/api-order/v3/consumer/productComment/commentProducts";
        public static final String COMMON_PRODUCT_EVA_PUBLISH = "/api-order/v3/consumer/productComment/postComment";
        public static final String COMMON_PRODUCT_MINE_EVA = "/api-order/v3/consumer/productComment/page";
        public static final String COMMON_PRODUCT_GOODDETAIL_EVA = "/api-order/v3/app/productComment/pageForProductInfo";

    }

    /**
     * 用户
     */
    public static class USER {
        /**
         * Profile and account calls go to api-user-consumer, while the address book uses api-order
         * v3 consumer/address.
         */
        public static final String USER_BASIC_INFO = "/api-user-consumer/user/person/info";


        public static final String USER_ADDRESS_LIST = "/api-order/v3/consumer/address/page";
        /**
         * pca/list sits beside the address paths page, create, update and remove.
         */
        public static final String USER_ADDRESS_PCA = "/api-order/v3/consumer/pca/list";
        public static final String USER_ADDRESS_CREATE = "/api-order/v3/consumer/address/create";
        public static final String USER_ADDRESS_UPDATE = "/api-order/v3/consumer/address/update";
        public static final String USER_ADDRESS_DEL = "/api-order/v3/consumer/address/remove";

        public static final String USER_BOUNS_RECORD = "/api-user-consumer/user/person/bonus/records";

        public static final String USER_EDIT_USER = "/api-user-consumer/user/person/edit";
        /**
         * The only user path ending in .do; qrEncode shares its user/login/user base.
         */
        public static final String USER_SIGNIN = "/api-user-consumer/user/login/user/signIn.do";
        public static final String USER_UPDATE_VERSION = "/api-user-consumer/user/config/app";
        public static final String USER_FEED_BACK = "/api-user-consumer/user/feedBack/addFeedBack";
        public static final String USER_INVISIT_SHARE = "/api-user-consumer/user/login/user/qrEncode";
        // 提醒的信息
        public static final String USER_REMIND_COUNT = "/api-order/v3/app/mall/info/count";
        /**
         * Product and shop favorites share app/mall/favorite with shop.COMMON_SHOP_COLLECT, which
         * ends in edit.
         */
        public static final String USER_PRODUCT_COLLECT = "/api-order/v3/app/mall/favorite/product";
        public static final String USER_SHOP_COLLECT = "/api-order/v3/app/mall/favorite/shop";
    }


    /**
     * 产品 GOODS
     */
    public static class product {
        /**
         * The only path under /order-consumer instead of an /api- service; compare
         * mall.COMMON_PRODUCT_PAGE, which is app/product/search on api-order v3.
         */
        public static final String COMMON_PRODUCT_SEARCH = "/order-consumer/app/product/search";
        public static final String COMMON_PRODUCT_ADD_SHOPPINGCAR = "/api-order/v3/app/shoppingCart/shop/create";
        /**
         * Series select is on api-mall common, while series retrieve below points at
         * app/product/info on api-order v3.
         */
        public static final String COMMON_PRODUCT_SERIES_SELECT = "/api-mall/common/product/series/select";
        public static final String COMMON_PRODUCT_SERIES_RETRIEVE = "/api-order/v3/app/product/info";
    }


    /**
     * 用户登录模块
     */
    public static class Login {
        /**
         * SMS sending uses api-common; the other login calls use api-user-consumer, except the
         * protocol path on api-user and the STS token path on api-video.
         */
        public static final String LOGINED_LOGIN_GET_CODE = "/api-common/common/sms/send";
        public static final String LOGINED_FORGET_PED = "/api-user-consumer/user/login/forgetPwd";
        public static final String LOGINED_LOGINOFF = "/api-user-consumer/user/login/user/close";
        public static final String LOGINED_LOGIN_By_CODE = "/api-user-consumer/user/login/sms";
        public static final String LOGINED_LOGIN_By_PWD = "/api-user-consumer/user/login/pwd";
        public static final String LOGINED_LOGINOUT = "/api-user-consumer/user/login/logout";
        public static final String LOGINED_UPDATE_PWD = "/api-user-consumer/user/person/update/password";
        /**
         * Same path as APPLICATION_PROTOCOL at the top of the class.
         */
        public static final String LOGIN_PROTOCOL = "/api-user/common/app/config/retrieve.do";
        public static final String LOGIN_GET_STS_TOKEN = "/api-video/vod/vodController/getSts.do";

        /**
         * IM登录
         */
        public static class Im {
            /**
             * Starts with a slash, whereas the three Shoppingdistrictim paths under the same
             * api-com/login/im/shoppingdistrictim base do not.
             */
            public static final String LOGIN_IM_TOKEN = "/api-com/login/im/shoppingdistrictim/findUserIMInfoByUserId";

            public static class Shoppingdistrictim {
                public static final String LOGIN_IM_SHOPPINGDISTRICTIM_SENDCHATROOMMSG = "api-com/login/im/shoppingdistrictim/sendChatRoomMsg";
                public static final String LOGIN_IM_SHOPPINGDISTRICTIM_MESSAGECHECK = "api-com/login/im/shoppingdistrictim/messageCheck";
                public static final String LOGIN_IM_SHOPPINGDISTRICTIM_SENDCHATROOMOTHERMSG = "api-com/login/im/shoppingdistrictim/sendChatRoomOtherMsg";
            }
        }


    }

    /**
     * 直播 LIVE
     */
    public static class Live {

        /**
         * No path in Live or its nested classes starts with a slash; start, stop and list are on
         * api-live-user v3, and the rest are on api-live.
         */
        public static final String LIVE_START = "api-live-user/v3/user/live/start"; // 主播开启直播接口
        public static final String LIVE_STOP = "api-live-user/v3/user/live/stop"; // 主播结束直播接口
        public static final String EXIST_LIVE_ROOM = "api-live/live/existLiveRoom"; // 用户是否存在直播间
        public static final String LIVE_PRODUCTS = "api-live/live/products"; // 可直播的商品接口
        public static final String LIVE_PRE_CHECK = "api-live/live/preCheck"; // 直播预检查
        public static final String LIVE_LIST = "api-live-user/v3/user/live/list"; // 直播列表
        /**
         * 主播相关直播信息接口 room                   url前缀定义: api-live/live/room/*
         */
        public static class Room {
            public static final String LIVE_ROOM_WATCH = "api-live/live/room/watch"; // 观看直播间
            /**
             * Polling variant of watch, one segment deeper under the same room/watch path.
             */
            public static final String LIVE_ROOM_WATCH_POLLING = "api-live/live/room/watch/polling";
            public static final String LIVE_ROOM_LEAVE = "api-live/live/room/leave"; // 离开直播间
            public static final String LIVE_ROOM_PRODUCT_LIST = "api-live/live/room/product/list"; // 直播间产品列表
            public static final String LIVE_ROOM_USER_LIST = "api-live/live/room/user/list"; // 观看人员列表
            public static final String LIVE_ROOM_USER_INFO = "api-live/live/room/user/info"; // 用户详细信息
            /**
             * Kick, pullBlack and report act on the room path, alongside the user list and user
             * info lookups.
             */
            public static final String LIVE_ROOM_KICK = "api-live/live/room/kick"; // 管理员踢人
            public static final String LIVE_ROOM_PULLBLACK = "api-live/live/room/pullBlack"; // 管理员拉黑
            public static final String LIVE_ROOM_REPORT = "api-live/live/room/report"; // 直播间-举报直播间
            /**
             * 直播间礼物接口定义: api-live/live/room/gift/*
             */
            public static class Gift {
                /**
                 * Gift list and gave/integral both extend api-live/live/room/gift.
                 */
                public static final String LIVE_ROOM_GIFT_LIST = "api-live/live/room/gift/list"; // 直播间礼物列表
                public static final String LIVE_ROOM_GIFT_GAVE_INTEGRAL = "api-live/live/room/gift/gave/integral";
            }

            /**
             * 直播间积分充值接口定义: api-live/live/room/integralRecharge/*
             */
            public static class IntegralRecharge {
                /**
                 * List and createOrder both extend api-live/live/room/integralRecharge.
                 */
                public static final String LIVE_ROOM_INTEGRAL_RECHARGE_LIST = "api-live/live/room/integralRecharge/list";
                public static final String LIVE_ROOM_INTEGRAL_RECHARGE_CREATEORDER = "api-live/live/room/integralRecharge/createOrder";
            }
        }
    }

    /**
     * 商城 MALL
     */
    public static class mall {
        /**
         * banner
         */
        public static final String COMMON_MALL_BANNERS = "/api-order/v3/consumer/home/banners";
        public static final String COMMON_MALL_CHIPS = "/api-order/v3/consumer/porcelainArea/getPorcelainArea";
        /**
         * Named as a page call, but points at app/product/search on api-order v3.
         */
        public static final String COMMON_PRODUCT_PAGE = "/api-order/v3/app/product/search";


        /**
         * Same path as shop.COMMON_CATEGORY_CLASSIFY.
         */
        public static final String COMMON_MALL_CLASSIFY_AREA = "/api-order/v3/consumer/businessManager/business/all";
        /**
         * From here on, the mall paths have no leading slash; COMMON_SHOP_CONDITION_LIST is on
         * api-mall, while its neighbours are on api-order v3.
         */
        public static final String COMMON_SHOP_SEARCH = "api-order/v3/consumer/shop/search";
        public static final String COMMON_SHOP_CONDITION_LIST = "api-mall/product/classify/retrieve";
        public static final String COMMON_SHOP_ISSHOW_COUPON = "api-order/v3/consumer/home/couponPush";

        /**
         * 优惠券 获取  优惠券列表 获取优惠券详情 选取优惠券 api-order
         */
        public static final String COMMON_COUPON_MINE = "api-order/v3/app/coupon/page";
        /**
         * Coupon page, use and info are app paths; the shop and product coupon pages are consumer
         * paths.
         */
        public static final String COMMON_SELECT_COUPON = "api-order/v3/app/coupon/use";
        public static final String COMMON_COUPON_DETAIL = "api-order/v3/app/coupon/info";
        public static final String COMMON_COUPON_SHOPS = "api-order/v3/consumer/shop/coupon/page";
        public static final String COMMON_COUPON_PRODUCTS = "api-order/v3/consumer/product/coupon/page";
    }

    /**
     * 店内 api-mall
     */

    public static class Inshop {
        /**
         * Shares its name with order.URL_ORDER_LIST but holds a different api-mall path without a
         * leading slash, so qualify it as Inshop.URL_ORDER_LIST.
         */
        public static final String URL_ORDER_LIST = "api-mall/app/user/order/shop/list";
        public static final String URL_ORDER_DETAIL = "/api-mall/app/user/order/shop/info";
        /**
         * Detail, dict and schedule share /api-mall/consumer/reservation/person/.
         */
        public static final String CONSUMER_RESERVATION_PERSON_DETAIL = "/api-mall/consumer/reservation/person/detail";
        public static final String CONSUMER_RESERVATION_PERSON_DICT = "/api-mall/consumer/reservation/person/dict";
        public static final String CONSUMER_RESERVATION_PERSON_SCHEDULE = "/api-mall/consumer/reservation/person/schedule";

        /**
         * The path sits under consumer/product/evaluation, outside the reservation/person base of
         * the three constants above.
         */
        public static final String CONSUMER_RESERVATION_PERSON_EVALUATION_DETAIL = "/api-mall/consumer/product/evaluation" ;
        // 预约
        public static final String CONSUMER_RESERVATION_ORDER_FINDBYORDERID = "/api-mall/consumer/reservation/order/findByOrderId";


    }


}
