/*
 * Shows one refund's details, using the refund number passed in the launching intent, and lets the
 * user cancel a refund that is still pending. onCreate binds the toolbar and the included layouts,
 * initView sets up pull-to-refresh and the timeline list, and getReundOrder then sends the
 * request. A successful response is stored in refundDetailInfo and drawn by refreshUi. Every
 * request, whether it succeeds or not, ends in closeRefresh. initView must run before any response
 * arrives, because refreshUi writes into commonListAdapter, which initView creates.
 */
package cn.galbedex.order.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.response.RefundDetailInfo
import cn.galbedex.common.utils.TimelineDecoration
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ActivityOrderRefundDetailBinding
import cn.galbedex.order.databinding.ViewConsultHistoryBinding
import cn.galbedex.order.databinding.ViewRefundProcessBinding
import cn.galbedex.order.databinding.ViewToolbarBinding
import cn.galbedex.order.holder.ProcessItemHolder
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.header.ClassicsHeader

class RefundOrderDetailActivity : BaseNetActivity() {
    private lateinit var binding: ActivityOrderRefundDetailBinding
    /**
     * Set in onCreate from a string template, so a missing "refundSn" extra becomes the literal
     * text "null" and is not a Kotlin null.
     */
    private lateinit var refundSn: String
    private lateinit var toolbarBinding: ViewToolbarBinding
    private lateinit var historyBinding: ViewConsultHistoryBinding
    private lateinit var processBinding: ViewRefundProcessBinding
    /**
     * Assigned only by a successful response, so refreshUi and the cancel button can only use it
     * after a load has finished.
     */
    private lateinit var refundDetailInfo: RefundDetailInfo
    private lateinit var commonListAdapter: CommonListAdapter<RefundDetailInfo.HistoryDTO>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRefundDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refundSn = "${intent.getStringExtra("refundSn")}"
        // The toolbar, consult history and refund process sections are included layouts. Each is
        // found by its id in the root view and then bound separately.
        toolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById<View>(R.id.rl_toolbar))
        toolbarBinding.ivBack.setOnClickListener {
            finish()
        }
        toolbarBinding.tvTitle.setText("退款详情")
        historyBinding = ViewConsultHistoryBinding.bind(binding.root.findViewById<View>(R.id.rl_consult_history))
        processBinding = ViewRefundProcessBinding.bind(binding.root.findViewById<View>(R.id.rl_refund_process))
        initView()
        getReundOrder()
    }

    private fun initView() {
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        // A pull gesture repeats the same request as the first load, and refreshUi then rewrites
        // every view with the new data.
        binding.smartRefreshLayout.setOnRefreshListener {
            getReundOrder()
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        processBinding.recyclerviewRefundProcess.layoutManager = linearLayoutManager
        // Each HistoryDTO in refundDetailInfo.history becomes one row, built by ProcessItemHolder.
        commonListAdapter = CommonListAdapter(ProcessItemHolder::class.java)
        // Draws the timeline beside the process rows, using dimensions read from resources as
        // pixels and the process-point drawable for each marker.
        processBinding.recyclerviewRefundProcess.addItemDecoration(
            TimelineDecoration(
                getDimen(cn.galbedex.common.R.dimen.dp_40),
                getDimen(cn.galbedex.common.R.dimen.dp_10),
                ContextCompat.getDrawable(this, cn.galbedex.common.R.drawable.iv_process_point),
                getDimen(cn.galbedex.common.R.dimen.dp_6),
                1
            )
        )
        processBinding.recyclerviewRefundProcess.adapter = commonListAdapter
    }

    private fun getDimen(dimeRes: Int): Int {
        // getDimension returns a float in pixels, and toInt truncates it, so 12.75 becomes 12.
        return resources.getDimension(dimeRes).toInt()
    }

    private fun getReundOrder() {
        val map = HashMap<String, Any>()
        map.put("refundSn", refundSn)
        // The call is registered through addDisposable of the base activity. onSucess only stores
        // the data and redraws the screen. Clearing the refresh state is left to onFinish.
        addDisposable(HttpManager.getRefundInfo(map, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                refundDetailInfo = response?.data as RefundDetailInfo
                refreshUi()
            }

            override fun onFinish() {
                closeRefresh()
            }
        }))
    }

    private fun closeRefresh() {
        // The first load comes from onCreate and not from a pull, so finishRefresh is only called
        // when the layout is actually showing a refresh.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun refreshUi() {
        // The whole history list is replaced and redrawn on each response, not merged with the
        // previous one.
        commonListAdapter.setDataList(refundDetailInfo.history)
        commonListAdapter.notifyDataSetChanged()

        historyBinding.tvRefundPeople.setText(refundDetailInfo.buyerName)
        historyBinding.tvRefundReason.setText(refundDetailInfo.reason)
        binding.tvOrderRefundPrice.setText("￥${refundDetailInfo.refundAmount}")
        historyBinding.tvRefundAmount.setText("￥${refundDetailInfo.refundAmount}")
        // Refund type, audit mode and refund account are fixed texts and do not come from the
        // response.
        historyBinding.tvRefundType.setText("全额退款")
        historyBinding.tvRefundAudit.setText("人工审核")
        historyBinding.tvRefundAccount.setText("支付宝")
        historyBinding.tvRefundOrderno.setText(refundDetailInfo.sn)
        historyBinding.tvRefundShop.setText(refundDetailInfo.shopName)
        historyBinding.tvRefundTime.setText(refundDetailInfo.refundDate)
        Glide.with(this)
            .load(if (TextUtils.isEmpty(refundDetailInfo.shopLogoUrl)) (cn.galbedex.common.R.mipmap.ic_launcher) else refundDetailInfo.shopLogoUrl)
            .into(historyBinding.ivShopLogo)

        historyBinding.tvRefundArrivalTime.setText(refundDetailInfo.expectTime)
        historyBinding.tvRefundRemark.setText(refundDetailInfo.remark)

        binding.tvCouponBack.setText("1张已退（￥${refundDetailInfo.discountAmount}）")
        // The coupon row is shown only when the amount is above zero, so "0.00" hides it and "5"
        // shows it. The text is still set either way.
        binding.rlCouponInfo.setVisibility(if (refundDetailInfo.discountAmount.toFloat() > 0) View.VISIBLE else View.GONE)

        binding.tvIntegralBack.setText("${refundDetailInfo.deductibleBonus}积分（￥${refundDetailInfo.deductibleBonusAmount}）")
        // Visibility here depends on the bonus count, not its money value, so 0 points hides the
        // row even if deductibleBonusAmount is nonzero.
        binding.rlIntegralInfo.setVisibility(if (refundDetailInfo.deductibleBonus.toFloat() > 0) View.VISIBLE else View.GONE)

        // Only flags 0, 1, 2 and 99 are handled. Any other value leaves the status text, icon and
        // right button as they were.
        when (refundDetailInfo.flag) {
            0 -> {
                binding.tvOrderRefundStatus.setText("退款中")
                Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_order_refunding)
                    .into(binding.ivOrderRefundStatus)
                binding.btnRight.setText("取消退款")
                binding.btnRight.setBackground(resources.getDrawable(cn.galbedex.common.R.drawable.bg_red_radius_4_stroke_05))
                // The listener passes the current refundDetailInfo, so a later refresh makes a new
                // click use the newer data.
                binding.btnRight.setOnClickListener {
                    cancelRefund(refundDetailInfo)
                }
            }
            1 -> {
                binding.tvOrderRefundStatus.setText("退款成功")
                Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_refund_success)
                    .into(binding.ivOrderRefundStatus)
                binding.btnRight.setVisibility(View.GONE)
            }
            2 -> {
                binding.tvOrderRefundStatus.setText("退款失败")
                Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_refund_fail)
                    .into(binding.ivOrderRefundStatus)
                binding.btnRight.setVisibility(View.GONE)
            }
            99 -> {
                binding.tvOrderRefundStatus.setText("退款取消")
                Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_refund_cancel_red)
                    .into(binding.ivOrderRefundStatus)
                binding.btnRight.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The parameter shadows the field. The request uses refundSn from the loaded data, not the
     * value from the intent.
     */
    private fun cancelRefund(refundDetailInfo: RefundDetailInfo) {
        showDialog()
        val map = HashMap<String, Any>()
        map.put("refundSn", refundDetailInfo.refundSn)
        addDisposable(HttpManager.cancelRefund(map, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                // On success the app moves on to the delivery order detail for the order's sn.
                // This activity is not finished here.
                RouteUtil.Order.forwardDeliveryOrderDetail(refundDetailInfo.sn)
            }

            override fun onFinish() {
                // Runs after both success and failure, so the dialog opened by showDialog is
                // always closed.
                dissDialog()
            }
        }))
    }

}
