/*
 * Builds the favourites screen: it inflates the layout, sets the shared toolbar's title and back
 * button, then fills a two-entry tab list and passes it with the view pager, the tab container and
 * the fragment manager to CollectTabAdapter. initView must run after binding is set and the tabs
 * are added, since the adapter reads both.
 */
package cn.galbedex.order.activity.collect

import android.os.Bundle

import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.order.R
import cn.galbedex.order.adapter.CollectTabAdapter
import cn.galbedex.order.databinding.ActivityCollectCenterBinding
import cn.galbedex.order.databinding.ViewToolbarBinding

/**
* 收藏中心
*/
class CollectCenterActivity : BaseNetActivity() {

    /**
     * Tab labels, in display order; index 0 is the goods tab and index 1 the shop tab.
     */
    private var tabs = mutableListOf<String>()
    /**
     * Never changed here, so the first tab is the one selected at startup.
     */
    private var position: Int = 0
    private var adapter: CollectTabAdapter? = null
    private lateinit var binding: ActivityCollectCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bindingHeader = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        bindingHeader.tvTitle.text = "收藏"
        bindingHeader.ivBack.setOnClickListener { finish() }

        tabs.add("商品")
        tabs.add("店铺")
        initView()
    }


    private fun initView() {
        adapter = CollectTabAdapter(binding.vpCollect, binding.llTab, this, 0, supportFragmentManager, tabs)
        adapter!!.onPageSelected(position)
    }


}
