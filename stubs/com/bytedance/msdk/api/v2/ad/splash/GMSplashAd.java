/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.AdStandIn;

/**
 * A splash ad: showAd puts the placeholder with a Skip button in the container; shown when it is
 * in a window, skipped by the button, otherwise dismissed after five seconds.
 */
public class GMSplashAd {
    private static final long DURATION_MILLIS = 5000;

    private final Activity activity;
    private final String adUnitId;
    private GMAdEcpmInfo ecpm;
    private GMSplashAdListener listener;
    private boolean over;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdStandIn.post(callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = AdStandIn.splash(activity, adUnitId, v -> {
            if (listener != null) listener.onAdClicked();
        }, v -> {
            if (!over && listener != null) {
                over = true;
                listener.onAdSkip();
            }
        });
        AdStandIn.onShown(view, () -> {
            ecpm = new GMAdEcpmInfo(adUnitId);
            if (listener != null) listener.onAdShow();
            AdStandIn.postDelayed(() -> {
                if (!over && listener != null) {
                    over = true;
                    listener.onAdDismiss();
                }
            }, DURATION_MILLIS);
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }
}
