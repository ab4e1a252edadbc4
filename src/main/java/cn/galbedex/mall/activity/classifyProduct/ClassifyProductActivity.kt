/*
 * Shows a product category page. onCreate reads the area list, the starting tab and shopType from
 * the launching intent, then builds a ClassifyProductTabAdapter over the pager and tab strip and
 * opens that tab. When shopType is 2 it also fetches a ChipBean list and lays the chips out as
 * rows of images, and tapping a chip routes by its jumpType. onCreate must set every lateinit and
 * notNull field before initView runs, because the adapter is built from them.
 */
package cn.galbedex.mall.activity.classifyProduct

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.bean.TabTitle
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.net.model.response.ChipBean
import cn.galbedex.common.net.model.response.ClassifyProductBean
import cn.galbedex.common.utils.BitmapUtils
import cn.galbedex.common.utils.DensityUtils
import cn.galbedex.common.utils.ThreadUtils
import cn.galbedex.mall.R
import cn.galbedex.mall.databinding.ActivityClassifyProductBinding
import cn.galbedex.mall.databinding.ViewSearchToolbarBinding
import cn.galbedex.mall.utils.activity

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import kotlin.properties.Delegates

class ClassifyProductActivity : BaseNetActivity() {
    private lateinit var toolbarBinding: ViewSearchToolbarBinding

    // 商品或店铺标识
    private lateinit var classifyContent: String
    private lateinit var classifyName: String

    // 一级、二级
    private var type: Int by Delegates.notNull()
    /**
     * Read in onCreate from the shopType extra, default 1. The value 2 switches the search target
     * and turns on the chip request, and the value is also passed to the adapter and to the chip
     * routes.
     */
    private var shopType: Int by Delegates.notNull()

    /**
     * Area list from the EXTRA_TAG extra; each entry becomes one tab and one page in the adapter.
     */
    private lateinit var productClassifys: ArrayList<IndexClassifyAreaBean>
    /**
     * Starting tab index, set in onCreate before initView reads it.
     */
    private var position: Int =0
    private lateinit var adapter: ClassifyProductTabAdapter

