/*
 * Loads and shows full-screen interstitial ads through the GroMore mediation SDK
 * (com.bytedance.msdk), reporting each event to the app's own analytics and record store. Both
 * public entry points, onManagerReady and show, wait until the SDK config has loaded and then pass
 * this object to the AdCache in loader3 as its delegate. As that delegate, loadAd creates and
 * loads a GMInterstitialFullAd, reporting success only once it is cached and ready. showAd
 * attaches a listener from createListener and displays the ad. Show-time platform and eCPM are
 * written into the shared reportBuilder, and every failure goes through onLoadError with code
 * 11300.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.api.AdManagerCallback;
import ads.api.BannerAd;
import ads.api.BannerAd.BannerListener;

import app.ad.listener.AdResultListener;
import app.ads.AdSdkManager;
import app.adrecord.AdRecordManager;
import ad.selection.DeviceUtils;

import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

/**
 * Acts as its own AdCache delegate: the cache is typed on GMInterstitialFullAd as the loaded ad
 * and BannerListener as the listener given back at show time.
 */
public class GmInterstitialAd extends AdController implements BannerAd, AdManagerCallback, AdCache.AdDelegate<GMInterstitialFullAd, BannerListener> {
    public AdCache loader3;

    public GmInterstitialAd(AdRequest request, AdInfo config, Activity activity) {
        super(request, config, activity, false);
        this.reportBuilder = AdReport.create(request, 3, this.getAdSlot());
        // The cache is keyed by channel, type 3 and ad id. A null ad id becomes an empty string,
        // so the cache always receives a non-null id.
        this.loader3 = new AdCache(getAdSlot().getChannel(), 3, getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
    }


    /**
     * Builds a fresh slot on every load. The download type is 0 only when the config's
     * adPopConfirm is 0; any other value, for example 2, gives 1.
     */
    public final GMAdSlotInterstitialFull createAdSlot() {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)//期望个性化模板广告view的size
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceImei())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    public final GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, BannerListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                // getShowEcpm can return null here. In that case platform and requestId stay null
                // and are still passed to resolveSessionId and recordClick.
                GMAdEcpmInfo gmAdPrice = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (gmAdPrice != null) {
                    requestId = gmAdPrice.getRequestId();
                    platform = DeviceUtils.normalizePlatform(gmAdPrice.getAdNetworkPlatformName(), gmAdPrice.getCustomAdNetworkPlatformName());
                }
                AdRecordManager.getInstance().recordClick(resolveSessionId(platform, requestId), 2, platform);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                String requestId = null;
                String ecpm = null;
                String platform = null;
                GMAdEcpmInfo gmAdPrice = ad.getShowEcpm();
                if (gmAdPrice != null) {
                    platform = DeviceUtils.normalizePlatform(gmAdPrice.getAdNetworkPlatformName(), gmAdPrice.getCustomAdNetworkPlatformName());
                    // The platform, code id and ext value go into the report only when the
                    // normalized platform is non-empty. The eCPM below is set whenever price info
                    // exists, even without a platform.
                    if (!DeviceUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform).codeId(gmAdPrice.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = gmAdPrice.getRequestId();
                    ecpm = gmAdPrice.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The session id is resolved once so that the record entry and the show report
                // carry the same id.
                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordShow(sessionId, 2, ecpm, platform);
                reportAdEventWithId("QFQInteractionAd", "onAdShow", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // For example, SDK code 4011 with message "x" gives
                // "onInterstitialShowFail,4011,x". The SDK's own code survives only inside this
                // message.
                String errorMessage = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onLoadError(11300, errorMessage, listener);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so this instance cannot be shown again. The
                // listener is told of the dismissal only after that.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A playback error is reported the same way as a load failure, with code 11300.
                onLoadError(11300, "onVideoError", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    @Override
    public void loadAd(AdCache.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no SDK ad is created and the callback gets the error straight away.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdLoadError(11300, "activity is null");
            }
            return;
        }
        // A new SDK ad object is made for every load, bound to the current activity and the slot's
        // ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        ad.loadAd(this.createAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String errorMessage = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onAdLoadError(11300, errorMessage);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            // Success is reported only from the cached callback, never from
            // onInterstitialFullAdLoad. A cached ad that is still not ready is reported as an
            // error.
            @Override
            public void onInterstitialFullCached() {
                if (ad != null && ad.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdLoadError(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd gmInteractionAd, BannerListener bannerListener) {
        // The listener is attached before showAd is called, so the show and click callbacks reach
        // the caller's BannerListener.
        if (gmInteractionAd != null && gmInteractionAd.isReady()) {
            GMInterstitialFullAdListener listener = this.createListener(gmInteractionAd, bannerListener);
            gmInteractionAd.setAdInterstitialFullListener(listener);
            gmInteractionAd.showAd(getActivity());
        } else {
            // Reached when the cache hands over a null or not-ready ad. The caller then gets an
            // error instead of a show.
            this.onLoadError(11300, "TTInterstitialAd is not isReady", bannerListener);
        }
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener listener) {
        // If the SDK config has not loaded yet, loading is deferred to a callback. Otherwise the
        // cache is asked to load immediately.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so any later config load
                    // does not start a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader3.loadWithCallback(GmInterstitialAd.this, listener);
                }
            });
        } else {
            this.loader3.loadWithCallback(this, listener);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerListener listener) {
        // Uses the same config deferral as onManagerReady, but goes through loadWithDelegate with
        // the BannerListener so the loaded ad can be shown.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader3.loadWithDelegate(GmInterstitialAd.this, listener);
                }
            });
        } else {
            this.loader3.loadWithDelegate(this, listener);
        }
    }

    @Override
    public void onLoadError(int code, String message, BannerListener listener) {
        // Every error is reported as an onError event. The listener receives the fixed code 11300
        // with the message, whatever code was passed in.
        reportAdEvent("QFQInteractionAd", "onError", message);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }
}
