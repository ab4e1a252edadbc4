package cn.galbedex.mall.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import cn.galbedex.mall.R

/**
 * The shop home's title bar (layout_shop_details_title): back, collect, share, search. The
 * activity wires the buttons by id; this view only shows whether the shop is collected.
 */
class ShopTitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_details_title, this, true)
    }

    /** favoriteFlag 1 = collected. */
    fun setCollect(favoriteFlag: Int) {
        findViewById<ImageView>(R.id.iv_collection).setImageResource(
            if (favoriteFlag == 1) cn.galbedex.common.R.mipmap.icon_collected else cn.galbedex.common.R.mipmap.icon_un_collected
        )
    }
}
