/*
 * Adds four things to the base web page screen: a WebViewBridge exposed to page scripts as DRQFQ,
 * a SoftInputAdjuster created in onCreate and released in onDestroy, a fixed 100% text zoom, and a
 * SecureWindowHelper call on the WebView.
 */
package app.sdk.base.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.module.webview.WebPageActivity;

import app.util.SecureWindowHelper;
import app.util.SoftInputAdjuster;
import app.webbridge.WebViewBridge;

/**
 * WebView容器加载某个页面WebView容器
 */
public class WebActivity extends WebPageActivity {

    public SoftInputAdjuster webBridge;

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        WebView webView = getWebView();
        webView.addJavascriptInterface(new WebViewBridge(this), "DRQFQ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webBridge = SoftInputAdjuster.create(this);

        WebView webView = getWebView();
        // When getWebView returns null here, the settings and helper call are skipped.
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            // 固定文字为100%
            settings.setTextZoom(100);
            SecureWindowHelper.blockAccessibility(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The adjuster is released before super.onDestroy runs.
        if (webBridge != null) webBridge.release();
        super.onDestroy();
    }

}
