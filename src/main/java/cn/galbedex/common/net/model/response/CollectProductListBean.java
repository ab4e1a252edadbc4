package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of favourite goods.
 */
public class CollectProductListBean {

    public List<CollectProductBean> records;

    public static class CollectProductBean {

        public String title;
        /**
         * Shown as received, so a string.
         */
        public String price;
        public String productLogoUrl;
        public String productSeriesId;
    }
}
