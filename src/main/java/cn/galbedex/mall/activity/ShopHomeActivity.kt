/*
 * Shows one shop's home page. The shop id comes from the launching intent, and three requests
 * start at once: shop detail, coupons and the cart total. The detail response fills the title,
 * price and content layouts and the banner. shopInfo exists only after the detail request
 * succeeds, so click handlers and the cart callback check ::shopInfo.isInitialized before reading
 * it. Sharing either sends a mini-program card or opens a full-screen popup; that popup's save
 * area is drawn into a bitmap, which is then sent as a picture or saved as a JPEG after a
 * storage-permission check. Cart changes from other screens arrive as sticky EventBus Bundles on
 * the main thread between registration in onCreate and unregistration in onDestroy.
 */
package cn.galbedex.mall.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.bean.GoodBannerBean
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestCollectBean
import cn.galbedex.common.net.model.response.CartNumBean
import cn.galbedex.common.net.model.response.GoodsDetailBean
import cn.galbedex.common.net.model.response.ResponseCouponInshop
import cn.galbedex.common.net.model.response.ShopHomeBasicData
import cn.galbedex.common.net.model.response.ShopInnerCatrage
import cn.galbedex.common.net.model.response.ShoppingCarInShopData
import cn.galbedex.common.utils.BigDecimalUtils
import cn.galbedex.common.utils.CheckPermissionUtils
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.utils.DeviceInformation
import cn.galbedex.common.utils.PermissionUtils
import cn.galbedex.common.utils.PhotoUtils
import cn.galbedex.common.utils.ThreadUtils
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.utils.UserCacheManager
import cn.galbedex.common.utils.WeChatShareUtils
import cn.galbedex.common.view.banner.Banner
import cn.galbedex.common.view.banner.BannerVideoHolder
import cn.galbedex.common.view.banner.MultipleTypesAdapter
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.R
import cn.galbedex.mall.fragment.MenuFragment
import cn.galbedex.mall.holder.ShopCouponHolder
import cn.galbedex.mall.view.ShopContentLayout
import cn.galbedex.mall.view.ShopPriceLayout
import cn.galbedex.mall.view.ShopTitleLayout

import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.ShareDialog
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.listener.OnPageChangeListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description: 店铺详情页
 */
class ShopHomeActivity : BaseNetActivity() {
    /**
     * Set from the "DATA_TAG" extra. Calling toString() on a missing extra gives the text "null",
     * so the field is always initialized, and every request sends it as "shopId".
     */
    private lateinit var shopId: String
    /**
     * Created in initBanner, so it exists only after the detail response has arrived.
     */
    private lateinit var multipleTypesAdapter: MultipleTypesAdapter
    /**
     * Holds the last BannerVideoHolder seen in onPageScrolled. It is only ever assigned from that
     * type, which is why onPageSelected can cast it back.
     */
    lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * Assigned only in the detail request's success callback. Sharing, checkout, the cart button
     * and the status text all read it.
     */
    lateinit var shopInfo: ShopHomeBasicData
    /**
     * The shop's minimum order amount, copied from each cart-total response and passed on when the
     * cart screen is opened.
     */
    private var baseDeliveryPrice = 0.0
    /**
     * Bound to couponInshops in initCoupon. Coupon rows are refreshed through it by index.
     */
    private lateinit var commonListAdapter: CommonListAdapter<ResponseCouponInshop>
    /**
     * One list instance shared with the coupon adapter. getCoupon clears and refills it in place,
     * so the adapter never needs a new reference.
     */
    private val couponInshops: MutableList<ResponseCouponInshop> = ArrayList()

