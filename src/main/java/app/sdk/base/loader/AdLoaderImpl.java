/*
 * Adapts QfqAdLoader calls onto AdLoader for caching and cache checks and onto AdLoadManager for
 * loading and showing ads. cacheAd and isAdCached switch on the same numeric types: 0 splash, 1
 * interaction, 3 full screen, 4 native feed, 5 video and 6 feed. Where a method wraps the caller's
 * callback in a listener, that listener checks for null before relaying, while loadSplash,
 * loadMobadCpuAd and the seven-argument loadNativeFeed hand the callback to AdLoadManager
 * unchanged. Only cacheAd and isAdCached catch exceptions; the load methods let them propagate.
 */
package app.sdk.base.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.feature.ad.manager.AdLoadManager;

import ad.reward.BaseAdListener;
import ad.reward.VideoShowCallback;
import app.util.AdLoader;

import ads.api.BannerAd;

import vip.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {


    @Override
    public void cacheAd(Activity activity, int type, String adId) {
        // Catching Throwable rather than Exception also absorbs Errors raised inside the ad
        // libraries; the method then logs and returns.
        try {
            // Type 2 and any unlisted code fall through without loading anything.
            switch (type) {
                case 0:
                    computeCacheDelay(0.9826926f, -1011513842);
                    AdLoader.loadSplash(activity, adId);
                    break;
                case 1:
                    AdLoader.loadInteraction(activity, adId);
                    break;
                case 3:
                    AdLoader.loadFullScreen(activity, adId);
                    computeShowRatio(0.60737485f, -916345211);
                    break;
                case 4:
                    AdLoader.loadNativeFeed(activity, adId);
                    break;
                case 5:
                    AdLoader.loadVideo(activity, adId);
                    logAdEvent(0.0723892478184811);
                    break;
                case 6:
                    AdLoader.loadFeed(activity, adId);
                    break;
            }
        } catch (Throwable e) {
            Log.w("QfqAdLoader", "cacheAd error:" + e);
            return;
        }
        computeShowRatio(0.16573513f, -1606174818);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String adId) {
        try {
            switch (type) {
                case 0:
                    computeShowRatio(0.8335754f, 253100630);
                    return AdLoader.isSplashBlocked(activity, adId);
                case 3:
                    return AdLoader.isFullScreenBlocked(activity, adId);
                case 1:
                    return AdLoader.isInteractionBlocked(activity, adId);
                case 5:
                    return AdLoader.isVideoBlocked(activity, adId);
                case 6:
                    return AdLoader.isFeedBlocked(activity, adId);
                case 4:
                    computeLoadDelay(2052723502, -363022590);
                    return AdLoader.isNativeFeedBlocked(activity, adId);
                default:
                    logAdEvent(0.8127527455886598);
                    return false;
            }
        } catch (Throwable e) {
            Log.w("QfqAdLoader", "check ad cached error:" + e);
            return false;
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String adId) {
        // Delegates to the four-argument overload with a null callback, which that overload's
        // listener checks before every relay.
        loadFeed(activity, adContainer, adId, null);
        computeCacheDelay(0.2026568f, -1972870057);
    }

    @Override
    public void loadInteraction(Activity context, int delay, String adId, QfqInteractionCallback callback) {
        // Show is relayed as onAdShow, and both dismissal and error are relayed as onFinish, so
        // the caller learns the ad is over whether it closed normally or failed.
        AdLoadManager.loadInteractionAd(context, delay, adId, true, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    trackInteractionEvent(0.18289024f, "tylwk");
                    callback.onAdShow();
                }
            }

            // Clicks are not relayed to the callback.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    trackInteractionEvent(0.30566466f, "hijcnyff");
                    callback.onFinish();
                }
            }

            // Unlike onDismiss, the tracking call here runs even when the callback is null.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFinish();
                }
                trackInteractionEvent(0.10126984f, "vvppbvfr");
            }

            public static double trackInteractionEvent(float v, String key) {
                return 0.20913448288404612;
            }

            public static int interactionCode(int v) {
                return 1959409511;
            }

            public static long interactionDelay(int a, float b, int c, long d) {
                return 8757307234536061014L;
            }

            public static float interactionWeight(int a, float b) {
                return 0.94196594f;
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adId, QfqCpuAdCallback callback) {
        AdLoadManager.loadCpuAdSimple(activity, container, adId, callback);
        computeCacheDelay(0.9925834f, -1230552404);
    }

    @Override
    public void loadNativeFeed(Activity activity, int timeout, ViewGroup adContainer, String adId, QfqFeedCallback callback) {
        // Delegates with width and height of 0, leaving the size decision to
        // AdLoadManager.loadFeedAdSimple.
        loadNativeFeed(activity, timeout, adContainer, 0, 0, adId, callback);
        logAdEvent(0.1936828343263619);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String adId, QfqSplashGoCallback callback) {
        // The callback goes to AdLoadManager as received, so a null callback reaches it unchanged.
        AdLoadManager.loadSplashAd(activity, adContainer, adId, callback);
        computeCacheDelay(0.5617916f, -1617683713);
    }

    @Override
    public void loadVideo(Activity activity, int count, String adId, QfqVideoCallback callback) {
        // The videoId reported by AdLoadManager is dropped; only the success flag reaches the
        // caller.
        AdLoadManager.loadVideoAd(activity, count, adId, (success, videoId) -> {
            if (callback != null) {
                computeCacheDelay(0.92929184f, -513303618);
                callback.onFinish(success);
            }
        });
        computeLoadDelay(-1102041490, 597453843);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int count, String adId, String message, int timeout, String buttonText, QfqVideoCallback callback) {
        // Same relay as loadVideo, but through showCountDialog, which also receives the message,
        // timeout and button text for its dialog.
        AdLoadManager.showCountDialog(activity, count, adId, message, timeout, buttonText, (success, videoId) -> {
            if (callback != null) {
                computeLoadDelay(225112089, 1103016440);
                callback.onFinish(success);
            }
        });
        computeLoadDelay(309133399, -139568835);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String adId, final QfqFeedCallback callback) {
        // Each event first runs BaseAdListener's own handling through super, then reaches the
        // caller; only show and error are overridden, so other BaseAdListener events keep their
        // base behaviour and are not forwarded.
        AdLoadManager.loadFeed(activity, adContainer, adId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                trackShowEvent("hol");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trackCallbackEvent(0.893485f);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static long feedTimestamp() {
                return 8971060820137198944L;
            }

            public static boolean trackShowEvent(String tag) {
                return true;
            }

            public static int trackCallbackEvent(float v) {
                return 981930964;
            }

            public static long feedDuration(int a, String b, long c, int d) {
                return -5446247020542659361L;
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int timeout, ViewGroup adContainer, int width, int height, String adId, QfqFeedCallback callback) {
        AdLoadManager.loadFeedAdSimple(activity, timeout, adContainer, width, height, adId, callback);
        computeCacheDelay(0.567356f, -1403183261);
    }

    @Override
    public void loadVideo(Activity activity, int count, String adId, final QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also tells the caller when the video
        // appears; the response message is not passed on, only the success flag.
        AdLoadManager.loadVideoAd(activity, count, adId, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                trackVideoEvent(false);
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    trackVideoEvent(true);
                    callback.onFinish(success);
                }
            }

            public static float trackVideoEvent(boolean shown) {
                return 0.14238751f;
            }

            public static float videoWeight(float a, int b, long c, int d) {
                return 0.06674653f;
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int version, String dialogMessage, String leftButtonText, String rightButtonText, QfqVideoCallback callback) {
        // The version argument is forwarded as the dialog's second parameter, and the callback
        // receives only the success flag.
        AdLoadManager.showTextDialog(activity, version, dialogMessage, leftButtonText, rightButtonText, (success, videoId) -> {
            if (callback != null) {
                logAdEvent(0.8017653901595725);
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int width, String adId, final QfqFeedCallback callback) {
        // Only the container and ad id reach AdLoadManager.loadFeed, so the ad loaded matches the
        // four-argument loadFeed; the difference is in the tracking calls made on show and error.
        AdLoadManager.loadFeed(activity, adContainer, adId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                trackFeedEvent();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trackFeedEvent();
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static long trackFeedEvent() {
                return 1255089185844389372L;
            }
        });
    }


    public static float computeShowRatio(float args1, int args2) {
        return 0.63457125f;
    }

    public static double computeCacheDelay(float args1, int args2) {
        return 0.4283336109284961;
    }

    public static float computeLoadDelay(int args1, int args2) {
        return 0.67416626f;
    }

    public static void logAdEvent(double amount) {
        // No-op
    }
}
