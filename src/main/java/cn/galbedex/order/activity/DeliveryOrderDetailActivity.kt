/*
 * Shows one delivery or self-pickup order and the actions allowed in its current state. onCreate
 * reads the order serial from the intent, binds the views and prepares the item list. onResume
 * calls getOrderDetail, which fetches the order, stores it in deliveryOrderDetail and calls
 * showDeliveryUi. showDeliveryUi fills the shared fields, then showByStatus picks
 * showMentionStatus or showExpressStatus by deliveryWay, and those set the text, visibility and
 * click handler of each bottom button; refund panels go through showRefundStatus. Cancelling and
 * confirming pickup both end by calling getOrderDetail again, so every action redraws the same
 * reused views from a fresh response.
 */
package cn.galbedex.order.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.response.DeliveryOrderDetail
import cn.galbedex.common.net.model.response.OrderProgressBean
import cn.galbedex.common.utils.ClipboardHelper
import cn.galbedex.common.utils.PhoneUtil
import cn.galbedex.common.utils.TimeUtils
import cn.galbedex.common.utils.TimelineDecoration
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.utils.UserCacheManager
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.order.R
import cn.galbedex.common.R as CommonR
import cn.galbedex.order.databinding.ActivityDeliveryOrderDetailBinding
import cn.galbedex.order.databinding.DialogOrderProgressBinding
import cn.galbedex.order.databinding.ViewOrderRefundBinding
import cn.galbedex.order.databinding.ViewToolbarBinding
import cn.galbedex.order.holder.DeliveryOrderDetailItemHolder
import cn.galbedex.order.holder.OrderProgressHolder

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.MessageDialog

/**
 * Holds one order's detail screen. Each reload writes into the same bound views, so any view one
 * status changes stays changed until a later pass resets or overwrites it.
 */
