/*
 * Request body for creating an order: address, coupon, pickup time and phone, payment type,
 * remark, flags and the ordered products.
 */
package cn.galbedex.common.net.model.request;

import java.io.Serializable;
import java.util.List;

public class RequestDeliveryOrderCreate implements Serializable {


    /**
     * addressId : 0
     * couponExchangeId : 0
     * estimatePickupTime : 0
     * estimatePhone : 0
     * payType : 010201
     * products : [{"productId":0,"productNumber":0}]
     * remark : string
     * source : 0
     * estimateTime: return 1 else 2
     */

    public String addressId;
    public String couponExchangeId;
    public long estimatePickupTime;
    public String estimatePhone;
    public String payType;
    public String remark;
    public String estimateTime;
    public int source;
    public int bonusFlag;
    public int dishNum;//外卖才有
    /**
     * One entry per ordered product, pairing a product id with a quantity.
     */
    public List<Products> products;

    /**
     * Serializable, so the whole request, product list included, can be serialized.
     */
    public static class Products implements Serializable {
        /**
         * productId : 0
         * productNumber : 0
         */

        public String productId;
        public int productNumber;
    }
}
