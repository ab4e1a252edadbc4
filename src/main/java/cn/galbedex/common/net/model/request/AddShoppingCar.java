package cn.galbedex.common.net.model.request;

/**
 * Sets the quantity of one product (SKU) in a shop's cart. productNum and cartType are strings.
 */
public class AddShoppingCar {

    public String productId;
    public String productNum;
    public String shopId;
    public String cartType;
}
