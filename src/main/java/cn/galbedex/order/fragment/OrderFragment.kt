/*
 * Shows one tab of paged consumer orders with pull-to-refresh and load-more, filtered by a status
 * passed in the fragment arguments. newInstance stores the arguments, onCreate reads them, and
 * onCreateView builds the binding, wires the refresh layout and adapter in initView, then loads
 * the first page. getOrderData posts a page request and, on reply, replaces or appends to
 * orderList, which the adapter shares, and keeps the page number the server returned in current.
 * Cancelling or confirming an order sends the order's sn and reloads from page 1 once the call
 * succeeds.
 */
package cn.galbedex.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestOrderList
import cn.galbedex.common.net.model.response.OrderListBean
import cn.galbedex.common.view.recycleview.MultipleLayout
import cn.galbedex.order.R
import cn.galbedex.order.activity.OrderCenterActivity
import cn.galbedex.order.adapter.DeliveryOrderAdapter
import cn.galbedex.order.databinding.FragmentOrderBinding
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.MessageDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OrderFragment : BaseFragment() {
    private var statusLabel: String? = null
    private var statusName: String? = null
    private var tabPosition: Int? = null
    private lateinit var binding: FragmentOrderBinding
    private lateinit var adapter: DeliveryOrderAdapter
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call on
     * the adapter.
     */
    private val orderList=ArrayList<OrderListBean.OrderBean>()
    private var size = 20
    /**
     * Holds the page number from the last reply, which is the base for the next load-more request.
     */
    private var current = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusLabel = it.getString("param1")
            statusName = it.getString("param2")
            // Bundle.getInt gives 0 when the key is absent, so tabPosition is never null once
            // arguments exist.
            tabPosition = it.getInt("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentOrderBinding.inflate(layoutInflater)
        initView()
        // initView has to run first because the reply callback uses the lateinit adapter.
        getOrderData(true)
        return binding.root
    }

    private fun getOrderData(isPull:Boolean){
        val request=RequestOrderList()
        // A pull asks for page 1. A load-more asks for the page after current, so after page 1 the
        // next request asks for page 2.
        if(isPull){
            request.current=1
        }else{
            request.current= current+1
        }
        request.size=size
        // The status filter is sent only when statusName is not "ALL". With "ALL" the server's
        // default filtering applies.
        if(!statusName.equals("ALL")){
            request.status= statusName
        }
        addDisposable(
            ApiManager.getInstance()
                .post(OrderListBean::class.java,  "/api-order/v3/consumer/order/page", request, object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        val responseData: OrderListBean = response?.data as OrderListBean
                        // This is the list length before the new records are added, so it becomes
                        // the start index for the insert notice. With 20 items loaded and a reply
                        // of 20 records, it is 20, the list grows to 40, and
                        // notifyItemRangeInserted(20, 20) is called.
                        val size=orderList.size
                        // Only a pull drops the old rows. A load-more keeps them and appends.
                        if(isPull) orderList.clear()
                        orderList.addAll(responseData.records)

                        // The empty view depends on the whole list, not on this reply alone. An
                        // empty load-more page still shows content if earlier rows exist.
                        if(orderList.size==0){
                            requireView().findViewById<MultipleLayout>(R.id.multipleLayout).showOrderEmptyView()
                        }else{
                            requireView().findViewById<MultipleLayout>(R.id.multipleLayout).showContent()
                        }
                        if(isPull){
                            adapter.notifyDataSetChanged()
                        }else{
                            adapter.notifyItemRangeInserted(size,responseData.records.size)
                        }
                        // The page number comes from the server's reply, not from the request, so
                        // the next load-more builds on what was actually returned.
                        current=responseData.current
                    }

                    override fun onFinish() {
                        // closeRefresh is reached from each request's onFinish, so the spinner
                        // stops after a reply whether it came from a refresh or a load-more.
                        closeRefresh()
                    }
                }))
    }

    /**
     * Stops whichever indicator is active: the header after a pull, or the footer after a
     * load-more.
     */
    private fun closeRefresh(){
        if (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isRefreshing()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
        if (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isLoading()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }
    private fun initView(){
        // A retry from the error or empty state reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener {
            getOrderData(true)
        }
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.smartRefreshLayout.setOnRefreshListener {
            getOrderData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getOrderData(false)
        }

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        binding.rcOrderList.layoutManager = manager
        // The adapter is built from the context and tabPosition. tabPosition is also passed to the
        // adapter.
        adapter = tabPosition?.let { context?.let { it1 ->
            DeliveryOrderAdapter(orderList,
                it1, it)
        } }!!
        binding.rcOrderList.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun newInstance(statusLabel: String, statusName: String,tabPosition: Int) =
            OrderFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", statusLabel)
                    putString("param2", statusName)
                    putInt("param3", tabPosition)
                }
            }
    }

    /**
     * Type 1 opens the cancel dialog and type 2 confirms receipt of the order. Any other type does
     * nothing. position must be a valid index into orderList.
     */
    fun operationOrder(type:Int,position: Int){
        when(type){
            1 ->{
                showCancleOrderDialog(position)
            }
            2->{
                confirmOrder(position)
            }
        }
    }
    /**
     * The order is looked up by position in the current list, and only its sn is sent. A
     * successful reply triggers a full reload from page 1.
     */
    private fun confirmOrder(position: Int){
        showDialog()
        val map= HashMap<String, Any>()
        map["sn"]=orderList[position].sn
        addDisposable(HttpManager.confirmOrder(map,object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                getOrderData(true)
            }

            override fun onFinish() {
                dissDialog()
            }
        }))
    }

    private fun showCancleOrderDialog(position: Int){
        // cancle styles the dialog's ordinary button text and confirm styles the positive button
        // text. Each colour is applied only when the activity or context is present.
        val cancle=TextInfo()
        (activity as (OrderCenterActivity?))?.resources?.let {
            cancle.setFontColor(it.getColor(cn.galbedex.common.R.color.black_3))
        }
        val confirm=TextInfo()
        context?.let {
            confirm.setFontColor(ContextCompat.getColor(it,
                cn.galbedex.common.R.color.red_FF3B30
            ))
        }
        MessageDialog
            .show(activity as (OrderCenterActivity), "取消订单","取消后无法恢复，若有存在优惠券，红包则退回，有效期内使用","确认取消","再想想")
            .setOkButton { baseDialog, _ ->
                baseDialog.doDismiss()
                // The order is read from the list when the OK button is pressed, not when the
                // dialog opened.
                cancleOrder(orderList[position])
                false
            }
            .setCancelButton { baseDialog, _ ->
                baseDialog.doDismiss()
                false
            }
            .setButtonTextInfo(cancle)
            .setButtonPositiveTextInfo(confirm)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
    }
    /**
     * Takes the order object itself rather than a position, sends its sn, and reloads page 1 on
     * success. dissDialog runs in onFinish to close the loading dialog opened by showDialog.
     */
    private fun cancleOrder(order: OrderListBean.OrderBean){
        showDialog()
        val map= HashMap<String, Any>()
        map["sn"]=order.sn
        addDisposable(HttpManager.cancelOrder(map,object :IBaseHttpCallBack{
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                getOrderData(true)
            }

            override fun onFinish() {
                dissDialog()
            }
        }))
    }
}
