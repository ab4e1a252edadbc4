package cn.galbedex.common.net.model.response;

/**
 * One coupon a shop hands out. status 1 means the user can still claim it; the shop page sets 2
 * once claimed.
 */
public class ResponseCouponInshop {

    public String id;
    public String price;
    public int status;
}
