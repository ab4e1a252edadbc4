/*
 * Binds a list of orders into a RecyclerView and picks one of two row layouts from each order's
 * delivery way. Only delivery rows are filled: shop name and status, totals, a nested horizontal
 * product list, and action buttons that depend on the order status. convert binds the row view
 * into a field. It then calls showDeliveryUi, which fills that binding, builds the nested adapter
 * and finally calls showForStatus, which reads both fields, so both must be assigned before it
 * runs. Button actions open shop, order, payment or refund screens, show a phone menu, or pass an
 * operation code to OrderCenterActivity; the context is cast to that activity for the last two.
 */
package cn.galbedex.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.model.response.OrderListBean
import cn.galbedex.common.utils.PhoneUtil
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.common.view.recycleview.MultiTypeViewBaseAdapter
import cn.galbedex.common.view.recycleview.RecyclerViewBaseHolder
import cn.galbedex.order.R
import cn.galbedex.order.activity.OrderCenterActivity
import cn.galbedex.order.databinding.HolderDeliveryOrderListBinding
import cn.galbedex.order.databinding.HolderToshopOrderListBinding
import cn.galbedex.order.holder.DeliveryProductItemHolder
import cn.galbedex.order.holder.DeliveryProductSingleItemHolder

import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.BottomMenu

import java.util.ArrayList

class DeliveryOrderAdapter : MultiTypeViewBaseAdapter<OrderListBean.OrderBean> {
    /**
     * View type codes returned by getViewItemType and switched on in getLayoutId and convert;
     * VIEW_DELIVERY doubles as the fallback type for unknown delivery ways.
     */
    private val SHOP_CONSUME =1
    private var VIEW_DELIVERY =0

    /**
     * Overwritten on every convert, so it always refers to the row bound most recently;
     * showDeliveryUi and showForStatus only use it during that same bind.
     */
    private lateinit var holderOrderListBinding: HolderToshopOrderListBinding
    private lateinit var holderDeliveryOrderListBinding:HolderDeliveryOrderListBinding
    /**
     * A new CommonListAdapter is created for each delivery row bind; showForStatus attaches the
     * item click listener to whichever one was assigned last.
     */
    private lateinit var adapter: CommonListAdapter<OrderListBean.OrderBean.OrderItemVO>
    /**
     * Passed unchanged as the first argument of OrderCenterActivity.operationOrder through
     * CustomClickLinstener; stays -1 only until the constructor assigns it.
     */
    private var orderPosition:Int= -1

    constructor(orderList: ArrayList<OrderListBean.OrderBean>,
                context: Context, orderPosition:Int) : super(orderList, context)
    {
        this.orderPosition=orderPosition
    }

    /**
     * "MENTION" and "CITY_DELIVERY" give VIEW_DELIVERY (0), "SHOP_CONSUME" gives SHOP_CONSUME (1),
     * and anything else, a null deliveryWay, or a null list also gives 0. For example, deliveryWay
     * "SHOP_CONSUME" yields 1, which getLayoutId turns into holder_toshop_order_list.
     */
    override fun getViewItemType(datas: ArrayList<OrderListBean.OrderBean>?,
                                 position: Int): Int {
        datas?.let {
            if ("MENTION"==it[position].deliveryWay ||  "CITY_DELIVERY"==it[position].deliveryWay)
            {
                return VIEW_DELIVERY
            }
            else if ("SHOP_CONSUME"==it[position].deliveryWay)
                return SHOP_CONSUME;
        }
        return VIEW_DELIVERY;
    }

    /**
     * Returns 0 for a type other than the two codes, which getViewItemType does not produce.
     */
    override fun getLayoutId(viewType: Int): Int {
      if (viewType==VIEW_DELIVERY)
      {
          return R.layout.holder_delivery_order_list;
      }
      else if (viewType==SHOP_CONSUME)
      {
          return R.layout.holder_toshop_order_list;
      }
      return 0;
    }

