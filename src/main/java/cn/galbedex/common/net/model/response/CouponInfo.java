package cn.galbedex.common.net.model.response;

/**
 * One coupon of the user. useRange: 1 platform, 2 goods, 3 shop. kind: 1 deduction, 2 discount,
 * 3 money off above an amount, 4 new-user. status: 0 unusable, 1 usable, 2 used, 3 expired.
 * orderInfoVO is the order the coupon was used on, when it was.
 */
public class CouponInfo {

    /**
     * The coupon's own id (the goods it applies to are listed by it).
     */
    public String couponId;
    public int useRange;
    public String couponName;
    public int kind;
    public String price;
    public String startTime;
    public String endTime;
    public String content;
    public int status;
    /**
     * The number of the order the coupon was used on.
     */
    public String sn;
    public OrderInfoVO orderInfoVO;

    public static class OrderInfoVO {

        public String productTitle;
        public String discountAmount;
        public String createdTimestamp;
        public String productLogoUrl;
    }
}
