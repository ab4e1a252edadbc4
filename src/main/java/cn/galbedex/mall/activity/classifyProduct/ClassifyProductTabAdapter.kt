/*
 * Builds a horizontal tab strip and its pages from a list of IndexClassifyAreaBean entries. init
 * inflates one tab per entry with its name and icon. It keeps the tab highlight and the ViewPager
 * page in sync in both directions: a tap moves the pager, and a page change restyles the tabs.
 * initFragment creates a product or a shop fragment for each entry based on its searchType. Both
 * methods work on data, fragments and the other fields inherited from BaseTabAdapter.
 */
package cn.galbedex.mall.activity.classifyProduct

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.view.BaseTabAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.activity.classifyShop.ClassifyShopsFragment
import cn.galbedex.mall.databinding.ViewClassifyTabBinding

import com.bumptech.glide.Glide

class ClassifyProductTabAdapter(
    viewPage: ViewPager,
    linearLayout: LinearLayout,
    context: Context,
    tabType: Int,
    fragmentManager: FragmentManager,
    tabList: List<IndexClassifyAreaBean>,
    shopType: Int
) : BaseTabAdapter<List<IndexClassifyAreaBean>>(
    viewPage,
    linearLayout,
    context,
    tabType,
    fragmentManager,
    null,
    tabList,
    shopType
) {
    override fun init() {
        // Screen width in pixels from the display metrics, stored in the inherited field.
        mScreenWidth = DensityUtils.getDisplayMetrics().widthPixels
        for (i in data.indices) {
            val view = View.inflate(context, R.layout.view_classify_tab, null)
            val binding = ViewClassifyTabBinding.bind(view)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            binding.tvTab.text = data[i].className
            val url = data[i].iconUrl
            // An empty or null iconUrl falls back to the default classify icon.
            if (TextUtils.isEmpty(url)) {
                Glide.with(context)
                    .load(cn.galbedex.common.R.mipmap.icon_classify_default)
                    .into(binding.rivTabIcon)
            } else {
                Glide.with(context)
                    .load(data[i].iconUrl)
                    .into(binding.rivTabIcon)
            }
            // Only the first tab starts out selected. The other tabs keep the layout's default
            // text color until the first tap or page change.
            if (i == 0) {
                // 默认选中第一个tab
                binding.tvTab.isSelected = true
                binding.tvTab.setTextColor(
                    context.resources
                        .getColor(cn.galbedex.common.R.color.black_3)
                )
            }
            // On a tap, this walks every tab in the strip and restyles it. Each child must be a
            // LinearLayout whose second child is the TextView. The tapped tab is found by
            // identity, so a match happens only when llOrderTab is the root view that was added to
            // the strip.
            binding.llOrderTab.setOnClickListener {
                for (j in 0 until linearLayout.childCount) {
                    val view = linearLayout.getChildAt(j) as LinearLayout
                    val textView = view.getChildAt(1) as TextView
                    if (view == it) {
                        textView.isSelected = true
                        viewPage.setCurrentItem(j, true)
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        Log.e(
                            "newText_position", "select_position===" + j
                        )
                    } else {
                        Log.e(
                            "newText_position", "no_select_position===" + j
                        )
                        textView.isSelected = false
                        textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.grey_80))
                    }
                }
            }
            // A listener is added on every pass of the loop, so with n tabs each page change runs
            // this restyle n times, with the same result each time. The selected tab gets the
            // selected state and black_3, and every other tab gets grey_80.
            viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    for (j in 0 until linearLayout.childCount) {
                        val view = linearLayout.getChildAt(j) as LinearLayout
                        val textView = view.getChildAt(1) as TextView
                        if (position == j) {
                            textView.isSelected = true
                            viewPage.setCurrentItem(j, true)
                            textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                            Log.e(
                                "newText_position", "select_position===" + j
                            )
                        } else {
                            Log.e(
                                "newText_position", "no_select_position===" + j
                            )
                            textView.isSelected = false
                            textView.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.grey_80))
                        }
                    }
                    Log.e(
                        "newText_position", "current_position===" + position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // The tab text gets wrap-content width and full height.
            binding.tvTab.layoutParams = param
            linearLayout.addView(view)
        }
        // The pager starts on page 0, so any other starting tab has to be selected after init.
        viewPage.currentItem = 0
    }

    /**
     * An entry whose searchType matches none of the four cases gets no fragment. Fragment indices
     * then no longer line up with data indices.
     */
    override fun initFragment() {
        fragments = ArrayList()
        for (i in data.indices) {
            when (data[i].searchType) {
                "PRODUCT",
                "SELECT_PRODUCT" -> {
                    fragments.add(
                        ClassifyProductsFragment.newInstance(
                            data[i], tabType, shopType
                        )
                    )
                }
                "SHOP",
                "SELECT_SHOP" -> {
                    fragments.add(
                        ClassifyShopsFragment.newInstance(
                            data[i], tabType, shopType
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the page at position cast to ClassifyProductsFragment. If that position holds a shop
     * tab, the cast throws ClassCastException.
     */
    fun getFragment(position: Int): ClassifyProductsFragment {
        return fragments[position] as ClassifyProductsFragment
    }
}
