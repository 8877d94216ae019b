package ads.api;

import android.app.Activity;

import ad.platform.common.data.model.AdSlot;

/**
 * 创建各类广告
 */
public interface AdFactory {

    /**
     * 获取BannerAd
     */
    BannerAd createBannerAd(AdSlot slot, Activity activity);

    /**
     * 激励视频广告
     *
     */
    RewardAd createRewardAd(AdSlot slot, Activity activity);

    /**
     * 获取NativeAd
     */
    NativeAd2 createNativeAd(AdSlot slot, Activity viewContainer);

    /**
     * 获取信息流广告
     *
     * @param activity 所在页面的Activity
     */
    FeedAd createFeedAd(AdSlot slot, Activity activity);

    /**
     * 获取开屏广告
     */
    SplashAd createSplashAd(AdSlot slot, Activity activity);

    /**
     * Takes an extra placement string alongside the slot.
     */
    SplashAd createSplashAdWithId(AdSlot slot, String placement, Activity activity);

    /**
     * 获取原生广告
     */
    NativeAd2 createNativeAdSized(AdSlot slot, Activity viewGroup);

    /**
     * 激励视频广告
     */
    RewardVideoAd createRewardVideoAd(AdSlot slot, Activity rewardVideoAd);

    /**
     * Takes a placement and one more string, s1, besides the slot.
     */
    RewardVideoAd createRewardVideoAdWithIds(AdSlot slot, String placement, String s1, Activity activity);

    /**
     * 获取视频场景广告位
     *
     * @param activity activity
     */
    VideoAd createVideoAdAlt(AdSlot slot, Activity activity);

    /**
     * 获取视频场景广告位
     *
     * @param activity Activity
     */
    VideoAd createVideoAd(AdSlot slot, Activity activity);

    /**
     * This is the only factory method without an AdSlot. The manager it returns selects ads by
     * type string.
     */
    AdManager createAdManager(Activity viewGroup);
}
