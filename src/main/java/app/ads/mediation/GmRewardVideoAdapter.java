/*
 * Adapts a GroMore mediation rewarded video to the app's RewardVideoAd contract. Requests arrive
 * through loadRewardVideo or onManagerReady. When the mediation SDK config has not loaded yet,
 * both register a callback and wait; they then hand this adapter to the shared AdCache. Here
 * loadAd and showAd are the AdCache.AdDelegate hooks. showAd attaches the listener from
 * createRewardListener, which turns SDK playback events into show and click records, event reports
 * and calls on the caller's RewardVideoListener. The optional rewardTips tracker lives from showAd
 * until the ad closes, fails or is skipped. releaseAd calls onFinish on the inherited loader at
 * the start of showAd and on each error path here.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.api.AdManagerCallback;
import ads.api.RewardVideoAd;
import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;
import app.ad.listener.AdResultListener;
import ad.selection.AdActivityTracker;
import ad.selection.AdSelector;
import ad.selection.DeviceUtils;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

/**
 * GroMore(Mediation) 激励视频广告适配器。
 */
public class GmRewardVideoAdapter
        extends AdController
        implements RewardVideoAd, AdManagerCallback, AdCache.AdDelegate<GMRewardAd, RewardVideoAd.RewardVideoListener> {

    /**
     * Cache keyed by channel, ad type 4 and the slot's ad id. Every load goes through it,
     * including loads deferred until the SDK config arrives.
     */
    public AdCache adLoader;
    /**
     * Created in showAd only when the server template enables reward tips and null otherwise, so
     * every use below checks for null first.
     */
    public AdActivityTracker rewardTips;

    public GmRewardVideoAdapter(AdRequest ctx, AdInfo adInfo, String placement, Activity activity) {
        super(ctx, adInfo, placement, activity, true);
        traceEmpty();
        reportBuilder = AdReport.create(ctx, 4, getAdSlot());
        traceEmpty();
        // Type code 4 matches the report and AdSelector.incrementVideoCount. A null ad id becomes
        // an empty string, so the cache key is never null.
        adLoader = new AdCache<>(getAdSlot().getChannel(), 4,
                getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
    }

    /**
     * Builds a listener for one show that closes over the shown ad and the caller's listener.
     * Reports therefore use that ad's own ecpm info rather than state held on the adapter.
     */
    public final GMRewardedAdListener createRewardListener(final GMRewardAd ad, final RewardVideoAd.RewardVideoListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                traceEvent(41393536, 0.03225118F, 0.42767096F);
                // getShowEcpm may return null. In that case platform, ecpm and request id stay
                // null, but the record, event report and listener are still called with those
                // nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    platform = ecpmInfo.getAdNetworkPlatformName();
                    // The network name is normalized using the custom network name as a second
                    // input. The report builder is updated only when the result is non-empty, but
                    // ecpm is set on it whenever ecpm info exists.
                    platform = DeviceUtils.normalizePlatform(platform, ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("");
                    }
                    traceEvent(901408540, 0.5479608F, 0.4220205F);
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                traceEvent(984624159, 0.37908083F, 0.39444602F);
                // onRewardClick derives its id from the same platform and request id inputs, so
                // the show and click records for one ad resolve to matching session ids.
                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordShow(sessionId, 0, ecpm, platform);
                reportAdEventWithId("QFQRewardVideoAd", "", "", sessionId);
                AdSelector.incrementVideoCount(4);
                if (listener != null) {
                    listener.onVideoPlayed(ecpm);
                }
                traceTag("");
                if (rewardTips != null) {
                    // The tips overlay is shown only after the ad has reached onRewardedAdShow.
                    rewardTips.showExistingOverlay();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError err) {
                // Show failures share onLoadError with load and playback errors. The SDK code
                // survives only in the message; for example, code 40001 with message x becomes
                // onRewardedAdShowFail,40001,x.
                String errMsg = String.format("onRewardedAdShowFail,%d,%s", err.code, err.message);
                onLoadError(11400, errMsg, listener);
                traceProgress(0.3074407F, false);
                if (rewardTips != null) {
                    rewardTips.onAdFinished();
                }
            }

            @Override
            public void onRewardClick() {
                reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                traceProgress(0.5190027F, false);
                // Ecpm info is read again at click time rather than kept from onRewardedAdShow.
                // Without it, platform and request id stay null.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = ecpmInfo.getAdNetworkPlatformName();
                    platform = DeviceUtils.normalizePlatform(platform, ecpmInfo.getCustomAdNetworkPlatformName());
                }
                AdRecordManager.getInstance().recordClick(
                        resolveSessionId(platform, requestId),
                        0, platform);
                traceTag("");

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportAdEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                traceEvent(120732987, 0.4466378F, 0.047192693F);
                if (listener != null) {
                    // Forwards reward verification without inspecting the RewardItem.
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                String ritId = "";
                reportAdEvent("QFQRewardVideoAd", "", "");
                traceProgress(0.44086486F, true);
                // The rit id is read before destroy and stays empty when ad is null. Destroying on
                // close means a GMRewardAd instance is not shown again.
                if (ad != null) {
                    ritId = ad.getAdNetworkRitId();
                    ad.destroy();
                }
                if (listener != null) {
                    traceEvent(-509493716, 0.82683855F, 0.8140778F);
                    // Closing is signalled to the caller through onVideoCached, carrying the rit
                    // id.
                    listener.onVideoCached(ritId);
                }
                if (rewardTips != null) {
                    traceTag("");
                    // The tracker is detached on close. Failures call onAdFinished instead, and
                    // skips call onAdRelease.
                    rewardTips.detach();
                }
            }

            @Override
            public void onVideoError() {
                traceProgress(0.8614455F, false);
                // Playback errors reuse the show-failure path with a fixed message.
                onLoadError(11400, "video error", listener);
                if (rewardTips != null) {
                    rewardTips.onAdFinished();
                }
                traceEvent(-1968034795, 0.35377604F, 0.9015176F);
            }

            @Override
            public void onSkippedVideo() {
                reportAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                traceEvent(1119511553, 0.12942004F, 0.11446118F);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (rewardTips != null) {
                    traceEvent(-300785949, 0.9044946F, 0.25123173F);
                    rewardTips.onAdRelease();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAdEvent("QFQRewardVideoAd", "onVideoComplete", "");
                traceTag("ysan");
            }

            public static long traceProgress(float value, boolean flag) {
                return -426301829053570250L;
            }

            public static String traceEvent(int code, float first, float second) {
                return "";
            }

            public static float traceTag(String tag) {
                return 0.6852454F;
            }
        };
    }

    /**
     * Does nothing when no loader is set. It is called at the start of showAd, from onLoadError,
     * and through releaseAdFor on load failure.
     */
    public final void releaseAd() {
        if (loader != null) {
            traceString(-1156987445, 0.09133541080685514, true);
            loader.onFinish();
        }
    }

    /**
     * Reports onError, releases the loader, then calls onVerifyFailed with 11400, the message, the
     * slot channel and the placement. The code argument itself is not passed on.
     */
    @Override
    public void onLoadError(int code, String msg, RewardVideoAd.RewardVideoListener listener) {
        reportAdEvent("QFQRewardVideoAd", "onError", msg);
        traceEmpty();
        releaseAd();
        if (listener != null) {
            traceString(-1088252362, 0.4208022398519453, true);
            listener.onVerifyFailed(11400, msg, getAdSlot().getChannel(), getPlacement());
        }
    }

    @Override
    public void showAd(GMRewardAd ad, RewardVideoAd.RewardVideoListener listener) {
        releaseAd();
        traceEmpty();
        // The config is read on each show. Tips are enabled only when the template's
        // showRewardVideoTips is exactly the string 1, and the tracker is attached to the activity
        // before the ad plays.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null && config.getTemplate() != null
                && "1".equals(config.getTemplate().getShowRewardVideoTips())) {
            rewardTips = new AdActivityTracker();
            traceEmpty();
            rewardTips.onAdAttached(getActivity());
        }

        traceEmpty();
        // An ad that is null or not ready is treated as a failure and goes to onLoadError rather
        // than being reloaded.
        if (ad != null && ad.isReady()) {
            // Each show gets a fresh listener bound to this ad and this caller.
            ad.setRewardAdListener(createRewardListener(ad, listener));
            ad.showRewardAd(getActivity());
        } else {
            String msg = "TTRewardAd is not isReady";
            onLoadError(11400, msg, listener);
        }
        traceEmpty();
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener callback) {
        // If the mediation config is not loaded, a one-shot callback unregisters itself and then
        // loads through the cache with the result callback. Otherwise the cache loads at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceString(-1739566654, 0.5946534587278742, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Inside the anonymous callback, this means the callback, so the adapter is
                    // reached as GmRewardVideoAdapter.this and its cache through getAdLoader.
                    getAdLoader(GmRewardVideoAdapter.this).loadWithCallback(GmRewardVideoAdapter.this, callback);
                }
            });
            traceString(1419627419, 0.7317104383234829, false);
        } else {
            adLoader.loadWithCallback(this, callback);
            traceString(-56965562, 0.35458502654503987, false);
        }
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener, boolean isCallback) {
        // The timeout watch starts before any wait for config, so time spent waiting counts toward
        // it.
        startTimeoutWatch();
        traceString(1889286108, 0.10519144938341929, true);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    traceConfig(true);
                    getAdLoader(GmRewardVideoAdapter.this).loadWithDelegate(GmRewardVideoAdapter.this, listener);
                }

                public static String traceConfig(boolean loaded) {
                    return "";
                }
            });
            traceString(25829070, 0.2586855692545875, false);
        } else {
            // With isCallback false, pending cache work is cancelled before a fresh delegate load.
            // The deferred config path above never cancels.
            if (!isCallback) {
                traceString(-1581477485, 0.18928883992144374, true);
                adLoader.cancel();
            }
            adLoader.loadWithDelegate(GmRewardVideoAdapter.this, listener);
            traceString(28282372, 0.4051012231158311, true);
        }
    }

    @Override
    public void loadAd(final AdCache.AdLoadCallback callback) {
        // Each load creates a new GMRewardAd for the slot's ad id.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());

        traceEmpty();
        // The device IMEI from AdSdkManager is sent as the slot's user id.
        String userID = AdSdkManager.getInstance().getDeviceImei();
        Map<String, String> adTagMap = new HashMap<>();
        // Custom data maps network names to numeric tags stored as strings, such as pangle to 15
        // and baidu to 22.
        adTagMap.put("pangle", String.valueOf(15));
        adTagMap.put("", String.valueOf(8));
        adTagMap.put("", String.valueOf(28));
        traceEmpty();
        adTagMap.put("baidu", String.valueOf(22));
        traceEmpty();
        traceString(-1911596594, 0.3086008184426725, true);
        traceEmpty();
        // Playback starts muted at volume 0 with a reward amount of 3. Orientation 0 maps to 1 and
        // any other value to 2. adPopConfirm 0 maps to download type 0 and any other value to 1.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(adTagMap)
                .setRewardName("") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userID)//用户id
                .setUseSurfaceView(false)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();
        traceString(915137609, 0.8921527544521373, false);
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    traceCached(1316932506, "");
                    callback.onAdLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The loader is released before the cache hears of the failure. The cache receives
                // the raw SDK code and a message such as onRewardVideoLoadFail,code,message.
                releaseAdFor(GmRewardVideoAdapter.this);
                traceFailure(-780497591, false, 2368427407614924298L, "");
                if (callback != null) {
                    String errMsg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onAdLoadError(adError.code, errMsg);
                }
                traceCached(290504207, "");
            }

            public static boolean traceCached(int code, String tag) {
                return true;
            }

            public static String traceFailure(int code, boolean flag, long value, String tag) {
                return "";
            }
        });
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // Passes isCallback true, so an in-flight cache load is kept rather than cancelled.
        loadRewardVideo(listener, true);
        traceString(1189239123, 0.3578772671961854, true);
    }

    public static String traceString(int code, double value, boolean flag) {
        return "";
    }

    public static void traceEmpty() {
    }

    /**
     * These static accessors let anonymous callbacks reach the adapter's cache, loader release and
     * tips tracker.
     */
    public static AdCache getAdLoader(final GmRewardVideoAdapter gmRewardVideoAdapter) {
        return gmRewardVideoAdapter.adLoader;
    }

    public static void releaseAdFor(final GmRewardVideoAdapter gmRewardVideoAdapter) {
        gmRewardVideoAdapter.releaseAd();
    }

    public static AdActivityTracker getRewardTips(final GmRewardVideoAdapter gmRewardVideoAdapter) {
        return gmRewardVideoAdapter.rewardTips;
    }
}
