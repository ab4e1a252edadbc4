/*
 * Shows one of two agreement pages in a WebView, using the layout bound by
 * ActivityProtocolBinding. onCreate reads the integer extra "flag" from the launching intent and
 * binds the shared toolbar, pointing its back icon at finish(). It then runs configWeb and only
 * afterwards picks the page URL and the toolbar title from flag, so the first load already uses
 * the configured settings.
 */
package cn.galbedex.common.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.galbedex.common.R;
import cn.galbedex.common.databinding.ActivityProtocolBinding;
import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.base.BaseNetActivity;

/**
 * 协议文件
 */
public class ProtocolActivity extends BaseNetActivity {


    /**
     * Set once in onCreate; gives access to the root layout and the WebView.
     */
    private ActivityProtocolBinding binding;
    private int flag;
    private ViewToolbarBinding viewToolbarBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        flag = getIntent().getIntExtra("flag", 0);   //0：隐私协议   1：用户协议

        // ActivityProtocolBinding exposes only the WebView, so the toolbar is found under the root
        // by R.id.rl_toolbar and bound on its own.
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());

        configWeb();

        // Kept when flag is neither 0 nor 1; in that case no URL is loaded and the WebView stays
        // empty.
        String title = "协议";

        if (flag == 0) {
            binding.webview.loadUrl("https://h5.app.example/protocol/newApp.htm");
            title = "隐私协议";
        } else if (flag ==1) {
            binding.webview.loadUrl("https://h5.app.example/protocol/newAppUser.htm");
            title = "用户协议";
        }

        viewToolbarBinding.tvTitle.setText(title);
        viewToolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWeb() {
        binding.webview.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造 成XSS漏洞
        // Page scripts see this activity as a JavaScript object named "android".
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.getSettings().setDatabaseEnabled(true);

        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Together with setLoadWithOverviewMode below, a wide viewport lets the page be zoomed out
        // to fit the screen width.
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setSupportZoom(true);

        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // TEXT_AUTOSIZING exists only from KitKat (API 19), so older devices keep the default
        // layout algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }

        binding.webview.getSettings().setGeolocationEnabled(true);
        // This static switch covers every WebView in the process and is on only when the manifest
        // marks the app debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setLoadsImagesAutomatically(true);
        // With an empty WebViewClient, links open inside this WebView instead of being handed to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient() {
        });
    }
}
