/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

/**
 * A native ad. A template (express) ad renders into its placeholder view; a self-rendered one is a
 * large-picture ad with no pictures, laid out by the code, whose registered views are its clicks.
 * Either is shown when its view is in a window.
 */
public class GMNativeAd {
    private static final int IMAGE_MODE_LARGE = 3;
    private static final int INTERACTION_TYPE = 3; // a landing page: there is nothing to download

    private final Context context;
    private final String adUnitId;
    private final boolean express;
    private View expressView;
    private GMAdEcpmInfo ecpm;
    private GMNativeAdListener listener;

    GMNativeAd(Context context, String adUnitId, boolean express) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.express = express;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        expressView = AdStandIn.placeholder(context, adUnitId);
        expressView.setOnClickListener(v -> click());
        AdStandIn.onShown(expressView, this::show);
        AdStandIn.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(expressView.getWidth(), expressView.getHeight());
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> click());
        }
        for (View view : creativeViews) {
            if (view != null) view.setOnClickListener(v -> click());
        }
        AdStandIn.onShown(container, this::show);
    }

    private void show() {
        ecpm = new GMAdEcpmInfo(adUnitId);
        if (listener != null) listener.onAdShow();
    }

    private void click() {
        if (listener != null) listener.onAdClick();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public int getAdImageMode() {
        return IMAGE_MODE_LARGE;
    }

    public String getTitle() {
        return "Ad " + adUnitId;
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public String getActionText() {
        return null;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    /** Template ads: picking a reason in the dislike dialog of the ad's view. */
    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public void destroy() {
        listener = null;
    }
}
