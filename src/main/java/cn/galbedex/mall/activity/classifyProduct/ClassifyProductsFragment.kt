/*
 * Shows one category's products in a two-column grid, loaded page by page from the product search
 * endpoint. Arguments packed by newInstance are read back in onCreate. onCreateView then wires the
 * listeners and starts the first load. getData builds each request from the category, page cursor,
 * sort button, shop type and stored location. On success it either replaces or appends to
 * productBeans, which runs parallel to the adapter's rows. The host must be
 * ClassifyProductActivity, whose dialog wraps every request.
 */
package cn.galbedex.mall.activity.classifyProduct

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.net.model.request.RequestProduct
import cn.galbedex.common.net.model.response.AddressListInfo
import cn.galbedex.common.net.model.response.GoodsDetailBean
import cn.galbedex.common.net.model.response.ProductListBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.FragmentClassifyProductsBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV

//分类商品列表
class ClassifyProductsFragment : BaseFragment() {
    private val viewModel: ClassfyProductModel by viewModels()
    private var tabTitle: IndexClassifyAreaBean? = null
    private var type: Int? = null
    private var shopType: Int? = null
    /**
     * Page number of the last page the server returned; load-more requests current + 1.
     */
    var current: Int = 0
    /**
     * Page size sent with every request.
     */
    private var size: Int = 20
    lateinit var adapter: CommonListAdapter<GoodsDetailBean.ProductsDTO>
    /**
     * Kept in the same order as the adapter's rows, because the item click handler looks up
     * products here by adapter position.
     */
    var productBeans = ArrayList<GoodsDetailBean.ProductsDTO>()
    lateinit var binding: FragmentClassifyProductsBinding

    companion object {

        /**
         * Packs the arguments under param1 to param3, which onCreate reads back under the same
         * keys.
         */
        @JvmStatic
        fun newInstance(tabTitle: IndexClassifyAreaBean, type: Int, shopType: Int) =
            ClassifyProductsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", tabTitle)
                    putInt("param2", type)
                    putInt("param3", shopType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 for a missing key, so type is only left null when there are no
            // arguments at all, and then type!! in getData throws.
            tabTitle = it.getSerializable("param1") as IndexClassifyAreaBean?
            type = it.getInt("param2")
            shopType = it.getInt("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassifyProductsBinding.inflate(layoutInflater)
        // This button is checked before initView attaches the group listener, so checking it does
        // not trigger a load; the first load is the explicit getData(true) below.
        binding.root.findViewById<RadioButton>(R.id.rb_last_publish).isChecked = true
        initView()
        getData(true)
        return binding.root
    }

    private fun initView() {
        binding.multipleLayout.setOnRetryClickListener {
            getData(true)
        }
        // With a zero-height header, the footer's load-more is the gesture that drives paging.
        binding.smartRefreshLayout.setHeaderHeight(0f)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        val gridLayout=GridLayoutManager(activity,2)
        gridLayout.orientation=GridLayoutManager.VERTICAL
        binding.rcClassifyProducts.layoutManager = gridLayout
        adapter =
            CommonListAdapter<GoodsDetailBean.ProductsDTO>(
                ClassifyProductHolder::class.java
            )
        binding.rcClassifyProducts.adapter = adapter
        // Any sort change reloads from page 1.
        binding.rgProductlistCondition.setOnCheckedChangeListener { _, _ ->
            getData(true)
        }
        adapter.setOnItemClickListen { _, position ->
            RouteUtil.forwardGoodsDetail(productBeans[position].productSeriesId, 0,0)
        }
    }

    private fun getData(isPull: Boolean) {
        (context as ClassifyProductActivity).showDialog()
        var product: RequestProduct = RequestProduct()
        // The category filter is sent only when the tab has a non-empty id.
        if (null != tabTitle && !TextUtils.isEmpty(tabTitle!!.id))
            product.productClassifyId = tabTitle!!.id
        // A pull always restarts at page 1, while load-more asks for the next page, for example
        // current 2 gives a request for page 3.
        if (isPull)
            product.current = 1
        else
            product.current = current + 1
        product.size = size
        product.type = type!!
        // The sales button maps to order type 2; otherwise order type 1 is sent.
        product.orderType = if (binding.rbSalesProducts.isChecked()) 2 else 1
        // Shop type 2 sets the medicine flag, and shop type 0 is left off the request.
        product.medicineFlag = if (shopType == 2) 1 else 0
        if (shopType != 0)
            product.shopType = shopType
        val mmkv = MMKV.defaultMMKV()!!
        val info = mmkv.decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo::class.java)
        // The location is added only when both coordinates are non-empty strings.
        if (info != null && !TextUtils.isEmpty(info.latitude) && !TextUtils.isEmpty(info.longitude)){
            product.latitude=info.latitude
            product.longitude=info.longitude
        }

        addDisposable(
            ApiManager.getInstance().post(ProductListBean::class.java,"/api-order/v3/app/product/search",
                product,
                object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        // Throws if the response or its data is null or not a ProductListBean.
                        val bean = response?.data as ProductListBean
                        if (isPull) {
                            productBeans.clear()
                            productBeans.addAll(bean.records)
                            // An empty first page shows the no-search view and returns before the
                            // adapter and current are updated.
                            if (productBeans.size == 0) {
                                binding.multipleLayout.showNoSearch()
                                return
                            }
                            binding.multipleLayout.showContent()
                            adapter.setDataList(productBeans)
                            adapter.notifyDataSetChanged()
                            // The cursor is taken from the server's reply rather than incremented
                            // locally.
                            current = bean.current
                        } else {
                            // An empty extra page leaves current unchanged, so the next load-more
                            // asks for the same page again.
                            if (bean.records.size == 0){
                                closeRefresh()
                                return
                            }
                            // The old size is the insert start, for example 20 rows plus 20 new
                            // rows notifies positions 20 to 39.
                            var start = productBeans.size
                            productBeans.addAll(bean.records)
                            adapter.addDataList(bean.records)
                            adapter.notifyItemRangeInserted(start, bean.records.size)
                            current = bean.current
                        }
                    }

                    // Hides the host dialog and stops any load-more animation the request started.
                    override fun onFinish() {
                        (context as ClassifyProductActivity).dissDialog()
                        closeRefresh()
                    }
                })
        )
    }

    fun closeRefresh() {
        // finishLoadMore is called only while a load-more is in progress.
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }
}
