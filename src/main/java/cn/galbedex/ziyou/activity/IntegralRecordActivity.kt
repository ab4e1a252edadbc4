/*
 * Shows a paged list of points records: onCreate sets up the toolbar and list, then loads the
 * first page. getRecord requests either page 1 (pull to refresh, retry, first load) or the page
 * after current (load more). It merges each result into bounsRecords and updates the adapter.
 * closeRefresh ends whichever refresh or load-more animation is running once a request finishes.
 */
package cn.galbedex.ziyou.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestBasePage
import cn.galbedex.common.net.model.response.ResponseBonsRecord
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.databinding.ActivityIntegralRecordBinding
import cn.galbedex.ziyou.databinding.ViewToolbarBinding
import cn.galbedex.ziyou.holder.IntegralRecordHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

//积分明细
class IntegralRecordActivity : BaseNetActivity() {
    private lateinit var binding: ActivityIntegralRecordBinding
    private lateinit var toolbarBinding: ViewToolbarBinding
    private lateinit var adapter: CommonListAdapter<ResponseBonsRecord.RecordsDTO>
    /**
     * Page size sent with every request.
     */
    private var size = 20
    /**
     * Last page number the server reported; load more asks for current + 1.
     */
    private var current = 1
    /**
     * Every row loaded so far; a pull clears it before the new first page is added.
     */
    private var bounsRecords = arrayListOf<ResponseBonsRecord.RecordsDTO>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntegralRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbarBinding.ivBack.setOnClickListener {
            finish()
        }
        toolbarBinding.tvTitle.text = "积分明细"
        initView()
        getRecord(true)
    }

    private fun getRecord(isPull: Boolean) {
        val request = RequestBasePage()
        request.size = size
        // Example: after the first page, current is 1, so load more requests page 2, and a
        // successful reply sets current to the page the server reports.
        request.current = if (isPull) {
            1
        } else {
            current + 1
        }
        addDisposable(HttpManager.getIntegralRecord(request, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                val res = response?.data as ResponseBonsRecord
                // Size is read before clearing or adding, so on load more it marks where new rows
                // start: with 20 held and 20 arriving, rows 20 to 39 are inserted.
                val count = bounsRecords.size
                if (isPull) {
                    bounsRecords.clear()
                }
                bounsRecords.addAll(res.records)
                // This only fires when no rows are held at all. A load more that returns nothing
                // keeps the list, and because of the early return current is not updated.
                if (bounsRecords.size == 0) {
                    binding.multipleLayout.showNoSearch()
                    return
                }
                if (isPull) {
                    adapter.dataList = bounsRecords
                    adapter.notifyDataSetChanged()
                } else {
                    // Only the new page goes to the adapter, matching the inserted range computed
                    // from count.
                    adapter.addDataList(res.records)
                    adapter.notifyItemRangeInserted(count, res.records.size)
                }
                current = res.current
            }

            override fun onFinish() {
                closeRefresh()
            }
        }))
    }

    private fun closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initView() {
        // Retry from the empty view reloads the first page.
        binding.multipleLayout.setOnRetryClickListener {
            getRecord(true)
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            getRecord(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getRecord(false)
        }
        binding.rcIntegralRecord.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = CommonListAdapter(IntegralRecordHolder::class.java)
        binding.rcIntegralRecord.adapter = adapter
    }
}