    //相册权限
    val PERMISSION_REQUEST_CODE = 666
    /**
     * Built on the first permission denial and reused for every later one.
     */
    var openAppDetDialog: AlertDialog? = null
    /**
     * Replaced on each saveCroppedImage call. The delayed success callback works on whichever
     * dialog is stored when it runs.
     */
    private lateinit var tipDialog: TipDialog
    /**
     * Inflated anew each time alertSharePopu runs. The permission paths check that it is
     * initialized before drawing its save area.
     */
    private lateinit var popuView: View
    /**
     * Assigned just before popuView in alertSharePopu. Any code that finds popuView initialized
     * can therefore also use this field.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Views and listeners are set up before the requests start, because each response callback
     * writes directly into views found by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status-bar flag is added before the layout is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_shop_details)
        shopId = intent.getStringExtra("DATA_TAG").toString()
        // Opens the cart only when goLogin() returns true and the detail has loaded. A false
        // result shows a login toast instead; a missing detail does nothing.
        findViewById<RelativeLayout>(R.id.cl_main_price).setOnClickListener {
            if (UserCacheManager.goLogin()) {
                if (::shopInfo.isInitialized) {
                    // Passes cart type 1, the shop name and the minimum order amount last taken
                    // from the cart-total response.
                    RouteUtil.forwardShoppingCart(shopId, 1, shopInfo.name, baseDeliveryPrice)
                }
            } else {
                ToastUtils.show(this, "请先登录！")
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The detail and coupon requests run in parallel, so their callbacks may arrive in either
        // order.
        getBasicData()
        initCoupon()
        //优惠券
        findViewById<RecyclerView>(R.id.recycler_coupon).visibility = View.GONE
        getCoupon()
        initClick()
        // Registered last. A sticky Bundle already posted is delivered now, after the views above
        // are in place.
        EventBus.getDefault().register(this)
    }

    /**
     * Wires the share, favorite and checkout buttons. Only the share button waits for shopInfo;
     * the other two act on shopId alone.
     */
    private fun initClick() {
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // Both conditions must hold. Otherwise the tap is ignored without any message.
            if (::shopInfo.isInitialized && UserCacheManager.goLogin()) {
                shareDialog()
            }
        }
        findViewById<ImageView>(R.id.iv_collection).setOnClickListener {
            // Sends shopId with typeFlag 1. The local flag is changed only after a success
            // response.
            val requestCollectBean = RequestCollectBean()
            requestCollectBean.shopId = shopId
            requestCollectBean.typeFlag = 1
            addDisposable(ApiManager.getInstance()
                .post(String::class.java,
                    "/api-order/v3/app/mall/favorite/edit",
                    requestCollectBean,
                    object : IBaseHttpCallBack {
                        override fun onFinish() {
                        }

                        override fun onSucess(url: String, response: BaseNetModel<*>) {
                            if (null != response) {
                                ToastUtils.show(this@ShopHomeActivity, response.message)
                                if (::shopInfo.isInitialized) {
                                    // Toggles the local flag instead of reloading the detail: 1
                                    // becomes 0, and any other value becomes 1. The title layout
                                    // then redraws the icon.
                                    shopInfo.favoriteFlag = if (shopInfo.favoriteFlag == 1) 0 else 1
                                    findViewById<ShopTitleLayout>(R.id.layout_title).setCollect(shopInfo.favoriteFlag)
                                }
                            }

                        }
                    }))
        }
        // Checkout first fetches this shop's cart (cartType "1"), so the order is built from the
        // server's current cart rather than local state.
        findViewById<TextView>(R.id.tv_to_pay).setOnClickListener {
            //进入点单
            val map = HashMap<String, Any>()
            map["cartType"] = "1"
            map["shopId"] = shopId

            addDisposable(HttpManager.getShopCartInfo(map, object : IBaseHttpNoLoginCallBack {
                override fun onSucess(url: String, response: BaseNetModel<*>) {
                    val data = response.data as ShoppingCarInShopData
                    // A null or empty effectiveProducts list stops checkout here with a toast.
                    if (null == data.effectiveProducts || data.effectiveProducts.size <= 0) {
                        ToastUtils.show(this@ShopHomeActivity, "请选择要购买的产品！")
                        return
                    }
                    // If the detail has not loaded yet, checkout does nothing.
                    if (::shopInfo.isInitialized) toSubmit(data)
                }

                // A 401 answer sends the user to the login flow.
                override fun on401Back() {
                    UserCacheManager.goLogin()
                }

                override fun onFinish() {
                }
            }))
        }
    }

    /**
     * 提交订单
     */
    internal fun toSubmit(shoppingCarInShopData: ShoppingCarInShopData) {
        // Only products marked checked are copied, so unchecked cart lines never reach the order.
        // If none is checked, an empty list is still forwarded.
        val list = ArrayList<GoodsDetailBean.ProductsDTO>()
        for (products in shoppingCarInShopData.effectiveProducts) {
            if (products.isChecked) {
                val dto = GoodsDetailBean.ProductsDTO()
                // Field mapping: productNum goes to currentCount, productId to id, and
                // productProdimValue to productModelItemIdString.
                dto.currentCount = products.productNum
                dto.productLogoUrl = products.productLogoUrl
                dto.price = products.price
                dto.id = products.productId
                dto.productSeriesId = products.productSeriesId
                dto.productModelItemIdString = products.productProdimValue
                dto.title = products.title
                dto.shopId = products.shopId
                dto.activityInfoVO = products.activityInfoVO
                list.add(dto)
            }
        }

        // Reads shopInfo.name, so callers must ensure the detail has loaded; the only caller here
        // checks ::shopInfo.isInitialized.
        RouteUtil.forwardSubmitOrder(list, shopInfo.name, shopId, 1)
    }

    private fun shareDialog() {
        // The order of these three items sets the index that share() switches on: 0 friend, 1
        // moments, 2 save picture.
        val list: MutableList<ShareDialog.Item> = ArrayList()
        list.add(ShareDialog.Item(this, cn.galbedex.common.R.mipmap.icon_share_wechat_friend, "微信好友"))
        list.add(ShareDialog.Item(this, cn.galbedex.common.R.mipmap.icon_share_wechat_comment, "朋友圈"))
        list.add(ShareDialog.Item(this, cn.galbedex.common.R.mipmap.icon_share_save_pic, "下载图片"))
        ShareDialog.show(this@ShopHomeActivity,
            list
        ) { dialog, index, item ->
            share(index)
            false
        }
    }

    /**
     * Index 0 sends a mini-program card. Index 1 opens the popup only when sharing is supported.
     * Index 2 opens the popup with no check.
     */
    private fun share(index: Int) {
        when (index) {
            0 -> {
                //微信好友
                if (WeChatShareUtils.getInstance(this).isWxInstall && WeChatShareUtils.getInstance(
                        this@ShopHomeActivity
                    ).isSupportWX
                ) {
                    val name = shopInfo.name
                    val content = shopInfo.name
                    // Builds the mini-program path with a JSON info parameter. For shop id 12 it
                    // becomes /pages/index/index?info={"originShopId":"12", "type":"shop"}.
                    var url = "/pages/index/index?info={\"originShopId\":\""
                    url += shopInfo.shopId + "\", \"type\":\"shop\"}"
                    Log.e("share_url", "$url===========")
                    // The thumbnail may be downloaded from a URL, so this work runs off the UI
                    // thread. The share call is then posted back to the UI thread.
                    ThreadUtils.runOnSubThread {
                        val downloadBitmap: Bitmap =
                            if ((shopInfo.resources != null) && (shopInfo.resources.size > 0) && !TextUtils.isEmpty(
                                    shopInfo.resources[0].url
                                )
                            ) {
                                // Uses the first resource of any type, picture or video, as long
                                // as its url is not empty. With no such resource, a bundled icon
                                // is decoded instead.
                                PhotoUtils.getBitmapFromURL(shopInfo.resources[0].url)
                            } else {
                                BitmapFactory.decodeResource(
                                    resources,
                                    cn.galbedex.common.R.mipmap.icon_ziyou_new
                                )
                            }
                        runOnUiThread {
                            //小程序
                            WeChatShareUtils.getInstance(this@ShopHomeActivity)
                                .shareMiniProgram(url, content, downloadBitmap, name, 0)
                        }
                    }
                } else {
                    ToastUtils.show(this, "手机上微信版本不支持分享功能")
                }
            }
            // Unlike index 0, this check does not test whether the app is installed.
            1 -> if (WeChatShareUtils.getInstance(this@ShopHomeActivity).isSupportWX) {
                //朋友圈
                alertSharePopu()
            } else {
                ToastUtils.show(this, "手机上微信版本不支持分享功能")
            }
            2 -> {
                alertSharePopu()
            }
        }
    }

    /**
     * Builds a full-screen popup each time it is called, replacing the previous popupWindow and
     * popuView. The save button leads to the permission check and saving; the second button
     * snapshots and shares; a tap on the background dismisses it.
     */
    private fun alertSharePopu() {
        popupWindow = PopupWindow(this)
        popupWindow.setWidth(DensityUtils.getDisplayMetrics().widthPixels)
        popupWindow.setHeight(DensityUtils.getDisplayMetrics().heightPixels)
        // The popup content comes from a layout inflated with no parent.
        popuView = View.inflate(this, R.layout.popu_share_window_new, null)
        popuView.findViewById<TextView>(R.id.tv_shop_title).text = shopInfo.name
        popuView.findViewById<LinearLayout>(R.id.ll_save_shop).setOnClickListener {
            vilidatePermissions()
        }
        //分享微信
        popuView.findViewById<LinearLayout>(R.id.ll_trans_wechat).setOnClickListener {
            // This value is read but not used anywhere in this handler.
            val inviteCode = UserCacheManager.getUser().inviteCode
            var url: String? = ""
            // Finds the first resource of type "ShopPicture". If there is none, or its url is
            // empty, the bundled icon is loaded instead.
            if (shopInfo.resources.size > 0) {
                for (resources in shopInfo.resources) {
                    if (resources.type == "ShopPicture") {
                        url = resources.url
                        break
                    }
                }
            }
            // The logo view is filled only inside this click handler. Opening the popup loads just
            // the background and the QR code.
            Glide.with(this)
                .load(if (TextUtils.isEmpty(url)) cn.galbedex.common.R.mipmap.icon_ziyou_new else url).into(
                    popuView.findViewById<RoundedImageView>(
                        R.id.riv_shop_bg
                    )
                )
            Glide.with(this)
                .load(if (TextUtils.isEmpty(url)) cn.galbedex.common.R.mipmap.icon_ziyou_new else url).into(
                    popuView.findViewById<RoundedImageView>(
                        R.id.riv_shop_logo
                    )
                )

            // An empty miniShareUrl falls back to a bundled QR code image.
            Glide.with(this).load(
                if (TextUtils.isEmpty(shopInfo.miniShareUrl
                    )
                ) cn.galbedex.common.R.mipmap.wx_mini_app_qrcode else shopInfo.miniShareUrl
            ).into(popuView.findViewById<RoundedImageView>(R.id.iv_wxapp_qcode))
            // Glide loads finish asynchronously, so the snapshot holds whatever ll_save_area has
            // drawn at this moment. The snapshot and the share call run on the UI thread.
            val bitmap =
                getBitmap(popuView.findViewById<LinearLayout>(R.id.ll_save_area))
            // A null bitmap means the save area had no measured size, and then nothing is shared.
            if (bitmap != null) {
                WeChatShareUtils.getInstance(this).sharePic(bitmap, 1)
            }
        }
        // Dismisses only if the window is showing, so repeated taps are harmless.
        popuView.findViewById<LinearLayout>(R.id.ll_share_popu).setOnClickListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
        // Runs the same "ShopPicture" search when the popup opens, so the background is set before
        // any button is pressed.
        var url: String? = ""
        if (shopInfo.resources.size > 0) {
            for (resources in shopInfo.resources) {
                if (resources.type == "ShopPicture") {
                    url = resources.url
                    break
                }
            }
        }
        Glide.with(this@ShopHomeActivity)
            .load(if (TextUtils.isEmpty(url)) cn.galbedex.common.R.mipmap.icon_ziyou_new else url)
            .into(popuView.findViewById<RoundedImageView>(R.id.riv_shop_bg))
        Glide.with(this@ShopHomeActivity)
            .load(if (TextUtils.isEmpty(shopInfo.miniShareUrl)) cn.galbedex.common.R.mipmap.wx_mini_app_qrcode else shopInfo.miniShareUrl)
            .into(popuView.findViewById<RoundedImageView>(R.id.iv_wxapp_qcode))
        popupWindow.contentView = popuView
        // The popup is anchored to its own content view, centered with no offset.
        popupWindow.showAtLocation(popuView, Gravity.CENTER, 0, 0)
    }

    /**
     * 验证权限
     *
     */
    private fun vilidatePermissions() {
        //判断是否有权限
        if (!PermissionUtils.checkPermissionsGroup(
                this@ShopHomeActivity,
                CheckPermissionUtils.readAndWhitePermissions
            )
        ) {
            //无权限，申请权限
            PermissionUtils.requestPermissions(
                this@ShopHomeActivity, CheckPermissionUtils.readAndWhitePermissions,
                PERMISSION_REQUEST_CODE
            )
        } else {
            // The save button sets popuView first, so this guard matters only if the method is
            // reached before any popup was built. The flag 0 means the chat app is not launched
            // after saving.
            if (::popuView.isInitialized) {
                val bmp = getBitmap(popuView.findViewById<LinearLayout>(R.id.ll_save_area))
                if (bmp != null) saveCroppedImage(bmp, 0)
            }
        }
    }

    /**
     * Handles the outcome of the storage request started in vilidatePermissions. Any other request
     * code is ignored here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // all() returns true on an empty array, so a result with no entries in
                // grantResults is checked separately and goes down the denied path.
                val hasAllGranted = grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                // 如果所有的权限都授予了
                if (hasAllGranted) {
                    // This repeats the save step from vilidatePermissions once permission has been
                    // granted.
                    if (::popuView.isInitialized) {
                        val bmp = getBitmap(
                            popuView.findViewById<LinearLayout>(R.id.ll_save_area)
                        )
                        // A view that has not been measured gives a null bitmap, and the method
                        // ends without a message.
                        if (bmp == null) {
                            return
                        }
                        saveCroppedImage(bmp, 0)
                    }
                } else {
                    // Any denial, even a partial one, shows the dialog that points to system
                    // settings.
                    showPermissionDialog()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. The negative button only closes it,
     * and the positive button opens this app's details page in system settings.
     */
    private fun showPermissionDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder
            .setMessage(getString(cn.galbedex.common.R.string.app_name) + "读写权限被禁用，请到设置中授予子斿允许相应的权限")
        dialogBuilder.setPositiveButton("去设置") { _, _ ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package: URI picks this app's own entry on the details screen.
            intent.data = Uri.parse("package:$packageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
        dialogBuilder.setCancelable(false)
        dialogBuilder.setNegativeButton("暂时不设置") { _, _ ->
        }
        // The dialog is built only once, so listeners set on later calls never replace the first
        // ones. It is shown only when it is not already visible.
        if (openAppDetDialog == null) {
            openAppDetDialog = dialogBuilder.create()
        }
        if (openAppDetDialog != null) {
            if (!openAppDetDialog!!.isShowing) {
                openAppDetDialog!!.show()
            }
        }
    }

    /**
     * Sets up a horizontal list. Rows are created by ShopCouponHolder and backed by the shared
     * couponInshops list.
     */
    private fun initCoupon() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recycler_coupon).layoutManager = linearLayoutManager
        commonListAdapter = CommonListAdapter(ShopCouponHolder::class.java)
        commonListAdapter.setDataList(couponInshops)
        findViewById<RecyclerView>(R.id.recycler_coupon).adapter = commonListAdapter
    }

    /**
     * Fetches this shop's coupon list. The list is shown only when the result is non-empty and
     * hidden when it is empty.
     */
    private fun getCoupon() {
        val map = HashMap<String, Any>()
        map["shopId"] = shopId
        addDisposable(ApiManager.getInstance()
            .getList(ResponseCouponInshop::class.java,
                "/api-order/v3/app/shop/getShopCoupon",
                map,
                object : IBaseHttpCallBack {
                    override fun onFinish() {

                    }

                    override fun onSucess(url: String, response: BaseNetModel<*>) {
                        // The response is cast to a coupon list without a check.
                        val data = response.data as List<ResponseCouponInshop>
                        couponInshops.clear()
                        couponInshops.addAll(data)
                        if (couponInshops.size > 0) {
                            findViewById<RecyclerView>(R.id.recycler_coupon).visibility =
                                View.VISIBLE
                            // Passes the same list instance again, then redraws every row.
                            commonListAdapter.setDataList(couponInshops)
                            commonListAdapter.notifyDataSetChanged()
                        } else {
                            findViewById<RecyclerView>(R.id.recycler_coupon).visibility =
                                View.GONE
                        }
                    }
                }))
    }

    /**
     * Reloads the cart total every time the screen comes back, including on first start, so the
     * bottom bar reflects changes made on the cart or order screens.
     */
    override fun onResume() {
        super.onResume()
        getShopingcartData()
    }

    /**
     * Fills the bottom bar from the cart total. The checkout button is enabled only when the
     * amount reaches baseDeliveryPrice.
     */
    private fun getShopingcartData() {
        val map = HashMap<String, Any>()
        map["cartType"] = "1"
        map["shopId"] = shopId
        addDisposable(HttpManager.getShopCartTotal(map, object : IBaseHttpNoLoginCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                val productTotal = response?.data as ShopHomeBasicData.ProductTotal
                findViewById<TextView>(R.id.tv_current_price).text =
                    "￥" + productTotal.productAmount
                findViewById<TextView>(R.id.tv_total_count_deliveryfee).text =
                    "共" + productTotal.productNum + "件"
                baseDeliveryPrice = productTotal.baseDeliveryPrice
                // The difference is the minimum order amount minus the cart amount. For example,
                // with a minimum of 20.0 and an amount of 12.5 it is positive, so the button is
                // disabled and the text shows the 7.5 still missing.
                val sub = BigDecimalUtils.sub(
                    productTotal.baseDeliveryPrice.toString(),
                    productTotal.productAmount,
                    2
                )
                if (sub.toFloat() > 0) {
                    findViewById<TextView>(R.id.tv_to_pay).isEnabled = false
                    findViewById<TextView>(R.id.tv_to_pay).alpha = 0.5f
                    // An empty cart (amount 0 and 0 items) shows the bare minimum instead, for
                    // example "￥20.0起送".
                    if (productTotal.productAmount.toDouble() == 0.0 && productTotal.productNum == 0) {
                        findViewById<TextView>(R.id.tv_to_pay).text =
                            "￥" + productTotal.baseDeliveryPrice + "起送"
                    } else {
                        val subCount = BigDecimalUtils.sub(
                            productTotal.baseDeliveryPrice.toString(),
                            productTotal.productAmount.toString(),
                            2
                        )
                        findViewById<TextView>(R.id.tv_to_pay).text = "差￥$subCount" + "起送"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_to_pay).text = "去结算"
                    findViewById<TextView>(R.id.tv_to_pay).setTypeface(null, Typeface.BOLD)
                    findViewById<TextView>(R.id.tv_to_pay).isEnabled = true
                    findViewById<TextView>(R.id.tv_to_pay).alpha = 1f
                }
                // shopInfo is assigned only in the detail request's success callback, which may
                // answer later. businessFlag 2 and 0 each show a status text; any other value hides
                // it.
                if (::shopInfo.isInitialized) when (shopInfo.businessFlag) {
                    2 -> {
                        findViewById<TextView>(R.id.tv_shop_status).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_shop_status).text = "本店已打烊"
                    }
                    0 -> {
                        findViewById<TextView>(R.id.tv_shop_status).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_shop_status).text = "本店已歇业"
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_shop_status).visibility = View.GONE
                    }
                }
            }

            // Without a login the totals are reset to zero. The checkout button is left in
            // whatever state it already had.
            override fun on401Back() {
                findViewById<TextView>(R.id.tv_current_price).text = "￥0"
                findViewById<TextView>(R.id.tv_total_count_deliveryfee).text = "共0件"
            }

            override fun onFinish() {
            }
        }))
    }

    /**
     * Loads the shop detail, stores it in shopInfo and fills every view that depends on it, ending
     * with the banner.
     */
    private fun getBasicData() {
        val map = HashMap<String, Any>()
        map["shopId"] = shopId
        addDisposable(ApiManager.getInstance()
            .get(ShopHomeBasicData::class.java,
                "/api-order/v3/consumer/shop/detail",
                map,
                object : IBaseHttpCallBack {
                    override fun onFinish() {

                    }

                    override fun onSucess(url: String, response: BaseNetModel<*>) {
                        // The callback only acts when the url matches the detail path, which is
                        // the only request made with it.
                        if ("/api-order/v3/consumer/shop/detail" == url) {
                            shopInfo = response.data as ShopHomeBasicData
                            // The status text is set here, hidden a few lines below, and then set
                            // again by the second when block. That later block decides what
                            // finally shows.
                            when (shopInfo.businessFlag) {
                                2 -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_shop_status).text = "本店已打烊"
                                }
                                0 -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_shop_status).text = "本店已歇业"
                                }
                                else -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility = View.GONE
                                }
                            }
                            // Inserts an "all" category, already checked, at index 0. This happens
                            // before the content layout receives the data, so it appears as the
                            // first category there.
                            val shopInnerCatrage =
                                ShopInnerCatrage()
                            shopInnerCatrage.classifyCode = "all"
                            shopInnerCatrage.classifyName = "全部"
                            shopInnerCatrage.isCheck = true
                            shopInfo.shopProductClassifyVOS.add(0, shopInnerCatrage)
                            // setShopId runs before setShopData on the content layout.
                            findViewById<ShopContentLayout>(R.id.layout_main).setShopId(shopInfo)
                            findViewById<TextView>(R.id.tv_shop_status).visibility = View.GONE
                            findViewById<ShopContentLayout>(R.id.layout_main).setShopData(shopInfo)
                            findViewById<ShopPriceLayout>(R.id.layout_price).setShopData(shopInfo)
                            findViewById<ShopTitleLayout>(R.id.layout_title).setCollect(shopInfo.favoriteFlag)
                            findViewById<TextView>(R.id.tv_shop_name).text = shopInfo.name
                            // With a score of 4.8 and moonSales of 120, this shows "4.8分 月售120".
                            findViewById<TextView>(R.id.tv_sell_score).text =
                                shopInfo.score.toString() + "分 " + "月售" + shopInfo.moonSales
                            findViewById<TextView>(R.id.tv_business_time).text = shopInfo.businessHour

                            //设置轮播图或者视频(包括视频封面)
                            var url: String? = ""
                            if (shopInfo.resources.size > 0) {
                                for (resources in shopInfo.resources) {
                                    if (resources.type == "ShopPicture") {
                                        url = resources.url
                                        break
                                    }
                                }
                            }
                            // The logo uses the first "ShopPicture" resource. If there is none, a
                            // default category icon is used.
                            Glide.with(this@ShopHomeActivity)
                                .load(if (TextUtils.isEmpty(url)) cn.galbedex.common.R.mipmap.icon_classify_default else url)
                                .into(findViewById<RoundedImageView>(R.id.iv_shop_logo))

                            // Videos are inserted at index 0 and pictures are appended; other
                            // types are skipped. So [picture A, video V, picture B] becomes [V, A,
                            // B], and two videos end up in reverse order.
                            val data = ArrayList<GoodBannerBean>()
                            for (resources in shopInfo.resources) {
                                val item = GoodBannerBean()
                                if (resources.type == "ShopVideo") {
                                    item.viewType = 2
                                    item.videoUrl = resources.url
                                    item.videoCoverUrl = resources.videoCoverUrl
                                    data.add(0, item)
                                } else if (resources.type == "ShopPicture") {
                                    item.imgUrl = resources.url
                                    item.viewType = 1
                                    data.add(item)
                                }
                            }
                            when (shopInfo.businessFlag) {
                                2 -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_shop_status).text = "本店已打烊"
                                }
                                0 -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_shop_status).text = "本店已歇业"
                                }
                                else -> {
                                    findViewById<TextView>(R.id.tv_shop_status).visibility = View.GONE
                                }
                            }
                            initBanner(data)
                        }
                    }
                }))
    }

    /**
     * Builds the banner from the detail resources. Auto looping is off, and video playback follows
     * the page position and whether Wi-Fi is connected.
     */
    private fun initBanner(data: List<GoodBannerBean>) {

        //轮播图初始化
        multipleTypesAdapter = MultipleTypesAdapter(this, data)
        findViewById<Banner>(R.id.banner_shop).addBannerLifecycleObserver(this)
            .setAdapter(multipleTypesAdapter, false)
            .isAutoLoop(false)
            .setIndicatorGravity(0)
            .addOnPageChangeListener(object : OnPageChangeListener {
                // On each scroll callback, reads the banner adapter's current holder. If it is a
                // video holder, the holder is kept in viewHolder and playback is switched on only
                // under Wi-Fi.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    //video
                    if ((findViewById<Banner>(R.id.banner_shop).adapter) != null) {
                        val adapter = findViewById<Banner>(R.id.banner_shop).adapter
                        val holder = adapter.viewHolder
                        if (holder is BannerVideoHolder) {
                            viewHolder = holder
                            Log.e("GoodsDetailActivity", "初始化play")
                            //首次加载判断当前网络，播放视频
                            if (DeviceInformation.isWifiConnected(this@ShopHomeActivity)) {
                                //wifi 播放视频
                                holder.setPlay(true)
                                Log.e("GoodsDetailActivity", "首次WiFi下播放视频")
                            } else {
                                // 不播放视频
                                holder.setPlay(false)
                            }
                        }
                    }
                }

                // Page 0 is where getBasicData places videos. Selecting it plays under Wi-Fi and
                // pauses otherwise; selecting any other page pauses.
                override fun onPageSelected(position: Int) {
                    Log.e("GoodsDetailActivity", "position:$position")

                    // Stays false until a video holder has been seen, so a banner made only of
                    // pictures never reaches the casts below.
                    if (::viewHolder.isInitialized) {
                        if (position == 0) {
                            if (DeviceInformation.isWifiConnected(this@ShopHomeActivity)) {
                                //wifi 播放视频
                                (viewHolder as BannerVideoHolder).setPlay(true)
                                Log.e("GoodsDetailActivity", "轮播图片，wifi下播放视频")
                            } else {
                                // 不播放视频
                                (viewHolder as BannerVideoHolder).setPlay(false)
                                Log.e("GoodsDetailActivity", "轮播图片，移动信号下暂停视频")
                            }
                        } else {
                            (viewHolder as BannerVideoHolder).setPlay(false)
                        }
                    }
                }

                override fun onPageScrollStateChanged(position: Int) {

                }
            })
    }

    /**
     * Claims the coupon at position. On success it marks that coupon with status 2 and redraws
     * only its row. The method checks only that the list is non-empty, so position must be a valid
     * index.
     */
    fun getCoupon(position: Int) {
        if (couponInshops.size > 0) {
            val map = HashMap<String, Any>()
            map["couponId"] = couponInshops[position].id
            addDisposable(ApiManager.getInstance()
                .get(Any::class.java,
                    "/api-order/v3/app/coupon/receiveCoupon",
                    map,
                    object : IBaseHttpCallBack {
                        override fun onSucess(url: String, response: BaseNetModel<*>) {
                            couponInshops[position].status = 2
                            commonListAdapter.notifyItemChanged(position)
                        }

                        override fun onFinish() {
                        }
                    }))
        }
    }

    /**
     * 购物车改变数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun messageEvent(bundle: Bundle) {
        // The Bundle keys are handled independently. "cartNum" updates the totals, "position"
        // updates one menu row, "clear" empties the menu, and "refresh" chooses between a full
        // refresh and an update by "productSeriesId".
        val cartNumBean = bundle.getSerializable("cartNum") as CartNumBean?
        if (null != cartNumBean) {
            findViewById<TextView>(R.id.tv_total_count_deliveryfee).text =
                "共" + cartNumBean.productNum + "件"
            findViewById<TextView>(R.id.tv_current_price).text = "￥" + cartNumBean.productAmount
            // -1 is the default when no position is sent, and then no single row is updated.
            val position = bundle.getInt("position", -1)
            if (position != -1) {
                ((findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateData(
                    position,
                    cartNumBean.cartNum
                ))
            }
        }

        // Every menu update goes to the first fragment of the content layout, cast to
        // MenuFragment.
        if (bundle.getBoolean("clear", false)) {
            ((findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateClearData())
        }

        if (bundle.getBoolean("refresh", false)) {
            // A detail-screen refresh passes a position and count, both defaulting to 0. Any other
            // refresh reloads the whole menu.
            if (bundle.getBoolean("isDetail", false)) {
                var position = bundle.getInt("position", 0)
                val cartNumCount = bundle.getInt("cartNumCount", 0)
                Log.e("event_bundle", "$cartNumCount+++++++++")
                ((findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateRefreshData(
                    position,
                    cartNumCount
                ))
            } else {
                ((findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateRefreshData())
            }
        } else {
            //update item
            val productSeriesId = bundle.getString("productSeriesId", "")
            // When there is no refresh, a row is updated by series id. That needs both a non-empty
            // id and a cart bean.
            if (!TextUtils.isEmpty(productSeriesId) && null != cartNumBean) {
                ((findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateData(
                    productSeriesId,
                    cartNumBean.cartNum
                ))
            }
        }
    }

    /**
     * @param view view
     * View转化为Bitmap
     * @return Bitmap
     */
    fun getBitmap(view: View): Bitmap? {
        // Uses the measured size, so the view must already have been laid out. A size of 0 on
        // either side returns null instead of creating a bitmap.
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            ?: return null
        val canvas = Canvas(bitmap)
        // Filling with white first means transparent parts of the view come out white, which
        // matters because the bitmap is saved as a JPEG.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * @param view view
     * View转化为Bitmap
     *
     * @return Bitmap
     */
    fun getBitmapDrawable(view: View): Bitmap? {
        // Copies the view's drawing cache into a new bitmap and then turns the cache off. If no
        // cache was built, it returns null and leaves caching enabled.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        var snapshot: Bitmap? = null
        val drawingCache = view.drawingCache
        if (drawingCache != null) {
            snapshot = Bitmap.createBitmap(drawingCache)
            view.isDrawingCacheEnabled = false
        }
        return snapshot
    }

    /**
     * Writes the bitmap as a JPEG into a DCIM subfolder of external storage, asks the media
     * scanner to index it, then reports success after a one-second delay. Nothing is written when
     * storage is not mounted.
     */
    private fun saveCroppedImage(bmp: Bitmap, flag: Int) {
        tipDialog = WaitDialog.show(this, "正在保存...")
        tipDialog.setCancelable(true)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val path = Environment.getExternalStorageDirectory().toString() + "/DCIM/ziyou/"
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
            // A millisecond timestamp in the name gives each save its own file.
            val file = File(path, "ziyou_" + System.currentTimeMillis() + ".jpg")
            var fOut: FileOutputStream? = null
            try {
                fOut = FileOutputStream(file)
                // Quality 100 is the highest JPEG setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                tipDialog.setMessage("保存失败！")
                tipDialog.doDismiss()
                return
            }
            try {
                fOut?.flush()
                fOut?.close()
                // On KitKat and newer, the file path is scanned, and the resulting content URI is
                // then broadcast. Older versions broadcast a media-mounted intent for the parent
                // folder instead.
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                    //发送广播
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        val filePath = file.absolutePath

                        //将需要扫描的文件路径放到数组里
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(filePath),
                            null
                        ) { path, uri ->
                            val mediaScanIntent =
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            mediaScanIntent.data = uri
                            sendBroadcast(mediaScanIntent)
                        }
                    } else {
                        val folder: String = file.parent
                        val file = File(folder)
                        //4.4版本前直接发送广播
                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(
                                    file.absoluteFile
                                )
                            )
                        )
                    }
                    tipDialog.setMessage("图片已保存到相册！")
                }
                // The success message follows one second later without blocking the calling
                // thread. Both calls in this file come from the UI thread.
                window.decorView.postDelayed({
                    tipDialog.setMessage("保存成功！")
                    tipDialog.doDismiss()
                    ToastUtils.show(this@ShopHomeActivity, "保存成功！")
                    // Flag 1 also opens the launcher activity of package com.tencent.mm; both
                    // callers here pass 0. The open popup is then dismissed.
                    if (flag == 1) {
                        val packageManager = packageManager
                        val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (launchIntent != null) {
                            intent.component = launchIntent.component
                        }
                        startActivity(intent)
                    }
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }, 1000)
            } catch (e: IOException) {
                tipDialog.setMessage("保存失败！")
                tipDialog.doDismiss()
            }
        }
    }

    /**
     * Unregisters to match the registration made in onCreate, so events stop reaching this closed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes the position on to the first fragment of the content layout, which this file casts to
     * MenuFragment.
     */
    fun updateProductPosition(position: Int) {
        (findViewById<ShopContentLayout>(R.id.layout_main).mFragmentList[0] as MenuFragment).updateLastPosition(
            position
        )
    }
}
