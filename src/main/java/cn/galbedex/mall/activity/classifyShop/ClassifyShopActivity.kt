/*
 * Shows the shops under a classify area as a tabbed ViewPager that opens on the area the caller
 * picked. onCreate reads the area id, the area type and the area list from the intent and finds
 * the starting tab. initView then hands all of these to ClassifyShopTabAdapter and selects that
 * tab. The back button closes the screen, and the right title opens mall search for the same shop
 * type. initTabData fetches the classify list from the server behind a loading dialog and rebuilds
 * the adapter when the list is non-empty.
 */
package cn.galbedex.mall.activity.classifyShop

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import cn.galbedex.common.R
import cn.galbedex.common.RouteUtil
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean
import cn.galbedex.common.net.model.response.ClassifyShopBean
import kotlin.properties.Delegates

/**
 * 分类下商铺界面 Activity
 */

class ClassifyShopActivity : BaseNetActivity() {
    /**
     * Area list from the intent; the starting position is looked up in it by id, and the whole
     * list goes to the adapter.
     */
    private lateinit var shopClassifys: ArrayList<IndexClassifyAreaBean>
    /**
     * Delegates.notNull throws if read before onCreate assigns it.
     */
    private var type by Delegates.notNull<Int>()
    private var shopType by Delegates.notNull<Int>()
    private lateinit var classifyContent: String
    private var adapter: ClassifyShopTabAdapter? = null
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 内容延伸到状态栏下方，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = ContextCompat.getColor(this, R.color.trans)
        }
        setContentView(cn.galbedex.mall.R.layout.activity_classify_shop)
        // The id of the area to open on; !! throws if the caller sent no DATA_TAG extra.
        classifyContent = intent.getStringExtra("DATA_TAG")!!
        // forwardClassifyShops sends its areaType under "flag" only: it is both the type and the shopType.
        type = intent.getIntExtra("flag", 1)
        // Reads the same extra as type but with a different default, so with no flag, type is 1
        // and shopType is 0.
        shopType = intent.getIntExtra("flag", 0)
        shopClassifys = intent.getSerializableExtra("EXTRA_TAG") as ArrayList<IndexClassifyAreaBean>
        // indexOfFirst gives -1 when no id matches, and coerceAtLeast turns that into 0. For
        // example, ids [a, b, c] with content b give 1, while content z gives 0.
        position = shopClassifys.indexOfFirst { it.id == classifyContent }.coerceAtLeast(0)
        // Must come after the reads above, because initView passes type, shopType and
        // shopClassifys to the adapter.
        initView()

        findViewById<ImageView>(cn.galbedex.mall.R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(cn.galbedex.mall.R.id.tv_right_title).setOnClickListener {
            // The second argument is 1 only when shopType is 2; otherwise it is 0.
            RouteUtil.forwardMallSearch(shopType, if (shopType == 2) 1 else 0)
        }
    }

    private fun initView() {
        // Replaces any earlier adapter, so another call rebuilds the tabs on the same ViewPager
        // and tab strip.
        adapter = ClassifyShopTabAdapter(
            findViewById<ViewPager>(cn.galbedex.mall.R.id.vp_classify_shop),
            findViewById<LinearLayout>(cn.galbedex.mall.R.id.ll_tab),
            this,
            type,
            supportFragmentManager,
            shopClassifys,
            shopType
        )
        // Runs the selection handling once for the starting position (the tapped area's tab).
        adapter!!.onPageSelected(position)
    }

    private fun initTabData() {
        // The loading dialog opened here is closed in onFinish.
        showDialog()
        addDisposable(ApiManager.getInstance().getList(
            ClassifyShopBean::class.java,
            "/api-order/v3/consumer/shop/classify/all",
            object : IBaseHttpCallBack {
                override fun onSucess(url: String, response: BaseNetModel<*>?) {
                    // Only the list's size is checked; the rebuilt tabs still come from
                    // shopClassifys, not from these items.
                    val data = response?.data as ArrayList<ClassifyShopBean>
                    if (data.size > 0) {
                        initView()
                    }
                }

                override fun onFinish() {
                    dissDialog()
                }
            })
        )
    }
}
