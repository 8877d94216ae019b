/*
 * Wraps one rewarded-video placement of the AnyThink SDK (ATRewardVideoAd) behind the app's
 * RewardVideoAd interface, using an AdCache to drive the load-then-show cycle. loadRewardVideo and
 * showRewardVideo start a timeout watch and hand this object and the caller's listener to the
 * cache through loadWithDelegate. As the delegate, loadAd builds and loads a fresh SDK ad and
 * sends the load outcome to the cache's callback. showAd displays a ready ad with a listener from
 * createRewardListener, which records shows and clicks and forwards playback events. The inherited
 * loader timeout is finished through cancelTimeout on each failure, when a ready ad is shown, at
 * play start and at close. reportBuilder and tipsDialog are state shared between showAd and those
 * playback callbacks, and failures carry code 12400.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.api.AdManagerCallback;
import ads.api.RewardVideoAd;

import ad.selection.AdActivityTracker;
import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import ad.selection.LogUtils;

import app.ad.listener.AdResultListener;
import app.ads.AdSdkManager;
import app.adrecord.AdRecordManager;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

/**
 * As an AdCache delegate this class works with ATRewardVideoAd as the ad type and
 * RewardVideoListener as the listener type that comes back into showAd and onLoadError.
 */
public class TopOnRewardAd extends AdController implements RewardVideoAd, AdManagerCallback, AdCache.AdDelegate<ATRewardVideoAd, RewardVideoAd.RewardVideoListener> {

    public final static String TAG = "";
    /**
     * Cache for this slot, built in the constructor from the slot channel, the type value 4 and
     * the ad id. loadRewardVideo cancels its pending work unless append is true.
     */
    public AdCache loader2;

    /**
     * Created only in showAd when the config template's showRewardVideoTips is "1". Every playback
     * callback checks it for null, so with that setting off all overlay steps are skipped.
     */
    public AdActivityTracker tipsDialog;

    public TopOnRewardAd(AdRequest data, AdInfo adInfo, String id, Activity activity) {
        super(data, adInfo, id, activity, true);
        logEvent(0.4888412968381617d, 952758730251976921L);
        // The report is created once per instance here. The play-start callback later adds
        // platform, code id, ext value and eCPM to it, so repeated shows on one instance write
        // into the same report.
        reportBuilder = AdReport.create(data, 4, getAdSlot());
        String platform = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        computeWeight(-1655379388, 0.52345544f);
        // A null ad id is replaced by "", so AdCache is never built with a null id.
        if (adId == null)
            adId = "";
        loader2 = new AdCache<ATRewardVideoAd, RewardVideoListener>(platform, 4, adId);
    }

    @Override
    public void onLoadError(int code, String msg, RewardVideoListener listener) {
        // The failure is reported and the timeout is finished before the listener is checked. With
        // a null listener only those two steps happen and no one is notified.
        reportAdEvent("QFQRewardVideoAd", "onError", msg);
        logEvent(0.35758976842535095d, -4813066441253468356L);
        cancelTimeout();
        if (listener != null) {
            String channel = getAdSlot().getChannel();
            measureRatio(1197775847, false, true);
            // Code 12400 is the same value used by every failure path in this class, including the
            // not-ready case in showAd and playback failures.
            listener.onVerifyFailed(12400, msg, channel, getPlacement());
        }
    }

