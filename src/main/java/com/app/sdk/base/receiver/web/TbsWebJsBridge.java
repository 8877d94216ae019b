/*
 * Connects download-progress and share-result broadcasts to a Tencent X5 WebView by running
 * JavaScript callbacks in it. The two inner receivers reach the WebView and JsApiBridge through
 * weak references on a TbsWebJsBridge. Those references are assigned from outside this class.
 */
package com.app.sdk.base.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.web.bridge.JsApiBridge;

import app.core.sdk.ad.model.bean.DownloadInfo;

public class TbsWebJsBridge {

    public WeakReference<WebView> viewRef;
    public WeakReference<JsApiBridge> callbackRef;

    public class DownloadReceiver extends BroadcastReceiver {

        /**
         * Must be set before a broadcast arrives. Both the host and its referenced objects are
         * dereferenced without null checks.
         */
        public TbsWebJsBridge host;

        @Override
        public void onReceive(Context context, Intent intent) {

            DownloadInfo pkObj = intent.getParcelableExtra("download_apk_info");
            // With pgCallback "onProgress" and progress 42, this loads
            // "javascript:onProgress(42)".
            String callbackUrl = "javascript:" + pkObj.pgCallback + "(" + pkObj.progress + ")";
            ((WebView) getViewRef(host).get()).loadUrl(callbackUrl);
            progressScale();
        }

        public static float progressScale() {
            return 0.8279523f;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        public TbsWebJsBridge host;

        @Override
        public void onReceive(Context context, Intent intent) {

            // The result is 0 when the extra is missing. It is first reported through
            // reportAdEvent, then passed to the JS function named by shareTitle.
            int result = intent.getIntExtra("SHARE_RESULT", 0);

            shareTag();
            ((JsApiBridge) getCallbackRef(host).get()).reportAdEvent(((JsApiBridge) getCallbackRef(host).get()).shareDesc, "share", ((JsApiBridge) getCallbackRef(host).get()).shareChannel, result);
            String callbackUrl = "javascript:" + ((JsApiBridge) getCallbackRef(host).get()).shareTitle + "(" + result + ")";
            ((WebView) getViewRef(host).get()).loadUrl(callbackUrl);
            shareTag();
        }

        public static String shareTag() {
            return "gsypqfq";
        }
    }

    public static WeakReference getCallbackRef(TbsWebJsBridge tbsWebJsBridge) {
        return tbsWebJsBridge.callbackRef;
    }

    public static WeakReference getViewRef(TbsWebJsBridge tbsWebJsBridge) {
        return tbsWebJsBridge.viewRef;
    }
}
