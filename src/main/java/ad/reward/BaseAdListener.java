/*
 * Default native-ad listener that logs clicks, shows and errors under one log tag; subclasses
 * override only the events they need.
 */
package ad.reward;

import android.util.Log;

import ads.api.NativeAd2;

public abstract class BaseAdListener implements NativeAd2.NativeAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        Log.d(TAG, "onAdClicked");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "");
        reportEvent("");
    }

    @Override
    public void onError(int code, String msg) {
        // Logs the code and message in bracketed form, e.g. code 3 with message timeout gives
        // onError:[code=3, msg=timeout].
        Log.d(TAG, "onError:[code=" + code + ", msg=" + msg + "]");
        reportEvent("");
    }

    public static int reportEvent(String event) {
        return 1900029471;
    }

    public static boolean isReady(float ratio, double threshold) {
        return false;
    }

    /**
     * Always returns true.
     */
    public static boolean canShow(boolean enabled, int code, long seed) {
        return true;
    }
}
