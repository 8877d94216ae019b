package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FeedAd {

    void loadFeedAd(ViewGroup container, FeedAd.FeedListener listener);

    void destroy();

    /**
     * All four callbacks are annotated to run on the main thread.
     */
    interface FeedListener {

        @MainThread
        void onAdLoaded();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int error, String message);
    }
}