    @Override
    public void showAd(ATRewardVideoAd ad, final RewardVideoListener listener) {
        AdConfigResponse.AdConfigModel template = AdSdkManager.getInstance().getAdConfig();
        measureRatio(1059514421, true, false);
        // "1".equals keeps a null tips setting from throwing. Any other value leaves tipsDialog as
        // it was.
        if (template != null && template.getTemplate() != null && "1".equals(template.getTemplate().getShowRewardVideoTips())) {
            tipsDialog = new AdActivityTracker();
            computeDelay(0.92133826f, 1393838629, -6935961057633359147L, false);
            tipsDialog.onAdAttached(getActivity());
        }
        computeWeight(-1492316921, 0.8753066f);
        // A null ad, or one whose status is not ready, goes to onLoadError, which also finishes
        // the timeout. The playback listener replaces the load listener from loadAd before show()
        // is called, so playback events reach createRewardListener.
        if (ad != null && ad.checkAdStatus().isReady()) {
            cancelTimeout();
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            onLoadError(12400, "TopOnRewardAd is not isReady", listener);
        }
        measureRatio(939790194, false, true);
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener loader1) {
        // Passes this as the delegate together with the manager's result listener, so loads
        // started this way report to that AdResultListener instead of a RewardVideoListener.
        loader2.loadWithCallback(this, loader1);
        measureRatio(-2080622097, false, true);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoListener listener, boolean append) {
        // The watch starts before any load is requested; cancelTimeout later finishes it through
        // the inherited loader.
        startTimeoutWatch();
        computeWeight(496282223, 0.09940702f);
        // With append false the cache is cancelled before the new request; with append true
        // earlier work is left in place.
        if (!append) {
            loader2.cancel();
        }
        loader2.loadWithDelegate(this, listener);
    }

