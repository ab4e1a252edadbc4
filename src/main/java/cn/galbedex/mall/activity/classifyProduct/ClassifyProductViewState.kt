/*
 * Holds the classify-product screen's product list and its current sort key.
 */
package cn.galbedex.mall.activity.classifyProduct

import cn.galbedex.common.net.model.response.GoodsDetailBean

data class ClassifyProductViewState(
    val classifyProducts: List<GoodsDetailBean> = emptyList(),
    val orderType: String = "sales"
) {
    /**
     * Returns true when the product list holds no items.
     */
    fun isEmptyView(): Boolean {
        return classifyProducts.isNullOrEmpty()
    }
}
