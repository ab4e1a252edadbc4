package cn.galbedex.common.net.model.response;

/**
 * Element of the shop classify list (/api-order/v3/consumer/shop/classify/all). The classify page
 * only checks that the list is not empty, so no field is read.
 */
public class ClassifyShopBean {
}
