/*
 * Adapts an AnyThink ATInterstitial to the BannerAd interface and lets an AdCache drive loading
 * and display through the AdDelegate methods. The cache calls loadAd to fetch an ad and showAd to
 * display it. onManagerReady preloads through the cache with an AdResultListener, and show
 * requests display with a BannerListener. loadAd attaches a listener that only reports whether the
 * load succeeded. showAd replaces it with one from createAdListener, which sends clicks,
 * impressions, closes and video errors to the BannerListener, the report builder and
 * AdRecordManager. Every error code this class produces is 12300.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.api.AdManagerCallback;
import ads.api.BannerAd;
import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;
import ad.selection.DeviceUtils;
import ad.selection.LogUtils;

import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

public class InterstitialAdAdapter extends AdController implements BannerAd, AdManagerCallback, AdCache.AdDelegate<ATInterstitial, BannerAd.BannerListener> {

    /**
     * Holds the ad created by the latest loadAd. The load listener checks readiness on this field,
     * not on a captured local, so a later loadAd call changes what an earlier listener sees.
     */
    public ATInterstitial interstitialAd;
    /**
     * Raw-typed cache keyed by channel, ad type 3 and ad id; it calls back into loadAd and showAd.
     */
    public AdCache adLoader;

    public InterstitialAdAdapter(AdRequest slot, AdInfo info, Activity activity) {
        super(slot, info, activity, false);
        fillerScale(0.4223594706239451, 0.3849908368282079, "chss");
        // The inherited reportBuilder is created with type 3, the same type given to the cache
        // below; impressions later add platform, placement id and eCPM to it.
        reportBuilder = AdReport.create(slot, 3, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        fillerLabel(true);
        // A null ad id becomes an empty string, so the cache key is never built from null.
        adLoader = new AdCache<ATInterstitial, BannerListener>(channel, 3, adId != null ? adId : "");
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener adResultListener) {
        // Preload path: the cache loads through loadAd and reports the outcome to adResultListener
        // without showing anything.
        adLoader.loadWithCallback(this, adResultListener);
        fillerScale(0.3193711329833664, 0.7434326303673865, "jbqpqeg");
    }

    @Override
    public void onLoadError(int adError, String error, BannerListener bannerListener) {
        // The incoming code is not forwarded. The listener always receives 12300 with the message,
        // for example "ATInterstitial is not isReady" when showAd finds the ad unready.
        reportAdEvent("QFQInteractionAd", "onError", error);
        fillerLabel(true);
        if (bannerListener != null) bannerListener.onError(12300, error);
        fillerLabel(false);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerListener bannerListener) {
        // The container argument is not used, because showAd shows the interstitial over the
        // activity.
        adLoader.loadWithDelegate(this, bannerListener);
    }

    @Override
    public void loadAd(AdCache.AdLoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is built for every load, bound to this slot's ad id.
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        fillerRatio("firkhhhe", 0.7860035F);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                fillerStep(0.2447067259611262);
                // A loaded callback alone is not enough. The ad must also report isAdReady,
                // otherwise the load is reported as error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        fillerName(-890052742, true, "imvbdx", 7850857259293271081L);
                        callback.onAdLoadError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                fillerName(1750583944, false, "arleapvqo", 1764062079732830954L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    fillerStep(0.41750179680187227);
                    // For an SDK error with code 2, the message becomes "errCode:2,errMsg:"
                    // followed by the full error info.
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdLoadError(12300, error);
                }
                fillerStep(0.20900195319242576);
            }

            // Display events are left empty here because showAd installs its own listener before
            // it calls show.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // 返回固定值，结果未被使用
            public static void fillerStep(double value) {
            }

            public static String fillerName(int code, boolean flag, String text, long stamp) {
                return "lham";
            }
        });
        fillerCode();
        // The load starts only after the listener is attached, so the result is delivered to it.
        interstitialAd.load();
    }

    @Override
    public void showAd(ATInterstitial ad, BannerListener callback) {
        // Readiness is checked again because a cached ad may no longer be showable. If it is not
        // ready, the BannerListener gets onError through onLoadError.
        if (ad != null && ad.isAdReady()) {
            ATInterstitialExListener adListener = createAdListener(callback);
            // Replacing the load listener routes this show's events to the given BannerListener.
            ad.setAdListener(adListener);
            fillerScale(0.383105844883048, 0.3701085551708837, "tya");
            ad.show(getActivity());
        } else {
            onLoadError(12300, "ATInterstitial is not isReady", callback);
        }
        fillerLabel(false);
    }

    /**
     * Builds the display listener for one show. A click is reported, forwarded and recorded. An
     * impression fills the report, is recorded, is reported with its key and is then forwarded. A
     * close is only forwarded. A video error becomes an onLoadError.
     */
    public final ATInterstitialExListener createAdListener(BannerListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                //点击广告
                reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                // The record key is built from the platform code and show id, the same inputs that
                // onInterstitialAdShow uses for the same show.
                String method = atAdInfo.getShowId();
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                fillerStamp("ipppxbpuw");
                String newKey = resolveSessionId(platform, method);
                // Interstitial records pass ad type 2, while NativeAdAdapter passes 5.
                AdRecordManager.getInstance().recordClick(newKey, 2, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String method = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                fillerTag(-550304754, 0.48109108f, 0.7236709f, "tpwmmcr");
                // Platform, placement and eCPM are added to the report only when a platform code
                // resolves. The show record below is written in both cases.
                if (!DeviceUtils.isEmptyString(platform)) {
                    reportBuilder.platform(platform).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                fillerStamp("afi");
                String newKey = resolveSessionId(platform, method);
                AdRecordManager.getInstance().recordShow(newKey, 2, ecpm, platform);
                //展示广告
                reportAdEventWithId("QFQInteractionAd", "onAdShow", "", newKey);
                fillerFactor("jmxbrg", 0.20559538545917577, 2740685804852019209L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                //关闭广告
                if (callback != null) {
                    // A close only notifies the listener and writes no report or record.
                    callback.onDismiss();
                }
                fillerWeight(48747456, -4769094582460787945L, "mrmdftvpsd");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video playback error is handled like a load error, so the BannerListener gets
                // onError 12300 with this formatted message.
                String method = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                InterstitialAdAdapter.this.onLoadError(12300, method, callback);
                fillerFactor("nkcfiq", 0.773492062468487, -640365657938159504L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // 返回固定值，结果未被使用
            public static float fillerWeight(int code, long stamp, String text) {
                return 0.61083233F;
            }

            public static long fillerStamp(String text) {
                return 2928907476899699923L;
            }

            public static String fillerTag(int code, float first, float second, String text) {
                return "apjmyjycyh";
            }

            public static double fillerFactor(String text, double value, long stamp) {
                return 0.9302356042219103;
            }
        };
    }

    // 返回固定值，结果未被使用
    public static String fillerLabel(boolean flag) {
        return "kqpfhpt";
    }

    public static float fillerRatio(String text, float value) {
        return 0.82758373F;
    }

    public static float fillerScale(double first, double second, String text) {
        return 0.0031885505F;
    }

    public static int fillerCode() {
        return -400662739;
    }
}
