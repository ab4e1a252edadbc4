/*
 * Holds a paged list of a shop's products, each ShopProductsDTO carrying its category code and
 * name plus activity details, alongside sort entries. None of these classes implements
 * Serializable.
 */
package cn.galbedex.common.net.model.response;

import java.util.List;

public class ShopInnerProduct {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int maxLimit;
    public String countId;
    public int pages;
    public List<ShopProductsDTO> records;
    public List<OrdersDTO> orders;

    public static class ShopProductsDTO {

        public String shopId;
        public String productSeriesId;
        public String classifyCode;
        public String productLogoUrl;
        public String title;
        public String price;
        public String classifyName;
        public int kind;
        public ActivityInfoVODTO activityInfoVO;
        public int cartNum;
        public String id;
        public int sales;
        /**
         * stocks is an int here but a String in SearchShopsBean's product summary.
         */
        public int stocks;

        /**
         * activityLimitNum, activityPriceType and activityStocks are strings here, while
         * ProductBean's ActivityInfoVO types them as int or long, so the two cannot be copied
         * field for field without conversion.
         */
        public static class ActivityInfoVODTO {

            public String activityCode;
            public String activityDiscount;
            public String productPrice;
            public String productId;
            public String productName;
            public String activityLimitNum;
            public String productActivityPrice;
            public int productStocks;
            public String productSeriesId;
            public String activityPrice;
            public int status;
            public String activityPriceType;
            public String activityStocks;
        }
    }

    public static class OrdersDTO {
        public boolean asc;
        public String column;
    }
}