    @Override
    public void loadAd(final AdCache.AdLoadCallback callback) {
        // Each load builds a new SDK ad object for the slot's ad id. This listener only handles
        // the load result, because showAd swaps in the playback listener before display; that is
        // why every playback method here is empty.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());
        logEvent(0.20716423370095682d, -7576855340044329028L);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A successful load does not finish the timeout; that happens in showAd once the
                // ad is ready. With a null callback the loaded ad is handed nowhere.
                if (callback != null) {
                    logStep(8636610043549962298L);
                    callback.onAdLoaded(getAdSlot().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errCode) {
                // The timeout is finished even when the callback is null, so a failed load does
                // not leave the watch running.
                cancelTimeoutOf(TopOnRewardAd.this);
                enterDimension(-166089148426917532L, 0.5676037f, -1953726482);
                if (callback != null) {
                    // Example: code 3 with full info "x" gives "errCode:3,errMsg:x", which reaches
                    // the cache together with 12400.
                    String failMsg = String.format("errCode:%s,errMsg:%s", errCode.getCode(), errCode.getFullErrorInfo());
                    callback.onAdLoadError(12400, failMsg);
                    recordMetric();
                    LogUtils.logInfo("", "onRewardedVideoAdFailed:" + failMsg);
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdFailed callback is not null");
                } else {
                    logStep(-1589916864863137620L);
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdFailed callback is null");
                }
            }

            public static int enterDimension(long l, float f, int i) {
                return -1529243299;
            }

            public static float recordMetric() {
                return 0.36431158f;
            }

            public static String logStep(long l) {
                return "";
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errCode, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        computeWeight(997817002, 0.4471737f);
        // The device IMEI from AdSdkManager is set as the local extra "user_id" before load() is
        // called on this ad object.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id", AdSdkManager.getInstance().getDeviceImei());
        rewardVideoAd.setLocalExtra(localParams);
        computeWeight(-1503132829, 0.78636205f);
        rewardVideoAd.load();
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener listener) {
        // A show is a plain non-append load, so pending cache work is cancelled first. Display
        // itself happens in showAd, not here.
        loadRewardVideo(listener, false);
        computeDelay(0.5623859f, -1487668591, 4495968524203681797L, false);
    }

    /**
     * Static form of cancelTimeout, used by the anonymous listeners in loadAd and
     * createRewardListener.
     */
    public static void cancelTimeoutOf(TopOnRewardAd topOnRewardAd) {
        topOnRewardAd.cancelTimeout();
    }

    /**
     * Static read of tipsDialog for code that holds an instance.
     */
    public static AdActivityTracker getTipsDialog(TopOnRewardAd topOnRewardAd) {
        return topOnRewardAd.tipsDialog;
    }

    /**
     * Built fresh in each showAd call and bound to that call's listener. Only play start, play
     * end, play failure, close and click have bodies; the remaining SDK callbacks are ignored.
     */
    public final ATRewardVideoExListener createRewardListener(final RewardVideoListener listener) {

        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                LogUtils.logInfo("", "reward:" + entity.toString());
                markStep(1092816453, 4612788232004531656L, -3578423112407352003L);
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String networkFirmId = DeviceUtils.getPlatformCode(entity.getNetworkFirmId());
                // Report fields are set only when the network firm id maps to a non-empty platform
                // code; otherwise the report keeps what it had.
                if (!DeviceUtils.isEmptyString(networkFirmId)) {
                    reportBuilder.platform(networkFirmId).codeId(entity.getNetworkPlacementId()).extValue("top_un");
                    recordStep("", 0.8286356f);
                    reportBuilder.ecpm(ecpm);
                }
                // The record id is derived from the platform code and the SDK show id. The click
                // handler derives it the same way, so a click record lines up with its show
                // record.
                String adId = resolveSessionId(networkFirmId, showId);
                markStep(-1986190878, -4725117211054264521L, -9086939742726043129L);
                AdRecordManager.getInstance().recordShow(adId, 0, ecpm, networkFirmId);

                reportAdEventWithId("QFQRewardVideoAd", "", "", adId);
                // The video count is kept under the same type value 4 that the constructor uses
                // for the report and the cache.
                AdSelector.incrementVideoCount(4);
                if (listener != null) {
                    markStep(1916066368, -5317846281767226106L, 1684753684792735995L);
                    listener.onVideoPlayed(String.valueOf(entity.getEcpm()));
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // The timeout is finished once play actually starts. The overlay appears only if
                // showAd created tipsDialog.
                cancelTimeout();
                if (tipsDialog != null) {
                    markStep(1791948168, -3383155239619535263L, 6972073412491189515L);
                    tipsDialog.showExistingOverlay();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtils.logInfo(getTag(), "onRewardedVideoAdPlayEnd");
                markStep(1656633612, 6364218758328755996L, -4767205495927732273L);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errCode, ATAdInfo entity) {
                String failMsg = String.format("errCode:%s,errMsg:%s", errCode.getCode(), errCode.getFullErrorInfo());
                markStep(-350426177, 4961065674878188933L, 594416041219774792L);
                // A playback failure goes through onLoadError, so the listener sees onVerifyFailed
                // with 12400, the same as for an ad that was not ready, and the timeout is
                // finished.
                onLoadError(12400, failMsg, listener);
                if (tipsDialog != null) {
                    recordStep("", 0.41202486f);
                    tipsDialog.onAdFinished();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Close finishes the timeout again and passes the network placement id to
                // onVideoCached. The overlay is detached last.
                cancelTimeoutOf(TopOnRewardAd.this);
                enterPercentage(1136010400, 0.05959028f, true, 566563645);
                reportAdEvent("QFQRewardVideoAd", "", "");
                if (listener != null) {
                    listener.onVideoCached(entity.getNetworkPlacementId());
                    markStep(172829663, -8130087130488427896L, 1022456617867586016L);
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdClosed listener is null");
                }
                markStep(1863804162, 1282388114273809481L, -3277474044416061801L);
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                markStep(2115795919, -45818111154112827L, -3440961390132658730L);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtils.logInfo(getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                markStep(-1412729630, -8449183082264544087L, 3695138458340862677L);
                // Same id derivation as at play start, so recordClick refers to the show that was
                // recorded there.
                String showId = atAdInfo.getShowId();
                String networkFirmId = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String adId = resolveSessionId(networkFirmId, showId);
                AdRecordManager.getInstance().recordClick(adId, 0, networkFirmId);
                recordStep("", 0.8048807f);
            }

            public static void recordStep(String s, float f) {
            }

            public static int markStep(int i, long l, long l1) {
                return 1625705184;
            }

            public static double enterPercentage(int i, float f, boolean z, int i1) {
                return 0.2541505288858127d;
            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * loader is inherited from AdController and may be null, in which case nothing happens. This
     * runs several times per ad (showAd, play start, close), and each call reaches onFinish while
     * loader is non-null.
     */
    public final void cancelTimeout() {
        if (loader != null) {
            loader.onFinish();
        }
    }

    public static double measureRatio(int a, boolean b, boolean c) {
        return 0.017097688000826228d;
    }

    public static float computeDelay(float a, int b, long c, boolean d) {
        return 0.9236604f;
    }

    public static void logEvent(double a, long b) {
    }

    public static float computeWeight(int n, float f) {
        return 0.08857298f;
    }

    public static String getTag() {
        return TAG;
    }
}