    /**
     * Shop-consume rows are only bound to their layout and get no data, so they keep whatever the
     * layout defines; the else branch is reached only for a view type this adapter did not hand
     * out.
     */
    override fun convert(holder: RecyclerViewBaseHolder?, orderBean: OrderListBean.OrderBean?, postion: Int) {
        when(holder!!.itemViewType)
        {
            VIEW_DELIVERY ->{
                holderDeliveryOrderListBinding= HolderDeliveryOrderListBinding.bind(holder.itemView)
                showDeliveryUi(orderBean,postion)
            }
            SHOP_CONSUME->{
                holderOrderListBinding=   HolderToshopOrderListBinding.bind(holder.itemView)
            }
            else -> {
                throw IllegalStateException("Unexpected value: " + holder.getItemViewType())
            }
        }
    }

    private fun showDeliveryUi(orderBean: OrderListBean.OrderBean?,postion: Int) {

        // Shop name and avatar open shop detail by default; these listeners are set before the
        // businessFlag check so that flag 99 can replace them with a toast. They are set on every
        // bind, so a recycled row never keeps a previous order's listener.
        holderDeliveryOrderListBinding.tvShopName.setOnClickListener {
            if (orderBean!=null)
            {
                RouteUtil.forwardShopDetail(orderBean.shopId)
            }
        }
        holderDeliveryOrderListBinding.rivHeader.setOnClickListener {
            if (orderBean!=null)
            {
                RouteUtil.forwardShopDetail(orderBean.shopId)
            }
        }

        // With a null order nothing below runs, including showForStatus, so the row's views keep
        // their earlier content.
        orderBean?.let {
            // businessFlag 0 shows "closed for business", 2 "closed for today", and 99 "offline"
            // and makes both shop taps show a toast instead of navigating. Any other value, such
            // as 1, clears the text so a recycled row does not show a stale status.
            if (orderBean.businessFlag==0){
                holderDeliveryOrderListBinding.tvShopStatus.setText("已歇业")
            }else if (orderBean.businessFlag==2){
                holderDeliveryOrderListBinding.tvShopStatus.setText("已打烊")
            }else if (orderBean.businessFlag==99){
                holderDeliveryOrderListBinding.tvShopStatus.setText("已下线")
                holderDeliveryOrderListBinding.tvShopName.setOnClickListener {
                    ToastUtils.show(context,"该店铺已下线，您可浏览其他店铺")
                }
                holderDeliveryOrderListBinding.rivHeader.setOnClickListener {
                    ToastUtils.show(context,"该店铺已下线，您可浏览其他店铺")
                }
            }else{
                holderDeliveryOrderListBinding.tvShopStatus.setText("")
            }
            // Tapping the delivery block or the product list opens the order detail for this
            // order's sn.
            holderDeliveryOrderListBinding.llDelivery.setOnClickListener {
                RouteUtil.Order.forwardDeliveryOrderDetail(orderBean.sn)
            }
            holderDeliveryOrderListBinding.recyclerviewProduct.setOnClickListener {
                RouteUtil.Order.forwardDeliveryOrderDetail(orderBean.sn)
            }
            // Loads a local mipmap into the avatar view with Glide, chosen by deliveryWay.
            Glide.with(context).load(if(orderBean.deliveryWay=="CITY_DELIVERY") cn.galbedex.common.R.mipmap.icon_delivery_order else cn.galbedex.common.R.mipmap.icon_delivery_order).into(holderDeliveryOrderListBinding.rivHeader)
            holderDeliveryOrderListBinding.tvShopName.setText(orderBean.shopName)
            holderDeliveryOrderListBinding.tvOrderStatus.setText(orderBean.statusName)
            // The total is the yuan sign joined with money as-is, e.g. money "25.50" shows
            // "￥25.50".
            holderDeliveryOrderListBinding.tvTotalPrice.setText("￥"+orderBean. money)
            // Shows "共N件" (N items in total); productTotal 3 gives "共3件".
            holderDeliveryOrderListBinding.tvTotalCount.setText("共"+orderBean.productTotal+"件")

            // A new horizontal LinearLayoutManager is attached on every bind, so the nested list
            // scrolls sideways.
            var manager = LinearLayoutManager(context)
            manager.orientation =(LinearLayoutManager.HORIZONTAL)
            holderDeliveryOrderListBinding.recyclerviewProduct.layoutManager = manager
            // More than one item uses DeliveryProductItemHolder, while one or zero items use
            // DeliveryProductSingleItemHolder; a list of 3 takes the first branch and a list of 1
            // the second.
            adapter = if (orderBean.orderItemVOS.size>1) {
                CommonListAdapter<OrderListBean.OrderBean.OrderItemVO>(
                    DeliveryProductItemHolder::class.java
                )
            }else{
                CommonListAdapter<OrderListBean.OrderBean.OrderItemVO>(
                    DeliveryProductSingleItemHolder::class.java
                )
            }
            adapter.setDataList(orderBean.orderItemVOS)
            holderDeliveryOrderListBinding.recyclerviewProduct.adapter = adapter

            // Left and right buttons are reset to hidden so statuses that never show them (e.g.
            // RIDER_TAKE) stay empty; btnLast is hidden inside each status branch instead.
            holderDeliveryOrderListBinding.btnRight.visibility = View.GONE
            holderDeliveryOrderListBinding.btnLeft.visibility = View.GONE

            // Must come after the adapter assignment above, because showForStatus registers the
            // item click listener on that adapter.
            showForStatus(orderBean,postion)


        }
    }

