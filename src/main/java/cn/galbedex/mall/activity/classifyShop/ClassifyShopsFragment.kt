/*
 * Shows one category tab's shops as a paged list, with the tab bean, type and shop type passed in
 * through newInstance and read back in onCreate. onCreateView inflates the layout, selects the
 * latest-publish sort, wires the list and sends the first request. getData builds a SearchShop
 * from the arguments, the checked sort button and the saved location. A pull replaces the shops
 * list and a load-more appends to it; shops and the adapter are kept in the same order so a
 * clicked position maps to a shopId.
 */
package cn.galbedex.mall.activity.classifyShop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.net.model.request.SearchShop
import cn.galbedex.common.net.model.response.AddressListInfo
import cn.galbedex.common.net.model.response.SearchShopsBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.FragmentClassifyShopsBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV

/**
 * 分类商家界面
 *
 */
class ClassifyShopsFragment : BaseFragment() {
    private var tabTitle: IndexClassifyAreaBean? = null
    private var type:Int? = null
    private var shopType:Int? = null
    lateinit var binding: FragmentClassifyShopsBinding
    private val viewModel by viewModels<ClassfyShopModel>()
    lateinit var adapter: CommonListAdapter<SearchShopsBean.RecordsDTO>
    /**
     * Page number last confirmed by the server; load-more asks for current + 1, so after the first
     * pull (current 1) the next request is page 2.
     */
    var current = 1
    private  var size = 20
    var shops = arrayListOf<SearchShopsBean.RecordsDTO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabTitle = it.getSerializable("param1") as IndexClassifyAreaBean ?
            type = it.getInt("param2")
            shopType = it.getInt("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentClassifyShopsBinding.inflate(layoutInflater)
        // Checked before initRecyclerView attaches the group's change listener, so this default
        // does not send a second request alongside getData(true).
        binding.root.findViewById<RadioButton>(R.id.rb_last_publish).isChecked = true
        initRecyclerView()
        getData(true)
        return binding.root
    }

    private fun initRecyclerView() {
        binding.multipleLayout.setOnRetryClickListener {
            getData(true)
        }
        binding.smartRefreshLayout.setHeaderHeight(0f)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        var linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rcClassifyShops.layoutManager = linearLayoutManager
        adapter = CommonListAdapter(ClassifyShopHolder::class.java)

        binding.rcClassifyShops.adapter = adapter
        // Any change of sort order reloads from page 1 and replaces the list.
        binding.rgShoplistCondition.setOnCheckedChangeListener { _, _ ->
            getData(true)
        }
        // Looks up the shop in shops by position rather than using item, which relies on shops
        // matching the adapter's order.
        adapter.setOnItemClickListen { item, position ->
            RouteUtil.forwardShopDetail(shops.get(position).shopId)
        }
    }

    private fun getData(isPull:Boolean){
        var shop = SearchShop()
        tabTitle?.let {
            if (!TextUtils.isEmpty(it.id)){
                shop.classifyTagId = it.id
            }
        }
        if (isPull){
            shop.current = 1
        }else{
            shop.current = current + 1
        }
        shop.size = size
        // The sales button selects order type 2; otherwise, including latest publish, 1 is sent.
        shop.orderType = if (binding.rbSalesShops.isChecked) 2 else 1
        shop.type = type!!
        val mmkv = MMKV.defaultMMKV()!!
        // Coordinates come from the address stored under this key and are sent only when both
        // latitude and longitude are non-empty.
        val decodeParcelable =
            mmkv.decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo::class.java)
        decodeParcelable?.let {
            if (!TextUtils.isEmpty(it.latitude)&&!TextUtils.isEmpty(it.longitude)){
                shop.latitude = it.latitude
                shop.longitude = it.longitude
            }
        }
        // Shop type 2 also sets the medicine flag; shop type 0 leaves shop.shopType unset on the
        // request.
        shop.medicineFlag = if (shopType == 2) 1 else 0
        if (shopType!=0){
            shop.shopType = shopType
        }
        addDisposable(HttpManager.searchShops(shop,
            object : IBaseHttpCallBack {
                override fun onSucess(url: String, response: BaseNetModel<*>) {
                    var shopsBean = response.data as SearchShopsBean
                    if (isPull){
                        shops.clear()
                        shops.addAll(shopsBean.records)
                        // An empty first page shows the no-results state and returns before
                        // current is updated or the adapter is refreshed.
                        if (shops.size == 0){
                            binding.multipleLayout.showNoSearch()
                            return
                        }
                        binding.multipleLayout.showContent()
                        adapter.setDataList(shops)
                        adapter.notifyDataSetChanged()
                        current = shopsBean.current
                    }else{
                        // An empty later page only ends the load-more and leaves current
                        // unchanged, so the next load-more requests the same page again.
                        if (shopsBean.records.size == 0){
                            closeRefresh()
                            return
                        }
                        // The size before appending is the insert start: with 20 shown and 20
                        // returned, rows 20 to 39 are announced as inserted.
                        var itemCount = shops.size
                        shops.addAll(shopsBean.records)
                        adapter.addDataList(shopsBean.records)
                        adapter.notifyItemRangeInserted(itemCount,shopsBean.records.size)
                        current = shopsBean.current
                    }
                }

                // Ends any running refresh or load-more animation when the request's callback
                // finishes.
                override fun onFinish() {
                    closeRefresh()
                }
            }))
    }

    /**
     * Each animation is finished only when the layout reports it as running.
     */
    fun closeRefresh(){
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(tabTitle: IndexClassifyAreaBean,type :Int,shopType:Int) =
            ClassifyShopsFragment().apply {
                // These keys must match the ones read in onCreate: param1 is the tab bean, param2
                // the type and param3 the shop type.
                arguments = Bundle().apply {
                    putSerializable("param1",tabTitle)
                    putInt("param2",type)
                    putInt("param3",shopType)
                }
            }
    }
}
