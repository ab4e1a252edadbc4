/*
 * Shows a shop's details in a fragment. setShopData fills the name, address, description and hours
 * into the inflated layout, wires the call and map buttons, and loads the certificate pictures
 * into a horizontal RecyclerView. The map button opens a bottom menu, and each choice goes to one
 * of three navigation openers in MapUtil, or shows a toast if that app is missing.
 * getScrollableView exposes the NestedScrollView through ScrollableViewProvider. setShopData must
 * run after onCreateView has produced the view, and the map openers read the shopInfo it stores.
 */
package cn.galbedex.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.model.response.ShopHomeBasicData
import cn.galbedex.common.utils.MapUtil
import cn.galbedex.common.utils.PhoneUtil
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.activity.ShopHomeActivity
import cn.galbedex.mall.holder.CertificateHolder
import cn.galbedex.mall.view.ScrollableViewProvider
import com.kongzue.dialog.v3.BottomMenu

class ShopFragment:Fragment(),ScrollableViewProvider {

    override fun getRootScrollView(): View {
        return super.getRootScrollView()
    }
    companion object{
        fun getInstance():Fragment{
            return ShopFragment()
        }
    }

    /**
     * Replaced by a new adapter on every setShopData call, because initCertificateRecycler runs
     * each time.
     */
    lateinit var adapter: CommonListAdapter<String>
    /**
     * Set only in setShopData. The map openers read it and are reachable only from the listener
     * that setShopData installs, so it is set before they use it.
     */
    lateinit var shopInfo:ShopHomeBasicData

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_details_shop,null)
    }

    /**
     * Each call resets the certificate list's layout manager and adapter, so data or listeners on
     * the previous adapter are dropped.
     */
    private fun initCertificateRecycler(){
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.rc_certificate).layoutManager = manager
        adapter = CommonListAdapter(CertificateHolder::class.java)
        view!!.findViewById<RecyclerView>(R.id.rc_certificate).adapter = adapter
    }

    /**
     * Needs the fragment's view to exist: each view!! throws NullPointerException if called before
     * onCreateView or after the view is destroyed. The recycler is set up first so that adapter is
     * initialized before dataList is assigned.
     */
    fun setShopData(shopInfo: ShopHomeBasicData){
        initCertificateRecycler()
        this.shopInfo = shopInfo
        view!!.findViewById<TextView>(R.id.tv_shop_name).text = shopInfo.name
        view!!.findViewById<TextView>(R.id.tv_shop_address).text = shopInfo.addressDetail
        view!!.findViewById<TextView>(R.id.tv_shop_desc).text = shopInfo.introduction
        view!!.findViewById<TextView>(R.id.tv_business_time).text = shopInfo.businessHour

        view!!.findViewById<ImageView>(R.id.iv_address_position).setOnClickListener {
            showJumpPopu()
        }

        view!!.findViewById<ImageView>(R.id.iv_call_phone).setOnClickListener {
            PhoneUtil.callPhone(shopInfo.phoneNumber)
        }

        adapter.dataList = shopInfo.authPictures
        adapter.notifyDataSetChanged()

        // Passes the whole picture list and the tapped position to RouteUtil.forwardCheckPic.
        adapter.setOnItemClickListen { itemHolderView, position ->
            RouteUtil.forwardCheckPic(shopInfo.authPictures,position)
        }
    }

    /**
     * Looks the scroll container up on each call and throws if the view has not been created.
     */
    override fun getScrollableView(): View {
        return view!!.findViewById<NestedScrollView>(R.id.sv_main)
    }
    private fun showJumpPopu() {
        // The array order sets the index the menu returns: 0, 1 and 2 go to openBaiDuMap,
        // openGaoDeMap and openTencentMap. Reordering the entries requires reordering the branches
        // too.
        val ss = arrayOf("百度地图","高德地图", "腾讯地图")
        // The cast requires the fragment to be hosted by ShopHomeActivity; any other host throws
        // ClassCastException.
        val context = context as ShopHomeActivity
        BottomMenu.show(context, ss) { text, index ->
            if (index == 0) {
                openBaiDuMap()
            } else if (index == 1) {
                openGaoDeMap()
            } else if (index == 2) {
                openTencentMap()
            }
        }
    }

    private fun openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(context, 0.00, 0.00, null, shopInfo.latitude.toDouble(), shopInfo.longitude.toDouble(), shopInfo.addressDetail)
        } else {
            ToastUtils.show(context, "尚未安装高德地图")
        }
    }

    /**
     * Same pattern as openGaoDeMap, using the Baidu check and opener.
     */
    private fun openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(context, 0.00, 0.00, null, shopInfo.latitude.toDouble(), shopInfo.longitude.toDouble(), shopInfo.addressDetail)
        } else {
            ToastUtils.show(context, "尚未安装百度地图")
        }
    }

    /**
     * Same pattern again, using the Tencent check and opener.
     */
    private fun openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(context, 0.00, 0.00, null, shopInfo.latitude.toDouble(), shopInfo.longitude.toDouble(), shopInfo.addressDetail)
        } else {
            ToastUtils.show(context, "尚未安装腾讯图")
        }
    }
}
