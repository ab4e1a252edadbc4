/*
 * Describes a paged list of orders as a tree of public-field objects with no logic of their own.
 * The page object holds counters, a count id, a list of OrderBean records and a list of OrdersDTO
 * sort entries, and each OrderBean nests buyer, rider and per-item objects. Every nested class
 * also implements Serializable, because Java serialization of the outer object throws
 * NotSerializableException when it reaches a referenced object that is not serializable. Fields
 * that are never assigned keep Java defaults (0, false or null), so lists need a null check before
 * iteration.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int maxLimit;
    public String countId;
    public int pages;
    /**
     * Order entries of this page; null rather than empty if never assigned.
     */
    public List<OrderBean> records;
    public List<OrdersDTO> orders;

    /**
     * Amounts such as money, orderAmount and feeAmt are strings while counts and flags are ints,
     * so any arithmetic on amounts needs parsing first.
     */
    public static class OrderBean implements Serializable{

        public String activityAmount;
        public int businessFlag;
        public BuyerUserVO buyerUserVO;
        public String changeAmount;
        public String commentStatus;
        public String createdTimestamp;
        public String deliveryWay;
        public String deliveryWayName;
        public String estimateDeliveryTime;
        public String estimatePickupTime;
        public String estimateTime;
        public String feeAmt;
        public String id;
        public String money;
        public String orderAmount;
        public String orderSeq;
        public int placeOrderType;
        public int productTotal;
        public int refundFlag;
        public String refundSn;
        public int refundStatus;
        public String refundStatusName;
        public RiderInfo riderInfo;
        public String serviceFee;
        public String shopId;
        public String shopName;
        public String shopPhone;
        public String sn;
        public String status;
        public String statusName;
        public int useTotal;
        /**
         * Per-line product details; productTitles is a separate flat list, and nothing here keeps
         * the two lists in step.
         */
        public List<OrderItemVO> orderItemVOS;
        public List<String> productTitles;

        public static class RiderInfo implements Serializable{

            public String acceptTime;
            public String riderName;
            public String riderPhone;
        }

        public static class OrderItemVO implements Serializable{

            public String activityCode;
            public String activityDiscount;
            public String activityPrice;
            public String effectiveTime;
            public int num;
            public String productId;
            public String productLogoUrl;
            public String productMoney;
            public String productModelItemName;
            public String productPrice;
            public String productTitle;
        }

        public static class BuyerUserVO implements Serializable{

            public String headImgUrl;
            public String nickname;
            public String phone;
        }
    }

    public static class OrdersDTO implements Serializable{
        public String column;
        public boolean asc;
    }
}
