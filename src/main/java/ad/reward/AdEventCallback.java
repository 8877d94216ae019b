/*
 * Extends the video-show callback with one extra ad-event notification.
 */
package ad.reward;

public interface AdEventCallback extends VideoShowCallback {

    void onAdEvent();
}
