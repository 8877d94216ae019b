package server;

import static org.robolectric.Shadows.shadowOf;

import ads.api.InitCallback;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.AdSdkManager;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the tests that run the app against the server replacement, one server per test class. */
public abstract class ServerTest {

    protected static AppServer server;

    /** An SDK callback for the tests that don't wait on it. */
    protected static final InitCallback NO_CALLBACK = new InitCallback() {
        @Override
        public void onInitSuccess() {
        }

        @Override
        public void onInitFailed(String msg) {
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and the server's answers) until the condition holds, at most 10 s. */
    protected static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Starts the ad SDK's server requests, as the start-up does once the privacy consent is given. */
    protected static void startSdk() {
        AdSdkManager.getInstance().start(true, NO_CALLBACK);
    }

    /**
     * Tells the visible views of a window that they are shown, as Android does for a visible
     * window (Robolectric leaves it GONE, so a Lottie animation would wait and never play).
     */
    protected static void shown(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.onVisibilityAggregated(true);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
