package cn.galbedex.common.net.model.response;

import java.io.Serializable;

/**
 * productAmount already includes the packing charge. packingChargeAmount is a double, while
 * productAmount is a string.
 */
public class CartNumBean implements Serializable {
    public int cartNum;
    public int num = 0;
    public int productNum;//外卖购物车 参与凑单获取优惠券
    public double packingChargeAmount;//外卖购物车 打包费金额
    public String productAmount;//外卖购物车 包含打包费金额
}
