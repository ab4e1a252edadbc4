/*
 * Shows the order centre as tabs, one per order status. The starting tab index comes from the
 * "position" intent extra and defaults to 0. onCreate sets up the toolbar and then calls initView,
 * which builds an OrderTabAdapter over the pager and tab row and selects that tab. operationOrder
 * forwards an action to one tab's fragment, so it only works after onCreate has created the
 * adapter.
 */
package cn.galbedex.order.activity

import android.os.Bundle
import android.widget.LinearLayout
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.bean.OrderStatus
import cn.galbedex.order.R
import cn.galbedex.order.adapter.OrderTabAdapter
import cn.galbedex.order.databinding.ActivityOrderCenterBinding
import cn.galbedex.order.databinding.ViewToolbarBinding
import kotlin.properties.Delegates

/**
 *
 * 订单中心
 */
class OrderCenterActivity : BaseNetActivity() {

    private lateinit var binding: ActivityOrderCenterBinding

    private lateinit var toolbarBinding: ViewToolbarBinding

    private lateinit var adapter: OrderTabAdapter

    /**
     * A notNull delegate throws IllegalStateException if read before it is set. onCreate assigns
     * it before initView reads it.
     */
    private var position: Int by Delegates.notNull()

    var tabs: List<OrderStatus> = OrderStatus.getLogisticsNameList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        position = intent.getIntExtra("position", 0)
        toolbarBinding = ViewToolbarBinding.bind(findViewById<LinearLayout>(R.id.rl_toolbar))
        toolbarBinding.tvTitle.text = "我的订单"
        toolbarBinding.ivBack.setOnClickListener { finish() }
        initView()
    }

    private fun initView() {
        adapter = OrderTabAdapter(binding.vpOrder,binding.llTab,this,tabType = 0,supportFragmentManager,tabs)
        adapter.onPageSelected(position)
    }

    /**
     * Picks the fragment by tab index and passes it the action type and the row position inside
     * that tab.
     */
    fun operationOrder(orderStatusPosition:Int,type:Int,position:Int){
        adapter.getFragment(orderStatusPosition).operationOrder(type,position)
    }
}
