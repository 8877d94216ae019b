/*
 * Loads and shows full-screen video ads through the mediation SDK (GMMediationAdSdk), with an
 * AdCache held in adLoader. Callers start through loadVideoAd or onManagerReady, and both wait for
 * the SDK config to load before handing off to adLoader. As an AdCache.AdDelegate, this class
 * supplies loadAd(callback) to build and fetch a GMFullVideoAd, and showAd to display one. showAd
 * attaches the listener from createListener, which turns SDK playback events into report events,
 * click and show records, and calls on the caller's VideoListener. Errors from loading, showing or
 * playback end in onLoadError, which cancels adLoader and informs the listener.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.api.AdManagerCallback;
import ads.api.VideoAd;

import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;
import ad.selection.AdSelector;
import ad.selection.DeviceUtils;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/**
 * 全屏视频广告适配器
 * 
 * 提供全屏视频的加载、展示功能。
 */
public class FullVideoAdapter extends AdController implements VideoAd, AdManagerCallback,
                                                               AdCache.AdDelegate<GMFullVideoAd, VideoAd.VideoListener> {


    /**
     * Cache and loader for this slot, built in the constructor from the slot's channel and ad id.
     * Every load path goes through it, and destroyAd cancels it.
     */
    public AdCache adLoader;

    /**
     * 构造函数
     */
    public FullVideoAdapter(AdRequest appConfig, AdInfo adInfo, 
                             String placement, Activity activity) {
        super(appConfig, adInfo, placement, activity, true);
        // The report builder gets type 5, the same value given to AdCache below and to
        // AdSelector.incrementVideoCount when an ad is shown.
        reportBuilder = AdReport.create(appConfig, 5, getAdSlot());
        
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id is replaced by an empty string, so adLoader never receives null. The
        // channel is passed as it is.
        adLoader = new AdCache<>(channel, 5, adId != null ? adId : "");
    }

    /**
     * 创建广告监听器
     */
    public final GMFullVideoAdListener createListener(final GMFullVideoAd ad, final VideoAd.VideoListener listener) {
        // The listener keeps the ad and the caller's listener from this call. Each callback reads
        // the ad's show ecpm info at event time, and a null caller listener only skips the
        // forwarding.
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdClick() {
                // A click is reported first. A session id is then resolved from the serving
                // network's normalized platform name and request id, both null when the SDK has no
                // ecpm info, and the click is recorded under it before the caller is told.
                reportAdEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                GMAdEcpmInfo adExchangeEcpm = ad.getShowEcpm();
                String platformName = null, instanceId = null;
                if (adExchangeEcpm != null) {
                    instanceId = adExchangeEcpm.getRequestId();
                    platformName = DeviceUtils.normalizePlatform(
                        adExchangeEcpm.getAdNetworkPlatformName(),
                        adExchangeEcpm.getCustomAdNetworkPlatformName()
                    );
                }
                String bid = resolveSessionId(platformName, instanceId);
                AdRecordManager.getInstance().recordClick(bid, 1, platformName);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdShow() {
                GMAdEcpmInfo adExchangeEcpm = ad.getShowEcpm();
                String platformName = null, instanceId = null, ecpm = null;
                if (adExchangeEcpm != null) {
                    platformName = DeviceUtils.normalizePlatform(
                        adExchangeEcpm.getAdNetworkPlatformName(),
                        adExchangeEcpm.getCustomAdNetworkPlatformName()
                    );
                    // Platform, network code id and the "csj_un" ext value go into the report
                    // builder only when the normalized platform name is non-empty. The ecpm is set
                    // whenever ecpm info exists.
                    if (!DeviceUtils.isEmptyString(platformName)) {
                        reportBuilder.platform(platformName)
                                .codeId(adExchangeEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    instanceId = adExchangeEcpm.getRequestId();
                    ecpm = adExchangeEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The show is recorded and reported under the same session id, and the video
                // counter is incremented, before the caller gets the ecpm. The ecpm stays null
                // when the SDK returned no info.
                String bid = resolveSessionId(platformName, instanceId);
                AdRecordManager.getInstance().recordShow(bid, 1, ecpm, platformName);
                reportAdEventWithId("QFQFullScreenVideoAd", "onAdShow", "", bid);
                AdSelector.incrementVideoCount(5);
                if (listener != null) {
                    listener.onVideoComplete(ecpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The message takes the form "onFullVideoAdShowFail,<code>,<message>" and goes
                // through onLoadError, just as a load error does.
                String msg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                onLoadError(11500, msg, listener);
            }

            // Reward verification is ignored for this ad type.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onFullVideoAdClosed() {
                reportAdEvent("QFQFullScreenVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onVideoReady(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures, with a fixed message.
                onLoadError(11500, "video error", listener);
            }

            @Override
            public void onSkippedVideo() {
                reportAdEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller is not notified here.
                reportAdEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }
        };
    }

    /**
     * Called before each show, on every error and after a failed load. It does nothing when
     * adLoader is null.
     */
    public final void destroyAd() {
        if (adLoader != null) {
            adLoader.cancel();
        }
    }

    @Override
    public void loadVideoAd(@NonNull final VideoAd.VideoListener videoListener) {
        // Public entry point; it always allows a cached ad (useCache true).
        loadAd(videoListener, true);
    }

    public void loadAd(@NonNull final VideoAd.VideoListener videoListener, boolean useCache) {
        // The timeout watch starts before the config check, so both the immediate path and the
        // deferred path begin under it.
        startTimeoutWatch();
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            // Until the SDK config has loaded, the load is deferred to a one-shot callback that
            // unregisters itself and then calls loadWithDelegate.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadWithDelegate(FullVideoAdapter.this, videoListener);
                }
            });
            return;
        }

        if (!useCache) {
            adLoader.cancel();
        }

        adLoader.loadWithDelegate(this, videoListener);
    }

    @Override
    public void showAd(GMFullVideoAd ad, final VideoAd.VideoListener listener) {
        // adLoader is cancelled before showing, whether or not the ad is ready.
        destroyAd();
        // Only a non-null, ready ad is shown, with a fresh listener from createListener and the
        // adapter's activity. Otherwise the not-ready case goes to onLoadError.
        if (ad != null && ad.isReady()) {
            ad.setFullVideoAdListener(createListener(ad, listener));
            ad.showFullAd(getActivity());
        } else {
            onLoadError(11500, "TTFullVideoAd is not isReady", listener);
        }
    }

    @Override
    public void onLoadError(int errorCode, String message, VideoAd.VideoListener videoListener) {
        // The error is reported and adLoader is cancelled. The caller then receives the message
        // with code 11500, the code every error in this class uses.
        reportAdEvent("QFQFullScreenVideoAd", "onError", message);
        destroyAd();
        if (videoListener != null) {
            videoListener.onError(11500, message);
        }
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener callback) {
        // This is the same config wait as in loadAd, but loading ends in the AdResultListener
        // through loadWithCallback instead of in a VideoListener.
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadWithCallback(FullVideoAdapter.this, callback);
                }
            });
            return;
        }
        adLoader.loadWithCallback(this, callback);
    }

    @Override
    public void loadAd(AdCache.AdLoadCallback<GMFullVideoAd> callback) {
        // A new GMFullVideoAd is built for each load, bound to the activity and the slot's ad id.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        String clientImei = AdSdkManager.getInstance().getDeviceImei();
        // The user id is the device IMEI from AdSdkManager. Download type is 1 when the ad
        // config's pop-confirm value is non-zero, otherwise 0. Orientation is 1 when adInfo's
        // orientation is 0 and 2 for any other value, so 1 maps to 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(clientImei)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .build();

        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On load failure adLoader is cancelled first. The callback then gets the SDK code
                // and a message of the form "onFullVideoLoadFail,<code>,<message>".
                destroyAd();
                if (callback != null) {
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onAdLoadError(adError.code, msg);
                }
            }

            // A load without cached media is not passed on; success waits for onFullVideoCached.
            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoCached() {
                // Success is reported only once the video is cached, with the slot's ad id and the
                // ad instance built above.
                if (callback != null) {
                    callback.onAdLoaded(getAdSlot().getAdId(), fullVideoAd);
                }
            }
        });

    }
}
