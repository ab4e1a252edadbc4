package cn.galbedex.mall.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.galbedex.common.net.model.response.ShopHomeBasicData
import cn.galbedex.mall.R

/**
 * The shop home's price bar (layout_shop_price): cart total and count, shop status, "去结算".
 * The activity fills the totals; a shop that is not open (businessFlag other than 1) takes no order.
 */
class ShopPriceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_price, this, true)
    }

    fun setShopData(shopInfo: ShopHomeBasicData) {
        findViewById<TextView>(R.id.tv_to_pay).visibility = if (shopInfo.businessFlag == 1) View.VISIBLE else View.GONE
    }
}
