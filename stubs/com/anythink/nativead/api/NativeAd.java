/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/**
 * A native ad: rendered by the app's renderer into the ad view (its media view is the
 * placeholder), shown when that view is in a window, clicked when it is clicked.
 */
public class NativeAd {
    private final CustomNativeAd content;
    private ATNativeEventExListener eventListener;
    private final ATAdInfo info;

    NativeAd(Context context, String placementId) {
        this.content = new CustomNativeAd(context, placementId);
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        View adLayout = renderer.createView(view.getContext(), info.getNetworkFirmId());
        if (adLayout.getParent() == null) {
            view.addView(adLayout);
        }
        renderer.renderAdView(adLayout, content);
    }

    public void destroy() {
        eventListener = null;
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        view.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(view, info);
        });
        standin.AdStandIn.onShown(view, () -> {
            if (eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }
}
