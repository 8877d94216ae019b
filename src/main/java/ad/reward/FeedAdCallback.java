/*
 * Base feed-ad callback that logs errors and shows under the same tag the native-ad listener uses.
 */
package ad.reward;

import android.util.Log;

import vip.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdCallback implements QfqAdLoader.QfqFeedCallback {

    @Override
    public void onAdError(int code, String msg) {
        Log.d("QfqAdListener", "onError:[code=" + code + ", msg=" + msg + "]");
        placeholder();
    }

    @Override
    public void onAdShow() {
        Log.d("QfqAdListener", "");
    }

    /**
     * Not an override; callers must invoke it directly to log a click.
     */
    public void handleClick() {
        Log.d("QfqAdListener", "onAdClicked");
        placeholder();
    }

    public static String placeholder() {
        return "";
    }
}
