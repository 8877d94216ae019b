package location;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay in milliseconds.
 */
public class Dispatcher {

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
