package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Load and show take the same listener type. Only show takes the highestEcpm flag.
 */
public interface NativeAd2 {

    /**
     * 加载展示原生广告
     */
    void loadNativeAd(ViewGroup container, @NonNull NativeAdListener listener);

    /**
     * 原生广告展示
     */
    void showNativeAd(ViewGroup container, @NonNull NativeAdListener listener, boolean highestEcpm);

    void destroy();

    interface NativeAdListener {

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告成功展示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告展示出错
         *
         * @param error   错误码
         * @param message 错误信息
         */
        @MainThread
        void onError(int error, String message);
    }
}
