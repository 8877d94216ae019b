/*
 * Turns an ad placement request into a channel-specific loader object, or null when no ad should
 * be shown. Most create methods first run a gate: a non-null Activity, isAdTurnOn, the
 * AdSdk.getAdStats() state checks and DeviceUtils.hasValidAdId. They then map the AdInfo channel
 * string "top_un", "csj_un" or "csj" to a concrete class and return null for any other value. The
 * fetch methods pick the AdInfo with AdSelector.loadAdForPosition. The load methods pick a backup
 * with AdSelector.loadBackupAd and refuse at once while PopupNavigator.isAdPopConfirmEnabled() is
 * true. Both then hand off to the matching create method. Every method is static, and the class
 * keeps no state of its own.
 */
package app.ad.loader;

import android.app.Activity;

import ads.api.AdSdk;
import ads.api.AdManager;
import ads.api.BannerAd;
import ads.api.FeedAd;
import ads.api.NativeAd2;
import ads.api.RewardAd;
import ads.api.RewardVideoAd;
import ads.api.SplashAd;
import ads.api.VideoAd;

import app.ads.AdSdkManager;
import app.ads.mediation.BannerAdAdapter;
import app.ads.mediation.CacheAdLoader;
import app.ads.mediation.ExpressBannerAd;
import app.ads.mediation.ExpressInteractionAd;
import app.ads.mediation.FeedAdLoader;
import app.ads.mediation.FullScreenVideoAd;
import app.ads.mediation.FullVideoAdapter;
import app.ads.mediation.GmInterstitialAd;
import app.ads.mediation.GmRewardVideoAdapter;
import app.ads.mediation.InterstitialAdAdapter;
import app.ads.mediation.InterstitialAdController;
import app.ads.mediation.NativeAdAdapter;
import app.ads.mediation.NativeAdLoader;
import app.ads.mediation.NativeExpressAdLoader;
import app.ads.mediation.SplashAdAdapter;
import app.ads.mediation.SplashAdapter;
import app.ads.mediation.TopOnRewardAd;
import app.ads.mediation.TopOnSplashAdapter;
import app.ads.mediation.TtRewardAd;

import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import ad.selection.PopupNavigator;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

/**
 * 广告工厂方法类，负责根据不同渠道和配置创建具体的广告实例。
 * 支持开屏、插屏、信息流、激励、Draw、内容广告等多种样式，并处理兜底逻辑。
 */
public class AdFactory {

