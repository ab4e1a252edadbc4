/*
 * Holds the full detail of one order: status and refund state, times, amounts, pickup and delivery
 * data, the ordered items, and optional rider, shop asset and history records. Amounts,
 * coordinates and most times are strings, so callers parse or format them themselves. Every nested
 * type is Serializable too, so the whole object can be passed as one Serializable extra.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class DeliveryOrderDetail implements Serializable {

    public String actualDeliveryTime;//实际送达时间
    public String createTime;//创建时间
    public String deliveryWay;//配送方式 00020101(外卖)
    public String deliveryWayName;
    public String statusName;//订单状态
    public String discountAmount;//商品优惠金额
    public int dishNum;
    public String money;//店铺活动优惠金额
    public String estimateDeliveryTime;//估计送达时间
    public String estimatePickupTime;
    public String status;//订单状态  -2关闭订单，-1取消订单，0待接单，1已接单，2配送中，5已送达
    public String sn;
    public String refundSn;//退单号
    /**
     * Boxed, so it stays null when no value is set, unlike the int refundFlag, which defaults to
     * 0.
     */
    public Integer refundStatus;//退单状态
    public String refundStatusName;
    public String refundAmount;//退单金额
    public int refundFlag;
    public List<String> refundRules;//退单规则
    public String pickupCode;//取货码
    public String pickupNotice;//安心取餐通知
    public String reason;//拒绝理由  退单失败才有
    public String remark;//备注
    public String latitude;
    public String longitude;
    public String phone;
    public String shopPhone;//店铺电话
    public String businessHour;//营业时间
    public String estimatePhone;
    public String commentStatus;//评价状态 空:未评价 1:已评价
    public String shopId;//店铺（配送单）id
    public String shopName;
    public String orderAmount;
    public String packingCharge;
    public String expireText;//优惠金额过期文案
    public long deductibleBonus;//抵扣分数
    public String deductibleBonusAmount;//抵扣金额
    /**
     * Uses the nested AddressInfo below, which holds arrive and pickup locations; it is a
     * different class from AddressListInfo.AddressInfo.
     */
    public AddressInfo addressInfo;
    public String activityAmount;
    public String deliveryFee;
    /**
     * One element per ordered item, each with a quantity and price strings.
     */
    public List<OrderItemBean> orderItemVOS;
    public long timeout;//订单超时倒计时
    public RiderInfo riderInfo;//跟单时间才有
    public String addressDetail;//地址到达经纬度
    public ShopAssetCountDTO shopAssetCountDTO;
    public OrderHistoryVO orderHistoryVO;


    /**
     * productMoney can be null, as the sample shows.
     */
    public static class OrderItemBean  implements Serializable{
        /**
         * num : 1
         * productId : 68
         * productLogoUrl : https://placehold.it/100x100
         * productMoney : null
         * productPrice : 0.01
         * productTitle : 商品测试2
         */

        public String productId;
        public String productLogoUrl;
        public String productPrice;
        public String productTitle;
        public String effectiveTime;
        public String productMoney;
        public String productModelItemName;
        public int num;
    }

    public static class OrderHistoryVO implements Serializable {
        public String reason;
        public String remark;
        public String createTime;

    }

    public static class RiderInfo  implements Serializable{
        /**
         * acceptTime : 2019-09-10 22:35:58
         * riderName : string
         * riderPhone : string
         */

        public String acceptTime;
        public String riderName;
        public String riderPhone;
    }

    /**
     * Counts are ints, and the end time is a string.
     */
    public static class ShopAssetCountDTO  implements Serializable{
        /**
         * endTime : 2019-09-06 14:18:13
         * total : 5
         * useTotal : 4
         */

        public String endTime;
        public int total;
        public int useTotal;
    }

    /**
     * Holds two coordinate pairs as strings, one for arrival and one for pickup, each next to its
     * address text.
     */
    public static class AddressInfo   implements Serializable{
        /**
         * addressCode : string
         * arriveAddress : string
         * arriveLatitude : 0
         * arriveLongitude : 0
         * pickupAddress : string
         * pickupLatitude : 0
         * pickupLongitude : 0
         */

        public String addressCode;
        public String arriveAddress;//收货地址
        public String arriveLatitude;//收货纬度
        public String arriveLongitude;//收货经度
        public String pickupAddress;//取货地址
        public String pickupLatitude;//取货纬度
        public String pickupLongitude;//取货经度
    }


}
