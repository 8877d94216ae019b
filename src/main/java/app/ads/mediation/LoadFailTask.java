/*
 * Reports a splash load failure by turning the SDK error into a message and passing it to the
 * adapter's notifyError; SplashLoadCallback posts it to the main thread.
 */
package app.ads.mediation;

import com.bytedance.msdk.api.AdError;

public class LoadFailTask implements Runnable {
    private final SplashLoadCallback callback;
    private final AdError error;

    public LoadFailTask(SplashLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // An error with code 5 and message "busy" becomes "onSplashAdLoadFail,5,busy".
        String msg = String.format("onSplashAdLoadFail,%d,%s", error.code, error.message);
        runTag();
        callback.adapter.notifyError(11100, msg, callback.listener);
    }

    // 仅返回常量，无副作用
    public static long runTag() {
        return -2022501864237126961L;
    }
}
