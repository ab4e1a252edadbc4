package cn.galbedex.common.net.model.response;

/**
 * The counts on the mine tab: coupons, favourites, and orders waiting for payment, acceptance,
 * delivery and evaluation, and refunds under way.
 */
public class ResponseRemindInfoCount {

    public int couponTotal;
    public int favoriteTotal;
    public int paymentTotal;
    public int acceptTotal;
    public int deliveryTotal;
    public int commentTotal;
    public int refundTotal;
}
