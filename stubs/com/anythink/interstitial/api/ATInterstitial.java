/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import standin.AdStandIn;

/** An interstitial: load() always fills; show() shows it over the activity until it is closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        ready = false;
        AdStandIn.showFullScreen(activity, placementId, "Close",
                () -> l.onInterstitialAdClicked(info), () -> l.onInterstitialAdClose(info));
        AdStandIn.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
        });
    }
}
