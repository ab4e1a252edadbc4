/*
 * Shows the user's collected products as a two-column grid, loaded page by page from
 * HttpManager.getCollectProducts. newInstance puts two ints into the arguments bundle, and
 * onCreate reads them back. onCreateView then inflates the binding, wires the refresh layout and
 * adapter in initCollectView, and asks for the first page. Every request goes through
 * getCollectList: its success callback merges the returned records into collectProductList and
 * updates the adapter, and onFinish stops the refresh indicators. collectProductList must keep the
 * same order as the adapter rows, because item clicks index the list by adapter position.
 */
package cn.galbedex.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestProductCollect
import cn.galbedex.common.net.model.response.CollectProductListBean
import cn.galbedex.common.net.model.response.CollectProductListBean.CollectProductBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.order.databinding.FragmentCollectBinding
import cn.galbedex.order.holder.CollectProductHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

private const val ARG_STATUS_POSITION = "status_position"
private const val ARG_POSITION = "position"

/**
 * Lists the collected products.
 * Use the [CollectProductFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CollectProductFragment : BaseFragment() {
    /**
     * Both values come from the arguments bundle in onCreate; Bundle.getInt yields 0 when a key is
     * absent.
     */
    private var statusPosition = 0
    private var position = 0
    /**
     * Number of the last page loaded successfully; load more asks for current + 1.
     */
    private var current = 1
    /**
     * Page size sent with every request.
     */
    private var size = 20
    private lateinit var binding: FragmentCollectBinding
    private lateinit var adapter: CommonListAdapter<CollectProductBean>
    /**
     * Fragment-side copy of all loaded rows, used to find the clicked item and to work out insert
     * positions.
     */
    private val collectProductList = ArrayList<CollectProductBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusPosition = it.getInt(ARG_STATUS_POSITION)
            position = it.getInt(ARG_POSITION)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCollectBinding.inflate(layoutInflater)
        initCollectView()
        // The first load is a pull, so it asks for page 1 and replaces any existing rows.
        getCollectList(true)
        return binding.root
    }

    private fun getCollectList(isPull: Boolean) {
        val collect = RequestProductCollect()
        collect.typeFlag = 0
        // Example: with current at 3, a pull asks for page 1 and load more asks for page 4;
        // current changes only on success, so a failed load more retries page 4.
        val page = if (isPull) 1 else current + 1
        collect.current = page
        collect.size = size
        addDisposable(
            HttpManager.getCollectProducts(collect, object : IBaseHttpCallBack {
                override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                    // This local shadows the field of the same name, which is why the field is
                    // reached through this@CollectProductFragment below.
                    val collectProductList = (response?.data) as CollectProductListBean
                    // Remember the loaded page so the next load more asks for the following one
                    current = page
                    // Read before the clear so that on load more it is the index of the first new
                    // row; with 20 rows loaded and 20 returned, rows 20 to 39 are inserted.
                    val startInsertPosition = this@CollectProductFragment.collectProductList.size
                    if (isPull) {
                        this@CollectProductFragment.collectProductList.clear()
                    }
                    this@CollectProductFragment.collectProductList.addAll(collectProductList.records)
                    // The empty view shows only when the merged list is empty, so an empty extra
                    // page leaves the existing content visible.
                    if (this@CollectProductFragment.collectProductList.size == 0) binding.multipleLayout.showCollectEmptyView() else binding.multipleLayout.showContent()
                    // A pull rebinds the whole list, while load more notifies only the inserted
                    // range so existing rows are not rebound.
                    if (isPull) {
                        adapter.setDataList(this@CollectProductFragment.collectProductList)
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.addDataList(collectProductList.records)
                        adapter.notifyItemRangeInserted(
                            startInsertPosition,
                            collectProductList.records.size
                        )
                    }
                }

                override fun onFinish() {
                    // Stops whichever indicator, refresh or load more, is still running.
                    closeRefresh()
                }

            })
        )

    }

    private fun closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initCollectView() {
        // Retry from the empty state reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener { getCollectList(true) }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.smartRefreshLayout.setOnRefreshListener {
            getCollectList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getCollectList(false)
        }
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rcCollect.layoutManager = layoutManager
        adapter = CommonListAdapter(CollectProductHolder::class.java)
        binding.rcCollect.adapter = adapter
        // Position i indexes collectProductList directly, which matches the adapter row order; the
        // two zeros are passed as they stand.
        adapter.setOnItemClickListen { view, i ->
            RouteUtil.forwardGoodsDetail(collectProductList[i].productSeriesId, 0, 0)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param statusPosition Parameter 1.
         * @param position Parameter 2.
         * @return A new instance of fragment CollectProductFragment.
         */
        @JvmStatic
        fun newInstance(statusPosition: Int,position: Int) =
            CollectProductFragment().apply {
                // Arguments are kept when the fragment is recreated, so the values are read back
                // in onCreate rather than passed to a constructor.
                arguments = Bundle().apply {
                    putInt(ARG_STATUS_POSITION, statusPosition)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
