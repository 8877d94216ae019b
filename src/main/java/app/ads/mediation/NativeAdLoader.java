/*
 * Loads one native ad through the mediation SDK and routes its show and click events into
 * reporting and session records. Loading goes through the AdCache built in the constructor, which
 * receives this loader as the delegate whose loadAd, showAd and onLoadError it calls.
 * onManagerReady and setAdListener both wait for the SDK configuration first. When it is not
 * loaded yet, they register a callback that removes itself before loading, so it runs once. When
 * an ad is shown, bindAdListener attaches the SDK listener and then hands the ad to the caller's
 * listener.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.api.AdManagerCallback;
import ads.api.RewardAd;

import ad.selection.DeviceUtils;
import app.util.DisplayUtils;

import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

public class NativeAdLoader extends AdController implements RewardAd, AdManagerCallback, AdCache.AdDelegate<GMNativeAd, RewardAd.AdListener> {

    /**
     * Per-loader cache keyed by channel and code id. Both load paths run through it.
     */
    public AdCache nativeHelper;

    public NativeAdLoader(AdRequest adContext, AdInfo adInfo, Activity activity){
        super(adContext, adInfo, activity, false);
        // The report builder is created before any ad exists. The show callback later fills in
        // platform, code id and ecpm from the network that actually served.
        reportBuilder = AdReport.create(adContext, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String codeId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so AdCache is never built with a null code id.
        if (codeId == null){
            codeId = "";
        }
        nativeHelper = new AdCache(channel, 0, codeId);
    }

    /**
     * 绑定原生ad和listener
     */
    public final void bindAdListener(final GMNativeAd ad, final AdListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                String platform = null;
                String requestId = null;
                String preecpm = null;
                // The ecpm info describes the network behind this impression. When it is null,
                // platform, request id and ecpm all stay null, and the session id is resolved from
                // nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = DeviceUtils.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are pushed to the report builder only when
                    // normalisation yields a non-empty name. The ecpm below is set whenever ecpm
                    // info exists, even if getPreEcpm returns null.
                    if (!DeviceUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("");
                    }
                    requestId = ecpmInfo.getRequestId();
                    preecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(preecpm);
                }
                // One session id is shared by the show record and the show report that follow,
                // linking the two.
                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordShow(sessionId, 5, preecpm, platform);
                reportAdEventWithId("", "", "", sessionId);
            }
            @Override
            public void onAdClick(){
                // Clicks are reported and forwarded to the listener but, unlike shows, are not
                // recorded in AdRecordManager.
                reportAdEvent("", "", "");
                if (listener!=null){
                    listener.onAdClicked();
                }
            }
        });
        // onDataLoaded fires right after the SDK listener is attached, so the caller gets the ad
        // with show and click tracking already in place. With a null listener, tracking is still
        // attached.
        if (listener != null ){
            listener.onDataLoaded(ad);
        }
    }

    /**
     * Reports the failure with its message, then forwards code and message to the listener when
     * one is given.
     */
    @Override
    public void onLoadError(int errorCode, String message, AdListener listener) {
        reportAdEvent("", "", message);
        if (listener!=null){
            listener.onError(errorCode, message);
        }
    }

    /**
     * No render call is made here. The ad reaches the caller only through onDataLoaded inside
     * bindAdListener.
     */
    @Override
    public void showAd(GMNativeAd nativeAd, AdListener listener) {
        bindAdListener(nativeAd, listener);
    }

    /**
     * Starts a cache load that reports to resultListener. When config is not ready, the load waits
     * for configLoad, and the callback unregisters itself before loading.
     */
    @Override
    public void onManagerReady(@NonNull final AdResultListener resultListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeHelper.loadWithCallback(NativeAdLoader.this, resultListener);
                }
            });
        } else {
            nativeHelper.loadWithCallback(this, resultListener);
        }
    }


    /**
     * Same deferral as onManagerReady, but loads through loadWithDelegate with an ad listener
     * instead of a result listener.
     */
    @Override
    public void setAdListener(final AdListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeHelper.loadWithDelegate(NativeAdLoader.this, listener);
                }
            });
        } else {
            nativeHelper.loadWithDelegate(this, listener);
        }
    }

    /**
     * Signals readiness only and starts no load. A null listener is ignored; otherwise onReady
     * runs now, or once the configuration loads.
     */
    @Override
    public void setLoadListener(final LoadListener loadListener) {
        if (loadListener == null) {
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadListener.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadListener.onReady();
                }
            });
        }
    }


    /**
     * Builds a one-ad slot whose image size is adInfo's width and height converted from dp to
     * pixels. The first returned ad is passed to the callback under this slot's ad id.
     */
    @Override
    public void loadAd(final AdCache.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        int width = adInfo.getAdWidth();
        int height = adInfo.getAdHeight();
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.dpToPx(getActivity(), width), DisplayUtils.dpToPx(getActivity(), height))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)//0：应用商店下载时，直接下载；1：应用商店下载时，弹窗提示；
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        //加载广告
        gmUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // setAdCount(1) asks for a single ad, so only element 0 is used. An empty list is
                // handed to the callback as a load error with code 11000.
                if (list != null && list.size() > 0) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), list.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdLoadError(11000, "");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // SDK failures share code 11000 with the empty-list case above.
                String error = String.format("", adError.code, adError.message);
                if (callback != null) {
                    callback.onAdLoadError(11000, error);
                }
            }
        });
    }

}
