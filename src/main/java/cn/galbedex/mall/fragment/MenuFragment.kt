/*
 * Shows the shop's categories on the left and the checked category's products on the right, loaded
 * 20 at a time into products, a list that the right adapter shares. setShopData fills the
 * categories and loads page 1; a pull-to-refresh or a tap on a category reloads page 1, and a
 * load-more asks for the page after current. The update methods change the cart count of products
 * held in memory and redraw their rows without asking the server again.
 */
package cn.galbedex.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseFragment
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestShopProductList
import cn.galbedex.common.net.model.response.ShopHomeBasicData
import cn.galbedex.common.net.model.response.ShopInnerCatrage
import cn.galbedex.common.net.model.response.ShopInnerProduct
import cn.galbedex.mall.R
import cn.galbedex.mall.adapter.MenuRightAdapter
import cn.galbedex.mall.databinding.FragmentShopDetailsMenuBinding
import cn.galbedex.mall.view.ScrollableViewProvider

/**
 * The shop home's menu tab: the shop's categories on the left ("全部" first), that category's
 * products on the right (MenuRightAdapter), a page at a time. The update methods set the cart
 * badge of a row after the cart changed elsewhere.
 */
class MenuFragment : BaseFragment(), ScrollableViewProvider {
    private lateinit var binding: FragmentShopDetailsMenuBinding
    private lateinit var shopInfo: ShopHomeBasicData
    private val categories = ArrayList<ShopInnerCatrage>()
    private val products = ArrayList<ShopInnerProduct.ShopProductsDTO>()
    /**
     * The last page that loaded; it is set only on success, so a failed load-more asks for the
     * same next page again.
     */
    private var current = 1
    private var lastPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopDetailsMenuBinding.inflate(inflater, container, false)
        binding.rvLeft.layoutManager = LinearLayoutManager(context)
        binding.rvRight.layoutManager = LinearLayoutManager(context)
        binding.rvLeft.adapter = LeftAdapter()
        binding.smartRefreshLayout.setOnRefreshListener {
            // With no shop yet there is nothing to query, so the refresh indicator is stopped
            // straight away.
            if (::shopInfo.isInitialized) getProducts(1) else binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (::shopInfo.isInitialized) getProducts(current + 1) else binding.smartRefreshLayout.finishLoadMore()
        }
        return binding.root
    }

    fun setShopData(shopInfo: ShopHomeBasicData) {
        this.shopInfo = shopInfo
        categories.clear()
        categories.addAll(shopInfo.shopProductClassifyVOS)
        // binding and the left adapter come from onCreateView, so this needs the fragment's view
        // to exist already.
        binding.rvLeft.adapter!!.notifyDataSetChanged()
        // The adapter is given the products list itself, so every later clear, add or cartNum
        // change shows after a notify.
        binding.rvRight.adapter = MenuRightAdapter(products, requireActivity(), shopInfo.businessFlag, shopInfo.shopType)
        getProducts(1)
    }

    private fun getProducts(page: Int) {
        val request = RequestShopProductList()
        request.shopId = shopInfo.shopId
        request.cartType = "1"
        request.current = page
        request.size = 20
        // Only one category is ever checked; when that one has code "all", or none is checked, no
        // classifyCode is sent.
        request.classifyCode = categories.firstOrNull { it.isCheck && it.classifyCode != "all" }?.classifyCode
        addDisposable(ApiManager.getInstance().post(ShopInnerProduct::class.java, "/api-order/v3/app/shop/product/page", request,
            object : IBaseHttpCallBack {
                override fun onSucess(tag: String, model: BaseNetModel<*>) {
                    val data = model.data as ShopInnerProduct
                    // On success page 1 replaces the rows and later pages append. With a total of
                    // 45: page 1 gives 20 (20 < 45, load-more stays on), page 2 gives 40, and page
                    // 3 gives 45, which turns load-more off.
                    current = page
                    if (page == 1) products.clear()
                    products.addAll(data.records)
                    binding.rvRight.adapter?.notifyDataSetChanged()
                    binding.smartRefreshLayout.setEnableLoadMore(products.size < data.total)
                }

                override fun onFinish() {
                    // Runs after success or failure and stops both indicators, because either one
                    // may have started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }))
    }

    fun updateData(position: Int, cartNum: Int) {
        // indexOfFirst gives -1 for an unknown productSeriesId, so that lookup ends here without
        // changing anything.
        if (position < 0 || position >= products.size) return
        products[position].cartNum = cartNum
        binding.rvRight.adapter?.notifyItemChanged(position)
    }

    fun updateData(productSeriesId: String, cartNum: Int) {
        updateData(products.indexOfFirst { it.productSeriesId == productSeriesId }, cartNum)
    }

    fun updateClearData() {
        // Sets every loaded row's badge to zero in memory after the cart was emptied.
        for (p in products) p.cartNum = 0
        binding.rvRight.adapter?.notifyDataSetChanged()
    }

    fun updateRefreshData() {
        if (::shopInfo.isInitialized) getProducts(1)
    }

    fun updateRefreshData(position: Int, cartNumCount: Int) {
        updateData(position, cartNumCount)
    }

    /** The row last opened (goods detail), for a later update from that screen. */
    fun updateLastPosition(position: Int) {
        lastPosition = position
    }

    override fun getScrollableView(): View = binding.scrollView

    /**
     * Reads categories directly, so setShopData only needs to refill that list and notify.
     */
    private inner class LeftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_details_menu_left, parent, false)) {}

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = holder.itemView.findViewById<CheckBox>(R.id.cb_name)
            name.text = categories[position].classifyName
            name.isChecked = categories[position].isCheck
            name.setOnClickListener {
                // Compares by reference, so exactly the tapped category is checked; then page 1 of
                // that category is loaded.
                for (c in categories) c.isCheck = c === categories[position]
                notifyDataSetChanged()
                getProducts(1)
            }
        }
    }
}
