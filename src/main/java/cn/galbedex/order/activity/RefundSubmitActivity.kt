/*
 * Runs the screen for submitting a refund on an order identified by the "sn" intent extra.
 * onCreate wires the views and calls getOrderInfo, whose response is stored and shown by showUi.
 * The user picks an initiator radio button, then a reason from a list that depends on that choice,
 * and can edit the remark on a separate screen whose result returns through onActivityResult. The
 * refund button opens a confirmation dialog, and confirming it calls agreeRefundOrder, which
 * checks the form, sends the request, and opens the refund detail screen on success.
 */
package cn.galbedex.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestRefundOrder
import cn.galbedex.common.net.model.response.DeliveryOrderDetail
import cn.galbedex.common.net.model.response.ResponseRefundSn
import cn.galbedex.common.utils.PhoneUtil
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.view.NoDoubleClickListener
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ActivityRefundSubmitBinding
import cn.galbedex.order.databinding.ViewToolbarBinding

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.MessageDialog

class RefundSubmitActivity :BaseNetActivity() {
    private lateinit var binding: ActivityRefundSubmitBinding
    private lateinit var viewToolbarBinding: ViewToolbarBinding
    /**
     * Request code for the remark editor; onActivityResult only reads a result carrying this code.
     */
    private val REQUEST_ORDER_REMARK = 777
    /**
     * Assigned only when the order detail request succeeds, and showUi is only called after that
     * assignment.
     */
    private lateinit var deliveryOrderDetail: DeliveryOrderDetail
    private lateinit var sn: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog library's style in DialogSettings before any dialog on this screen is
        // built.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        binding = ActivityRefundSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)


        sn=intent.getStringExtra("sn").toString()

        viewToolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        viewToolbarBinding.ivBack.setOnClickListener {
            finish()
        }
        viewToolbarBinding.tvTitle.text = "申请退款"
        binding.tvWarnClose.setOnClickListener {
            binding.llWarn.visibility = View.GONE
        }

