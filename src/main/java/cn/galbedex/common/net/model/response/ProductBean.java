/*
 * Holds a paged product listing in public fields: page counters, a list of Records and a list of
 * Orders sort entries, with each Records nesting activity, delivery and shop details.
 * ShopHomeBasicData reuses Records for its shopProducts list, so changing a field here changes
 * that payload too. All nested types implement Serializable so the whole tree can go through Java
 * serialization.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int maxLimit;
    public String countId;
    public int pages;
    public List<Records> records;
    public List<Orders> orders;

    public static class Records implements Serializable{
        public int id;
        public String shopId;
        public String productSeriesId;
        public String productLogoUrl;
        public String title;
        public String price;
        public int kind;
        public int stocks;
        public int sales;
        public int cartNum;
        public ActivityInfoVO activityInfoVO;
        public DeliveryConfigVODTO deliveryConfigVO;
        public ProductShopVODTO productShopVO;

        public List<String> coupons;//优惠券icon集合

        /**
         * Starts at 1 for every instance built through a constructor; any other value has to be
         * set explicitly.
         */
        public int businessFlag = 1;//1：预约，2：外卖

        public static class ProductShopVODTO implements Serializable {

            public String distance;
            public String name;
            public String score;
            public String shopId;
            public String shopLogoUrl;
            public String unit;
        }
        public static class DeliveryConfigVODTO implements Serializable {

            public String amount;
            public String distance;
            public String fee;
        }


        /**
         * Stock counts here are long while prices are strings; SearchShopsBean holds the same
         * activity fields with stocks as strings instead.
         */
        public static class ActivityInfoVO implements Serializable{
            public String activityCode;
            public String activityDiscount;
            public int activityLimitNum;
            public String activityPrice;
            public int activityPriceType;
            public long activityStocks;
            public String productActivityPrice;
            public String productId;
            public String productName;
            public String productPrice;
            public String productSeriesId;
            public long productStocks;
            public int status;
        }
    }

    public static class Orders implements Serializable{
        public boolean asc;
        public String column;
    }
}
