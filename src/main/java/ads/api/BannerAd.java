package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    /**
     * 加载展示banner广告
     *
     * @param container banner 容器
     * @param listener banner view callback
     */
    void show(ViewGroup container, @NonNull BannerListener listener);

    interface BannerListener {

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int error, String message);
    }
}
