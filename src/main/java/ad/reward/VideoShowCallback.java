/*
 * Response callback that also signals when the video is shown.
 */
package ad.reward;

public interface VideoShowCallback extends ResponseCallback {
    void onVideoShow();
}
