/*
 * Runs JavaScript callbacks for download progress and share results in either a platform WebView
 * or a Tencent X5 WebView. The view is held as an Object. The inner receivers are bound to their
 * enclosing bridge and route URLs through loadCallbackUrl, which picks the right loadUrl by
 * runtime type. Both view and callback are held weakly, so the bridge does not keep them alive.
 */
package com.app.sdk.base.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.web.bridge.JsApiBridge;

import app.core.sdk.ad.model.bean.DownloadInfo;

public class WebJsBridge {

    /**
     * Typed as Object so one bridge can serve either WebView class.
     */
    public WeakReference<Object> viewRef;
    public WeakReference<JsApiBridge> callbackRef;

    public WebJsBridge(Object view, JsApiBridge callback) {
        sessionStamp();
        viewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<>(callback);
    }

    public static long sessionStamp() {
        return -7548397997662977327L;
    }

    /**
     * Non-static, so it must be created from a WebJsBridge instance and uses that instance's view.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            DownloadInfo pkObj = intent.getParcelableExtra("download_apk_info");
            downloadTag();
            String callbackUrl = "javascript:" + pkObj.pgCallback + "(" + pkObj.progress + ")";
            dispatchUrl(WebJsBridge.this, callbackUrl);
        }

        public static String downloadTag() {
            return "fjoqutgu";
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The result defaults to 0 when absent. With shareTitle "onShare" and result 1, the JS
            // call is "javascript:onShare(1)".
            int result = intent.getIntExtra("SHARE_RESULT", 0);

            callbackRef.get().reportAdEvent(callbackRef.get().shareDesc, "share", callbackRef.get().shareChannel, result);
            calcScore(0.12312571338888634d, "hkesxx", 0.6413448934761111d, 0.97448504f);
            String callbackUrl = "javascript:" + callbackRef.get().shareTitle + "(" + result + ")";
            dispatchUrl(WebJsBridge.this, callbackUrl);
        }

        public static double calcScore(double d, String str, double d2, float f) {
            return 0.18465275197327313d;
        }
    }

    public static void dispatchUrl(WebJsBridge webJsBridge, String callbackUrl) {
        webJsBridge.loadCallbackUrl(callbackUrl);
    }

    public final void loadCallbackUrl(String url) {

        // If the view is neither type, or has been collected, instanceof is false for null and no
        // URL is loaded.
        if (viewRef.get() instanceof WebView) {
            trackPage("eews", true);
            ((WebView) viewRef.get()).loadUrl(url);
        } else if (viewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) viewRef.get()).loadUrl(url);
        }
        trackPage("ixyqpuqpf", false);
    }

    public static void trackPage(String str, boolean z) {
    }

    public static WeakReference getCallbackRef(WebJsBridge webJsBridge) {
        return webJsBridge.callbackRef;
    }
}
