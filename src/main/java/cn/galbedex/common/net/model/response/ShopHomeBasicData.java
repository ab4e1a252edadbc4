/*
 * Carries one shop's detail page in public fields: profile and location strings, cart totals in
 * ProductTotal, and lists of evaluations, works with their production entries, media resources and
 * staff. It reuses ShopInnerCatrage for its category list and ProductBean.Records for its
 * products, so edits to those types change this payload as well. Every nested type implements
 * Serializable because serializing the outer object walks into all of them.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺基本信息详情
 */
public class ShopHomeBasicData implements Serializable {

    public ProductTotal productTotal;
    public int shopType;
    public int businessFlag;
    public String miniShareUrl;
    /**
     * Coordinates are strings, so map or distance code must parse them before use.
     */
    public String latitude;
    public int moonSales;
    public String introduction;
    public String name;
    public int favoriteFlag;
    public String score;
    public String contactName;
    public String shopId;
    public String phoneNumber;
    public List<Evaluations> evaluations;
    public List<Works> works;
    public List<Resources> resources;
    public List<Person> person;
    public List<String> authPictures;
    public String longitude;
    public String address;
    public String addressDetail;
    public String businessHour;
    public List<ShopInnerCatrage> shopProductClassifyVOS;
    public List<ProductBean.Records> shopProducts;

    public static class ProductTotal implements Serializable{

        /**
         * Charges are doubles but productAmount is a string, so summing them needs conversion
         * first.
         */
        public double baseDeliveryPrice;
        public int cartNum;
        public double packingChargeAmount;
        public String productAmount;
        public int productNum;
    }

    public static class Evaluations implements Serializable {

        public String avatar;
        public String content;
        public String createdTimestamp;
        public int evaluationId;
        public double logisticsScore;
        public String nickname;
        public double productScore;
        public String userId;
        public List<String> images;
    }

    public static class Works implements Serializable {

        public String name;
        public int sort;
        public List<Production> production;

        /**
         * percentage is an int, so fractional values cannot be represented.
         */
        public static class Production implements Serializable {

            public String name;
            public int percentage;
            public String status;
            public String url;
        }
    }

    public static class Resources implements Serializable {

        public String type;
        public String videoCoverUrl;
        public String url;
    }

    public static class Person implements Serializable {

        public int allReservedNum;
        public String avatar;
        public String id;
        public String name;
        public String shopId;
        public String status;
        public String timeType;
        public String remark;
    }
}
