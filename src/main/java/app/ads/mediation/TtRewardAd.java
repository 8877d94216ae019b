/*
 * Shows a rewarded video from the Bytedance open ad SDK (TTRewardVideoAd) and forwards its events
 * to the app's RewardVideoListener. loadRewardVideo and showRewardVideo both end in
 * showRewardVideo, which fails at once when AdSdkManager has no ad manager. Otherwise it takes a
 * cached ad for the slot from VideoAdLoader, or starts a timeout watch and loads one, showing it
 * when it arrives. showRewardVideo2 attaches an interaction listener and a download listener to
 * rewardVideoAd, posts the show to the UI thread, and on close asks VideoAdLoader for another ad
 * for the slot. packageInfo, packageName and appLabel cache APK details for the download
 * callbacks, and every failure reaches the caller with code 2400.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.api.RewardVideoAd;

import ad.selection.AdActivityTracker;
import ad.selection.DeviceUtils;
import ad.selection.VideoAdLoader;

import app.ads.AdSdkManager;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

public class TtRewardAd extends AdController implements RewardVideoAd {


    /**
     * Filled lazily by resolvePackageName and kept for the life of the object. "-" marks a failed
     * lookup, and because it is non-empty the lookup is not retried.
     */
    public String packageName = null;
    /**
     * Filled lazily by resolveAppLabel. Once it is non-empty it is never recomputed.
     */
    public String appLabel;
    /**
     * Parsed from the downloaded APK by whichever resolver runs first and then shared by both, so
     * one successful parse serves both.
     */
    public PackageInfo packageInfo;

    /**
     * The ad being shown, taken from the VideoAdLoader cache or from the load callback.
     * showRewardVideo2 dereferences it without a null check, so it must be set before that call.
     */
    public TTRewardVideoAd rewardVideoAd;

    public AdActivityTracker tipsDialog;

    public TtRewardAd(AdRequest data, AdInfo adInfo, String id, Activity activity) {
        super(data, adInfo, id, activity, true);
        String DefaultStrung = "";
        boolean flag  = false;
        computeRatio(DefaultStrung, 1656322844, flag);
        appLabel = null;
        packageInfo = null;
        recordMetric(-1537461836936757249L, flag, 0.662819007475061d, 0.9304585654357883d);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoListener listener, boolean append) {
        // append is ignored; a load here always becomes a full show attempt.
        showRewardVideo(listener);
    }

    @Override
    public void showRewardVideo(@NonNull final RewardVideoListener listener) {
        // With no ad manager the listener gets onVerifyFailed 2400 at once, and nothing is loaded
        // or shown.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            String DefaultStrung = "";
            boolean flag = false;
            computeRatio(DefaultStrung, 293847456, flag);
            listener.onVerifyFailed(2400, "sdk is uninitialized", getAdSlot().getChannel(), getPlacement());
            return;
        } else {
            nextTimeout();
            // A new report is built on every show call, from adInfo.
            reportBuilder = AdReport.create(adInfo, 4, getAdSlot());
            // takeRewardAd yields the cached ad for this slot or null. A cached ad is shown
            // immediately and no timeout watch is started for it.
            rewardVideoAd = VideoAdLoader.getInstance().takeRewardAd(getAdSlot());
            recordMetric(1940674383237994870L, true, 0.797126753949841d, 0.5752870739147701d);
            if (rewardVideoAd != null)
                showRewardVideo2(listener);
            else {
                nextTimeout();
                // Only this load path starts the watch. onAdShow, onAdClose, onVideoError and
                // onRewardError finish it when loader is non-null.
                startTimeoutWatch();
                // No cached ad: load one and show it once it arrives.
                VideoAdLoader.getInstance().loadAd(adInfo, getAdSlot(), 4, new app.ad.listener.RewardVideoListener() {
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // The ad is stored before showing because showRewardVideo2 reads it from
                        // the field.
                        rewardVideoAd = ad;
                        labelFor(0.09588766f);
                        showRewardAdFor(TtRewardAd.this, listener);
                    }

                    @Override
                    public void onRewardError(int pId, String errorMessage) {
                        // The timeout is finished only if loader exists. The loader's error text
                        // then goes unchanged to the report and to onVerifyFailed.
                        if (loader != null) {
                            sampleDelay();
                            loader.onFinish();
                        }
                        reportAdEvent("QFQRewardVideoAd", "onError", errorMessage);
                        labelFor(0.41961026f);
                        listener.onVerifyFailed(2400, errorMessage, getAdSlot().getChannel(), getPlacement());
                    }

                    public static double sampleDelay() {
                        return 0.463005898035722d;
                    }

                    public static String labelFor(float f) {
                        return "";
                    }
                });
            }
        }
        nextTimeout();
    }

    /**
     * Static form of showRewardVideo2, used by the load callback.
     */
    public static void showRewardAdFor(TtRewardAd ad, RewardVideoListener listener) {
        ad.showRewardVideo2(listener);
    }

    public final void showRewardVideo2(@NonNull final RewardVideoListener listener) {
        AdConfigResponse.AdConfigModel template = AdSdkManager.getInstance().getAdConfig();
        nextTimeout();
        // Same tips setting as in the other reward ad: only "1" creates an overlay, and any other
        // value leaves tipsDialog as it was.
        if (template != null && template.getTemplate() != null && "1".equals(template.getTemplate().getShowRewardVideoTips())) {
            computeRatio("", 1768960079, false);
            tipsDialog = new AdActivityTracker();
            tipsDialog.onAdAttached(getActivity());
        }
        nextTimeout();
        // Both listeners are attached before the show is posted to the UI thread.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override/**视频广告打开时**/
            public void onAdShow() {
                reportAdEvent("QFQRewardVideoAd", "", "");
                trackAction("", 6982510838008340912L);
                // No eCPM is passed here. Play start finishes the timeout and hands the slot
                // channel with type 4 to handleResult.
                listener.onVideoPlayed(null);
                if (loader != null) {
                    loader.onFinish();
                }
                sampleRatio();
                handleResult(getAdSlot().getChannel(), 4);
                if (tipsDialog != null) {
                    tipsDialog.showExistingOverlay();
                }
                measureCount(0.6347713674143708d, "", 3545719932356984652L);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                trackAction("puph", 5795587058940457402L);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Close finishes the timeout and calls onVideoCached(null). It then requests
                // another ad for the slot with a null listener, so nothing in this class learns
                // how that load ends.
                if (loader != null) {
                    sampleRatio();
                    loader.onFinish();
                }
                reportAdEvent("QFQRewardVideoAd", "", "");
                recordFlag(true, 0.545672599313003d, -3316238724033608868L);
                listener.onVideoCached(null);
                VideoAdLoader.getInstance().loadAd(adInfo, getAdSlot(), 4, null);
                if (tipsDialog != null) {
                    trackAction("", 8015771325578438397L);
                    tipsDialog.detach();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAdEvent("QFQRewardVideoAd", "onVideoComplete", "");
                flagCount(false);
            }

            @Override
            public void onVideoError() {
                // On a playback error the timeout is finished, the listener gets onVerifyFailed
                // 2400 with an empty message, and the overlay is told the ad finished.
                if (loader != null) {
                    measureCount(0.6550344617238353d, "", 8794160084075241539L);
                    loader.onFinish();
                }
                reportAdEvent("QFQRewardVideoAd", "onError", "");
                recordFlag(true, 0.2147483661069971d, -8824524766281555464L);
                listener.onVerifyFailed(2400, "", getAdSlot().getChannel(), getPlacement());
                if (tipsDialog != null) {
                    tipsDialog.onAdFinished();
                }
                sampleRatio();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // rewardName is reported for both outcomes, but the listener hears onRewardVerify
                // only when rewardVerify is true. The amount and error fields are not used.
                reportAdEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                if (rewardVerify) {
                    sampleRatio();
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is forwarded to the listener and releases the overlay instead of
                // detaching it.
                reportAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                flagCount(true);
                listener.onSkippedVideo();
                if (tipsDialog != null) {
                    tipsDialog.onAdRelease();
                }
            }

            public static void trackAction(String s, long l) {
            }

            public static long measureCount(double d, String s, long l) {
                return 7472142569731945734L;
            }

            public static void recordFlag(boolean z, double d, long l) {
            }

            public static long flagCount(boolean z) {
                return -9044767947633017000L;
            }

            public static float sampleRatio() {
                return 0.2545303f;
            }
        });
        nextTimeout();
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {//下载失败回调
                reportAdEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("", fileName, appName));
                trackProgress(0.8148972706712717d);
                // A failed download reaches the listener as onVideoError 2400 with a fixed
                // message, and the APK helpers are not called.
                listener.onVideoError(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // resolvePackageName and resolveAppLabel are evaluated as arguments here, so the
                // first finished download fills the cached APK fields. onInstalled then reuses
                // them.
                reportAdEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("", fileName, resolvePackageName(fileName), resolveAppLabel(fileName, appName)));
                finishCheck();
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportAdEvent("QFQRewardVideoAd", "onInstalled", String.format("", fileName, resolvePackageName(fileName), resolveAppLabel(fileName, appName)));
                trackProgress(0.6430217303204452d);
                listener.onInstalled();
            }

            public static int trackProgress(double d) {
                return -973434678;
            }

            public static long finishCheck() {
                return -5885597734668739179L;
            }
        });
        computeRatio("", 954614668, true);
        // Display is posted with runOnUiThread, which runs the task at once when already on the
        // main thread and queues it otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                scheduleDelay(0.42888623f, false, 900858902, -2786578092827904786L);
            }

            public static long scheduleDelay(float f, boolean z, int i, long l) {
                return -4189520030819009110L;
            }
        });
        nextTimeout();
    }

    // Reads the label of the downloaded APK, falling back to the given name.
    public final String resolveAppLabel(String fileName, String defaultStr) {
        try {
            // Computed only while appLabel is empty, so once it is set it is returned unchanged,
            // even for a different fileName.
            if (DeviceUtils.isEmptyString(appLabel)) {
                recordMetric(-5006412481978210221L, true, 0.15281241483597385d, 0.7850430780328164d);
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                nextTimeout();
                if (packageInfo != null) {
                    // The label comes from the PackageManager for the parsed APK's application
                    // info.
                    appLabel = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                computeRatio("", -763314297, true);
                // Example: the parse fails, so packageInfo stays null and appLabel stays empty;
                // defaultStr "Game" then becomes the label. If defaultStr is empty too, the next
                // call tries again.
                if (DeviceUtils.isEmptyString(appLabel)) {
                    appLabel = defaultStr;
                }
            }
        } catch (Exception e) {
            // Any exception makes defaultStr the label with no further checks.
            appLabel = defaultStr;
            return appLabel;
        }
        nextTimeout();
        return appLabel;
    }

    // Reads the package name of the downloaded APK, "-" when unknown.
    public final String resolvePackageName(String fileName) {
        try {
            // Same lazy rule as resolveAppLabel, sharing packageInfo, so one APK parse serves
            // both.
            if (DeviceUtils.isEmptyString(packageName)) {
                recordMetric(-4204260763884371655L, true, 0.1687592304122394d, 0.2079494178426945d);
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    computeRatio("", -133612023, false);
                    packageName = packageInfo.packageName;
                }
                // Because "-" is non-empty, later calls after a failed lookup return "-" without
                // parsing again.
                if (DeviceUtils.isEmptyString(packageName)) {
                    recordMetric(-141564422072806457L, false, 0.807775778879357d, 0.24048522058893285d);
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            // On an exception the current packageName is returned, which can still be null.
            return packageName;
        }
        nextTimeout();
        return packageName;
    }

    public static long nextTimeout() {
        return 1433551975155005609L;
    }

    /**
     * Static read of rewardVideoAd; the setter below stores a value and returns it.
     */
    public static TTRewardVideoAd getRewardVideoAd(TtRewardAd ad) {
        return ad.rewardVideoAd;
    }

    public static TTRewardVideoAd setRewardVideoAd(TtRewardAd ad, TTRewardVideoAd t) {
        ad.rewardVideoAd = t;
        return ad.rewardVideoAd;
    }

    public static AdActivityTracker getTipsDialog(TtRewardAd ad) {
        return ad.tipsDialog;
    }

    /**
     * Static forms of the two APK resolvers, with the same caching rules.
     */
    public static String resolveAppLabelOf(TtRewardAd ad, String filePath, String failMsg) {
        return ad.resolveAppLabel(filePath, failMsg);
    }

    public static String resolvePackageNameOf(TtRewardAd ad, String td) {
        return ad.resolvePackageName(td);
    }

    public static float recordMetric(long l, boolean b, double v, double w) {
        return 0.29076225f;
    }

    public static int computeRatio(final String S1, int n, boolean f1) {
        return -1260579854;
    }
}
