/*
 * Drives a strip of headers labelled by OrderStatus entries together with one OrderFragment per
 * entry for the pages. Header taps and page changes both end in the same click handler, which
 * recolours the headers, toggles the indicator bars and sets the current page. getFragment lets
 * callers reach the fragment for a given status position once initFragment has filled the list.
 */
package cn.galbedex.order.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.galbedex.common.net.bean.OrderStatus
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.view.BaseTabAdapter
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ViewOrderTabBinding
import cn.galbedex.order.fragment.OrderFragment

class OrderTabAdapter(
    viewPage: ViewPager,
    linearLayout: LinearLayout,
    context: Context,
    tabType: Int,
    fragmentManager: FragmentManager,
    tabList: List<OrderStatus>
) : BaseTabAdapter<List<OrderStatus>>(
    viewPage,
    linearLayout,
    context,
    tabType,
    fragmentManager,
    null, tabList
) {
    override fun init() {
        mScreenWidth = DensityUtils.getDisplayMetrics().widthPixels
        // Each header gets the screen width split evenly and rounded down; for example, 1080 px
        // over 5 statuses gives 216 px each. An empty status list divides by zero and throws.
        mItemWidth = mScreenWidth / data.size
        for (i in data.indices) {
            val tabView = View.inflate(context, R.layout.view_order_tab, null)
            val bind = ViewOrderTabBinding.bind(tabView)
            val params = LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            bind.tvTab.setTextColor(context.resources.getColorStateList(cn.galbedex.common.R.color.black_28))
            // The header shows the status field, while the fragment built for the same index also
            // receives the entry's name.
            bind.tvTab.text = data[i].status
            if (columnSelectIndex == i) {
                bind.tvTab.isSelected = true
                bind.tvTab.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.red_btn))

                bind.viewTabIndicator.visibility = View.VISIBLE

            }
            bind.tvTab.setOnClickListener { v ->
                for (j in 0 until linearLayout.childCount) {
                    val childView = linearLayout.getChildAt(j) as LinearLayout
                    val textView = childView.getChildAt(0) as TextView
                    val bar = childView.getChildAt(1) as View
                    if (textView != v) {
                        textView.isSelected = false
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        bar.visibility = View.INVISIBLE
                    } else {
                        textView.isSelected = true
                        // A tap on header j shows page j. This relies on the headers being added
                        // in the same order that initFragment builds the fragments.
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
        for (i in data.indices) {
            // Each OrderFragment gets its entry's status, its name and its list position i, which
            // is the same i used as its header index.
            fragments.add(OrderFragment.newInstance(data[i].status, data[i].name, i))
        }
    }

    fun getFragment(orderStatusPosition: Int): OrderFragment {
        // The cast holds because initFragment adds only OrderFragment instances.
        // orderStatusPosition must lie between 0 and the number of statuses minus one, or the list
        // lookup throws IndexOutOfBoundsException.
        return fragments[orderStatusPosition] as OrderFragment
    }
}
