/*
 * Shows one coupon's details. onCreate reads the coupon id from the launching intent, sets up the
 * toolbar, then getCouponInfo requests the coupon with a loading dialog that the onFinish callback
 * dismisses. On success the response data is kept in couponInfo and showUi turns its numeric codes
 * into labels and picks which views to show from the status. couponInfo is lateinit and is set
 * only in that success callback, so showUi and its click listeners must not run before the request
 * succeeds.
 */
package cn.galbedex.order.activity.coupon

import android.os.Bundle
import android.util.Log
import android.view.View

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.response.CouponInfo
import cn.galbedex.order.R
import cn.galbedex.order.databinding.ActivityCouponDetailBinding
import cn.galbedex.order.databinding.ViewToolbarBinding

import com.bumptech.glide.Glide

// 优惠券详情
class CouponDetailActivity : BaseNetActivity() {

    private lateinit var binding: ActivityCouponDetailBinding

    /**
     * Sent to the server as couponExchangeId, not as a coupon id.
     */
    private lateinit var couponId: String

    private lateinit var couponInfo: CouponInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's toString on a null String? returns the text "null", so couponId is always set
        // even if the extra is missing.
        couponId = intent.getStringExtra("couponId").toString()
        binding = ActivityCouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewBind = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        viewBind.tvTitle.text = "优惠券详情"
        viewBind.ivBack.setOnClickListener { finish() }

        getCouponInfo()
    }

    private fun getCouponInfo() {
        showDialog()
        val map = HashMap<String, Any>()
        map["couponExchangeId"] = couponId
        // The subscription returned by HttpManager is handed to addDisposable; only onSucess and
        // onFinish are overridden.
        addDisposable(HttpManager.getCouponInfo(map, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                couponInfo = response?.data as CouponInfo
                showUi()
            }

            override fun onFinish() {
                dissDialog()
            }
        }))
    }

    private fun showUi(){
        // 适用范围: 1, 全平台 2, 商品券 3, 店铺券
        var useRange = ""
        // Example: useRange 2 gives "商品券", so the title reads "商品券 | <couponName>"; any unlisted
        // code gives an empty label and the title starts with " | ".
        useRange = if (couponInfo.useRange == 1) {
            "全平台"
        } else if (couponInfo.useRange == 2) {
            "商品券"
        } else if (couponInfo.useRange == 3) {
            "店铺券"
        } else {
            ""
        }
        binding.tvCouponTitle.text = "$useRange | ${couponInfo.couponName}"
        // 优惠類型: 1, 抵扣券 2, 折扣券 3, 满减券 4, 新人券
        var couponType = ""
        // Unlisted kind codes leave the type text empty.
        couponType = if (couponInfo.kind == 1) {
            "抵扣券"
        } else if (couponInfo.kind == 2) {
            "折扣券"
        } else if (couponInfo.kind == 3) {
            "满减券"
        } else if (couponInfo.kind == 4) {
            "新人券"
        } else {
            ""
        }
        binding.tvCouponType.text = couponType
        binding.tvCouponMoney.text = "￥${couponInfo.price}"
        Log.e("coupon_price","${couponInfo.price}")
        // Start and end times are joined by a hyphen exactly as received, with no formatting.
        binding.tvCouponLimitDate.text = "${couponInfo.startTime}-${couponInfo.endTime}"
        binding.tvCouponRule.text = couponInfo.content
        // 0,不可用 1，可用 2，已使用 3，已过期
        if (couponInfo.status == 1) {
            // Status 1 (usable): shows the use button and hides the usage record.
            binding.tvToUseCoupon.visibility = View.VISIBLE
            binding.llUseHistory.visibility = View.GONE
            binding.tvToUseCoupon.setOnClickListener {
                // Platform-wide coupons open the main screen with argument 2 and goods coupons
                // open the coupon's product list by couponId; shop coupons (3) and other codes do
                // nothing on click.
                if (couponInfo.useRange==1){
                    RouteUtil.forwardMain(2)
                } else if (couponInfo.useRange==2){
                    RouteUtil.forwardCouponProduct(couponInfo.couponId)
                }
            }
            Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_order_coupon_canuse).into(binding.ivCouponStatus)
            binding.llUseHistory.visibility = View.GONE
        } else if (couponInfo.status == 2) {
            binding.tvToUseCoupon.visibility = View.GONE
            // Status 2 (used): hides the use button and shows the usage record.
            binding.llUseHistory.visibility = View.VISIBLE
            // The order fields are filled only when orderInfoVO is present; otherwise the record
            // stays visible with whatever text the layout already holds.
            if (couponInfo.orderInfoVO!=null){
                binding.tvOrderTitle.text = couponInfo.orderInfoVO.productTitle
                binding.tvOrderPrice.text = "￥${couponInfo.orderInfoVO.discountAmount}"
                binding.tvOrderTime.text = couponInfo.orderInfoVO.createdTimestamp
                Glide.with(this).load(couponInfo.orderInfoVO.productLogoUrl).into(binding.rivOrderIcon)
                binding.llUseHistory.setOnClickListener { RouteUtil.Order.forwardDeliveryOrderDetail(couponInfo.sn) }
            }
            Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_order_coupon_userd).into(binding.ivCouponStatus)

            binding.llUseHistory.visibility = View.VISIBLE
            // This listener is set even when orderInfoVO is null and opens the order detail by the
            // coupon's sn.
            binding.llUseHistory.setOnClickListener { RouteUtil.Order.forwardDeliveryOrderDetail(couponInfo.sn) }
        } else {
            // Every other status, including 0 and 3, hides both areas and shows the overdue icon.
            binding.tvToUseCoupon.visibility = View.GONE
            binding.llUseHistory.visibility = View.GONE
            Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_order_coupon_overdue).into(binding.ivCouponStatus)
        }
    }
}
