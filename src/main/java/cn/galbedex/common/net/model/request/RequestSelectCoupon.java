/*
 * Request body for choosing a coupon: order price, shop id, product classify ids and per-series
 * amounts.
 */
package cn.galbedex.common.net.model.request;

import java.io.Serializable;
import java.util.List;

public class RequestSelectCoupon implements Serializable {

    /**
     * price : 0
     * productClassifyIds : ["string"]
     * productSeriesPriceVOS : [{"amount":"string","productSeriesId":"string"}]
     * shopId : string
     */

    public String price;
    public String shopId;
    public List<String> productClassifyIds;
    /**
     * Each entry pairs a product series id with its amount, both kept as strings.
     */
    public List<ProductSeriesPriceVOS> productSeriesPriceVOS;

    public static class ProductSeriesPriceVOS {
        /**
         * amount : string
         * productSeriesId : string
         */

        public String amount;
        public String productSeriesId;
    }
}
