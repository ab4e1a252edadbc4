/*
 * Request body for product detail: a product series id and a cart type.
 */
package cn.galbedex.common.net.model.request;

public class RequestGoodDetail {

    /**
     * cartType : 0
     * productSeriesId : string
     */

    public int cartType;
    public String productSeriesId;

}
