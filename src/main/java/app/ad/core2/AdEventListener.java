/*
 * Receives the events of one ad's life, from showing and clicks to closing, errors and tips.
 */
package app.ad.core2;

public interface AdEventListener {
    void onError(int code, String message);

    void onAdInfo(String info);

    /**
     * 广告关闭事件
     */
    void onAdClose();

    void onAdClicked();

    void onAdShow();

    void onVideoComplete();

    void onAdTip(String message);
}
