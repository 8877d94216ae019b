package ads.api;

import androidx.annotation.MainThread;

public interface RewardAd {

    /**
     * onDataLoaded is generic, so the response type is chosen per call site with no compile-time
     * check.
     */
    interface AdListener {
        /**
         * 广告展示错误时回调
         */
        @MainThread
        void onError(int error, String message);

        /**
         * 广告要点击时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告数据拉取回调
         *
         * @param adResponse 广告响应数据
         */
        @MainThread
        <T> void onDataLoaded(T adResponse);
    }

    interface LoadListener {
        /**
         * 广告能正常使用时回调
         */
        void onReady();
    }

    /**
     * Readiness goes to the LoadListener, while errors, clicks and data go to the AdListener. Each
     * is set on its own.
     */
    void setLoadListener(LoadListener loadListener);

    void setAdListener(AdListener adListener);
}
