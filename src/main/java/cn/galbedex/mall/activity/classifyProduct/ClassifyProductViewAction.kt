/*
 * Three view actions: change the orderType, refresh the product list, or open a detail.
 */
package cn.galbedex.mall.activity.classifyProduct

sealed class ClassifyProductViewAction {
    data class UpdateOrderType(val orderType: String) : ClassifyProductViewAction()
    object UpdateProductList : ClassifyProductViewAction()
    object OpenDetail : ClassifyProductViewAction()
}
