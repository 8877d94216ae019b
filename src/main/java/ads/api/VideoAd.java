package ads.api;

public interface VideoAd {

    /**
     * 获取视频广告对象
     *
     * @param videoListener 广告事件对象
     */
    void loadVideoAd(VideoListener videoListener);

    /**
     * Callbacks for loadVideoAd. Errors arrive as a code plus a message string.
     */
    interface VideoListener {

        void onVideoReady(String supplier);

        void onVideoComplete(String videoUrl);

        void onAdVideoBarClick();

        void onError(int error, String message);

        void onSkippedVideo();

    }
}
