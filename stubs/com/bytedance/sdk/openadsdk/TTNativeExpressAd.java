/* Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.AdStandIn;

/**
 * A template ad: render() makes its placeholder view; as a banner or feed ad it is shown when the
 * code puts the view in a window, as an interaction ad showInteractionExpressAd shows it over the
 * activity until it is closed.
 */
public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 2; // a landing page: there is nothing to download

    private final Context context;
    private final String codeId;
    private View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void render() {
        view = AdStandIn.placeholder(context, codeId);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE);
        });
        AdStandIn.onShown(view, () -> {
            if (listener != null) listener.onAdShow(view, INTERACTION_TYPE);
        });
        AdStandIn.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        AdStandIn.showFullScreen(activity, codeId, "Close",
                () -> {
                    if (listener != null) listener.onAdClicked(view, INTERACTION_TYPE);
                },
                () -> {
                    if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
                });
        AdStandIn.post(() -> {
            if (listener != null) listener.onAdShow(view, INTERACTION_TYPE);
        });
    }

    public void destroy() {
        listener = null;
    }
}
