package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of favourite shops, with the same shop fields as SearchShopsBean.RecordsDTO.
 */
public class CollectShopListBean {

    public List<CollectShopBean> records;

    public static class CollectShopBean {

        public String name;
        public String score;
        public int moonSales;
        /**
         * Distance to the shop, value and unit apart, e.g. "1.2" and "km".
         */
        public String value;
        public String unit;
        public List<String> pictureUrlList;
        public String shopId;
    }
}
