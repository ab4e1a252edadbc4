package cn.galbedex.common.net.model.request;

import java.io.Serializable;

/**
 * cartType is a String here, while current, kind and size are ints that default to 0.
 */
public class RequestShopProductList implements Serializable {

    /**
     * cartType : 0
     * classifyCode : string
     * current : 0
     * endTime : string
     * keyword : string
     * kind : 1
     * shopId : string
     * size : 0
     * startTime : string
     * title : string
     */

    public String cartType;
    public String classifyCode;
    public int current;
    public String endTime;
    public String keyword;
    public int kind;
    public String shopId;
    public int size;
    public String startTime;
    public String title;
}
