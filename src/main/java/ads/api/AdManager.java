package ads.api;

public interface AdManager {

        /**
         * Every query is keyed by the ad type string. Operations return an AdManager, so calls can
         * be chained.
         */
        boolean    isAdLoaded(String adType);

        /**
         * 加载广告
         *
         * @param adType 要加载的广告类型
         * @param listener 广告监听器
         */
        AdManager  loadAd(String adType, AdManagerListener listener);

        /**
         * 展示广告
         *
         * @param adType 要展示的广告类型
         * @param listener 广告监听器
         */
        AdManager  showAd(String adType, AdManagerListener listener);

        boolean    isAdClosed(String adType);

        /**
         * 预加载广告
         */
        AdManager  preloadAd(String adType, AdManagerListener listener);

        /**
         * 请求（加载）广告数据
         */
        AdManager  requestAd(String adType, AdManagerListener listener);

        /**
         * 展示广告
         */
        AdManager  playAd(String adType, AdManagerListener listener);

        /**
         * @param adType 广告类型
         */
        boolean    isAdCached(String adType);

        /**
         * @param adType 广告类型
         */
        boolean    isAdValid(String adType);

        boolean    isAdShowing(String adType);

        /**
         * 销毁当前广告管理器中满足给定广告类型的广告
         */
        AdManager  destroyAd(String adType, AdManagerListener listener);

        boolean    isAdEnabled(String adType);

    /**
     * Each operation reports either one error code with its message, or success.
     */
    interface AdManagerListener{

        /**
         * @param errorCode 错误码
         * @param errorMsg 错误的具体原因
         */
        void onError(int errorCode, String errorMsg);

        void onSuccess();
    }
}
