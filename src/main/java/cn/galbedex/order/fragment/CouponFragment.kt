/*
 * Shows a paged coupon list with pull-to-refresh and load-more, and chooses the server query from
 * two integers passed through newInstance. onCreate reads those arguments. onCreateView inflates
 * the binding, wires the listeners and adapter in initView, then loads page 1. Each load builds a
 * RequestCouponList and sends it through HttpManager. On success it either replaces the list
 * (refresh) or appends a page, then switches the multiple layout between its empty view and its
 * content; onFinish stops whichever indicator is running.
 */
package cn.galbedex.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestCouponList
import cn.galbedex.common.net.model.response.CouponsBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.common.view.recycleview.MultipleLayout
import cn.galbedex.order.R
import cn.galbedex.order.databinding.FragmentCouponBinding
import cn.galbedex.order.holder.CouponListHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

private const val ARG_STATUSPOSITION = "statusPosition"
private const val ARG_Type = "type"

class CouponFragment(): BaseFragment() {

    companion object{
        @JvmStatic
        fun newInstance(statusPosition:Int, type:Int):CouponFragment{
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_STATUSPOSITION,statusPosition)
            bundle.putInt(ARG_Type,type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: CommonListAdapter<CouponsBean.CouponBean>
    private lateinit var binding: FragmentCouponBinding
    private var statusPosition = 0
    private var type = 0
    /**
     * Holds the page number the server last returned; load-more asks for current + 1, and it is
     * only updated when the merged list is non-empty.
     */
    private var current = 1
    private var size = 20
    /**
     * Collects every coupon loaded since the last refresh; the item click handler indexes into it
     * by adapter position.
     */
    private var couponList: ArrayList<CouponsBean.CouponBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusPosition = it.getInt(ARG_STATUSPOSITION)
            type = it.getInt(ARG_Type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponBinding.inflate(layoutInflater)
        initView()

        getCouponList(true)

        return binding.root
    }

    private fun getCouponList(isPull: Boolean) {
        val couponList = RequestCouponList()
        // With type 0, flag is 1 and useRange is statusPosition, or null when statusPosition is 0
        // (statusPosition 2 gives useRange 2). With type 1, flag is 2 for position 0 and 3
        // otherwise. Any other type leaves both unset.
        if (type == 0) {
            if (statusPosition == 0) {
                couponList.useRange = null
            } else {
                couponList.useRange = statusPosition
            }
            couponList.flag = 1
        } else if (type == 1) {
            if (statusPosition == 0) {
                couponList.flag = 2
            } else {
                couponList.flag = 3
            }
        }
        couponList.size = size
        // A refresh always asks for page 1; if page 3 was the last one returned, load-more asks
        // for page 4.
        couponList.current = if (isPull) 1 else current + 1

        addDisposable(HttpManager.getCouponList(couponList, object :
            IBaseHttpCallBack {

            override fun onSucess(url: String, response: BaseNetModel<*>?) {

                val bean = response?.data as CouponsBean
                // The length is read before clearing or appending, so it is where the new rows
                // start in the adapter.
                val preLen = this@CouponFragment.couponList.size
                if(isPull){
                    this@CouponFragment.couponList.clear()
                }
                this@CouponFragment.couponList.addAll(bean.records)
                // An empty result after merging shows the coupon empty view and leaves current
                // unchanged.
                if (this@CouponFragment.couponList.size == 0) {
                    view!!.findViewById<MultipleLayout>(R.id.multipleLayout).showCouponEmptyView()
                } else {
                    view!!.findViewById<MultipleLayout>(R.id.multipleLayout).showContent()
                    if(isPull) {
                        // On refresh the adapter is handed the fragment's list and fully redrawn.
                        adapter.dataList = this@CouponFragment.couponList
                        adapter.notifyDataSetChanged()
                    }else {
                        // When appending, only the inserted range is notified: 20 existing rows
                        // plus 20 new ones notifies positions 20 to 39.
                        adapter.addDataList(bean.records)
                        adapter.notifyItemRangeInserted(preLen,bean.records.size)
                    }
                    current = bean.current
                }
            }

            override fun onFinish() {
                closeRefresh()
            }
        }))
    }

    private fun closeRefresh(){
        // Each indicator is checked first, so only the one that is active gets finished.
        if(binding.smartRefreshLayout.isRefreshing){
            binding.smartRefreshLayout.finishRefresh()
        }
        if(binding.smartRefreshLayout.isLoading){
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initView() {
        // Retry, like pull-to-refresh, reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener {
            getCouponList(true)
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.smartRefreshLayout.setOnRefreshListener {
            getCouponList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getCouponList(false)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcCoupon.layoutManager = linearLayoutManager
        adapter = CommonListAdapter(CouponListHolder::class.java)
        binding.rcCoupon.adapter = adapter
        // The clicked position looks up the coupon id in the fragment's list and opens the coupon
        // detail route.
        adapter.setOnItemClickListen { view, position ->
            RouteUtil.Order.forwardCouponDetail(couponList[position].id)
        }
    }
}