class DeliveryOrderDetailActivity : BaseNetActivity() {
    private lateinit var binding: ActivityDeliveryOrderDetailBinding
    /**
     * Taken from the "sn" intent extra. Because toString is called on a nullable String, a missing
     * extra becomes the literal text "null" and is sent as the serial.
     */
    private lateinit var sn: String
    /**
     * Set only in the success callback of getOrderDetail. Every click handler that reads it is
     * attached in showDeliveryUi or later, so those handlers never run before it is assigned.
     */
    private lateinit var deliveryOrderDetail: DeliveryOrderDetail
    /**
     * Created in initRecyclerView during onCreate. It must exist before the first response
     * arrives, because showDeliveryUi pushes the order items into it.
     */
    private lateinit var commonListAdapter: CommonListAdapter<DeliveryOrderDetail.OrderItemBean>
    private lateinit var toolbarBinding: ViewToolbarBinding
    /**
     * Bound to the included refund block. showDeliveryUi hides it on every load, and
     * showRefundStatus shows it again only when the order has a refund.
     */
    private lateinit var refundBinding: ViewOrderRefundBinding
    /**
     * Keeps btn3's background from the layout. Some states give btn3 a red drawable, and
     * showByStatus puts this one back on each reload so the red does not carry over to a state
     * that should not have it.
     */
    private var btn3Background: Drawable? = null
    /**
     * Setup must run in this order. The binding is inflated before any child lookups, and the
     * included toolbar and refund layouts are bound by id from its root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        btn3Background = binding.btn3.background
        // The serial is read once here. It is used for the detail request and for
        // confirmPickOrder. Cancel and refund use the serial from the response instead.
        sn = intent.getStringExtra("sn").toString()
        toolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbarBinding.ivBack.setOnClickListener {
            finish()
        }
        toolbarBinding.tvTitle.text = "订单详情"
        refundBinding = ViewOrderRefundBinding.bind(binding.root.findViewById(R.id.rl_order_refund_info))
        initRecyclerView()
    }

    /**
     * Refetches on every resume, not only after creation. Returning from the refund, payment or
     * shop screens therefore redraws the page with the server's current state.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    /**
     * Shows the loading dialog, then posts the serial as the only parameter. onFinish hides the
     * dialog whatever the outcome. On success with a null response nothing is redrawn, so the page
     * keeps its previous content. The cast needs data to be a DeliveryOrderDetail.
     */
    private fun getOrderDetail() {
        showDialog()
        val map = HashMap<String, Any>()
        map["sn"] = sn
        addDisposable(
            HttpManager.getDeliveryOrderDetail(
                map,
                object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        response?.let {
                            deliveryOrderDetail = it.data as DeliveryOrderDetail
                            showDeliveryUi()
                        }
                    }

                    override fun onFinish() {
                        dissDialog()
                    }
                })
        )
    }

    /**
     * Resets the views that status methods toggle, fills the fields every order shares, and calls
     * showByStatus last so status-specific settings override these defaults.
     */
    private fun showDeliveryUi() {
        binding.tvCopyNo.setOnClickListener {
            copySn()
        }
        binding.tvShopName.setOnClickListener {
            RouteUtil.forwardShopDetail(deliveryOrderDetail.shopId)
        }
        // The task-progress row starts hidden on each load. Only showExpressStatus turns it back
        // on, so self-pickup orders never show it unless a later branch does.
        binding.llTaskProgress.visibility = GONE
        binding.tvTaskContent.visibility = VISIBLE
        binding.tvShopName.text = deliveryOrderDetail.shopName
        // Money fields get a "￥" prefix on whatever string the server sent. For example, a
        // deliveryFee of "3.50" shows as "￥3.50". activityAmount is shown without the prefix.
        binding.tvPickFee.text = "￥" + deliveryOrderDetail.packingCharge
        binding.tvDeliveryFee.text = "￥" + deliveryOrderDetail.deliveryFee
        binding.tvTotalFee.text = "￥" + deliveryOrderDetail.money
        binding.tvOrderNo.text = deliveryOrderDetail.sn
        binding.tvCreateOrderTime.text = deliveryOrderDetail.createTime
        binding.tvDiscountPrice.text = deliveryOrderDetail.activityAmount
        binding.tvCouponFee.text = "￥" + deliveryOrderDetail.discountAmount
        binding.tvIntegralCount.text = "￥" + deliveryOrderDetail.deductibleBonusAmount
        // Maps the cutlery count. -1 means the merchant decides by meal size, 0 means no cutlery,
        // and 1 or 2 means that many sets. Any other value leaves the text from the layout or from
        // the previous load.
        when (deliveryOrderDetail.dishNum) {
            -1 -> binding.tvTablewareCount.text = "商家根据餐量提供"
            0 -> binding.tvTablewareCount.text = "无需餐具"
            1 -> binding.tvTablewareCount.text = "1份"
            2 -> binding.tvTablewareCount.text = "2份"
        }
        binding.tvOrderRemark.text = deliveryOrderDetail.remark
        binding.tvArralTime.text = deliveryOrderDetail.actualDeliveryTime
        binding.tvEstimateArralTime.text = deliveryOrderDetail.estimateDeliveryTime
        // The address is written only when addressInfo is present; otherwise the old text stays.
        // For pickup orders, showMentionStatus later overwrites it with addressDetail.
        if (deliveryOrderDetail.addressInfo != null) {
            binding.tvDeliveryAddress.text = deliveryOrderDetail.addressInfo.arriveAddress
        }
        // Fixed delivery-way label for couriered orders. showMentionStatus replaces it with the
        // pickup label.
        binding.tvDeliveryWay.text = "星途配送"
        // Swaps in the new item list and redraws the whole list, since the adapter is only told
        // that the entire data set changed.
        commonListAdapter.setDataList(deliveryOrderDetail.orderItemVOS)
        commonListAdapter.notifyDataSetChanged()
        refundBinding.rlOrderRefundInfo.visibility = GONE
        // The progress sheet reads deliveryOrderDetail, so its opener is attached only here, after
        // the order has loaded.
        binding.llOrderStatusInfo.setOnClickListener {
            showOrderProgress()
        }
        showByStatus(deliveryOrderDetail)
    }

    /**
     * Copies the number shown on screen, which showDeliveryUi filled from the response's sn, under
     * the clip label "订单号", then shows a confirmation toast.
     */
    private fun copySn() {
        val orderNo = binding.tvOrderNo.text.toString()
        ClipboardHelper.getInstance(this).copyText("订单号", orderNo)
        ToastUtils.show(this, "复制成功")
    }

    /**
     * Vertical list of order items, each drawn by DeliveryOrderDetailItemHolder through the shared
     * generic adapter.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerviewProduct.setLayoutManager(layoutManager)
        commonListAdapter = CommonListAdapter(DeliveryOrderDetailItemHolder::class.java)
        binding.recyclerviewProduct.adapter = commonListAdapter
    }

    /**
     * 根据状态 更新ui
    ALREADY_DELIVERY	已配送
    CLOSED	已关闭
    RIDER_TAKE	骑手接单
     */
    private fun showByStatus(deliveryOrderDetail: DeliveryOrderDetail) {
        binding.btn3.setTextColor(resources.getColor(CommonR.color.black_3))
        binding.btn3.background = btn3Background
        when {
            "MENTION" == deliveryOrderDetail.deliveryWay -> {//自提
                showMentionStatus(deliveryOrderDetail)
            }
            "CITY_DELIVERY" == deliveryOrderDetail.deliveryWay -> {//外卖
                showExpressStatus(deliveryOrderDetail)
            }
        }
    }

    /**
     * City-delivery states. The task row reads reason, createTime and remark straight from
     * orderHistoryVO, so that object has to be present for these orders. Each branch below sets
     * btn1 to btn3, and a status not listed leaves them as they were.
     */
    private fun showExpressStatus(deliveryOrderDetail: DeliveryOrderDetail) {
        binding.rlDeliveryAddress.visibility = VISIBLE
        binding.lineDelivery.visibility = VISIBLE
        binding.llTaskProgress.visibility = VISIBLE
        binding.tvTaskProgress.text = deliveryOrderDetail.orderHistoryVO.reason
        binding.tvCurrentTaskTime.text = deliveryOrderDetail.orderHistoryVO.createTime
        binding.tvTaskContent.text = deliveryOrderDetail.orderHistoryVO.remark
        binding.tvTaskTime.visibility = GONE
        binding.btn3.setTextColor(resources.getColor(CommonR.color.black_3))
        binding.btn4.setTextColor(resources.getColor(CommonR.color.black_3))
        // Express states that allow a refund show "申请退款" only while refundStatus is null.
        // Otherwise showRefundStatus takes over the header. DELIVERY puts the refund on btn2,
        // while the other states use btn3.
        when (deliveryOrderDetail.status) {
            "WAIT_EVALUATE" -> {//待评价
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn1.visibility = VISIBLE
                binding.btn2.visibility = VISIBLE
                binding.btn3.visibility = VISIBLE
                binding.btn1.text = "去评价"
                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn3.text = "申请退款"
                binding.btn1.setOnClickListener {
                    toEva()
                }
                binding.btn2.setOnClickListener {
                    callPhone(deliveryOrderDetail, 2)
                }
                binding.btn3.setOnClickListener {
                    toRefund(deliveryOrderDetail.sn)
                }
            }
            "PACKAGING" -> {//打包中
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn2.text = "取消订单"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    cancelOrderDialog()
                }
                binding.btn2.visibility = GONE

                binding.btn1.text = "联系电话"
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn3.visibility = GONE
                if (deliveryOrderDetail.refundStatus == null) {
                    binding.btn3.visibility = VISIBLE
                    binding.btn3.text = "申请退款"
                    binding.btn3.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                } else {
                    showRefundStatus(deliveryOrderDetail)
                }
            }
            "WAIT_ACCEPT_ORDER" -> {//待接单
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn1.text = "联系电话"
                binding.btn1.visibility = VISIBLE
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn2.visibility = GONE
                binding.btn3.visibility = GONE
                if (deliveryOrderDetail.refundStatus == null) {
                    binding.btn3.visibility = VISIBLE
                    binding.btn3.text = "申请退款"
                    binding.btn3.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                } else {
                    showRefundStatus(deliveryOrderDetail)
                }
            }
            "WAIT_PAYMENT" -> {//待支付
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.tvTaskTime.visibility = VISIBLE
                binding.tvTaskTime.text =
                    "支付截止时间：" + TimeUtils.millis2String(
                        deliveryOrderDetail.timeout,
                        TimeUtils.DEFAULT_NOSECOND_FORMAT
                    )
                // 取消订单 联系电话 立即支付
                binding.btn1.text = "取消订单"
                binding.btn1.setOnClickListener {
                    cancelOrderDialog()
                }
                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn3.visibility = VISIBLE
                binding.btn3.text = "立即支付"
                binding.btn3.setTextColor(resources.getColor(CommonR.color.white))
                binding.btn3.background = resources.getDrawable(CommonR.drawable.bg_red_radius_2_stroke_0_5)
                binding.btn3.setOnClickListener {
                    payOrder(deliveryOrderDetail)
                }

            }
            "DELIVERY" -> {//配送中
                //联系电话 申请退款
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                // In delivery: the rider option is offered only when riderInfo exists and its
                // phone is non-empty; otherwise flag 1 limits the menu to shop and service. btn3
                // and btn4 are hidden, and any refund appears on btn2.
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn1.visibility = VISIBLE
                binding.btn1.text = "联系电话"
                binding.btn1.setTextColor(resources.getColor(CommonR.color.black_3))
                if (deliveryOrderDetail.riderInfo != null && !TextUtils.isEmpty(deliveryOrderDetail.riderInfo.riderPhone)) {
                    binding.btn1.setOnClickListener {
                        callPhone(deliveryOrderDetail, 2)
                    }

                } else {
                    binding.btn1.setOnClickListener {
                        callPhone(deliveryOrderDetail, 1)
                    }
                }
                binding.btn4.visibility = GONE
                binding.btn3.visibility = GONE
                if (deliveryOrderDetail.refundStatus == null) {
                    binding.btn2.visibility = VISIBLE
                    binding.btn2.text = "申请退款"
                    binding.btn2.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                    binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                } else {
                    showRefundStatus(deliveryOrderDetail)
                }
            }
            "ALREADY_DELIVERY" -> {//已配送
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.tvTaskTime.visibility = GONE
                binding.btn1.text = "取消订单"
                binding.btn1.setOnClickListener {
                    cancelOrderDialog()
                }

                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    contractServer(deliveryOrderDetail.shopPhone)
                }
                binding.btn3.visibility = GONE
                if (deliveryOrderDetail.refundStatus == null) {
                    binding.btn3.visibility = VISIBLE
                    binding.btn3.text = "申请退款"
                    binding.btn3.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                } else {
                    showRefundStatus(deliveryOrderDetail)
                }
            }
            "CLOSED" -> {
                Glide.with(this).load(CommonR.mipmap.icon_refund_fail).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.tvTaskTime.visibility = GONE
                binding.btn1.text = "联系电话"
                binding.btn1.visibility = GONE
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 2)
                }
                binding.btn3.visibility = GONE
                binding.btn2.visibility = GONE
            }
            "COMPLETE" -> {//已完成
                showRefundStatus(deliveryOrderDetail)
            }
            "RIDER_TAKE" -> {//骑手接单
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn2.text = "取消订单"
                binding.btn2.visibility = GONE
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    cancelOrderDialog()
                }
                binding.btn1.text = "联系电话"
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn3.visibility = GONE
                if (deliveryOrderDetail.refundStatus == null) {
                    binding.btn3.visibility = VISIBLE
                    binding.btn3.text = "申请退款"
                    binding.btn3.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                } else {
                    showRefundStatus(deliveryOrderDetail)
                }
            }
        }
    }

    /**
     * Asks for confirmation before cancelling, in the iOS style of the dialog library. The confirm
     * button text is red and the others use black_3. Confirming closes the dialog and then calls
     * cancleOrder.
     */
    private fun cancelOrderDialog() {
        val textInfo = TextInfo().setFontColor(resources.getColor(CommonR.color.black_3))
        val red_FF3B30 = TextInfo().setFontColor(resources.getColor(CommonR.color.red_FF3B30))
        MessageDialog.show(
            this as AppCompatActivity?,
            "取消订单",
            "取消后无法恢复，若有存在优惠券，红包则退回，有效期内使用",
            "确认取消",
            "再想想"
        )
            .setOkButton { baseDialog, v ->
                baseDialog.doDismiss()
                cancleOrder()
                false
            }.setCancelButton { baseDialog, v ->
                baseDialog.doDismiss() //关闭对话框
                false
            }.setButtonTextInfo(textInfo)
            .setButtonPositiveTextInfo(red_FF3B30)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
    }

    /**
     * Sends the response's serial to the cancel endpoint. On success it reloads the whole page, so
     * the new status and buttons come from the server, not from local changes. The loading dialog
     * is closed in onFinish even when the request fails.
     */
    private fun cancleOrder() {
        showDialog()
        val map = HashMap<String, Any>()
        map.put("sn", deliveryOrderDetail.sn)
        addDisposable(HttpManager.cancelOrder(map, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                getOrderDetail()
            }

            override fun onFinish() {
                dissDialog()
            }
        }))
    }

    /**
     * Shows a bottom menu of numbers to dial. The tapped index chooses the number, in the same
     * order as the menu text, and PhoneUtil.callPhone dials it. Any flag other than 1 or 2 does
     * nothing.
     */
    private fun callPhone(orderBean: DeliveryOrderDetail, flag: Int) {
        if (flag == 1) {
            // Flag 1 offers two entries: index 0 is the shop phone from the order, and index 1 is
            // the fixed service number.
            val menuText = arrayOf("联系商家：${orderBean.shopPhone}", "联系客服：（0123）4567890")
            BottomMenu.show(this as AppCompatActivity?, menuText) { text, index ->
                var contractPhone = ""
                when (index) {
                    0 -> {
                        contractPhone = orderBean.shopPhone
                    }
                    1 -> {
                        contractPhone = "（0123）4567890"
                    }
                }
                PhoneUtil.callPhone(
                    contractPhone
                )
            }
                .setShowCancelButton(true).setCancelable(true)
        } else if (flag == 2) {
            //联系骑手//联系商家//联系客服
            if (orderBean.riderInfo != null) {
                // Flag 2 adds the rider as index 2. For example, tapping the third entry dials
                // riderInfo.riderPhone. If riderInfo is null, flag 2 shows no menu at all.
                val menuText = arrayOf(
                    "联系商家：${orderBean.shopPhone}", "联系客服：（0123）4567890",
                    "联系骑手：${orderBean.riderInfo.riderPhone}"
                )
                BottomMenu.show(this as AppCompatActivity?, menuText) { text, index ->
                    var contractPhone = ""
                    when (index) {
                        0 -> {
                            contractPhone = orderBean.shopPhone
                        }
                        1 -> {
                            contractPhone = "（0123）4567890"
                        }
                        2 -> {
                            contractPhone = orderBean.riderInfo.riderPhone
                        }
                    }
                    PhoneUtil.callPhone(
                        contractPhone
                    )
                }
                    .setShowCancelButton(true).setCancelable(true)
            }
        }

    }

    /**
     * 展示退款状态:
     * 退款状态回显退款相关内容

    COMPLETE;交易完成

    WAIT_EVALUATE;待评价

    DELIVERY;配送中

    CLOSED;交易关闭

    ALREADY_DELIVERY;已配送

    WAIT_PAYMENT;待支付

    RIDER_TAKE;骑手接单
     */
    private fun showRefundStatus(data: DeliveryOrderDetail) {
        binding.btn4.visibility = GONE
        // Completed orders have two layouts: a refund panel when a refund exists, or a success
        // header with an optional refund button when none exists. The review button check below
        // applies only to this branch.
        if (data.status == "COMPLETE") {
            if (data.refundStatus != null) {
                // With a refund, the normal status header and task row are replaced by the refund
                // panel. Only the contact button (flag 2) stays visible.
                binding.llOrderStatus.visibility = GONE
                binding.llTaskProgress.visibility = GONE
                refundBinding.rlOrderRefundInfo.visibility = VISIBLE
                refundBinding.tvOrderRefundStatus.text = data.refundStatusName
                refundBinding.tvRefundProcess.text = data.reason
                refundBinding.tvRefundAmount.text = "￥" + data.refundAmount

                binding.btn1.text = "联系电话"
                binding.btn3.visibility = GONE
                binding.btn2.visibility = GONE
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 2)
                }
                binding.tvTaskContent.visibility = GONE
                // Codes 0, 1, 2 and 99 pick an icon and replace refundStatusName with fixed text
                // for refunding, succeeded, failed and cancelled. Any other code keeps
                // refundStatusName and whatever icon was there before.
                when (data.refundStatus) {
                    0 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_order_refunding)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款中"
                    }
                    1 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_success)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款成功"
                    }
                    2 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_fail)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款失败"
                    }
                    99 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_cancel_red)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款取消"
                    }
                }
            } else {//未申请退款
                // Without a refund, the success icon and the formatted timeout are shown. btn2
                // offers a refund only when refundFlag is 1.
                Glide.with(this).load(CommonR.mipmap.icon_refund_success)
                    .into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.tvTaskTime.visibility = VISIBLE
                binding.tvTaskTime.text =
                    TimeUtils.millis2String(deliveryOrderDetail.timeout, TimeUtils.DEFAULT_NOSECOND_FORMAT)
                binding.llTaskProgress.visibility = GONE
                binding.btn1.text = "联系电话"
                binding.btn3.visibility = GONE
                binding.btn2.visibility = GONE
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 2)
                }
                if (deliveryOrderDetail.refundStatus == null) {
                    if (deliveryOrderDetail.refundFlag == 1) {//可退款
                        binding.btn2.visibility = VISIBLE
                        binding.btn2.text = "申请退款"
                        binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                        binding.btn2.setOnClickListener {
                            toRefund(deliveryOrderDetail.sn)
                        }
                    }
                }
            }
            // When commentStatus is "1", btn3 becomes the review button. This holds in both
            // completed layouts, even after btn3 was hidden above.
            if ("1" == deliveryOrderDetail.commentStatus) {//待评价
                binding.btn3.visibility = VISIBLE
                binding.btn3.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn3.text = "去评价"
                binding.btn3.setOnClickListener {
                    toEva()
                }
            }
        } else {
            // For any other status, this is reached only from branches where refundStatus is
            // non-null. It swaps in the refund panel and leaves the buttons as the caller set
            // them. The next-arrow listener does nothing.
            if (data.refundStatus != null) {
                binding.llOrderStatus.visibility = GONE
                binding.llTaskProgress.visibility = GONE
                binding.tvTaskContent.visibility = GONE
                refundBinding.rlOrderRefundInfo.visibility = VISIBLE
                refundBinding.tvOrderRefundStatus.text = data.refundStatusName
                refundBinding.tvRefundProcess.text = data.reason
                refundBinding.tvRefundAmount.text = "￥" + data.refundAmount
                refundBinding.ivRefundNext.setOnClickListener {

                }
                when (data.refundStatus) {
                    0 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_order_refunding)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款中"
                    }
                    1 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_success)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款成功"
                    }
                    2 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_fail)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款失败"
                    }
                    99 -> {
                        Glide.with(this).load(CommonR.mipmap.icon_refund_cancel_red)
                            .into(refundBinding.ivRefundOrderIng)
                        refundBinding.tvOrderRefundStatus.text = "退款取消"
                    }
                }
            }
        }


    }


    /**
     * Dials the given rider number directly, without a menu.
     */
    private fun callRider(riderPhone: String) {
        //调用电话
        PhoneUtil.callPhone(riderPhone)
    }

    /**
     * Dials the fixed service number directly, without a menu.
     */
    private fun contractCustom() {
        PhoneUtil.callPhone("01234567890")
    }

    /**
     * Opens the payment screen with the order serial and total only when a user is logged in;
     * otherwise a tap does nothing. The return to this page triggers onResume, which reloads the
     * order.
     */
    private fun payOrder(orderBean: DeliveryOrderDetail) {
        if (UserCacheManager.hasLogin()) {
            RouteUtil.forwardPayCenter(1, orderBean.sn, orderBean.money, "")
        }
    }

    /**
     * Self-pickup layout. It relabels the address and time rows for pickup and shows the estimated
     * pickup time. PACKAGING, WAIT_ACCEPT_ORDER, RIDER_TAKE and unknown statuses match no branch,
     * so their buttons keep earlier settings. Refund panels are never drawn on this path.
     */
    private fun showMentionStatus(deliveryOrderDetail: DeliveryOrderDetail) {
        binding.tvDeliveryInfo.text = "自提信息"
        binding.tvExpectArrTime.text = "期望自提时间"
        binding.tvRealArrTime.text = "实际自提时间"
        binding.tvDeliveryAddressInfo.text = "自提地址"
        binding.tvDeliveryWay.text = "自提"
        binding.tvEstimateArralTime.text = deliveryOrderDetail.estimatePickupTime
        binding.tvArralTime.text = deliveryOrderDetail.actualDeliveryTime
        binding.tvDeliveryAddress.text = deliveryOrderDetail.addressDetail
        binding.tvTaskTime.visibility = GONE
        binding.tvPickupCode.visibility = VISIBLE
        binding.tvPickupDesc.visibility = VISIBLE
        when (deliveryOrderDetail.status) {
            "COMPLETE" -> {// 交易完成
                binding.tvPickupCode.visibility = VISIBLE
                binding.tvPickupDesc.visibility = VISIBLE
                binding.tvPickupCode.text = "取餐码：" + deliveryOrderDetail.pickupCode
                Glide.with(this).load(CommonR.mipmap.icon_refund_success)
                    .into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.llTaskProgress.visibility = GONE
                binding.btn1.text = "联系电话"
                binding.btn1.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn2.visibility = GONE
                binding.btn3.visibility = GONE
                if (!TextUtils.isEmpty(deliveryOrderDetail.pickupNotice)) {
                    binding.tvPickupDesc.visibility = VISIBLE
                    binding.tvPickupDesc.text = deliveryOrderDetail.pickupNotice
                } else {
                    binding.tvPickupDesc.visibility = GONE
                }
                if ("1" == deliveryOrderDetail.commentStatus) {
                    binding.btn2.visibility = VISIBLE
                    binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                    binding.btn2.text = "去评价"
                    binding.btn2.setOnClickListener {
                        toEva()
                    }
                }
            }
            "WAIT_EVALUATE" -> {//待评价
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.btn1.visibility = VISIBLE
                binding.btn2.visibility = VISIBLE
                binding.btn3.visibility = VISIBLE
                binding.btn1.text = "去评价"
                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn3.text = "申请退款"
                binding.btn1.setOnClickListener {
                    toEva()
                }
                binding.btn2.setOnClickListener {
                    // The contact menu includes the rider only when riderInfo exists. Otherwise
                    // flag 1 limits it to shop and service.
                    callPhone(deliveryOrderDetail, if (deliveryOrderDetail.riderInfo != null) 2 else 1)
                }
                binding.btn3.setOnClickListener {
                    toRefund(deliveryOrderDetail.sn)
                }

            }
            "DELIVERY", "ALREADY_DELIVERY" -> {//配送中 已配送
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.llTaskProgress.visibility = GONE
                binding.tvPickupCode.visibility = VISIBLE
                binding.tvPickupDesc.visibility = VISIBLE
                binding.tvPickupCode.text = "取餐码：" + deliveryOrderDetail.pickupCode
                binding.tvPickupDesc.text = deliveryOrderDetail.pickupNotice
                if ("ALREADY_DELIVERY" == deliveryOrderDetail.status) {//已配送 展示取消订单
                    binding.btn1.text = "取消订单"
                    binding.btn1.setOnClickListener {
                        cancelOrderDialog()
                    }
                } else {//申请退款
                    binding.btn1.text = "申请退款"
                    binding.btn1.setOnClickListener {
                        toRefund(deliveryOrderDetail.sn)
                    }
                }
                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }

                binding.btn3.visibility = VISIBLE
                binding.btn3.text = "确定取货"
                binding.btn3.setOnClickListener {
                    confirmPickOrder()
                }
                binding.btn3.setTextColor(resources.getColor(CommonR.color.white))
                binding.btn3.background = resources.getDrawable(CommonR.drawable.bg_red_radius_2_stroke_0_5)
            }
            "WAIT_PAYMENT" -> {//待支付
                Glide.with(this).load(CommonR.mipmap.icon_order_refunding).into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.tvTaskTime.visibility = VISIBLE
                binding.tvTaskTime.text =
                    "支付截止时间：" + TimeUtils.millis2String(
                        deliveryOrderDetail.timeout,
                        TimeUtils.DEFAULT_NOSECOND_FORMAT
                    )
                binding.tvPickupCode.visibility = GONE
                binding.tvPickupDesc.visibility = GONE
                binding.llTaskProgress.visibility = GONE
                // 取消订单 联系电话
                binding.btn1.text = "取消订单"
                binding.btn1.setOnClickListener {
                    cancelOrderDialog()
                }
                binding.btn2.text = "联系电话"
                binding.btn2.setTextColor(resources.getColor(CommonR.color.red_btn))
                binding.btn2.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn3.visibility = VISIBLE
                // 立即支付
                binding.btn3.text = "立即支付"
                binding.btn3.setTextColor(resources.getColor(CommonR.color.white))
                binding.btn3.background = resources.getDrawable(CommonR.drawable.bg_red_radius_2_stroke_0_5)
                binding.btn3.setOnClickListener {
                    payOrder(deliveryOrderDetail)
                }
            }
            "CLOSED" -> {//已关闭
                Glide.with(this).load(CommonR.mipmap.icon_refund_fail)
                    .into(binding.ivOrderStatus)
                binding.tvTaskStatus.text = deliveryOrderDetail.statusName
                binding.llTaskProgress.visibility = GONE
                binding.tvPickupDesc.visibility = GONE
                binding.tvPickupCode.visibility = GONE
                binding.btn1.visibility = GONE
                binding.btn1.text = "取消订单"
                binding.btn1.setOnClickListener {
                    cancelOrderDialog()
                }
                binding.btn2.text = "联系电话"
                binding.btn2.visibility = GONE
                binding.btn2.setTextColor(resources.getColor(CommonR.color.black_3))
                binding.btn2.setOnClickListener {
                    callPhone(deliveryOrderDetail, 1)
                }
                binding.btn3.visibility = GONE
            }
        }
    }

    /**
     * 联系商家
     */
    private fun contractServer(shopPhone: String) {
        PhoneUtil.callPhone(shopPhone)
    }

    /**
     * 确认取货
     */
    private fun confirmPickOrder() {
        val map = HashMap<String, Any>()
        map.put("sn", this.sn)
        addDisposable(HttpManager.confirmPick(map, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                getOrderDetail()
            }

            override fun onFinish() {
            }
        }))
    }


    //展示 配送进度
    var orderProgressDialog: BottomSheetDialog? = null
    /**
     * Holds the last slide offset the sheet reported. Only the sheet callback writes it.
     */
    var slideOffset = 0f
    /**
     * Opens a bottom sheet timeline built from the loaded order. Each call inflates a new
     * RecyclerView, so the decoration added below is never stacked twice on one list.
     */
    private fun showOrderProgress() {
        if (orderProgressDialog == null) {
            orderProgressDialog = BottomSheetDialog(this)
        }
        val dialogBinding = DialogOrderProgressBinding.inflate(layoutInflater)
        orderProgressDialog?.setContentView(dialogBinding.root)
        dialogBinding.tvClose.setOnClickListener {
            orderProgressDialog?.dismiss()
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        dialogBinding.rcOrderProgress.setLayoutManager(layoutManager)
        dialogBinding.rcOrderProgress.addItemDecoration(
            TimelineDecoration(
                getDimen(CommonR.dimen.dp_40),
                getDimen(CommonR.dimen.dp_10),
                ContextCompat.getDrawable(this, CommonR.drawable.iv_process_point),
                getDimen(CommonR.dimen.dp_6),
                1
            )
        )
        val commonAdapter = CommonListAdapter<OrderProgressBean>(OrderProgressHolder::class.java)
        // This order's steps: submitted, its latest state, and its refund if one was asked for.
        var list = ArrayList<OrderProgressBean>()
        val orderProgressBean = OrderProgressBean()
        orderProgressBean.orderStatusName = "订单已提交"
        orderProgressBean.taskTime = deliveryOrderDetail.createTime
        list.add(orderProgressBean)
        val orderProgressBean1 = OrderProgressBean()
        orderProgressBean1.orderStatusName = deliveryOrderDetail.statusName
        orderProgressBean1.taskTime = deliveryOrderDetail.orderHistoryVO?.remark ?: ""
        list.add(orderProgressBean1)
        if (deliveryOrderDetail.refundStatus != null) {
            val orderProgressBean2 = OrderProgressBean()
            orderProgressBean2.orderStatusName = deliveryOrderDetail.refundStatusName
            orderProgressBean2.taskTime = deliveryOrderDetail.reason ?: ""
            list.add(orderProgressBean2)
        }
        commonAdapter.setDataList(list)
        dialogBinding.rcOrderProgress.adapter = commonAdapter
        // The sheet is shown before the behavior lookup because the behavior belongs to the
        // dialog's container view, the parent of the content root.
        orderProgressDialog?.show()
        val sheetBehavior = BottomSheetBehavior.from(dialogBinding.root.parent as View)
        // Sets the peek height to the full screen height, so the sheet opens as tall as its
        // content allows.
        sheetBehavior.setPeekHeight(getWindowHeight())
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 下滑隐藏后关闭弹窗
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    orderProgressDialog?.dismiss()
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@DeliveryOrderDetailActivity.slideOffset = slideOffset
            }
        })
    }

    /**
     * Screen height in pixels from the current display metrics.
     */
    private fun getWindowHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    /**
     * Converts a dimension resource to pixels and truncates it, so 10.75px becomes 10.
     */
    private fun getDimen(dimeRes: Int): Int {
        return resources.getDimension(dimeRes).toInt()
    }

    /**
     * Opens the refund request screen for the serial. When the user returns, onResume reloads the
     * order and shows the new refund state.
     */
    private fun toRefund(sn: String) {
        RouteUtil.Order.forwardRefundOrderSubmit(sn)
    }

    private fun cancelRider() {

    }

    private fun toEva() {

    }
}
