/*
 * Delivers a loaded rewarded video ad, or an error code and a message instead.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdListenerBase {
    void onRewardError(int errorCode, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
