/*
 * Holds the data for a product detail page: media, shop and sales info, the series' products,
 * option groups, parameter rows and an optional medicine detail. Each entry in products has its
 * own id, price, stocks, activity info, delivery config and shop summary. Its itemVO list uses the
 * same ItemsDTO type as the items under productModels, so both lists share one id field.
 * ItemsDTO.isSelect is kept on the client side for marking a chosen value.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The nested types are Serializable, and so is detailVO's MedicinalDetail.
 */
public class GoodsDetailBean implements Serializable {
    public List<ResourcesDTO> resources;
    public int businessFlag;
    public String id;
    public int kind;
    public int medicineFlag;//1药品   0普通
    public String miniShareUrl;
    public String packingCharge;//店铺打包费	1元
    public int favoriteFlag; //1已收藏  0为收藏
    public String shopId;
    public String shopName;
    public int sales;
    public String content;
    public List<String> servers;
    public String title;
    public List<ProductsDTO> products;
    public int cartNum;
    public List<ProductModelsDTO> productModels;
    public List<ProductParamVOListDTO> productParamVOList;
    /**
     * MedicinalDetail has its own ResourcesDTO class, separate from the one nested here.
     */
    public MedicinalDetail detailVO;

    /**
     * One product of the series, with its own price and stock counts.
     */
    public static class ProductsDTO implements Serializable {
        /**
         * activityInfoVO : {"activityCode":"ACT1568939198501","activityDiscount":"string","activityLimitNum":0,"activityPrice":"￥20.00","activityPriceType":0,"activityStocks":10,"productActivityPrice":"￥10.00","productId":4,"productName":"商品名称","productPrice":"￥10.00","productSeriesId":0,"productStocks":10,"status":0}
         * id : 32
         * price : 0.01
         * productLogoUrl : https://placehold.it/100x100
         * productSeriesId : 39
         * stocks : 10
         * title : 商品名称宽宽宽宽宽宽宽宽宽宽款款款款款款款款款款款款款
         */
        public int currentCount;//库存

        public String id;
        public String price;
        public String productLogoUrl;
        public String productSeriesId;
        public String shopId;
        public int stocks;
        public String title;
        public ActivityInfoVODTO activityInfoVO;
        /**
         * Item ids as a single string, kept next to the itemVO list of item objects.
         */
        public String productModelItemIdString;
        /**
         * Same element type as ProductModelsDTO.items.
         */
        public List<ProductModelsDTO.ItemsDTO> itemVO;
        public DeliveryConfigVO deliveryConfigVO;
        public ProductShopVO productShopVO;
        public int cartNum;
        public int favoriteFlag;//1已收藏  0为收藏
        public int kind;
        public int sales;

        public static class ProductShopVO implements Serializable {
            public String shopId;
            public String name;
            public String shopLogoUrl;
            public String score;
            public String distance;
            public String unit;
        }

        /**
         * Prices are display strings such as "￥10.00" in the sample; activityPriceType and status
         * are integer codes.
         */
        public static class ActivityInfoVODTO implements Serializable {
            /**
             * activityCode : ACT1568939198501
             * activityDiscount : string  是否满减
             * activityLimitNum : 0
             * activityPrice : ￥20.00  平台补贴
             * activityPriceType : 0  平台补贴是否开启
             * activityStocks : 10
             * productActivityPrice : ￥10.00
             * productId : 4
             * productName : 商品名称
             * productPrice : ￥10.00
             * productSeriesId : 0
             * productStocks : 10
             * status : 0
             */

            public String activityCode;
            public String activityDiscount;
            public int activityLimitNum;
            public String activityPrice;
            public int activityPriceType;
            public int activityStocks;
            public String productActivityPrice;
            public String productId;
            public String productName;
            public String productPrice;
            public String productSeriesId;
            public int productStocks;
            public int status;
        }

        /**
         * Delivery amount, distance and fee, all kept as strings.
         */
        public static class DeliveryConfigVO implements Serializable {
            public String amount;
            public String distance;
            public String fee;
        }
    }

    public static class ResourcesDTO implements Serializable {
        /**
         * type : 0     >=0 视频 1 图片
         * url : aststic string
         * videoCoverUrl : astatic
         */

        public String type;
        public String url;
        public String videoCoverUrl;
    }

    /**
     * One option group, such as the size group in the sample, with its values listed in items.
     */
    public static class ProductModelsDTO implements Serializable {
        /**
         * id : 32
         * name : 尺码
         * items : [{"id":"35","productModelId":"32","productModelName":"尺码","modelValue":"s"}]
         */

        public String id;
        public String name;
        public List<ItemsDTO> items;

        public static class ItemsDTO implements Serializable {
            /**
             * id : 35
             * productModelId : 32
             * productModelName : 尺码
             * modelValue : s
             */
            public String id;
            public String productModelId;
            public String productModelName;
            public String modelValue;
            /**
             * Starts as false; a caller sets it to mark the value the user picked.
             */
            public boolean isSelect = false;//是否选则
        }
    }

    /**
     * One name and value row of product parameters.
     */
    public static class ProductParamVOListDTO implements Serializable {
        public String name;
        public String value;
    }
}
