package app.usage;

import android.util.Log;

public class LogHelper {

    /**
     * Forwards to Log.i at info level, passing tag and message through unchanged.
     */
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
