package ads.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Only loading takes the highestEcpm flag. Showing reuses a non-null listener of the same type.
 */
public interface RewardVideoAd {

    /**
     * 加载入口
     *  @param listener     广告回调监听
     */
    void loadRewardVideo(@NonNull RewardVideoListener listener, boolean highestEcpm);

    void showRewardVideo(@NonNull RewardVideoListener listener);

    interface RewardVideoListener {

        @MainThread
        void onVideoCached(String adId);

        void onVideoPlayed(String adId);

        /**
         * 激励视频可以发奖了
         */
        void onRewardVerify();

        /**
         * 视频下载完成
         */
        void onDownloadFinished();

        /**
         * 视频已安装
         */
        void onInstalled();

        /**
         * 点击了广告
         */
        void onAdVideoBarClick();

        /**
         * 激励视频被取消
         */
        void onSkippedVideo();

        /**
         * 激励视频出错
         */
        void onVideoError(int error, String message);

        /**
         * 校验失败
         */
        @MainThread
        void onVerifyFailed(int error, String message, String adId, String supplier);
    }
}
