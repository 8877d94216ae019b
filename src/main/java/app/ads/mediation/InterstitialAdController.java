/*
 * Loads and shows a full-screen interstitial through the AnyThink ATInterstitial API and feeds its
 * events into the base controller's reporting. The constructor builds reportBuilder and an AdCache
 * for this slot with type 5. loadVideoAd and onManagerReady pass this object to AdCache as its
 * AdDelegate, and loadAd, showAd and onLoadError are the delegate methods. Loading uses one
 * listener, which only reports success or failure to the cache callback with code 12300. showAd
 * swaps in a second listener that reports shows and clicks, records them with AdRecordManager and
 * forwards them to the caller's VideoListener, whose errors use code 12500.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.api.AdManagerCallback;
import ads.api.VideoAd;

import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;

import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import ad.selection.LogUtils;

import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

/**
 * 插屏
 */
public class InterstitialAdController extends AdController implements VideoAd, AdManagerCallback, AdCache.AdDelegate<ATInterstitial, VideoAd.VideoListener> {

    /**
     * Per-controller cache keyed by channel, type 5 and the slot's ad id.
     */
    public AdCache interstitialLoader;
    /**
     * Replaced on every loadAd call; the load listener reads this field, not a local copy.
     */
    public ATInterstitial interstitialAd;

    public InterstitialAdController(AdRequest adInfo, AdInfo adSlot, String placement, Activity activity) {
        super(adInfo, adSlot, placement, activity, true);
        probeDelay(-439006112);

        // Type 5 matches the count passed to AdSelector.incrementVideoCount when the ad shows.
        reportBuilder = AdReport.create(adInfo, 5, this.getAdSlot());

        String channel = this.getAdSlot().getChannel();
        String tag = this.getAdSlot().getAdId();
        probeDelay(-1372188656);
        // A missing ad id becomes an empty tag, so AdCache never receives null.
        if (tag == null) {
            tag = "";
        }
        interstitialLoader = new AdCache<>(channel, 5, tag);
    }

    /**
     * Ends the loader started by startTimeoutWatch; the ten-second runnable will still call
     * onFinish again later.
     */
    public final void dismissLoader() {
        if (loader != null) {
            logStep(0.0698055f, 0.6804074899655504, 2972510569402384362L, -2504631640382010343L);
            loader.onFinish();
        }
    }


    /**
     * A fresh load (reload false) cancels what the cache has in progress before delegating; a
     * reload keeps it.
     */
    public void startLoad(VideoAd.VideoListener listener, boolean reload) {
        this.startTimeoutWatch();
        if (!reload) {
            interstitialLoader.cancel();
        }
        interstitialLoader.loadWithDelegate(this, listener);
    }

    @Override
    public void onLoadError(int errCode, String errMsg, VideoAd.VideoListener listener) {
        reportAdEvent("QFQFullScreenVideoAd", "onError", errMsg);
        probeDelay(-843206025);
        dismissLoader();
        if (listener != null) {
            listener.onError(12500, errMsg);
        }
        probeDelay(-731489258);
    }

    @Override
    public void showAd(ATInterstitial ad, VideoAd.VideoListener listener) {
        dismissLoader();

        logStep(0.812819f, 0.558053304110569, -4058241109004167844L, 722978283337740061L);
        if (ad == null || !ad.isAdReady()) {
            logStep(0.65545946f, 0.493491532303467, -7370913866886229281L, 469407476987938481L);
            onLoadError(12500, "ATInterstitial is not isReady", listener);
        } else {
            // Replaces the load listener set in loadAd, so show-time callbacks reach
            // createShowListener's handlers.
            ad.setAdListener(this.createShowListener(listener));
            ad.show(this.getActivity());
        }
        logStep(0.7991552f, 0.41976424250559097, -2578966794911092600L, -7124223780994596825L);
    }


