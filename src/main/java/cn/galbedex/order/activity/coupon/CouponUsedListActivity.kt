/*
 * Shows the coupon usage history as two tabs, used and expired, under a toolbar whose back arrow
 * closes the screen. onCreate reads the starting tab index, sets up the toolbar and the tab
 * labels, and then initView builds a CouponTabAdapter with tabType 1 and selects that starting
 * tab.
 */
package cn.galbedex.order.activity.coupon

import android.os.Bundle
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.order.R
import cn.galbedex.order.adapter.CouponTabAdapter
import cn.galbedex.order.databinding.ActivityCouponUsedListBinding
import cn.galbedex.order.databinding.ViewToolbarBinding

class CouponUsedListActivity : BaseNetActivity() {

    private lateinit var binding: ActivityCouponUsedListBinding

    /**
     * Index of the tab to open first, read from the "position" extra; it is 0 (已使用) when the extra
     * is absent.
     */
    private var position: Int = 0

    private lateinit var adapter: CouponTabAdapter

    private val tabs = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = intent.getIntExtra("position", 0)
        binding = ActivityCouponUsedListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bind = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        bind.ivBack.setOnClickListener {
            finish()
        }
        bind.tvTitle.text = "使用记录"

        tabs.add("已使用")
        tabs.add("已过期")
        initView()

    }

    private fun initView() {
        // tabType 1 reaches every CouponFragment this adapter creates, while MyCouponListActivity
        // passes 0 for its own tabs.
        adapter = CouponTabAdapter(binding.vpCouponUsed, binding.llTab, this, 1, supportFragmentManager, tabs)
        adapter.onPageSelected(position)
    }
}
