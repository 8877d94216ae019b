/*
 * Loads one native ad whose view is produced by the mediation SDK's render call, places that view
 * into a container supplied by the caller, and reports its show and click events. showNativeAd and
 * loadNativeAd store the container. Once the SDK configuration is loaded, they ask the AdCache to
 * load with this loader as delegate. The cache's showAd call binds the listeners and then calls
 * render. A successful render swaps the container's contents for the ad view; a failed render goes
 * through onLoadError; a dislike choice empties the container.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.api.AdManagerCallback;
import ads.api.NativeAd2;

import ad.selection.DeviceUtils;
import app.util.DisplayUtils;

import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

public class NativeExpressAdLoader extends AdController implements NativeAd2, AdManagerCallback, AdCache.AdDelegate<GMNativeAd, NativeAd2.NativeAdListener> {

    /**
     * Set by showNativeAd and read by the render and dislike callbacks. It holds the last
     * container passed in, so a later call changes where the next rendered ad is placed.
     */
    public ViewGroup adContainer;
    /**
     * Per-loader cache built from channel and code id. Every load here runs through it.
     */
    public AdCache nativeHelper;

    public NativeExpressAdLoader(AdRequest adContext, AdInfo adInfo, Activity activity){
        super(adContext, adInfo, activity, false);
        reportBuilder = AdReport.create(adContext, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String codeId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so AdCache is never built with a null code id.
        if (codeId == null){
            codeId = "";
        }
        nativeHelper = new AdCache(channel, 0, codeId);
    }

    public final void bindAdListener(final GMNativeAd ad, final NativeAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is reported as a load error with the fixed code 11000. The
                // listener's onError therefore covers both load and render failures.
                String error = String.format("", code, msg);
                onLoadError(11000, error, listener);
            }
            @Override
            public void onAdClick() {
                // Unlike the plain native loader, clicks here are also recorded in
                // AdRecordManager. The session id is resolved from platform and request id, the
                // same way as for shows.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceUtils.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordClick(sessionId, 5,  platform);
                reportAdEvent("", "", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
            @Override
            public void onAdShow() {
                String platform = null;
                String requestId = null;
                String preecpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = DeviceUtils.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id reach the report builder only when normalisation yields
                    // a non-empty name. The ecpm below is set whenever ecpm info exists.
                    if (!DeviceUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("");
                    }
                    requestId = ecpmInfo.getRequestId();
                    preecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(preecpm);
                }
                // The show is recorded and reported under one session id before the listener's
                // onAdShow runs.
                String sessionId = resolveSessionId(platform, requestId);
                AdRecordManager.getInstance().recordShow(sessionId, 5, preecpm, platform);
                reportAdEventWithId("", "", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }
            @Override
            public void onRenderSuccess(float v, float v1) {
                // Without an express view there is nothing to place, so the container is left as
                // it was.
                if (ad == null || ad.getExpressView() == null) {
                    return;
                }
                // Clearing first keeps exactly one ad view in the container, even when it held an
                // earlier ad or render succeeds again.
                adContainer.removeAllViews();
                adContainer.addView(ad.getExpressView());
            }
        });
        // The dislike callback is attached only when the ad supports it. Choosing a reason clears
        // the container, while cancel, refuse and show need no action.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(getActivity(), new TTDislikeCallback() {
                @Override
                public void onSelected(int i, String value) {
                    if(adContainer!=null){
                        adContainer.removeAllViews();
                    }
                }
                @Override
                public void onCancel() {}
                @Override
                public void onRefuse() {}
                @Override
                public void onShow() {}
            });
        }
    }

    /**
     * Reports the failure message and forwards code and message to the listener when present.
     * onRenderFail also routes through here.
     */
    @Override
    public void onLoadError(int errorCode, String message, NativeAdListener listener){
        reportAdEvent("", "", message);
        if (listener!=null){
            listener.onError(errorCode, message);
        }
    }


    /**
     * Listeners are bound before render so the render callbacks find them in place. render then
     * leads to onRenderSuccess or onRenderFail.
     */
    @Override
    public void showAd(GMNativeAd nativeAd, NativeAdListener listener) {
        bindAdListener(nativeAd, listener);
        nativeAd.render();
    }

    /**
     * Starts a cache load for resultListener. If config is not loaded, it waits on a callback that
     * unregisters itself before loading.
     */
    @Override
    public void onManagerReady(@NonNull final AdResultListener resultListener){
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeHelper.loadWithCallback(NativeExpressAdLoader.this, resultListener);
                }
            });
        } else {
            nativeHelper.loadWithCallback(this, resultListener);
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * The container is stored before any waiting, so a load deferred until configLoad still
     * renders into it.
     */
    @Override
    public void showNativeAd(ViewGroup adContainer, @NonNull NativeAdListener listener, boolean isExpress) {
        this.adContainer = adContainer;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeHelper.loadWithDelegate(NativeExpressAdLoader.this, listener);
                }
            });
        } else {
            // With config already loaded and isExpress false, the cache is cancelled before
            // loading again. The deferred path above loads without cancelling.
            if (!isExpress) {
                nativeHelper.cancel();
            }
            nativeHelper.loadWithDelegate(this, listener);
        }
    }

    /**
     * Requests one ad whose width is adInfo's width converted from dp to pixels, with height
     * passed as 0. The first ad in the result goes to the callback under this slot's ad id.
     */
    @Override
    public void loadAd(final AdCache.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        int width = adInfo.getAdWidth();
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.dpToPx(getActivity(), width), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)//0：应用商店下载时，直接下载；1：应用商店下载时，弹窗提示；
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        //加载广告
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only element 0 is used. An empty list becomes a load error with code 11000.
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
                // SDK failures share code 11000 with the empty-list case.
                String error = String.format("", adError.code, adError.message);
                if (callback != null) {
                    callback.onAdLoadError(11000, error);
                }
            }
        });
    }

    /**
     * Passes isExpress as true, so this path never cancels the cache before loading.
     */
    @Override
    public void loadNativeAd(ViewGroup adContainer, @NonNull NativeAdListener listener) {
        showNativeAd(adContainer, listener, true);
    }
}
