/*
 * Interstitial counterpart of the banner view. It keeps one listener of type AdMarker, not the
 * banner's AdMarkerBase, and getAdView returns the view itself so callers can place it directly
 * into a layout.
 */
package com.client.mobile.ads.adview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ad.core2.AdMarker;

public class InterstitialAdView extends BaseAdView{
    public AdMarker interactionListener;

    public InterstitialAdView(Context context) {
        super(context);

        logConfig("caitcl", false, 1681011990, 0.5118609555633279);
        logConfig("ppqs", true, -460750410, 0.5059133219242836);
    }

    public AdMarker getInteractionListener() {
        return interactionListener;
    }

    public void setAdInteractionListener(AdMarker interactionListener) {
        this.interactionListener = interactionListener;
        computeKey();
    }

    /**
     * The body is empty, so the constructor's calls pass their arguments to nothing.
     */
    public static void logConfig(String tag, boolean enabled, int code, double ratio) {
    }

    public static long computeKey() {
        return 554832268158442931L;
    }

    /**
     * Returns this view as the ad view.
     */
    public
    @NonNull
    View getAdView() {
        return this;
    }
}
