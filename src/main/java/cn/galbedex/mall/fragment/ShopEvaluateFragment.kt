/*
 * Shows the shop's evaluations through a CommonListAdapter of MyEvaHolder rows, or the empty view
 * when there are none. setShopId asks for the first 20 evaluations; no later page is requested.
 * The reply copies the records into the adapter and switches the MultipleLayout between content
 * and the empty view.
 */
package cn.galbedex.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.response.MyEvaListBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.common.view.recycleview.MultipleLayout
import cn.galbedex.mall.R
import cn.galbedex.mall.holder.MyEvaHolder
import cn.galbedex.mall.view.ScrollableViewProvider

/**
 * The shop home's evaluation tab (fragment_store_details_evaluate): the shop's evaluations, or the
 * empty view when there are none.
 */
class ShopEvaluateFragment : BaseFragment(), ScrollableViewProvider {
    /**
     * Created with the fragment, before any view exists, so it is already attached to the list
     * when setShopId's reply arrives.
     */
    private val adapter = CommonListAdapter<MyEvaListBean.Records>(MyEvaHolder::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_store_details_evaluate, container, false)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view_eva)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        return view
    }

    fun setShopId(shopId: String) {
        val map = HashMap<String, Any>()
        map["shopId"] = shopId
        map["current"] = 1
        map["size"] = 20
        // The reply looks up views through view!!, so the fragment's view must still exist when it
        // comes back.
        addDisposable(ApiManager.getInstance().get(MyEvaListBean::class.java, "/api-order/v3/consumer/shop/evaluation/page", map,
            object : IBaseHttpCallBack {
                override fun onSucess(tag: String, model: BaseNetModel<*>) {
                    val records = (model.data as MyEvaListBean).records
                    // setDataList copies the records, so a null list leaves no rows, and the
                    // notify below is needed for them to show.
                    adapter.setDataList(records)
                    adapter.notifyDataSetChanged()
                    val multipleLayout = view!!.findViewById<MultipleLayout>(R.id.ml_eva)
                    // A null list and an empty list both show the empty view.
                    if (records.isNullOrEmpty()) multipleLayout.showEvaEmptyView() else multipleLayout.showContent()
                }

                override fun onFinish() {
                }
            }))
    }

    /**
     * Needs the view, so it may only be called between onCreateView and onDestroyView.
     */
    override fun getScrollableView(): View = view!!.findViewById(R.id.sv_main)
}
