package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {

    /**
     * 加载并且展示开屏广告
     *
     * @param listener callback
     */
    void showSplash(ViewGroup container, @NonNull SplashListener listener);

    /**
     * 只加载开屏广告
     *
     * @param listener callback
     */
    void loadSplash(ViewGroup container, @NonNull SplashListener listener, boolean highestEcpm);

    interface SplashListener {

        @MainThread
        void onSplashShown(String adId, String supplier);

        @MainThread
        void onSplashFailed(int error, String message, String supplier);

        @MainThread
        void onSplashDismiss();

        @MainThread
        void onAdClicked();

        void onTimeout();
    }
}
