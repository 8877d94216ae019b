/*
 * Delivers a final splash failure with code 2100, the given message and the adapter's placement.
 * SplashLoadListener posts it to the container so that it runs on the UI thread.
 */
package app.ads.mediation;

/**
 * 开屏错误回调Runnable
 */
public class SplashErrorRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.listener.onSplashFailed(2100, message, loadListener.adapter.getPlacement());
    }
}
