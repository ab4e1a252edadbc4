package cn.galbedex.common.net.model.response;

/**
 * Element of the goods classify list (/api-order/v3/consumer/product/classify/all). The classify
 * page only checks that the list is not empty, so no field is read.
 */
public class ClassifyProductBean {
}
