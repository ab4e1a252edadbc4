package cn.galbedex.common.net.model.request;

import java.io.Serializable;

/**
 * One classify area of the home page, also one tab of the classify pages. searchType says what the
 * tab lists: PRODUCT / SELECT_PRODUCT for goods, SHOP / SELECT_SHOP for shops. Serializable: it
 * travels in Bundles and Intent extras.
 */
public class IndexClassifyAreaBean implements Serializable {

    public String id;
    public String className;
    public String iconUrl;
    public String searchType;
}
