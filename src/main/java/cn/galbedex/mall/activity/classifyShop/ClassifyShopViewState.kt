/*
 * Immutable screen state, with an empty shop list and order "sales" by default. isEmptyView is
 * true whenever the list is empty.
 */
package cn.galbedex.mall.activity.classifyShop

import cn.galbedex.common.net.model.response.SearchShopsBean

data class ClassifyShopViewState(
    val classifyShops: List<SearchShopsBean.RecordsDTO> = listOf(),
    val orderType:String="sales"
) {
    fun isEmptyView():Boolean{
        return classifyShops.isEmpty()
    }
}
