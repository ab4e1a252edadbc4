package cn.galbedex.common.net.model.response;

/**
 * One home page banner. jumpType is PRODUCT / SELECT_PRODUCT or SHOP / SELECT_SHOP; with
 * onlyOneFlag 1 it opens a single goods or shop, otherwise the selection behind the banner id.
 */
public class IndexBannerBean {

    public String id;
    public String url;
    public String entityId;
    public String jumpType;
    public int onlyOneFlag;
    public String shopId;
    public String classifyContent;
}
