/*
 * Lists refund orders with pull-to-refresh and paging. onCreate wires up the toolbar and views,
 * then loads the first page. getRefundList asks for page 1 on refresh or the next page on
 * load-more, and merges the records into refundOrderList. It then switches between the empty view
 * and the content and stores the server's page number. When the request finishes, the running
 * refresh or load-more animation is stopped. cancelRefund sends one row's refund serial and, on
 * success, reloads from page 1.
 */
package cn.galbedex.order.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestBasePage
import cn.galbedex.common.net.model.response.RefundOrderListBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.common.view.recycleview.MultipleLayout
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ActivityRefundOrderListBinding
import cn.galbedex.order.databinding.ViewToolbarBinding
import cn.galbedex.order.holder.RefundListHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *
 * 退款订单列表
 */
class RefundOrderActivity : BaseNetActivity() {

    private lateinit var binding: ActivityRefundOrderListBinding
    private lateinit var toolbarBinding: ViewToolbarBinding
    /**
     * Holds the last page number the server reported. It is updated whenever the merged list is
     * non-empty.
     */
    private var current: Int = 1
    private var size = 20
    /**
     * Holds every loaded row. cancelRefund indexes it by adapter position, so it must stay in the
     * same order as the adapter's rows.
     */
    private var refundOrderList: ArrayList<RefundOrderListBean.RefundOrder> = ArrayList()
    private lateinit var adapter: CommonListAdapter<RefundOrderListBean.RefundOrder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbarBinding.tvTitle.text = "退款售后"
        toolbarBinding.ivBack.setOnClickListener { finish() }
        initView()
        getRefundList(true)
    }

    private fun getRefundList(isPull: Boolean) {
        val myParam = RequestBasePage()
        if (isPull) {
            myParam.current = 1
        } else {
            // For example, after page 2 has loaded, current is 2, so load-more asks for page 3.
            myParam.current = current + 1
        }
        myParam.size = size
        addDisposable(
            HttpManager.getRefundList(
                myParam,
                object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        val bean = response?.data as RefundOrderListBean
                        // This is the size before merging, which becomes the first inserted index.
                        // For example, 20 existing rows plus 20 new ones notify an insert at 20
                        // with count 20.
                        val tempCount = refundOrderList.size
                        if (isPull) {
                            refundOrderList.clear()
                        }
                        refundOrderList.addAll(bean.records)
                        // The check runs on the merged list, so an empty load-more page keeps the
                        // existing content visible.
                        if (refundOrderList.size == 0) {
                            findViewById<MultipleLayout>(R.id.multipleLayout).showOrderEmptyView()
                        } else {
                            findViewById<MultipleLayout>(R.id.multipleLayout).showContent()
                            if (isPull) {
                                // A refresh hands over the whole list and redraws everything.
                                // Load-more appends only this page's records and notifies just
                                // that range.
                                adapter.dataList = refundOrderList
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.addDataList(bean.records)
                                adapter.notifyItemRangeInserted(tempCount, bean.records.size)
                            }
                            current = bean.current
                        }
                    }

                    // closeRefresh runs in the finish step rather than in onSucess, so the spinner
                    // is stopped there as well.
                    override fun onFinish() {
                        closeRefresh()
                    }
                }
            )
        )
    }

    /**
     * Refresh and load-more are checked separately because either the header or the footer may be
     * active.
     */
    private fun closeRefresh() {
        if (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isRefreshing) {

            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
        if (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isLoading) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }

    private fun initView() {
        // Retrying from the empty or error view reloads from the first page.
        binding.multipleLayout.setOnRetryClickListener { getRefundList(true) }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener { getRefundList(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getRefundList(false) }
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.rcRefundOrderList.layoutManager = manager
        adapter = CommonListAdapter(RefundListHolder::class.java)
        binding.rcRefundOrderList.adapter = adapter
    }

    /**
     * Shows the progress dialog first, and onFinish closes it. The position must be a valid index
     * into refundOrderList.
     */
    fun cancelRefund(position: Int) {
        showDialog()
        val map = HashMap<String, Any>()
        map["refundSn"] = refundOrderList[position].refundSn
        addDisposable(
            HttpManager.cancelRefund(
                map,
                object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        getRefundList(true)
                    }

                    override fun onFinish() {
                        dissDialog()
                    }
                }
            )
        )
    }
}
