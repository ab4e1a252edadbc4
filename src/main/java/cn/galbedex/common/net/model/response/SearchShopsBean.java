/*
 * Holds a paged shop search result in which each RecordsDTO describes one shop with its delivery
 * settings, pictures and a list of product summaries. Unlike the sibling beans, none of these
 * classes implements Serializable, so instances cannot go through Java serialization as they
 * stand.
 */
package cn.galbedex.common.net.model.response;

import java.util.List;

public class SearchShopsBean {

    public int total;
    public int size;
    public int current;
    public List<RecordsDTO> records;

    public static class RecordsDTO {

        public DeliveryConfigVODTO deliveryConfigVO;
        public int moonSales;
        public String name;
        public int businessFlag;
        public String score;
        public String shopId;
        public String unit;
        public String value;
        public List<String> pictureUrlList;
        /**
         * Null when never assigned, so check before iterating.
         */
        public List<ProductListVOListDTO> productListVO;

        /**
         * A separate type from ProductBean's DeliveryConfigVODTO despite identical fields, so
         * values are not assignable between the two.
         */
        public static class DeliveryConfigVODTO {
            public String amount;
            public String distance;
            public String fee;
        }

        public static class ProductListVOListDTO {

            public ActivityInfoVODTO activityInfoVO;
            public int cartNum;
            public String id;
            public int kind;
            public String price;
            public String productLogoUrl;
            public String productSeriesId;
            public int sales;
            public String shopId;
            /**
             * stocks is a String here, whereas ProductBean.Records uses int, so numeric
             * comparisons need parsing.
             */
            public String stocks;
            public String title;

            public static class ActivityInfoVODTO {

                public String activityCode;
                public String activityDiscount;
                public int activityLimitNum;
                public String activityPrice;
                public int activityPriceType;
                public String activityStocks;
                public String productActivityPrice;
                public String productId;
                public String productName;
                public String productPrice;
                public String productSeriesId;
                public String productStocks;
                public int status;
            }
        }
    }

}
