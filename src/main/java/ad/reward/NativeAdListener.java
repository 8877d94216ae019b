/*
 * Adds a close callback, carrying a JSON string, to ResponseCallback.
 */
package ad.reward;

public interface NativeAdListener extends ResponseCallback {
    void onAdClose(String json);
}
