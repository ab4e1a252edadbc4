/*
 * Builds a row of equal-width tab headers for a ViewPager and keeps the highlighted header and the
 * current page in step in both directions. init inflates one view_order_tab per label. Tapping a
 * header recolours every header, moves the indicator bar and sets the pager's current item, and a
 * page-change listener turns each swipe into a simulated tap on the matching header. initFragment
 * supplies one product-collection fragment and one shop-collection fragment.
 */
package cn.galbedex.order.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.view.BaseTabAdapter
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ViewOrderTabBinding
import cn.galbedex.order.fragment.CollectProductFragment
import cn.galbedex.order.fragment.CollectShopFragment

class CollectTabAdapter(
    viewPage: ViewPager,
    linearLayout: LinearLayout,
    context: Context,
    tabType: Int,
    fragmentManager: FragmentManager,
    tabList: List<String>
) : BaseTabAdapter<List<String>>(
    viewPage,
    linearLayout,
    context,
    tabType,
    fragmentManager,
    null, tabList
) {
    override fun init() {
        mScreenWidth = DensityUtils.getDisplayMetrics().widthPixels
        // This is integer division, so the label list must not be empty (zero labels throws
        // ArithmeticException) and leftover pixels are dropped: 1080 px over 2 tabs gives 540 px
        // each, and over 7 tabs gives 154 px each with 2 px unused.
        mItemWidth = mScreenWidth / data.size
        for (i in data.indices) {
            val tabView = View.inflate(context, R.layout.view_order_tab, null)
            val bind = ViewOrderTabBinding.bind(tabView)
            val params = LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            bind.tvTab.setTextColor(context.resources.getColorStateList(cn.galbedex.common.R.color.black_28))
            bind.tvTab.text = data[i]
            // Only the header at columnSelectIndex starts out red and marked; the other headers
            // keep the black_28 colour state list and the indicator visibility that the layout
            // sets.
            if (columnSelectIndex == i) {
                bind.tvTab.isSelected = true
                bind.tvTab.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.red_btn))

                bind.viewTabIndicator.visibility = View.VISIBLE

            }
            bind.tvTab.setOnClickListener { v ->
                for (j in 0 until linearLayout.childCount) {
                    // Each child of the row must be a view_order_tab root: a LinearLayout with the
                    // label TextView at index 0 and the indicator bar at index 1. Any other kind
                    // of child makes these casts throw.
                    val childView = linearLayout.getChildAt(j) as LinearLayout
                    val textView = childView.getChildAt(0) as TextView
                    val bar = childView.getChildAt(1) as View
                    if (textView != v) {
                        textView.isSelected = false
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        bar.visibility = View.INVISIBLE
                    } else {
                        textView.isSelected = true
                        viewPage.currentItem = j
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.red_btn))
                        bar.visibility = View.VISIBLE
                    }
                }
            }

            //头部滚动监听
            viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    val childView = linearLayout.getChildAt(position) as LinearLayout
                    val textView = childView.getChildAt(0) as TextView
                    // Reuses the tap handler, so swipes and taps share one highlighting path. The
                    // handler's own currentItem assignment then targets the page already on
                    // screen.
                    textView.callOnClick()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            bind.tvTab.layoutParams = params
            linearLayout.addView(tabView)
        }
    }

    override fun initFragment() {
        fragments = ArrayList()
        fragments.add(CollectProductFragment.newInstance(0, tabType))
        fragments.add(CollectShopFragment.newInstance(1, tabType))
    }
}
