/*
 * Shows a paged, pull-to-refresh list of shops for one classify tag, with the tag, type and shop
 * type read from intent extras. onCreate reads the extras, wires the toolbar, calls initView to
 * set up the refresh layout and adapter, then loads page one; initView must come first because the
 * network callback uses the adapter. getData builds a SearchShop request, adding the saved
 * position when one exists. Its callback merges records into shopBeans, which backs both the
 * adapter and item clicks, and advances current. onFinish stops whichever refresh or load-more
 * spinner is running.
 */
package cn.galbedex.mall.activity.classifyShop

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.SearchShop
import cn.galbedex.common.net.model.response.AddressListInfo
import cn.galbedex.common.net.model.response.SearchShopsBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.ActivitySubClassifyShopBinding
import cn.galbedex.mall.databinding.ViewSearchToolbarBinding

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mmkv.MMKV

import kotlin.properties.Delegates

/**
 * 子药品分类药商列表页面
 */
class SubClassifyShopActivity : BaseNetActivity() {
    private lateinit var binding: ActivitySubClassifyShopBinding
    private lateinit var classifyId: String
    /**
     * Delegates.notNull makes any read of type or shopType throw until onCreate assigns them.
     */
    private var type by Delegates.notNull<Int>()
    private lateinit var classifyName: String
    private lateinit var adapter: CommonListAdapter<SearchShopsBean.RecordsDTO>
    private var shopBeans = ArrayList<SearchShopsBean.RecordsDTO>()
    /**
     * Last page number actually loaded; load-more asks for current + 1, so after page 3 it
     * requests page 4.
     */
    private var current = 1
    private var size = 20
    private var shopType by Delegates.notNull<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubClassifyShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra gives null when the extra is missing, and toString then yields the text
        // "null" instead of throwing.
        classifyId = intent.getStringExtra("DATA_TAG").toString()
        type = intent.getIntExtra("flag", 1)
        classifyName = intent.getStringExtra("EXTRA_TAG").toString()
        shopType = intent.getIntExtra("shopType", 1)
        var toolbarBinding = ViewSearchToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbarBinding.ivBack.setOnClickListener { finish() }
        toolbarBinding.tvRightTitle.setOnClickListener {
            // The second argument is 1 only when shopType is 2, otherwise 0.
            RouteUtil.forwardMallSearch(shopType, if (shopType == 2) 1 else 0)
        }
        initView()
        getData(true)
    }

    private fun getData(isPull: Boolean) {
        var request = SearchShop()
        // A refresh always restarts at page 1, whatever was loaded before.
        request.current = if (isPull) 1 else current + 1
        request.size = size
        request.classifyTagId = classifyId
        request.type = type
        // medicineFlag is 1 only for shopType 2; every other value sends 0.
        request.medicineFlag = if (shopType != 2) 0 else 1

        // With shopType 0 the field is left at the SearchShop default.
        if (shopType != 0) {
            request.shopType = shopType
        }
        request.let {
            var mmkv = MMKV.defaultMMKV()
            val addressInfo =
                mmkv!!.decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo::class.java)
            // Coordinates are sent only when both latitude and longitude are non-empty.
            if (addressInfo != null && !TextUtils.isEmpty(addressInfo.latitude) && !TextUtils.isEmpty(addressInfo.longitude)) {
                it.latitude = addressInfo.latitude
                it.longitude = addressInfo.longitude
            }
        }
        addDisposable(HttpManager.searchShops(request, object : IBaseHttpCallBack {
            override fun onSucess(url: String, response: BaseNetModel<*>) {
                var bean = response.data as SearchShopsBean
                var lastPos = shopBeans.size
                var count = bean.records.size
                if (count > 0) {
                    // The page number in the response decides the reset, so any reply for page 1
                    // replaces the old rows.
                    if (bean.current == 1) {
                        shopBeans.clear()
                    }
                    shopBeans.addAll(bean.records)
                    if (shopBeans.size == 0) {
                        binding.multipleLayout.showEmptyView()
                    } else {
                        binding.multipleLayout.showContent()
                    }
                    // A refresh rebinds the whole list. Load-more inserts only the new rows at
                    // lastPos: with 20 rows shown and 20 received, rows 20 to 39 are notified.
                    if (isPull) {
                        adapter.setDataList(shopBeans)
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.addDataList(bean.records)
                        adapter.notifyItemRangeInserted(lastPos, bean.records.size)
                    }
                    // current advances only on a non-empty page, so an empty load-more asks for
                    // the same next page again next time.
                    current = bean.current
                } else {
                    if (isPull) {
                        shopBeans.clear()
                        adapter.setDataList(shopBeans)
                        adapter.notifyDataSetChanged()
                    }
                    // An empty refresh clears the rows; an empty page shows the no-search view only
                    // when no rows remain, so an empty load-more keeps the current rows.
                    if (shopBeans.size == 0) {
                        binding.multipleLayout.showNoSearch()
                    }
                }
            }

            override fun onFinish() {
                closeRefresh()
            }

        }))
    }

    /**
     * 关闭刷新和加载更多
     */
    private fun closeRefresh() {
        // Each spinner is finished only if it is active, so refresh and load-more can share this
        // one finish path.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initView() {
        // Retry reloads from page 1, like a pull-to-refresh.
        binding.multipleLayout.setOnRetryClickListener { this.getData(true) }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener { this.getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { this.getData(false) }

        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rcSubClassifyShop.layoutManager = manager
        adapter = CommonListAdapter(ClassifyShopHolder::class.java)
        binding.rcSubClassifyShop.adapter = adapter
        // The position indexes shopBeans directly, which relies on the adapter rows staying in the
        // same order as shopBeans.
        adapter.setOnItemClickListen { _, position ->
            RouteUtil.forwardShopDetail(shopBeans.get(position).shopId)

        }
    }

}
