/*
 * Builds one icon-and-label tab per entry in data inside the given LinearLayout, and one
 * ClassifyShopsFragment per entry for the ViewPager. Tapping a tab and changing the page both run
 * the same loop: the matching label is marked selected and turned black, and every other label is
 * unselected and turned grey. Tabs, pages and fragments are matched only by index, so layout child
 * j must correspond to page j and fragments[j]. init and initFragment override BaseTabAdapter,
 * which decides when they run.
 */
package cn.galbedex.mall.activity.classifyShop

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.galbedex.common.R
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.view.BaseTabAdapter
import cn.galbedex.mall.databinding.ViewClassifyTabBinding
import com.bumptech.glide.Glide

class
ClassifyShopTabAdapter(
    viewPage: ViewPager,
    linearLayout: LinearLayout,
    context: Context,
    tabType: Int,
    fragmentManager: FragmentManager,
    tabList: List<IndexClassifyAreaBean>,
    shopType: Int
):
    BaseTabAdapter<List<IndexClassifyAreaBean>>(viewPage, linearLayout,context,tabType,fragmentManager,
        null, tabList, shopType
    ) {
    override fun init() {
        mScreenWidth = DensityUtils.getDisplayMetrics().widthPixels
        linearLayout.background= context.getDrawable(R.color.white)
        for (i in data.indices) {
            val tabView: View = View.inflate(context, cn.galbedex.mall.R.layout.view_classify_tab, null)
            val bind= ViewClassifyTabBinding.bind(tabView)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Each tab shows its entry's className as the label, with the icon loaded into the
            // image view below.
            bind.tvTab.text= data[i].className

            Glide.with(context)
                .load(
                    if (TextUtils.isEmpty(data[i].iconUrl)) R.mipmap.icon_classify_default else data[i].iconUrl
                ) // 图片地址
                .into(bind.rivTabIcon) // 显示图片的控件

            // Only tab 0 starts highlighted, to match page 0, where the pager starts.
            if (i==0){
                bind.tvTab.isSelected=true
                bind.tvTab.setTextColor(context.resources.getColor(R.color.black_3))
            }
            // Highlight the clicked tab, reset the others and switch to its page
            bind.llOrderTab.setOnClickListener {view->
                var count: Int = linearLayout.childCount

                for (j in 0 until count) {
                    val childAt = linearLayout.getChildAt(j) as LinearLayout
                    val newText =childAt.getChildAt(1) as TextView

                    // This matches only when llOrderTab is the inflated root that was added to the
                    // layout. For example, tapping the third tab matches j = 2, and the pager
                    // moves to page 2.
                    if (view == childAt) {
                        newText.isSelected=true
                        // Changing the page also fires onPageSelected below, which repeats the
                        // same highlighting for j.
                        viewPage.setCurrentItem(j,true)
                        newText.setTextColor(context.resources.getColor(R.color.black_3))
                        Log.e("newText_position","select_position==="+j)

                    }else {
                        Log.e("newText_position","no_select_position==="+j)

                        newText.isSelected=false
                            newText.setTextColor(context.resources.getColor(R.color.grey_80))
                    }

                }

            }
            // A listener is added on each pass of the loop, so with N tabs, N listeners each run
            // the full highlight loop on every page change.
            viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tabs in step with swipes. For example, swiping to page 1 selects child
                // 1's label and greys all the others.
                override fun onPageSelected(position: Int) {
                    var count: Int =  linearLayout.childCount
                    for (i in 0 until count) {
                        val childAt = linearLayout.getChildAt(i) as LinearLayout
                        val newText = childAt.getChildAt(1) as TextView
                        if (position==i){
                            newText.isSelected=true
                            viewPage.setCurrentItem(i,true)
                            newText.setTextColor(context.resources.getColor(R.color.black_3))
                            Log.e("newText_position","select_position==="+i)

                        }else {
                            Log.e("newText_position","no_select_position==="+i)

                            newText.isSelected=false
                            newText.setTextColor(context.resources.getColor(R.color.grey_80))
                        }
                    }

                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The label wraps its text width and fills the tab's height.
            bind.tvTab.setLayoutParams(params)
            linearLayout.addView(tabView)
        }

    }

    // Builds a new list in data order, so fragment i belongs to tab i. Each fragment gets its
    // entry plus tabType and shopType.
    override fun initFragment() {
        fragments = ArrayList()
        for (i in data.indices) {
            fragments.add(
                ClassifyShopsFragment.newInstance(
                    data[i],
                    tabType, shopType)
            )
        }
    }

    // Requires fragments to be filled and position to be within range, or indexing throws. The
    // cast assumes every element is a ClassifyShopsFragment, as initFragment creates.
    fun getFragment(position: Int): ClassifyShopsFragment {
        return fragments[position] as ClassifyShopsFragment
    }
}
