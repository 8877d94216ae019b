/*
 * Turns a shown splash ad's interaction events into ad event reports and calls on the caller's
 * SplashListener, using the adapter and listener held by its SplashLoadListener.
 */
package app.ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 开屏广告交互监听器
 */
public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    
    public final SplashLoadListener loadListener;
    
    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    
    @Override
    public void onAdClicked(View view, int type) {
        // The SDK's type argument is reported as text.
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onAdClicked", "" + type);
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onAdShow", "" + type);
        // onSplashShown reaches the caller at most once per adapter, while handleResult runs on
        // every show event.
        if (!loadListener.adapter.splashShown) {
            loadListener.listener.onSplashShown(null, null);
            loadListener.adapter.splashShown = true;
        }
        loadListener.adapter.handleResult(loadListener.adapter.getAdSlot().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onAdSkip", "");
        // A skip dismisses the splash. The end of the display time is passed on as onTimeout.
        loadListener.listener.onSplashDismiss();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onAdTimeOver", "");
        loadListener.listener.onTimeout();
    }
}
