package cn.galbedex.common.net.model.request;

/**
 * Toggles one favourite: goods by productSeriesId with typeFlag 0, or a shop by shopId with
 * typeFlag 1.
 */
public class RequestCollectBean {

    public String productSeriesId;
    public String shopId;
    public int typeFlag;
}
