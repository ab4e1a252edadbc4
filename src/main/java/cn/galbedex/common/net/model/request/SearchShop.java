/*
 * Shop search request: every SearchProduct filter plus a classify tag id.
 */
package cn.galbedex.common.net.model.request;

public class SearchShop extends SearchProduct {

    /**
     * classifyTagId : string
     */

    public String classifyTagId;
}
