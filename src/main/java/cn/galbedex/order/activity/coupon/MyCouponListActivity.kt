/*
 * Lists the user's coupons in four tabs under a toolbar. The toolbar's back arrow closes this
 * screen, and its right-hand text opens the usage-history screen. onCreate binds the layout, reads
 * the starting tab index, wires up the toolbar and fills the tab labels, and then initView builds
 * a CouponTabAdapter with tabType 0 and selects the starting tab.
 */
package cn.galbedex.order.activity.coupon

import android.os.Bundle
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.order.R
import cn.galbedex.order.adapter.CouponTabAdapter
import cn.galbedex.order.databinding.ActivityCouponCenterBinding
import cn.galbedex.order.databinding.ViewToolbarRightBinding

class MyCouponListActivity : BaseNetActivity() {

    private lateinit var binding: ActivityCouponCenterBinding

    private lateinit var adapter: CouponTabAdapter

    private val tabs = ArrayList<String>()

    /**
     * Index of the tab to open first, read from the "position" extra after setContentView; it
     * defaults to 0, the 全部 tab.
     */
    private var position: Int = 0

    private lateinit var toolBarBinding: ViewToolbarRightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        position = intent.getIntExtra("position", 0)

        //我的优惠券
        toolBarBinding = ViewToolbarRightBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolBarBinding.tvTitle.text = "优惠券"
        toolBarBinding.tvRightTitle.text = "使用记录"

        toolBarBinding.ivBack.setOnClickListener {
            finish()
        }

        toolBarBinding.tvRightTitle.setOnClickListener {
            // Leaves this screen open underneath, because nothing here calls finish after routing.
            RouteUtil.Order.forwardCouponUsedList()
        }

        // Order matters: each tab's index goes to its CouponFragment as useRange (1 全平台 2 商品券 3 店铺券), so 全部 gets 0 and 店铺券 gets 3.
        tabs.add("全部")
        tabs.add("平台券")
        tabs.add("商品券")
        tabs.add("店铺券")
        initView()

    }

    private fun initView() {
        // Each CouponFragment gets tabType 0 along with its tab index, unlike the history screen,
        // which uses 1.
        adapter = CouponTabAdapter(binding.vpCoupon, binding.llTab, this, 0, supportFragmentManager, tabs)
        adapter.onPageSelected(position)

    }

}
