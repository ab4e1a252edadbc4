package cn.galbedex.mall.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.galbedex.mall.R

/**
 * The shop home's head (layout_shop_details_discount): banner, shop name, score, hours, logo and
 * coupons, filled by the activity by id. A tap on the head shows the expanded part, iv_close hides it.
 */
class ShopDiscountLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_details_discount, this, true)
        val expanded = findViewById<View>(R.id.cl_discount_expanded)
        findViewById<View>(R.id.cl_discount).setOnClickListener { expanded.visibility = View.VISIBLE }
        findViewById<View>(R.id.iv_close).setOnClickListener { expanded.visibility = View.GONE }
    }
}