        // Passes the current trimmed remark to the editor screen, so an existing remark is edited
        // rather than replaced with an empty one.
        binding.tvRefundRemark.setOnClickListener {
            RouteUtil.forwardOrderRemark(
                this,
                REQUEST_ORDER_REMARK,
                binding.tvRefundRemark.text.trim().toString(),
                1
            )
        }
        // The refund button does not send anything itself; it only opens the confirmation dialog.
        binding.btnRefundOrder.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showRefundDialog()
            }

        })

        // The reasons offered depend on which initiator radio button is checked when the field is
        // tapped.
        binding.tvRefundReason.setOnClickListener { showPopuReason() }
        getOrderInfo()
        val span = SpannableString("（0123）4567890")
        // The span covers the whole appended number, from 0 to its length, and tapping it passes
        // the digits to PhoneUtil.callPhone.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PhoneUtil.callPhone("01234567890")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(cn.galbedex.common.R.color.blue_2266AA))
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRefundRemind.text = "您发起的退款将于60分钟内审核若无回应，系统将会自动审核。若有疑问可致电客服"
        binding.tvRefundRemind.append(span)
        // Without LinkMovementMethod, taps on the TextView would never reach the ClickableSpan.
        binding.tvRefundRemind.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Shows the loading dialog, then checks the reason and the initiator, and stops at the first
     * missing value. After that it builds the request and sends it. On success it opens the refund
     * detail screen using the returned refundSn and closes this screen. onFinish hides the loading
     * dialog.
     */
    private fun agreeRefundOrder() {
        showDialog()
        val requestRefundOrder = RequestRefundOrder()
        requestRefundOrder.reason = binding.tvRefundReason.text.trim().toString()
        if (requestRefundOrder.reason.isNullOrEmpty()) {
            ToastUtils.show(this, "请选择退款原因！")
            dissDialog()
            return
        }
        requestRefundOrder.remark = binding.tvRefundRemark.text.trim().toString()
        // The customer option maps to 2 and the business option maps to 1. If neither is checked,
        // the value is -1, which the next check rejects.
        requestRefundOrder.refundUserType =
            if (binding.rbCoustomer.isChecked) 2 else if (binding.rbBusiness.isChecked) 1 else -1
        if (requestRefundOrder.refundUserType == -1) {
            ToastUtils.show(this, "请选择发起人！")
            return
        }
        requestRefundOrder.sn = sn
        addDisposable(HttpManager.agreeRefund(
            requestRefundOrder,
            object : IBaseHttpCallBack {
                override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                    // The response data is cast to ResponseRefundSn.Data, whose refundSn is used
                    // for navigation.
                    val responseRefundSn = response?.data as ResponseRefundSn.Data
                    RouteUtil.Order.forwardRefundOrderDetail(responseRefundSn.refundSn)
                    finish()
                }

                override fun onFinish() {
                    dissDialog()
                }

            }
        ))
    }

    /**
     * agreeRefundOrder is only called from the confirm button, so no request is sent until the
     * user accepts this dialog.
     */
    private fun showRefundDialog() {
        val normal = TextInfo()
        normal.setFontColor(resources.getColor(cn.galbedex.common.R.color.black_3))
        val positive = TextInfo()
        positive.setFontColor(resources.getColor(cn.galbedex.common.R.color.red_FF3B30))
        MessageDialog.show(
            this@RefundSubmitActivity as AppCompatActivity,
            "确定退款",
            "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户",
            "确认退款",
            "再想想"
        )
            .setOkButton(OnDialogButtonClickListener { _, _ ->
                agreeRefundOrder()
                false
            }).setCancelButton { baseDialog, _ ->
                baseDialog.doDismiss()
                false
            }.setButtonTextInfo(normal)
            .setButtonPositiveTextInfo(positive).setStyle(DialogSettings.STYLE.STYLE_IOS)


    }

    /***
     * 获取订单信息
     */
    private fun getOrderInfo() {
        showDialog()
        val params = HashMap<String, Any>()
        // The order is looked up only by the sn read in onCreate.
        params["sn"] = sn
        addDisposable(HttpManager.getDeliveryOrderDetail(params, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                // The detail must be stored before showUi runs, because showUi reads this field.
                deliveryOrderDetail = response?.data as DeliveryOrderDetail
                showUi()
            }

            override fun onFinish() {
                dissDialog()
            }

        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The remark is updated only when all three conditions hold, so cancelling the editor
        // leaves the current remark unchanged.
        if (requestCode == REQUEST_ORDER_REMARK && resultCode == RESULT_OK && data != null) {
            binding.tvRefundRemark.text = data.getStringExtra("DATA_TAG")
        }
    }

    /***
     * 显示信息
     */
    private fun showUi() {
        // The order's money fills both the price and the refund total, so the full amount is
        // refunded. The order's remark seeds the editable remark field.
        binding.tvProductTitle.text = deliveryOrderDetail.shopName
        binding.tvProductPrice.text = "￥${deliveryOrderDetail.money}"
        binding.tvRefundRemark.text = deliveryOrderDetail.remark
        binding.tvRefundSumMoney.text = "￥${deliveryOrderDetail.money}"
        binding.tvPayStyle.text = "原账户"
    }

    /**
     * 显示退款原因
     */
    private fun showPopuReason() {
        // The business option offers two reasons and the customer option offers two others. If no
        // initiator is checked, the list stays empty.
        val reason = ArrayList<String>()
        if (binding.rbBusiness.isChecked) {
            reason.add("商品下架")
            reason.add("店铺打烊")
        } else if (binding.rbCoustomer.isChecked) {
            reason.add("7天无理由退款")
            reason.add("协商同意退款")
        }
        val menuTextInfo = TextInfo()
        menuTextInfo.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        // The chosen index is used to read the list built above, and that entry becomes the reason
        // text that agreeRefundOrder later validates.
        BottomMenu.show(this@RefundSubmitActivity, reason,
            OnMenuItemClickListener { text, index ->
                binding.tvRefundReason.text = reason[index]
            }
        )
            .setMenuTextInfo(menuTextInfo)
            .setCancelButtonText("取消")
            .setCancelable(true)
            .setShowCancelButton(true)
            .setTheme(DialogSettings.THEME.DARK)

    }


}
