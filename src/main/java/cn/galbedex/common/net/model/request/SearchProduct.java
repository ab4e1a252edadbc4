/*
 * Search filters added to the paging fields inherited from RequestBasePage; the Integer fields
 * stay null until set.
 */
package cn.galbedex.common.net.model.request;

public class SearchProduct extends RequestBasePage {

    /**
     * 类型：0 搜索 1:分类  2:店铺
     */
    public Integer type;
    public Integer cartType;
    public Integer shopType;
    public Integer orderType;
    public String longitude;
    public String latitude;
    public String distance;
    public Integer medicineFlag;//药品标识，0否 1是
}
