/*
 * Request body for an order fee quote: delivery way, coordinates, price, item count, shop and
 * products.
 */
package cn.galbedex.common.net.model.request;

import java.io.Serializable;
import java.util.List;

public class RequestOrderFee implements Serializable {

    /**
     * deliveryWay : string
     * latitude : 0
     * longitude : 0
     * price : 0
     * productNum : 0
     * products : [{"productId":0,"productNumber":0}]
     * shopId : 0
     */

    public String deliveryWay;
    public String latitude;
    public String longitude;
    public String price;
    public int productNum;
    public String shopId;
    /**
     * Elements are RequestDeliveryOrderCreate.Products, not the nested Products below, though both
     * hold the same two fields.
     */
    public List<RequestDeliveryOrderCreate.Products> products;

    public static class Products implements Serializable {
        public String productId;
        public int productNumber;
    }
}
