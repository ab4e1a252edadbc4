/*
 * Shows the user's collected shops in a single-column vertical list, paged from
 * HttpManager.getCollectShops with a RequestProductCollect whose typeFlag is 1. The flow matches
 * the product list: newInstance stores two ints as arguments, onCreate restores them, and
 * onCreateView sets up the views before requesting page 1. getCollectList is the only path to the
 * server. Its callback keeps collectShopList and the adapter in step and then ends any running
 * refresh or load-more animation through closeRefresh. Tapping a row opens that shop's detail page
 * by looking up its shopId in collectShopList.
 */
package cn.galbedex.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestProductCollect
import cn.galbedex.common.net.model.response.CollectShopListBean
import cn.galbedex.common.net.model.response.CollectShopListBean.CollectShopBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.order.databinding.FragmentCollectShopBinding
import cn.galbedex.order.holder.CollectShopHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

private const val ARG_STATUS_POSITION = "status_position"
private const val ARG_POSITION = "position"

/**
 * Lists the collected shops.
 * Use the [CollectShopFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CollectShopFragment : BaseFragment() {
    /**
     * Restored from arguments in onCreate; each is 0 if its key was never put.
     */
    private var statusPosition = 0
    private var position = 0
    /**
     * Last page that loaded successfully; pull resets it to 1.
     */
    private var current = 1
    /**
     * Number of shops asked for per page.
     */
    private var size = 20
    private lateinit var binding: FragmentCollectShopBinding
    /**
     * Holds every loaded shop in display order, so a row index from the adapter maps straight to
     * an entry here.
     */
    private val collectShopList = ArrayList<CollectShopBean>()
    private lateinit var adapter: CommonListAdapter<CollectShopBean>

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
        binding = FragmentCollectShopBinding.inflate(
            layoutInflater
        )

        initCollectView()
        // Starts as a pull, so the list is filled from page 1.
        getCollectList(true)
        return binding.root
    }

    private fun getCollectList(isPull: Boolean) {
        val collect = RequestProductCollect()
        collect.typeFlag = 1
        // Example: after pages 1 and 2 have loaded, current is 2, so load more asks for page 3; a
        // pull always asks for page 1.
        val page = if (isPull) 1 else current + 1
        collect.current = page
        collect.size = size
        addDisposable(
            HttpManager.getCollectShops(collect, object : IBaseHttpCallBack {
                override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                    val collectShopListBean = (response?.data) as CollectShopListBean
                    // Remember the loaded page so the next load more asks for the following one
                    current = page
                    // Captured before any clear; on load more it is where the new rows begin, for
                    // example 40 when two full pages are already shown.
                    val startInsertPosition = collectShopList.size
                    if (isPull) {
                        collectShopList.clear()
                    }
                    collectShopList.addAll(collectShopListBean.records)
                    // Chooses between the empty view and the content from the total after merging,
                    // not from the size of this page alone.
                    if (collectShopList.size == 0) binding.multipleLayout.showCollectEmptyView() else binding.multipleLayout.showContent()
                    if (isPull) {
                        // A pull replaces all rows, so the whole adapter is refreshed rather than
                        // a range.
                        adapter.setDataList(collectShopList)
                        adapter.notifyDataSetChanged()
                    } else {
                        // Only the new records are announced, starting at startInsertPosition with
                        // their count.
                        adapter.addDataList(collectShopListBean.records)
                        adapter.notifyItemRangeInserted(
                            startInsertPosition,
                            collectShopListBean.records.size
                        )
                    }
                }

                override fun onFinish() {
                    closeRefresh()
                }
            })
        )
    }

    /**
     * Both checks are needed because the same callback ends either a pull or a load more.
     */
    private fun closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initCollectView() {
        // Retry reloads from page 1, as a pull.
        binding.multipleLayout.setOnRetryClickListener { getCollectList(true) }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.smartRefreshLayout.setOnRefreshListener {
            getCollectList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getCollectList(false)
        }
        // One shop per row, vertical.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rcCollectShop.layoutManager = layoutManager
        adapter = CommonListAdapter(CollectShopHolder::class.java)
        binding.rcCollectShop.adapter = adapter
        // Looks up the tapped row in collectShopList by its adapter position.
        adapter.setOnItemClickListen { _, i ->
            RouteUtil.forwardShopDetail(collectShopList[i].shopId)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param statusPosition Parameter 1.
         * @param position Parameter 2.
         * @return A new instance of fragment CollectShopFragment.
         */
        @JvmStatic
        fun newInstance(statusPosition: Int, position: Int) =
            CollectShopFragment().apply {
                // Both values are stored in the fragment's arguments so onCreate can read them
                // back.
                arguments = Bundle().apply {
                    putInt(ARG_STATUS_POSITION, statusPosition)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
