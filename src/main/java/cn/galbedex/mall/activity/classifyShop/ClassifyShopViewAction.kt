/*
 * Actions the classify-shop screen can send. Only UpdateOrderType carries data: the new order type
 * string.
 */
package cn.galbedex.mall.activity.classifyShop

sealed class ClassifyShopViewAction {
    data class UpdateOrderType(val orderType:String):ClassifyShopViewAction()
    object UpdateShopList : ClassifyShopViewAction()
    object OpenDetail:ClassifyShopViewAction()

}
