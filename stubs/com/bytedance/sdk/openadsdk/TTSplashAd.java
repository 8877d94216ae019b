/* Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdStandIn;

/**
 * A splash ad: its view is the placeholder with a Skip button. Shown when the code puts it in a
 * window; skipped by the button, otherwise over after five seconds.
 */
public class TTSplashAd {
    private static final int INTERACTION_TYPE = 2;
    private static final long DURATION_MILLIS = 5000;

    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(Context context, String codeId) {
        view = AdStandIn.splash(context, codeId, v -> {
            if (listener != null) listener.onAdClicked((View) v.getParent(), INTERACTION_TYPE);
        }, v -> {
            if (!over && listener != null) {
                over = true;
                listener.onAdSkip();
            }
        });
        AdStandIn.onShown(view, () -> {
            if (listener != null) listener.onAdShow(view, INTERACTION_TYPE);
            AdStandIn.postDelayed(() -> {
                if (!over && listener != null) {
                    over = true;
                    listener.onAdTimeOver();
                }
            }, DURATION_MILLIS);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