    private fun confirmPickUp(itemPositon: Int) {
        CustomClickLinstener(1,itemPositon,context,orderPosition)
    }

    /**
     * Ordering again only opens the shop detail page for the order's shopId.
     */
    private fun againOrder(orderBean: OrderListBean.OrderBean) {
        RouteUtil.forwardShopDetail(orderBean.shopId)
    }

    /**
     * Casts the context to OrderCenterActivity, which throws ClassCastException under any other
     * host. Flag 1 offers shop and customer service, and flag 2 adds the rider, but only when
     * riderInfo is non-null; otherwise nothing is shown. The menu labels carry a prefix, but the
     * dialled string is the bare number picked by index.
     */
    private fun callPhone(orderBean: OrderListBean.OrderBean,flag: Int) {
        val activity = context as OrderCenterActivity
        if (flag==1)
        {
            var phone=  arrayOf("联系商家："+orderBean.shopPhone,"联系客服：（0100）1234567")
             BottomMenu.show((activity as AppCompatActivity),
                 phone) { text, index ->
               var  phoneNumber=when(index)
                 {
                     // Index 0 dials shopPhone, 1 the service number and, in the flag 2 menu, 2
                     // dials riderInfo.riderPhone; an unexpected index passes an empty string.
                     0-> {
                       orderBean.shopPhone
                     }
                     1-> {
                         "（0100）1234567"
                     }
                     else -> ""
                 }
                 PhoneUtil.callPhone(phoneNumber)
             } .setShowCancelButton(true)
                 .setCancelable(true) //显示取消按键
        }
        else if (flag==2 && orderBean.riderInfo!=null){
            var phone=  arrayOf("联系商家："+orderBean.shopPhone,"联系客服：（0100）1234567","联系骑手："+orderBean.riderInfo.riderPhone)
            BottomMenu.show((activity as AppCompatActivity),
                phone) { text, index ->
                var  phoneNumber=when(index)
                {
                    0-> {
                        orderBean.shopPhone
                    }
                    1-> {
                        "（0100）1234567"
                    }
                    2->{
                        orderBean.riderInfo.riderPhone
                    }
                    else -> ""
                }
                PhoneUtil.callPhone(phoneNumber)
            } .setShowCancelButton(true)
                .setCancelable(true) //显示取消按键
        }
    }

    private fun toPay(orderBean:  OrderListBean.OrderBean) {
        // Opens the pay center with the constant 1, the order sn, the money and an empty string.
        RouteUtil.forwardPayCenter(1, orderBean.sn, orderBean.money,"")
    }

