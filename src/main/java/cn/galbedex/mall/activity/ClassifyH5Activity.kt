/*
 * Shows a web page in a WebView, with the address taken from the launching intent's "url" extra.
 * onCreate inflates the layout, configures the WebView, reads the address and then loads it.
 * configWeb needs binding to be assigned first, and initWebView reads url, so it must run after
 * url is set.
 */
package cn.galbedex.mall.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.mall.databinding.ActivityExtendH5Binding
import com.tencent.smtt.sdk.WebSettings

class ClassifyH5Activity : BaseNetActivity() {

    lateinit var binding : ActivityExtendH5Binding
    lateinit var url : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        configWeb()
        // If the extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null", which is then loaded as the address.
        url = intent.getStringExtra("url").toString()

        initWebView()
    }
    private fun initWebView() {
        initHardwareAccelerate()

        // loadUrl only starts loading, so the cache and history clears below run while the page is
        // still loading.
        binding.webview.loadUrl(url)
        binding.webview.clearCache(true)
        binding.webview.clearHistory()
    }
    /**
     * 开启硬件加速
     */
    private fun initHardwareAccelerate() {
        try {
            // The flag is set only on API level HONEYCOMB or higher, and any exception is
            // swallowed, so the activity simply continues without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (ignored: Exception) {
        }
    }

    private fun configWeb() {
        binding.webview.settings.javaScriptEnabled = true
        // Exposes this activity to page JavaScript as a global object named "android".
        binding.webview.addJavascriptInterface(this, "android")
        // 启用数据库存储
        binding.webview.settings.setDatabaseEnabled(true)
        //默认缓存模式
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT

        //====================自适应屏幕 start==========================
        binding.webview.settings.useWideViewPort = true
        //====================自适应屏幕 end==========================

        //====================支持缩放 start==========================
        //设置支持缩放
        binding.webview.settings.setSupportZoom(true)
        binding.webview.settings.builtInZoomControls = true;//启用内置缩放
        // Built-in zoom keeps pinch zooming active, while the on-screen zoom buttons stay hidden.
        binding.webview.settings.displayZoomControls = false
        //====================支持缩放 end==========================

        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
    }
}
