/*
 * Builds the three shop tabs in a ViewPager and gives each page the shop once both the shop and
 * the page's view exist. setShopData stores the shop and pushes it to the pages that have a view
 * already; a fragment lifecycle callback pushes it to each page whose view is created later. push
 * picks the page's own setter by its type.
 */
package cn.galbedex.mall.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.galbedex.common.net.model.response.ShopHomeBasicData
import cn.galbedex.common.view.TabFragmentPagerAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.fragment.MenuFragment
import cn.galbedex.mall.fragment.ShopEvaluateFragment
import cn.galbedex.mall.fragment.ShopFragment
import com.flyco.tablayout.SlidingTabLayout

/**
 * The shop home's tabs (layout_shop_details_content): menu (mFragmentList[0], a MenuFragment),
 * evaluations and shop info. setShopId builds the pages, setShopData hands the shop to each page
 * once its view exists.
 */
class ShopContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * This order matches the tab titles set in setShopId.
     */
    val mFragmentList: MutableList<Fragment> = arrayListOf(MenuFragment(), ShopEvaluateFragment(), ShopFragment.getInstance())
    private var shopInfo: ShopHomeBasicData? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_shop_details_content, this, true)
    }

    fun setShopId(shopInfo: ShopHomeBasicData) {
        val fm = (context as FragmentActivity).supportFragmentManager
        // Not recursive, so only fragments of the activity's own FragmentManager are reported, not
        // their children.
        fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Reads shopInfo when the view is created, so a page made after setShopData still
                // gets the shop; before setShopData this does nothing.
                this@ShopContentLayout.shopInfo?.let { push(f, it) }
            }
        }, false)
        val pager = findViewById<MyViewPager>(R.id.vp_main)
        // With three pages a limit of three keeps every page's view alive, so none is dropped and
        // recreated when the user switches tabs.
        pager.offscreenPageLimit = mFragmentList.size
        // The adapter gets its own copy, so later changes to mFragmentList do not change the
        // pages.
        pager.adapter = TabFragmentPagerAdapter(fm, ArrayList(mFragmentList))
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(pager, arrayOf("点餐", "评价", "商家"))
    }

    fun setShopData(shopInfo: ShopHomeBasicData) {
        this.shopInfo = shopInfo
        // Pages whose view is not created yet are skipped; the lifecycle callback reaches them
        // later.
        for (f in mFragmentList) if (f.view != null) push(f, shopInfo)
    }

    private fun push(f: Fragment, shopInfo: ShopHomeBasicData) {
        // Fragments of any other type are left alone.
        when (f) {
            is MenuFragment -> f.setShopData(shopInfo)
            is ShopEvaluateFragment -> f.setShopId(shopInfo.shopId)
            is ShopFragment -> f.setShopData(shopInfo)
        }
    }
}
