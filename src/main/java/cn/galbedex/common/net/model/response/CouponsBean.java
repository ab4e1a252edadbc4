/*
 * Holds one page of a user's coupons, with the same paging counters and sort order entries as the
 * other paged responses, plus the coupon records. Each record carries values from the response and
 * a local isChecked flag.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class CouponsBean implements Serializable {


    /**
     * countId : 11
     * current : 0
     * maxLimit : 22
     * optimizeCountSql : true
     * orders : [{"asc":true,"column":"aaa"}]
     * pages : 33
     * records : [{"couponId":0,"couponLogo":"string","createTime":"string","endTime":"string","id":0,"kind":0,"score":"string","sn":"string","startTime":"string","status":0,"userId":0,"userType":0}]
     * searchCount : true
     * size : 44
     * total : 55
     */

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<OrdersDTO> orders;
    public List<CouponBean> records;

    public static class OrdersDTO implements Serializable {
        /**
         * asc : true
         * column : aaa
         */

        public boolean asc;
        public String column;
    }

    /**
     * Ids, scores and money amounts are strings; kind, status, overlayStatus, userType and
     * useRange are integer codes that are not defined here.
     */
    public static class CouponBean implements Serializable {
        /**
         * kindName : 加入内容
         * content : 加入内容
         * productIds : 加入内容
         * shopIds : 加入内容
         * price : 加入内容
         * satisfyPrice : 加入内容
         */

        public String couponId;
        public String couponLogo;
        public String createTime;
        public String endTime;
        public String id;
        public int kind;
        public String score;
        public String sn;
        public String startTime;
        public int status;
        public int overlayStatus;
        public String userId;
        public int userType;

        public String couponName;
        public String kindName;
        public String content;
        public String productIds;
        public String shopIds;
        public String price;
        public String satisfyPrice;
        public int useRange;
        /**
         * Starts as false for every new record.
         */
        public boolean isChecked;
    }
}