    private val tabList: List<TabTitle> = ArrayList()
    private var fragments: List<ClassifyProductsFragment> = ArrayList()
    private lateinit var binding: ActivityClassifyProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassifyProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The DATA_TAG, shopName and EXTRA_TAG extras are required: a missing one throws at its !!
        // before any view is wired. EXTRA_TAG must also hold an ArrayList of
        // IndexClassifyAreaBean, or the cast fails.
        classifyContent = intent.getStringExtra("DATA_TAG")!!
        classifyName = intent.getStringExtra("shopName")!!
        type = intent.getIntExtra("flag", 1)
        shopType = intent.getIntExtra("shopType", 1)
        productClassifys = intent.getSerializableExtra("EXTRA_TAG")!! as ArrayList<IndexClassifyAreaBean>
        val toolbarBinding = ViewSearchToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar));
        // Index of the tab to open: the tapped area's own, unless the caller names one.
        position = intent.getIntExtra("position", productClassifys.indexOfFirst { it.id == classifyContent }.coerceAtLeast(0))
        toolbarBinding.ivBack.setOnClickListener {
            finish()
        }

        // The search button target depends on shopType: 2 opens mall search with (1,1), and any
        // other value uses (0,0).
        if(shopType == 2){
            toolbarBinding.tvRightTitle.setOnClickListener {
                RouteUtil.forwardMallSearch(1,1)
            }
        }else{
            toolbarBinding.tvRightTitle.setOnClickListener {
                RouteUtil.forwardMallSearch(0,0)
            }
        }

        // Runs only after productClassifys and position are set, since the adapter is built from
        // them.
        initView()

        // Chips are requested only for shopType 2; for other types llChip keeps its inflated
        // content.
        if(shopType == 2){
            // get_custom_chip
            getChipData()
        }
    }

    /**
     * Requests the chip list with fixed displayPosition and positionName values and passes the
     * decoded list straight to showChips. Nothing else happens on completion.
     */
    private fun getChipData() {
        val params: MutableMap<String, Any> = HashMap()
        params["displayPosition"] = "app"
        params["positionName"] = "medicine"
        addDisposable(ApiManager.getInstance().getList(ChipBean::class.java, "/api-order/v3/consumer/porcelainArea/getPorcelainArea", params, object: IBaseHttpCallBack{
            override fun onSucess(url: String, response: BaseNetModel<*>) {
                val data = response.data as List<ChipBean>
                Log.e("chipBeans",data.size.toString()+"===============")
                showChips(data)
            }

            override fun onFinish() {
            }

        }))
    }

    private fun initView(){
        // The adapter links the pager and the tab strip; onPageSelected then moves both to the tab
        // chosen in onCreate.
        adapter = ClassifyProductTabAdapter(binding.vpClassifyProduct, binding.llTab, this, type, supportFragmentManager, productClassifys,shopType)
        adapter.onPageSelected(position)
    }

    /**
     * Packs chips into rows whose width values add up to at most 100. A new horizontal row starts
     * for the first chip, or when the next chip would push the running total past 100. For
     * example, widths 50, 30 and 40 give the rows [50, 30] and [40], because 80 + 40 = 120 > 100.
     */
    private fun showChips(chipBeans: List<ChipBean>) {
        // Clears the earlier chips so that a repeated call does not stack extra rows.
        binding.llChip.removeAllViews()
        var llSubChip: LinearLayout? = null
        var count = 0

        for (it in chipBeans) {
            val context = this.activity()
            val chipImg = ImageView(context)
            // 设置imageview的宽高, 每个的宽根据width的长度计算均分占的比例，高自适应
            // 100为底部LinearLayout的总宽度，是一个满屏幕的百分比100 涉及到每个子view均分占总宽度的比例
            val ivParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px((100 / it.length.toFloat())).toFloat()
            )
            // A zero width plus a weight makes each row share its space by weight. The weight is
            // dp2px of 100 divided by the chip's length, so a chip with length 4 gets the pixel
            // value of 25 dp.
            chipImg.layoutParams = ivParams
            chipImg.scaleType = ImageView.ScaleType.FIT_CENTER
            // The bitmap is downloaded off the main thread and handed to Glide on the UI thread.
            // The load is skipped when activity() returns null.
            ThreadUtils.runOnSubThread {
                val bitmap = BitmapUtils.getHttpBitmap(it.picUrl)
                runOnUiThread {
                    activity()?.let { it1 ->
                        Glide.with(it1).load(bitmap).into(chipImg)
                    }
                }
            }


            if (llSubChip == null || count + it.width > 100) {
                val holdContext = this.activity()
                llSubChip = LinearLayout(holdContext)
                llSubChip.orientation = LinearLayout.HORIZONTAL
                val llParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                llSubChip.layoutParams = llParams
                binding.llChip.addView(llSubChip)
                // The count is reset with each new row, so it always holds the width already used
                // in the current row.
                count = 0
            }
            llSubChip.addView(chipImg)
            count += it.width
            // The click argument is ignored; it here is the loop's ChipBean, captured separately
            // for each chip.
            chipImg.setOnClickListener { _ ->
                jumpTo(it)
            }
        }
    }

    /**
     * Routes by jumpType. With onlyOneFlag 1 it opens a shop detail page directly, using shopId
     * for product types and classifyContent for shop types. Otherwise it opens a level-2 list with
     * this page's shopType. Any other jumpType does nothing.
     */
    private fun jumpTo(chipBean: ChipBean) {
        when (chipBean.jumpType) {
            "PRODUCT",
            "SELECT_PRODUCT" -> {
                if (chipBean.onlyOneFlag == 1) {
                    RouteUtil.forwardShopDetail(chipBean.shopId)
                } else {
                    RouteUtil.forwardSubClassifyProduct(
                        chipBean.id,
                        chipBean.name,
                        2,
                        shopType
                    )
                }
            }
            "SHOP",
            "SELECT_SHOP" -> {
                if (chipBean.onlyOneFlag == 1) {
                    RouteUtil.forwardShopDetail(chipBean.classifyContent)
                } else {
                    RouteUtil.forwardSubClassifyShop(chipBean.id, chipBean.name, 2,shopType)
                }
            }
            "H5" -> {
                RouteUtil.forwardExtendH5(chipBean.classifyContent)
            }
        }
    }

    /**
     * Shows a loading dialog and fetches the full classify list, and onFinish dismisses the
     * dialog. initView runs only when the list is non-empty. The list itself is not stored, so
     * initView still builds its tabs from productClassifys.
     */
    private fun initTabData() {
        showDialog()
        addDisposable(
            ApiManager.getInstance().getList(
                ClassifyProductBean::class.java,
                "/api-order/v3/consumer/product/classify/all", object : IBaseHttpCallBack {
                    override fun onSucess(url: String, it: BaseNetModel<*>?) {
                        val products = it?.data as ArrayList<ClassifyProductBean>
                        if (products.size > 0) {
                            initView()
                        }
                    }

                    override fun onFinish() {
                        dissDialog()
                    }
                })
        )
    }

    /**
     * Inflates a tab view with the given name and loads iconID as an image source into its rounded
     * icon.
     */
    private fun tab_icon(name: String, iconID: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_icon_view, null)
        val mTab_level_text = view.findViewById<TextView>(R.id.tabtext)
        mTab_level_text.text = name
        val mTab_level_icon = view.findViewById<RoundedImageView>(R.id.tabicon)
        Glide.with(this).asDrawable().load(iconID).into(mTab_level_icon)
        return view
    }
}
