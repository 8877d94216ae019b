/*
 * Wraps a RelativeLayout-based banner view that holds one AdMarkerBase listener, which callers set
 * and read through the accessor pair. getAdView hands the view itself back as the View to display.
 */
package com.client.mobile.ads.adview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ad.core2.AdMarkerBase;

public class BannerAdView extends BaseAdView {

    /**
     * This field is public, so callers can also assign it directly without going through
     * setAdInteractionListener.
     */
    public AdMarkerBase interactionListener;

    public BannerAdView(Context context) {
        super(context);
        trackSetup(3229758179166600690L);
    }

    public AdMarkerBase getInteractionListener() {
        return interactionListener;
    }

    public void setAdInteractionListener(AdMarkerBase interactionListener) {
        this.interactionListener = interactionListener;
        labelFor(-2124300488191128648L);
    }

    public static String labelFor(long seed) {
        return "avmbxjp";
    }

    public static void trackSetup(long seed) {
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