    private fun toRefund(orderBean: OrderListBean.OrderBean) {
        // Opens the refund submission screen for the order's sn.
        RouteUtil.Order.forwardRefundOrderSubmit(orderBean.sn)
    }

    private fun toEva(orderBean: OrderListBean.OrderBean?) {

    }

    /**
     * Stores an operation code and positions so that one listener class can forward several row
     * actions to the hosting activity.
     */
    class CustomClickLinstener : View.OnClickListener
    {
        private val type: Int;
        private val position: Int;
        private val context: Context;
        private val orderPosition:Int

        constructor(type: Int, position: Int, context: Context,orderPosition: Int) {
            this.type = type
            this.position = position
            this.context = context
            this.orderPosition=orderPosition
        }

        // The argument order differs from the constructor: orderPosition goes first, then type,
        // then the row position; the context must be an OrderCenterActivity.
        override fun onClick(v: View) {
            (context as OrderCenterActivity).operationOrder(orderPosition,type, position)
        }

    }

    /**
     * An empty or unrecognised status leaves the buttons as showDeliveryUi reset them. Several
     * branches set a visibility and later overwrite it, so only the last assignment in each branch
     * counts.
     */
    private fun showForStatus(orderBean: OrderListBean.OrderBean?,postion: Int) {
        orderBean?.run {
            if (TextUtils.isEmpty(status)) {

            } else {
                when (status) {
                    // 待支付
                    "WAIT_PAYMENT" -> {
                        // Final state: "cancel order" on the left and "pay now" on the right are
                        // visible, while btnLast is hidden by the later assignment.
                        holderDeliveryOrderListBinding.btnLast.setVisibility(View.VISIBLE)
                        holderDeliveryOrderListBinding.btnLeft.setVisibility(View.VISIBLE)
                        holderDeliveryOrderListBinding.btnRight.setVisibility(View.VISIBLE)
                        holderDeliveryOrderListBinding.btnRight.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.red_btn))
                        holderDeliveryOrderListBinding.btnRight.setBackground(context.resources.getDrawable(cn.galbedex.common.R.drawable.bg_white_radius_4_stroke_05))
                        holderDeliveryOrderListBinding.btnLeft.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLast.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLeft.setText("取消订单")
                        holderDeliveryOrderListBinding.btnRight.setText("立即支付")
                        holderDeliveryOrderListBinding.btnLast.setText("联系电话")
                        holderDeliveryOrderListBinding.btnLast.visibility =View.GONE
                        // Type 1 is the operation code sent to operationOrder for cancelling.
                        holderDeliveryOrderListBinding.btnLeft.setOnClickListener(CustomClickLinstener(1, postion,context,orderPosition))
                        // Paying goes to the pay center with this order's sn and money.
                        holderDeliveryOrderListBinding.btnRight.setOnClickListener({ view->
                            toPay(orderBean)
                        })
                        holderDeliveryOrderListBinding.btnLast.setOnClickListener({ view->
                            callPhone(orderBean,1);
                        })
                    }

                    // 待接单、配送中
                    "WAIT_ACCEPT_ORDER","DELIVERY" -> {
                        // Final state: only "apply for refund" on the left is visible, because
                        // btnRight is made visible and then hidden.
                        holderDeliveryOrderListBinding.btnLast.visibility =View.GONE
                        holderDeliveryOrderListBinding.btnLeft.visibility =View.VISIBLE
                        holderDeliveryOrderListBinding.btnRight.visibility =View.VISIBLE
                        holderDeliveryOrderListBinding.btnRight.setText("联系电话")
                        holderDeliveryOrderListBinding.btnRight.visibility =View.GONE
                        holderDeliveryOrderListBinding.btnLeft.setText("申请退款")
                        holderDeliveryOrderListBinding.btnRight.setBackground(context.resources.getDrawable(cn.galbedex.common.R.drawable.bg_normal_white_radus_4_stroke_0_5))
                        holderDeliveryOrderListBinding.btnRight.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLeft.setOnClickListener({
                            toRefund(orderBean)
                        })
                        holderDeliveryOrderListBinding.btnRight.setOnClickListener({
                            // WAIT_ACCEPT_ORDER uses flag 1 (shop and service), while DELIVERY
                            // uses flag 2, which also lists the rider when riderInfo is present.
                            callPhone(orderBean,if (orderBean.status=="WAIT_ACCEPT_ORDER")1 else 2);
                        })

                    }
                    // 骑手取货、打包中、已送达
                    "RIDER_TAKE","PACKAGING","ALREADY_DELIVERY" -> {
                        // Nothing else is changed here, so left and right stay hidden from the
                        // reset in showDeliveryUi.
                        holderDeliveryOrderListBinding.btnLast.visibility =View.GONE
                    }
                    // 已完成
                    "COMPLETE" -> {
                        // After the repeated assignments all three buttons end up hidden, while
                        // the right button still keeps a phone listener with flag 2.
                        holderDeliveryOrderListBinding.btnLast.visibility =View.GONE
                        holderDeliveryOrderListBinding.btnLeft.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnRight.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnRight.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLeft.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLeft.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLeft.visibility =View.GONE
                        holderDeliveryOrderListBinding.btnRight.visibility = View.VISIBLE
                        holderDeliveryOrderListBinding.btnRight.setText("联系电话")
                        holderDeliveryOrderListBinding.btnRight.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnRight.setBackground(context.resources.getDrawable(cn.galbedex.common.R.drawable.bg_normal_white_radus_4_stroke_0_5))
                        holderDeliveryOrderListBinding.btnRight.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnRight.setOnClickListener({
                            callPhone(orderBean,2);
                        })
                    }
                    // 待评价
                    "WAIT_EVALUATE" -> {
                        // Final state: only "go evaluate" on the left is visible, because right
                        // and last are hidden again after being shown.
                        holderDeliveryOrderListBinding.btnLast.visibility = View.VISIBLE
                        holderDeliveryOrderListBinding.btnLeft.visibility = View.VISIBLE
                        holderDeliveryOrderListBinding.btnRight.visibility = View.VISIBLE
                        holderDeliveryOrderListBinding.btnLeft.setText("去评价")
                        holderDeliveryOrderListBinding.btnRight.setText("联系电话")
                        holderDeliveryOrderListBinding.btnRight.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnRight.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                        holderDeliveryOrderListBinding.btnLast.setText("申请退款")
                        holderDeliveryOrderListBinding.btnLast.visibility =View.GONE
                        holderDeliveryOrderListBinding.btnLeft.setOnClickListener({ toEva(orderBean) })
                        holderDeliveryOrderListBinding.btnRight.setOnClickListener({ callPhone(orderBean,2)})
                        // The hidden last button still keeps a listener that opens the refund
                        // screen.
                        holderDeliveryOrderListBinding.btnLast.setOnClickListener({ toRefund(orderBean)})
                    }
                    //已取消
                    "CLOSED" -> {
                        // All three buttons end hidden; the right one is labelled and wired to
                        // againOrder anyway.
                        holderDeliveryOrderListBinding.btnLast.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnLeft.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnLeft.setText("")
                        holderDeliveryOrderListBinding.btnRight.visibility = View.GONE
                        holderDeliveryOrderListBinding.btnRight.setText("重新下单")
                        holderDeliveryOrderListBinding.btnRight.setOnClickListener({ againOrder(orderBean) })
                        holderDeliveryOrderListBinding.btnLeft.setTextColor(context.resources.getColor(cn.galbedex.common.R.color.black_3))
                    }
                }
            }

        }
        // Taps on nested product items open the order detail. This registration sits outside run
        // and uses orderBean!!, but showDeliveryUi only calls this method with a non-null order.
        adapter.setOnItemClickListen(object : CommonListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, p: Int) {
                RouteUtil.Order.forwardDeliveryOrderDetail(orderBean!!.sn)
            }
        })
    }


}
