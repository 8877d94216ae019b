/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.AdStandIn;

/** A banner: its view is the placeholder, shown when the code puts it in a window. */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private View view;
    private GMAdEcpmInfo ecpm;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        view = AdStandIn.placeholder(activity, adUnitId);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        AdStandIn.onShown(view, () -> {
            ecpm = new GMAdEcpmInfo(adUnitId);
            if (listener != null) listener.onAdShow();
        });
        AdStandIn.post(callback::onAdLoaded);
    }

    public View getBannerView() {
        return view;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        listener = null;
    }
}
