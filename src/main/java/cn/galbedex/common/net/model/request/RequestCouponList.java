package cn.galbedex.common.net.model.request;

/**
 * A page of the user's coupons. useRange (1 platform, 2 goods, 3 shop) is boxed so that null asks
 * for every range.
 */
public class RequestCouponList {

    public Integer useRange;
    public int flag;
    public int current;
    public int size;
}
