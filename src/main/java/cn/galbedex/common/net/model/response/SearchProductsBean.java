package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of the goods search, with the rows of ProductBean.
 */
public class SearchProductsBean {

    public int current;
    public List<ProductBean.Records> records;
}
