package ads.api;

import android.app.Activity;

import app.client.common.data.bean.AdRequest;

/**
 * 创建各类广告
 */
public interface AdFactory {

    /**
     * 获取BannerAd
     */
    BannerAd createBannerAd(AdRequest slot, Activity activity);

    /**
     * 激励视频广告
     *
     */
    RewardAd createRewardAd(AdRequest slot, Activity activity);

    /**
     * 获取NativeAd
     */
    NativeAd2 createNativeAd(AdRequest slot, Activity viewContainer);

    /**
     * 获取信息流广告
     *
     * @param activity 所在页面的Activity
     */
    FeedAd createFeedAd(AdRequest slot, Activity activity);

    /**
     * 获取开屏广告
     */
    SplashAd createSplashAd(AdRequest slot, Activity activity);

    /**
     * Takes an extra placement string alongside the slot.
     */
    SplashAd createSplashAdWithId(AdRequest slot, String placement, Activity activity);

    /**
     * 获取原生广告
     */
    NativeAd2 createNativeAdSized(AdRequest slot, Activity viewGroup);

    /**
     * 激励视频广告
     */
    RewardVideoAd createRewardVideoAd(AdRequest slot, Activity rewardVideoAd);

    /**
     * Takes a placement and one more string, s1, besides the slot.
     */
    RewardVideoAd createRewardVideoAdWithIds(AdRequest slot, String placement, String s1, Activity activity);

    /**
     * 获取视频场景广告位
     *
     * @param activity activity
     */
    VideoAd createVideoAdAlt(AdRequest slot, Activity activity);

    /**
     * 获取视频场景广告位
     *
     * @param activity Activity
     */
    VideoAd createVideoAd(AdRequest slot, Activity activity);

    /**
     * This is the only factory method without an AdSlot. The manager it returns selects ads by
     * type string.
     */
    AdManager createAdManager(Activity viewGroup);
}
