/*
 * Shows the payment screen for one delivery order, named by the sn extra, and offers payment
 * through a WeChat mini program or the Alipay app. Each onResume fetches the order detail. If the
 * order is no longer WAIT_PAYMENT, the user is sent to the order detail and this screen closes.
 * Otherwise countdown shows the time left until the order's timeout. The pay buttons only launch
 * the external app, so the result is picked up by the next resume's query; the timer is the only
 * state shared between resumes and onDestroy.
 */
package cn.galbedex.mall.activity.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.databinding.ViewToolbarBinding
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.NetApi
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.response.DeliveryOrderDetail
import cn.galbedex.common.utils.TimeUtils
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.utils.WeChatShareUtils
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.ActivityPayCenterBinding

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

class PayCenterActivity : BaseNetActivity(), IWXAPIEventHandler {
    lateinit var binding : ActivityPayCenterBinding

    private var source : Int = 0

    private lateinit var sn : String

    private lateinit var money : String

    private var countDownTimer : CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", so sn and money are never null afterwards.
        source = intent.getIntExtra("source", 0)
        sn = intent.getStringExtra("sn").toString()
        money = intent.getStringExtra("money").toString()
        binding = ActivityPayCenterBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val toolbar = ViewToolbarBinding.bind(binding.root.findViewById<View>(R.id.rl_toolbar))
        toolbar.ivBack.setOnClickListener {
            finish()
        }
        toolbar.tvTitle.text = "支付订单"
        binding.llAliPay.setOnClickListener {
            toAliPay()
        }
        binding.llWechatPay.setOnClickListener {
            toWechatPay()
        }
        // The money extra is shown exactly as passed, with no formatting.
        binding.tvTotalMoney.text = money

    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the front, for example after the payment app
        // closes, so the order status is checked again then.
        getOrderDetail()
    }

    private fun getOrderDetail(){
        // The loading dialog stays up until the callback's onFinish dismisses it, whether or not
        // the request succeeded.
        showDialog()
        val map : MutableMap<String, Any> = HashMap()
        map["sn"] = sn
        addDisposable(HttpManager.getDeliveryOrderDetail(map,object : IBaseHttpCallBack{
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                val model = response?.data as DeliveryOrderDetail
                // Any status other than WAIT_PAYMENT counts as no longer payable here, so paid and
                // cancelled orders both leave this screen.
                if (model.status!= "WAIT_PAYMENT"){
                    RouteUtil.Order.forwardDeliveryOrderDetail(sn)
                    finish()
                }else{
                    // Remaining time is timeout minus the device clock. For example, a timeout
                    // 900000 ms ahead gives a 15 minute countdown; a past timeout gives a negative
                    // length, and the timer then ends without ticking.
                    val long = model.timeout-System.currentTimeMillis()
                    countdown(long)
                }
            }

            override fun onFinish() {
                dissDialog()
            }

        }))
    }
    private fun countdown(times : Long){
        // The timer ticks every 1000 ms and writes the remaining time to tvSerplusTime. The one
        // started by an earlier resume is stopped first.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(times, 1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSerplusTime.text = TimeUtils.millis2String(millisUntilFinished,TimeUtils.DEFAULT_FORMAT_HHMM_RECORD)
            }

            override fun onFinish() {
            }

        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from writing to the binding after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun toWechatPay() {
        // Without WeChat installed, only a toast is shown and nothing is launched.
        if (WeChatShareUtils.getInstance(this).isWxInstall()) {
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            // The mini program page receives the order sn and the fixed source "android" as JSON
            // in its query.
            req.path = "/pages/apppay/apppay?info={\"sn\":\"$sn\",\"source\":\"android\"}"                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The release mini program opens only when the base URL equals this exact address; any
            // other base URL opens the preview type.
            val miniType = if (NetApi.getBaseUrl()=="https://api.payhub.example") WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
            req.miniprogramType = miniType// 可选打开 开发版，体验版和正式版
            req.extData = "1"
            wxApi.sendReq(req)
        } else {
            ToastUtils.show(this, "您还未安装微信")
        }
    }
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // The cast is safe because it runs only for mini program launch responses; other response
        // types are ignored.
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg // 对应JsApi navigateBackApplication中的extraData字段数据
        }
    }

    private fun toAliPay() {
        // sn is appended without encoding to the end of the already-encoded url text.
        val url = if (NetApi.getBaseUrl()=="https://api.payhub.example") {
            "https%3A//openauth.alipay.com/oauth2/publicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_user%26redirect_uri%3Dhttps%3A//h5.payhub.example/alipay%3Fsn%3D" + sn
        }else{
            "https%3A//openauth.alipay.com/oauth2/publicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_user%26redirect_uri%3Dhttps%3A//h5.payhub.example/alipay%3Fsn%3D" + sn
        }
        val uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url=$url")
        val intent = Intent(Intent.ACTION_VIEW,uri)
        // The request goes to whichever app handles the alipays scheme.
        startActivity(intent)
    }
}
