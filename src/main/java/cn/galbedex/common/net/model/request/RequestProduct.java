package cn.galbedex.common.net.model.request;

/**
 * Goods search (/api-order/v3/app/product/search), one page of it. productClassifyId names a
 * classify, a home chip (type 2) or a banner (type 3). The filters are boxed so that an unset one
 * stays null and is left out of the body.
 */
public class RequestProduct extends RequestBasePage {

    public String productClassifyId;
    public Integer type;
    public Integer orderType;
    public Integer medicineFlag;//药品标识，0否 1是
    public Integer shopType;
    public String latitude;
    public String longitude;
}
