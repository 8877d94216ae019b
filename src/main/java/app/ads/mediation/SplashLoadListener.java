/*
 * Receives the load result for one SplashAdapter request. Errors and timeouts raise the adapter's
 * shared retryCount and retry through showSplash until it reaches maxRetry, then report failure. A
 * loaded ad replaces the container's views and gets download and interaction listeners.
 */
package app.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.api.SplashAd;

/**
 * 开屏广告加载监听器
 */
public class SplashLoadListener implements TTAdNative.SplashAdListener {
    
    public final SplashAdapter adapter;
    public final ViewGroup container;
    public final SplashAd.SplashListener listener;
    
    public SplashLoadListener(SplashAdapter adapter, ViewGroup container, SplashAd.SplashListener listener) {
        this.adapter = adapter;
        this.container = container;
        this.listener = listener;
    }
    
    @Override
    public void onError(int code, String message) {
        // The message is prefixed with the count before the increment, so the first error reads
        // "times(0)".
        String msg = "times(" + adapter.retryCount + ")" + message;
        adapter.reportAdEvent("QFQSplashAd", "onError", msg);
        // The increment comes before the compare. With maxRetry 2, a count of 0 becomes 1 and
        // retries, and a count of 1 becomes 2 and fails.
        if (++adapter.retryCount < adapter.maxRetry) {
            adapter.showSplash(container, listener);
        } else {
            // The final failure is posted to the container when there is one, and delivered
            // directly otherwise.
            if (container != null) {
                container.post(new SplashErrorRunnable(this, msg));
            } else {
                listener.onSplashFailed(2100, msg, adapter.getPlacement());
            }
        }
    }

    @Override
    public void onTimeout() {
        // A timeout is reported under onError and shares the retry count with onError, but its
        // final failure is always delivered directly.
        String msg = "times(" + adapter.retryCount + ")csj\u542f\u52a8\u56fe\u5e7f\u544a\u52a0\u8f7d\u8d85\u65f6";
        adapter.reportAdEvent("QFQSplashAd", "onError", msg);
        if (++adapter.retryCount < adapter.maxRetry) {
            adapter.showSplash(container, listener);
        } else {
            listener.onSplashFailed(2100, msg, adapter.getPlacement());
        }
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad fails at once, without a retry.
        if (ttSplashAd == null) {
            adapter.reportAdEvent("QFQSplashAd", "onError", "\u5e7f\u544a\u4e3a\u7a7a");
            listener.onSplashFailed(2100, "\u542f\u52a8\u56fe\u5f02\u5e38",
                adapter.getPlacement());
            return;
        }
        
        // Old content is cleared so that only the splash view is shown.
        container.removeAllViews();
        View view = ttSplashAd.getSplashView();
        container.addView(view);
        ttSplashAd.setDownloadListener(new SplashDownloadListener(this));
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
    }
}