    /**
     * Builds the show-time listener around the caller's VideoListener; a null listener still gets
     * reporting and recording, only the forwarding is skipped.
     */
    public final ATInterstitialExListener createShowListener(final VideoAd.VideoListener listener) {
        return new ATInterstitialExListener() {
            public static boolean isSilent() {
                return false;
            }

            @Override  //视频广告显示失败回调
            public void onInterstitialAdVideoError(AdError errorInfo) {
                String errMsg = String.format("errCode:%s,errMsg:%s", errorInfo.getCode(), errorInfo.getFullErrorInfo());
                LogUtils.logInfo("QfqAdInfo", "msg:" + errMsg);
                isSilent();
                InterstitialAdController.this.onLoadError(12500, errMsg, listener);
                stampOf(-31881829691881477L, false, 0.669444503852942);
            }

            public static long stampOf(long seed, boolean flag, double weight) {
                return 2003696702588713711L;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override  //广告显示回调
            public void onInterstitialAdShow(ATAdInfo info) {
                LogUtils.logInfo("QfqAdInfo", "fullscreen:" + info.toString());
                LogUtils.logInfo("QfqAdInfo", "fullscreen adcode:" + adInfo.getAdCode() + " code:" + getAdSlot().getAdId());

                tagOf(true, 0.60279316f, false, 0.873352529237198);

                String adSource = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = DeviceUtils.getPlatformCode(info.getNetworkFirmId());

                // With no platform code, reportBuilder keeps whatever platform, code id and eCPM
                // it already had.
                if (!DeviceUtils.isEmptyString(platform)) {
                    reportBuilder.platform(platform).codeId(info.getNetworkPlacementId()).extValue("top_un");
                    scoreOf(598864682, 0.112585664f, 0.10818905f);
                    reportBuilder.ecpm(ecpm);
                }
                adSource = resolveSessionId(platform, adSource);
                AdRecordManager.getInstance().recordShow(adSource, 1, ecpm, platform);
                scoreOf(-510512658, 0.09707147f, 0.72682154f);
                reportAdEventWithId("QFQFullScreenVideoAd", "onAdShow", "", adSource);
                AdSelector.incrementVideoCount(5);
                weightOf(true, false, 0.96630883f);
                if (listener != null)
                    listener.onVideoComplete(String.valueOf(info.getEcpm()));
            }

            public static String tagOf(boolean first, float weight, boolean second, double scale) {
                return "tjki";
            }

            public static float weightOf(boolean first, boolean second, float weight) {
                return 0.609745f;
            }

            public static double scoreOf(int seed, float first, float second) {
                return 0.2213646338556895;
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) {
                    weightOf(true, false, 0.8014613f);
                    listener.onVideoReady(getAdSlot().getAdId());
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                reportAdEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                stampOf(-7361204325507072475L, true, 0.6194699758217718);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String adSource = info.getShowId();
                String platform = DeviceUtils.getPlatformCode(info.getNetworkFirmId());
                scoreOf(36123151, 0.891911f, 0.19526374f);
                adSource = resolveSessionId(platform, adSource);
                AdRecordManager.getInstance().recordClick(adSource, 1, platform);
            }
        };
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener adResultListener) {
        interstitialLoader.loadWithCallback(this, adResultListener);
        probeDelay(-567510900);
    }

    @Override
    public void loadAd(AdCache.AdLoadCallback<ATInterstitial> callback) {
        interstitialAd = new ATInterstitial(this.getActivity(), this.getAdSlot().getAdId());
        logStep(0.12268031f, 0.6749912995009272, 4396022164911055989L, 873312232167411489L);
        // Set before load() so the loaded or failed callback has a listener to reach.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override  //视频广告显示失败回调
            public void onInterstitialAdVideoError(AdError errorInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                // 广告加载成功
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    tokenOf(102837706, 6724273587303401708L, -1318901629, true);
                    if (callback != null) {
                        callback.onAdLoadError(12300, "QFQInteractionAd Not Ready Error");
                    }
                } else {
                    markReady(0.6141138f);
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), interstitialAd);
                    }
                }
                tokenOf(-904299427, -6948375959859160355L, -838693823, false);
            }

            public static void markReady(float weight) {
            }

            public static int tokenOf(int seed, long first, int mask, boolean flag) {
                return 12377606;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                dismissLoader();
                tokenOf(1535778471, -3315710027851678305L, 1425431327, false);
                if (callback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdLoadError(12300, errMsg);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override  //关闭广告回调
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override  //广告显示回调
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override  //广告点击回调
            public void onInterstitialAdClicked(ATAdInfo info) {
            }
        });
        logStep(0.0008417368f, 0.034690038021297, -6832601210833588681L, -7500600206715505649L);
        interstitialAd.load();
    }

    @Override
    public void loadVideoAd(VideoAd.VideoListener listener) {
        startLoad(listener, false);
        probeDelay(97575733);
    }

    /**
     * Does nothing; probeDelay below likewise only returns a fixed value.
     */
    public static void logStep(float weight, double scale, long first, long second) {
    }

    public static double probeDelay(int seed) {
        return 0.5890031902017044;
    }
}
