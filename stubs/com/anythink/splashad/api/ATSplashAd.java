/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import standin.AdStandIn;

/**
 * A splash ad: loadAd() always fills; show() puts the placeholder with a Skip button in the
 * container; shown when it is in a window, dismissed by Skip or after five seconds. The listener
 * is kept in mListener, where the code replaces it.
 */
public class ATSplashAd {
    private static final long DURATION_MILLIS = 5000;

    private final String placementId;
    private ATSplashExListener mListener;
    private boolean over;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int fetchAdTimeoutMillis, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        AdStandIn.post(() -> mListener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = new ATAdInfo(placementId);
        FrameLayout view = AdStandIn.splash(activity, placementId, v -> mListener.onAdClick(info), v -> dismiss(info));
        AdStandIn.onShown(view, () -> {
            mListener.onAdShow(info);
            AdStandIn.postDelayed(() -> dismiss(info), DURATION_MILLIS);
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss(ATAdInfo info) {
        if (!over) {
            over = true;
            mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }
    }
}
