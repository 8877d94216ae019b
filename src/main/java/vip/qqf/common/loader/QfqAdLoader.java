package vip.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ad loading the platform pages ask for. Ad types are integer codes: 0 splash, 1 interaction,
 * 3 CPU, 4 native feed, 5 video, 6 feed.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int type, String adId);

    boolean isAdCached(Activity activity, int type, String adId);

    void loadFeed(Activity activity, ViewGroup adContainer, String adId);

    void loadFeed(Activity activity, ViewGroup adContainer, String adId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup adContainer, int width, String adId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int delay, String adId, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adId, QfqCpuAdCallback callback);

    void loadNativeFeed(Activity activity, int timeout, ViewGroup adContainer, String adId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int timeout, ViewGroup adContainer, int width, int height, String adId, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup adContainer, String adId, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int count, String adId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int count, String adId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int count, String adId, String message, int timeout, String buttonText, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int version, String dialogMessage, String leftButtonText, String rightButtonText, QfqVideoCallback callback);

    interface QfqFeedCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }
}
