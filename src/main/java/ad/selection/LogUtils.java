package ad.selection;

import android.util.Log;

/**
 * Debug and info logging of the ad adapters.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
