/*
 * Binds a shop's product list into rows that show image, name, monthly sales and price. When a
 * product has an activity price, that price replaces the normal one, and the original price
 * (struck through) and the discount are shown beside it. With businessFlag 1, each row also shows
 * a SKU button and a cart-count badge. Tapping a row calls updateProductPosition on the hosting
 * ShopHomeActivity and then routes to goods detail. The SKU button routes to SKU selection with
 * the product's shop id.
 */
package cn.galbedex.mall.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.model.response.ShopInnerProduct
import cn.galbedex.common.view.MyBadgeButton
import cn.galbedex.mall.R
import cn.galbedex.mall.activity.ShopHomeActivity

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * context must be a ShopHomeActivity, because the row click listener casts it to one.
 */
class MenuRightAdapter(private val data: List<ShopInnerProduct.ShopProductsDTO>,private val context: Context,private val businessFlag : Int,private val shopType : Int) :
    RecyclerView.Adapter<MenuRightAdapter.ViewHolder>() {
    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_details_menu_right, parent, false)
        val prePrice = view.findViewById<TextView>(R.id.tv_goods_pre_price)
        // The strike-through is set once per created view; binding later only toggles visibility
        // and text.
        prePrice.paint.flags = prePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last row shows the bottom view: with 5 items, only position 4 gets VISIBLE.
        holder.itemView.findViewById<View>(R.id.view_bottom).visibility = if (position==data.size-1) View.VISIBLE else View.GONE
        // The listener keeps the position from bind time, and it is reset on every rebind.
        holder.itemView.setOnClickListener {
            (context as ShopHomeActivity).updateProductPosition(position)
            RouteUtil.forwardGoodsDetail(data[position].productSeriesId,position,1)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_select_sku).setOnClickListener {
            toSelectSku(position)
        }
        Glide.with(context)
            .load(if (TextUtils.isEmpty(data[position].productLogoUrl)) cn.galbedex.common.R.mipmap.icon_classify_default else data[position].productLogoUrl)
            .fallback(cn.galbedex.common.R.mipmap.icon_classify_default)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_goods))
        holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = data[position].title
        holder.itemView.findViewById<TextView>(R.id.tv_sales_score).text ="月销"+ data[position].sales
        holder.itemView.findViewById<TextView>(R.id.tv_goods_price).text = data[position].price
        // Both views are hidden first because a recycled row may still show them from an earlier
        // discounted product.
        holder.itemView.findViewById<TextView>(R.id.tv_goods_pre_price).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_goods_discount).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_goods_pre_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The activity price is used only when it is present, not empty and not exactly "0". A
        // value of "0" keeps the normal price, while "0.00" would still pass.
        if (data[position].activityInfoVO!=null&&!TextUtils.isEmpty(data[position].activityInfoVO!!.productActivityPrice)&&"0"!=data[position].activityInfoVO!!.productActivityPrice){
            holder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =  data[position].activityInfoVO!!.productActivityPrice
            holder.itemView.findViewById<TextView>(R.id.tv_goods_pre_price).text = "￥${data[position].activityInfoVO!!.productPrice}"
            holder.itemView.findViewById<TextView>(R.id.tv_goods_pre_price).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_goods_discount).visibility = View.VISIBLE
            // The discount value is shown as given, with the 折 suffix added.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_discount).text = "${data[position].activityInfoVO!!.activityDiscount}折"
        }
        // Any businessFlag other than 1 hides both the SKU button and the badge.
        if (businessFlag==1){
            holder.itemView.findViewById<TextView>(R.id.tv_select_sku).visibility = View.VISIBLE
            // A cartNum of 0 or less hides the badge rather than showing zero.
            if (data[position].cartNum>0){
                holder.itemView.findViewById<MyBadgeButton>(R.id.mbb_select_specs).visibility = View.VISIBLE
                holder.itemView.findViewById<MyBadgeButton>(R.id.mbb_select_specs).setBadgeText(data[position].cartNum.toString())
                // The badge is redrawn so the new count appears at once.
                holder.itemView.findViewById<MyBadgeButton>(R.id.mbb_select_specs).invalidate()
            }else{
                holder.itemView.findViewById<MyBadgeButton>(R.id.mbb_select_specs).visibility = View.GONE
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_select_sku).visibility = View.GONE
            holder.itemView.findViewById<MyBadgeButton>(R.id.mbb_select_specs).visibility = View.GONE
        }
    }

    private fun toSelectSku(position: Int){
        // The row's own position is passed along with the product series and shop ids.
        RouteUtil.forwardSelectSku(data[position].productSeriesId,data[position].shopId,position,0)
    }
}
