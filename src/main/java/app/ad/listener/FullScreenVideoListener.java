/*
 * Delivers a loaded full-screen video ad, or an error code and a message instead.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoListener extends AdListenerBase {
    void onFullScreenError(int errorCode, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
