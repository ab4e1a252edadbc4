/*
 * Couples a ViewPager of coupon lists with a strip of equal-width text headers. init creates one
 * header per label and highlights the header at columnSelectIndex. A tap recolours all headers and
 * moves the pager, and a page listener replays a tap on the header of each newly selected page.
 * initFragment creates one CouponFragment per label, so header j and page j share the same index.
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
import cn.galbedex.order.fragment.CouponFragment

class CouponTabAdapter(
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
        // With 4 labels on a 1080 px screen each header is 270 px wide. The label list must not be
        // empty, because dividing by zero throws.
        mItemWidth = mScreenWidth / data.size
        for (i in data.indices) {
            val tabView = View.inflate(context, R.layout.view_order_tab, null)
            val bind = ViewOrderTabBinding.bind(tabView)
            val params = LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            bind.tvTab.setTextColor(context.resources.getColorStateList(cn.galbedex.common.R.color.black_28))
            bind.tvTab.text = data[i]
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
                    // Views compare by identity here, so only the tapped label turns red with a
                    // visible bar. Every other label turns black_3, and its bar becomes invisible
                    // but keeps its space.
                    if (textView != v) {
                        textView.isSelected = false
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        bar.visibility = View.INVISIBLE
                    } else {
                        textView.isSelected = true
                        // When the page actually changes, this assignment fires onPageSelected,
                        // which runs this handler again for the same header. On that second pass
                        // the page is already current.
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
            // Each page receives its position i and the tabType passed in by the activity: 0 for
            // the coupon list and 1 for the usage history.
            fragments.add(CouponFragment.newInstance(i, tabType))
        }
    }
}