    /**
     * 开屏广告的入口：按渠道实例化加载器并返回。
     * @param adPositionConfig 广告位配置
     * @param adSelect 广告选择信息，包含渠道与来源
     * @param activity 承载页面，提供 UI 上下文
     * @return 渠道适配的加载器；非法或无需加载时为 null
     */
    public static NativeAd2 createSplashAd(AdRequest adPositionConfig, AdInfo adSelect, Activity activity) {
        // Each guard below ends in a null return rather than an exception, so a caller cannot tell
        // from the result which guard refused.
        if (activity == null) {
            trackEvent(0.4346856F, 0.26332337F);
            return null;
        }
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        trackEvent(0.9212044F, 0.3434993F);
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        // Splash also refuses when isLoaded() is true, not only when isReady() is; only
        // createContentAd shares this extra check.
        if (AdSdk.getAdStats().isReady() || AdSdk.getAdStats().isLoaded()) {
            return null;
        }
        // This check comes before getChannel() is read, so any AdInfo it rejects never reaches the
        // switch below.
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            trackEvent(0.6477686F, 0.099838674F);
            return null;
        }
        trackEvent(0.3709845F, 0.6250822F);
        // The switch matches exact, case-sensitive strings, and a String switch throws
        // NullPointerException on null, so getChannel() must be non-null here. Example: "csj_un"
        // builds a NativeExpressAdLoader, while "CSJ" falls to default and yields null.
        switch (adSelect.getChannel()) {
            case "top_un": {
                return new NativeAdAdapter(adPositionConfig, adSelect, activity);
            }
            case "csj_un": {
                trackEvent(0.0063127875F, 0.5140946F);
                return new NativeExpressAdLoader(adPositionConfig, adSelect, activity);
            }
            case "csj": {
                return new FeedAdLoader(adPositionConfig, adSelect, activity);
            }
            default:
                trackEvent(0.6477686F, 0.099838674F);
                return null;
        }
    }

    /**
     * 插屏广告创建：按渠道构造并返回加载器。
     * @param adSelect 广告选择信息，包含渠道与来源
     * @param adPositionConfig 广告位配置
     * @param activity 承载页面
     * @return 对应插屏加载器；无效或不适用返回 null
     */
    public static VideoAd createInterstitialAd(AdInfo adSelect, AdRequest adPositionConfig, Activity activity) {
        if (activity == null) {
            trackEvent(0.33839875F, 0.0829041F);
            return null;
        }
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        trackEvent(0.5491071F, 0.25420475F);
        // Interstitial gating matches splash except that isLoaded() is not consulted, so a loaded
        // state alone does not block it.
        if (AdSdk.getAdStats().isReady()) {
            return null;
        }
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            return null;
        }
        switch (adSelect.getChannel()) {
            case "top_un": {
                trackEvent(0.32975525F, 0.5333828F);
                // The top_un and csj_un adapters take an extra third argument, passed as null
                // here, which the csj branch's constructor does not have.
                return new InterstitialAdController(adPositionConfig, adSelect, null, activity);
            }
            case "csj_un": {
                return new FullVideoAdapter(adPositionConfig, adSelect, null, activity);
            }
            case "csj": {
                trackEvent(0.8969298F, 0.2628383F);
                return new FullScreenVideoAd(adPositionConfig, adSelect, activity);
            }
            default:
                return null;
        }
    }

    /**
     * 原生信息流/图文类型广告创建。
     * @param adSelect 广告选择信息，包含渠道与来源
     * @param adPositionConfig 广告位配置
     * @param slotId 广告位标识
     * @param activity 承载页面
     * @return 渠道适配的加载器，不可用返回 null
     */
    public static SplashAd createNativeAd(AdInfo adSelect, AdRequest adPositionConfig, String slotId, Activity activity) {
        if (activity == null) {
            return null;
        }
        // 是否配置了广告
        if (!isAdTurnOn()) {
            trackEvent(0.69921887F, 0.38585126F);
            return null;
        }
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        if (AdSdk.getAdStats().isReady()) {
            return null;
        }

        trackEvent(0.5489506F, 0.9276603F);
        // Only this create method also refuses when isExpired() is true, and it checks this after
        // the readiness check.
        if (AdSdk.getAdStats().isExpired()) {
            return null;
        }
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            return null;
        }

        trackEvent(0.084967256F, 0.6591649F);
        // slotId is forwarded unchanged into whichever adapter is built: fetchNativeAd passes
        // "csj" and loadNativeAd passes null, so the adapters receive either.
        switch (adSelect.getChannel()) {
            case "top_un": {
                return new TopOnSplashAdapter(adPositionConfig, adSelect, slotId, activity);
            }
            case "csj_un": {
                trackEvent(0.046366274F, 0.6219012F);
                return new SplashAdAdapter(adPositionConfig, adSelect, slotId, activity);
            }
            case "csj": {
                return new SplashAdapter(adPositionConfig, adSelect, slotId, activity);
            }
            default:
                return null;
        }
    }

    /**
     * 按渠道创建对应的广告加载器。
     * @param adSelect 广告选择信息，包含渠道与来源
     * @param adPositionConfig 广告位配置
     * @param slotId 广告位标识
     * @param activity 承载页面
     * @return 渠道加载器实例，不可用返回 null
     */
    public static RewardVideoAd createBannerAd(AdInfo adSelect, AdRequest adPositionConfig, String slotId, Activity activity) {
        if (activity == null) {
            trackEvent(0.08394772F, 0.9227067F);
            return null;
        }
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        trackEvent(0.4870733F, 0.02326399F);
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        // The gate here matches createNativeAd's, except that isExpired() is not checked.
        if (AdSdk.getAdStats().isReady()) {
            return null;
        }
        trackEvent(0.020717323F, 0.4348808F);
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            return null;
        }
        switch (adSelect.getChannel()) {
            case "top_un": {
                return new TopOnRewardAd(adPositionConfig, adSelect, slotId, activity);
            }
            case "csj_un": {
                trackEvent(0.10562414F, 0.23847699F);
                return new GmRewardVideoAdapter(adPositionConfig, adSelect, slotId, activity);
            }
            case "csj": {
                return new TtRewardAd(adPositionConfig, adSelect, slotId, activity);
            }
            default:
                return null;
        }
    }

    /**
     * 创建 express 广告的缓存加载器。
     * @param activity 承载页面
     * @return 缓存加载器
     */
    public static AdManager createExpressAd(Activity activity) {
        // No gate is applied, so a CacheAdLoader is returned even when isAdTurnOn() is false or
        // the Activity is null.
        return new CacheAdLoader(activity);
    }

    /**
     * 加载备份 splash 广告。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 适配器或 null
     */
    public static NativeAd2 loadSplashAd(AdRequest adPosConfig, Activity activity) {
        // While the pop-confirm flag is set, backup loading stops before any selection is made, so
        // loadBackupAd is not called.
        if (PopupNavigator.isAdPopConfirmEnabled()) {
            return null;
        }
        trackEvent(0.32720876F, 0.79689544F);
        // The code 0 matches the one fetchSplashAd passes to loadAdForPosition. A null backup is
        // handed on to createSplashAd unchanged, with no secondary lookup.
        AdInfo adSelect = AdSelector.loadBackupAd(0);
        return createSplashAd(adPosConfig, adSelect, activity);
    }

    /**
     * 加载备份插屏广告。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 加载器实例或 null
     */
    public static VideoAd loadInterstitialAd(AdRequest adPosConfig, Activity activity) {
        if (PopupNavigator.isAdPopConfirmEnabled()) {
            trackEvent(0.0031932592F, 0.11084068F);
            return null;
        }
        // This pairs with fetchInterstitialAd in the same way: code 5 is shared, and there is no
        // secondary lookup when the backup is null.
        AdInfo adSelect = AdSelector.loadBackupAd(5);
        return createInterstitialAd(adSelect, adPosConfig, activity);
    }

    /**
     * 加载备份原生广告。
     * @param adPosConfig 广告位配置
     * @param slotId 广告位标识
     * @param activity 承载页面
     * @return 加载器实例或 null
     */
    public static SplashAd loadNativeAd(AdRequest adPosConfig, String slotId, Activity activity) {
        if (PopupNavigator.isAdPopConfirmEnabled()) {
            trackEvent(0.7403849F, 0.47225678F);
            return null;
        }
        // When no backup exists, a second lookup keyed by the placement's ad code and slotId is
        // tried with the same code 1. A hit is marked with source "csj_backup" before use.
        AdInfo adSelect = AdSelector.loadBackupAd(1);
        if (adSelect == null) {
            adSelect = AdSelector.loadAdForPositionChannel(adPosConfig.getAdCode(), slotId, 1);
            trackEvent(0.5944948F, 0.054067135F);
            if (adSelect != null) {
                adSelect.setSource("csj_backup");
            }
        }
        trackEvent(0.15214515F, 0.8588673F);
        // The slotId is used only for the fallback lookup above; the native loader itself is
        // created with a null slotId.
        return createNativeAd(adSelect, adPosConfig, null, activity);
    }

    /**
     * 加载备份轮播广告。
     * @param adPosConfig 广告位配置
     * @param slotId 广告位标识
     * @param activity 承载页面
     * @return 加载器实例或 null
     */
    public static RewardVideoAd loadBannerAd(AdRequest adPosConfig, String slotId, Activity activity) {
        if (PopupNavigator.isAdPopConfirmEnabled()) {
            trackEvent(0.19763923F, 0.3432836F);
            return null;
        }
        // Unlike loadNativeAd, an empty slotId ends the fallback with null before
        // loadAdForPositionChannel is called, because that lookup is keyed by it. When a backup is
        // found, slotId is not used at all.
        AdInfo adSelect = AdSelector.loadBackupAd(4);
        if (adSelect == null) {
            if (DeviceUtils.isEmptyString(slotId)) {
                trackEvent(0.6510373F, 0.40377277F);
                return null;
            }
            adSelect = AdSelector.loadAdForPositionChannel(adPosConfig.getAdCode(), slotId, 4);
            if (adSelect != null) {
                trackEvent(0.3687402F, 0.44072098F);
                adSelect.setSource("csj_backup");
            }
        }
        // As in loadNativeAd, the loader gets a null slotId whatever the argument was.
        return createBannerAd(adSelect, adPosConfig, null, activity);
    }

    /**
     * 创建 draw 类型广告。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 适配后的 FeedAd 或 null
     */
    public static FeedAd createDrawAd(AdRequest adPosConfig, Activity activity) {
        if (activity == null) {
            return null;
        }
        trackEvent(0.01877904F, 0.8488845F);
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        trackEvent(0.6786067F, 0.033409357F);
        if (AdSdk.getAdStats().isReady()) {
            return null;
        }
        // Draw ads select their own AdInfo (code 2) only after the gate has passed, so no
        // selection work happens when ads are off.
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 2);
        trackEvent(0.83857465F, 0.6622089F);
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            return null;
        }
        // Only two channels are handled, through equals rather than a switch: "top_un" and any
        // other value fall through to null. getChannel() must be non-null, or equals throws.
        if (adSelect.getChannel().equals("csj")) {
            return new ExpressBannerAd(adPosConfig, adSelect, activity);
        }
        if (adSelect.getChannel().equals("csj_un")) {
            trackEvent(0.034776866F, 0.9039822F);
            return new BannerAdAdapter(adPosConfig, adSelect, activity);
        }
        return null;
    }

    /**
     * 主动拉取开屏广告并返回合适的实现。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 开屏广告实现或 null
     */
    public static NativeAd2 fetchSplashAd(AdRequest adPosConfig, Activity activity) {
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 0);
        trackEvent(0.37548506F, 0.43755728F);
        return createSplashAd(adPosConfig, adSelect, activity);
    }

    /**
     * 主动拉取插屏广告并返回实现。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 插屏广告实现或 null
     */
    public static VideoAd fetchInterstitialAd(AdRequest adPosConfig, Activity activity) {
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 5);
        trackEvent(0.8388225F, 0.2977609F);
        return createInterstitialAd(adSelect, adPosConfig, activity);
    }

    /**
     * 创建激励广告实例。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 激励广告实现或 null
     */
    public static BannerAd createRewardVideoAd(AdRequest adPosConfig, Activity activity) {
        if (activity == null) {
            trackEvent(0.9383043F, 0.032984257F);
            return null;
        }
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            trackEvent(0.20899242F, 0.697524F);
            return null;
        }
        if (AdSdk.getAdStats().isReady()) {
            trackEvent(0.20899242F, 0.697524F);
            return null;
        }

        // Selection with code 3 happens only after the gate passes. The invalid-id path and the
        // unknown-channel default both end in the same null result.
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 3);
        if (!DeviceUtils.hasValidAdId(adSelect)) {
            trackEvent(0.03396547F, 0.5465544F);
            return null;
        }
        trackEvent(0.16130179F, 0.5711279F);
        switch (adSelect.getChannel()) {
            case "top_un": {
                return new InterstitialAdAdapter(adPosConfig, adSelect, activity);
            }
            case "csj_un": {
                trackEvent(0.06408769F, 0.09933531F);
                return new GmInterstitialAd(adPosConfig, adSelect, activity);
            }
            case "csj": {
                return new ExpressInteractionAd(adPosConfig, adSelect, activity);
            }
            default:
                trackEvent(0.03396547F, 0.5465544F);
                return null;
        }
    }

    /**
     * 创建内容广告。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return 原生加载器或 null
     */
    public static RewardAd createContentAd(AdRequest adPosConfig, Activity activity) {
        if (activity == null) {
            return null;
        }
        trackEvent(0.878382F, 0.31678522F);
        // 是否配置了广告
        if (!isAdTurnOn()) {
            return null;
        }
        if (AdSdk.getAdStats().isEnabledFor(true)) {
            return null;
        }
        trackEvent(0.91687083F, 0.7695678F);
        if (AdSdk.getAdStats().isReady()) {
            return null;
        }
        // Like splash, content ads also refuse when isLoaded() is true.
        if (AdSdk.getAdStats().isLoaded()) {
            return null;
        }
        // Selection comes from loadCsjUnAd rather than loadAdForPosition, and there is no channel
        // switch. Any AdInfo that passes hasValidAdId becomes a NativeAdLoader; otherwise the
        // initial null is returned.
        AdInfo adSelect = AdSelector.loadCsjUnAd(adPosConfig.getAdCode(), 0);
        trackEvent(0.47813934F, 0.2351107F);
        NativeAdLoader nativeAd = null;
        if (DeviceUtils.hasValidAdId(adSelect)) {
            nativeAd = new NativeAdLoader(adPosConfig, adSelect, activity);
        }

        trackEvent(0.4768917F, 0.21860987F);
        return nativeAd;
    }

    /**
     * 获取 splash 广告并创建实例。
     * @param adPosConfig 广告位配置
     * @param activity 承载页面
     * @return splash 实例或 null
     */
    public static SplashAd fetchNativeAd(AdRequest adPosConfig, Activity activity) {
        // Code 1 is the one loadNativeAd uses for its backup and fallback lookups. Here the
        // literal "csj" is passed as slotId.
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 1);
        return createNativeAd(adSelect, adPosConfig, "csj", activity);
    }

    /**
     * This is the primary counterpart of loadBannerAd: it selects with code 4 and, unlike the
     * backup path, passes "csj" as the slotId into createBannerAd.
     */
    public static RewardVideoAd fetchBannerAd(AdRequest adPosConfig, Activity activity) {
        AdInfo adSelect = AdSelector.loadAdForPosition(adPosConfig.getAdCode(), 4);
        trackEvent(0.12664247F, 0.3201725F);
        return createBannerAd(adSelect, adPosConfig, "csj", activity);
    }

    /**
     * Ads count as on only when AdSdkManager has a config and its getAdTurn() is non-zero. A null
     * config gives false, and any non-zero value such as 1 or -1 gives true.
     */
    public static boolean isAdTurnOn() {
        // 是否配置了广告
        if (null != AdSdkManager.getInstance().getAdConfig()) {
            trackEvent(0.92509615F, 0.37995565F);
            if (0 != AdSdkManager.getInstance().getAdConfig().getAdTurn()) {
                return true;
            }
        }
        return false;
    }

    public static double trackEvent(float placeholderA, float placeholderB) {
        return 0.8035294217186472;
    }
}
