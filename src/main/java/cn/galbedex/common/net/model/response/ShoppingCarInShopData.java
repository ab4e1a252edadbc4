/*
 * Splits a cart into effective and ineffective product lists, both plain Serializable beans.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车列表
 */
public class ShoppingCarInShopData implements Serializable {

    public List<EffectiveProducts> effectiveProducts;
    public List<IneffectiveProducts> ineffectiveProducts;

    public static class EffectiveProducts implements Serializable {

        /**
         * Reuses the activity type nested in GoodsDetailBean, which must stay Serializable or
         * serializing this cart fails whenever the field is set.
         */
        public GoodsDetailBean.ProductsDTO.ActivityInfoVODTO activityInfoVO;
        public double packingCharge;
        public int productNum;
        public String shopId;
        public String productId;
        public String productLogoUrl;
        public String productSeriesId;
        public String price;
        public String productProdimValue;
        public String title;

        /**
         * The field initializer makes every constructed entry start selected.
         */
        public boolean isChecked = true;
    }

    public static class IneffectiveProducts implements Serializable {

        public int productNum;
        public String productId;
        public String productLogoUrl;
        public String productSeriesId;
        public String shopId;
        public String productProdimValue;
        /**
         * price is a double here but a String in EffectiveProducts, so shared display code must
         * handle both.
         */
        public double price;
        public String title;
    }
}
