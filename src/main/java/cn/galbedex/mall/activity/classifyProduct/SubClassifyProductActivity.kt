/*
 * Shows a paged product list for one sub-category, loaded through the product search request.
 * onCreate reads the category id, name, type flag and shop type from the intent, wires the toolbar
 * and list, then asks for page one. Refresh and retry ask for page one again, and load-more asks
 * for the page after `current`. Each success merges records into productBeans, which the click
 * handler indexes by position. onFinish stops whichever indicator is running, and a stored
 * position with both coordinates is added to every request.
 */
package cn.galbedex.mall.activity.classifyProduct

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestProduct
import cn.galbedex.common.net.model.response.AddressListInfo
import cn.galbedex.common.net.model.response.ProductBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.ActivitySubClassifyProductBinding
import cn.galbedex.mall.databinding.ViewSearchToolbarBinding
import cn.galbedex.mall.holder.MallProducerHolder

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mmkv.MMKV

import kotlin.properties.Delegates

class SubClassifyProductActivity : BaseNetActivity() {

    private lateinit var binding: ActivitySubClassifyProductBinding

    private lateinit var adapter: CommonListAdapter<ProductBean.Records>

    //二级分类id
    private lateinit var classifyId: String
    private var classifyName: String? = null
    /**
     * Delegates.notNull makes type and shopType throw if read before onCreate assigns them.
     */
    private var type by Delegates.notNull<Int>()
    private var shopType by Delegates.notNull<Int>()

    private val productBeans = arrayListOf<ProductBean.Records>()

    /**
     * Page number last returned by the server. It changes only on a non-empty response: after page
     * 3 loads, load-more asks for page 4, and if that comes back empty current stays 3.
     */
    private var current = 1
    private var size = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubClassifyProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra may return null, and toString on a nullable String turns a missing extra
        // into the text "null" rather than a Kotlin null.
        classifyId = intent.getStringExtra("DATA_TAG").toString()
        classifyName = intent.getStringExtra("EXTRA_TAG").toString()
        type = intent.getIntExtra("flag", 1)
        // Both integer extras default to 1 when absent, so shopType is non-zero unless the caller
        // passes 0.
        shopType = intent.getIntExtra("shopType", 1)

        var toolbarBinding = ViewSearchToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbarBinding.ivBack.setOnClickListener { finish() }

        if (shopType == 2) {
            toolbarBinding.tvRightTitle.setOnClickListener {
                // The second argument is 1 only for shopType 2 and 0 otherwise, the same rule used
                // for medicineFlag in getData.
                RouteUtil.forwardMallSearch(type, if (shopType == 2) 1 else 0)
            }
        } else {
            toolbarBinding.tvRightTitle.setOnClickListener {
                RouteUtil.forwardMallSearch(type, if (shopType == 2) 1 else 0)
            }
        }
        initView()
        getData(true)
    }


    private fun initView() {

        binding.multipleLayout.setOnRetryClickListener { getData(true) }


        //设置 Header 为 经典样式
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        //设置 Footer 为 经典样式
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rcSubClassifyProduct.layoutManager = manager

        adapter = CommonListAdapter(MallProducerHolder::class.java)
        binding.rcSubClassifyProduct.adapter = adapter
        // The position indexes productBeans, not the adapter, so both must hold the same rows in
        // the same order; both are filled from the same responses in matching order.
        adapter.setOnItemClickListen { view, position ->
            RouteUtil.forwardGoodsDetail(productBeans[position].productSeriesId, 0, 0)
        }
    }

    private fun getData(isPull: Boolean) {
        var requestProduct = RequestProduct().apply {
            // A pull always restarts at page 1; a load-more asks for the page after the last one
            // received.
            this.current = if (isPull) 1 else this@SubClassifyProductActivity.current + 1
            this.size = this@SubClassifyProductActivity.size
            this.productClassifyId = this@SubClassifyProductActivity.classifyId
            this.type = this@SubClassifyProductActivity.type
            this.medicineFlag = if (this@SubClassifyProductActivity.shopType == 2) 1 else 0
            // shopType is left unset on the request when it is 0.
            if (this@SubClassifyProductActivity.shopType != 0)
                this.shopType = this@SubClassifyProductActivity.shopType
        }
        //获取当前位置
        val mmkv = MMKV.defaultMMKV()
        // Reads the saved position stored under CURRENT_POSITION; the `!!` throws if defaultMMKV
        // returns null.
        val addressInfo: AddressListInfo.AddressInfo? =
            mmkv!!.decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo::class.java)

        // Coordinates are sent only when both are non-empty, so a half-filled position adds
        // neither.
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.latitude) && !TextUtils.isEmpty(addressInfo.longitude)) {
            requestProduct.latitude = addressInfo.latitude
            requestProduct.longitude = addressInfo.longitude
        }

        addDisposable(HttpManager.searchProducts(requestProduct, object : IBaseHttpCallBack {
            override fun onSucess(url: String, response: BaseNetModel<*>) {
                var data = response.data as ProductBean
                var oldSize = productBeans.size
                var dataSize = data.records.size
                if (dataSize > 0) {
                    // Clearing depends on the page the server reports, not on isPull, so a
                    // page-one response always replaces earlier rows.
                    if (data.current == 1) {
                        productBeans.clear()
                    }
                    productBeans.addAll(data.records)
                    if (productBeans.size == 0) {
                        binding.multipleLayout.showEmptyView()
                    } else {
                        binding.multipleLayout.showContent()
                    }
                    if (isPull) {
                        adapter.setDataList(productBeans)
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.addDataList(data.records)
                        // New rows start at the previous size: with 20 rows loaded and 20 more
                        // received, positions 20 to 39 are inserted.
                        adapter.notifyItemRangeInserted(oldSize, data.records.size)
                    }
                    current = data.current

                } else {
                    // An empty refresh clears the list. An empty load-more shows the no-result
                    // view only when nothing is loaded yet; otherwise the current list stays.
                    if (isPull) {
                        productBeans.clear()
                        adapter.setDataList(productBeans)
                        adapter.notifyDataSetChanged()
                    }
                    if (productBeans.size == 0) {
                        binding.multipleLayout.showNoSearch()
                    }
                }
            }

            override fun onFinish() {
                // Runs after every request, so the spinner stops whatever the result.
                closeRefresh()
            }
        }))

    }

    /**
     * Stops only the indicator that is active, so a pull does not also end a load-more and a
     * load-more does not end a pull.
     */
    private fun closeRefresh() {

        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }

    }
}
