/*
 * Receives the splash load result from the SDK and routes it back to the adapter that started the
 * load. Success goes straight to showSplashAd, a failure is posted to the main thread as a
 * LoadFailTask, and a timeout calls notifyError directly on the thread that delivers it.
 */
package app.ads.mediation;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ads.api.SplashAd;
import app.thread.AsyncExecutor;

public class SplashLoadCallback implements GMSplashAdLoadCallback {
    /**
     * Package-visible so that LoadFailTask can reach the adapter and the listener.
     */
    final SplashAdAdapter adapter;
    final SplashAd.SplashListener listener;
    final GMSplashAd splashAd;

    public SplashLoadCallback(SplashAdAdapter adapter, SplashAd.SplashListener listener, GMSplashAd splashAd) {
        this.adapter = adapter;
        this.listener = listener;
        this.splashAd = splashAd;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        adapter.showSplashAd(splashAd, listener);
        successTag(0.36110187F);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError error) {
        AsyncExecutor.runOnMainThread(new LoadFailTask(this, error));
        failureTag(0.6429931524648598, 0.751418022230047);
    }

    @Override
    public void onAdLoadTimeout() {
        // Timeouts report the plain message "timeout" with code 11100.
        adapter.notifyError(11100, "timeout", listener);
        failureTag(0.5952498903589731, 0.9270700293655583);
    }

    // 以下静态方法仅返回常量，无副作用
    public static String successTag(float weight) {
        return "cmbfhtjjl";
    }

    public static String failureTag(double first, double second) {
        return "dtp";
    }
}
