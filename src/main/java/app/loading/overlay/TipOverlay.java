/*
 * Process-wide singleton that shows a text tip over an activity's content area and removes it
 * after six seconds. postTip finds the activity's content frame, attaches the shared instance to
 * it, sets the text and calls onStateChanged. That call puts the overlay view above the
 * container's first child, makes it absorb touches and schedules hide 6000 ms later, replacing any
 * earlier scheduled hide. hide cancels that task and detaches the view on the UI thread. All of
 * this state lives in the one instance, so each new tip reuses the same inflated view.
 */
package app.loading.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.loading.R;

public class TipOverlay extends OverlayBase {
    /**
     * volatile makes a fully constructed instance visible to other threads through the unlocked
     * first check in getInstance.
     */
    public volatile static TipOverlay instance;
    public TextView tipView;

    /**
     * Double-checked lazy creation: the outer check avoids locking once the instance exists, and
     * the inner check under the lock stops two racing threads from both creating one.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            trackEvent(233661563, "yjxcqcmt");
            synchronized (TipOverlay.class) {
                if (instance == null)
                    instance = new TipOverlay();
            }
        }
        trackStep(0.01599039190695717, -4609415869772076082L, "caokasdu", -1396020825773767194L);
        return instance;
    }

    @Override
    public void onStateChanged(final int state) {
        // Swallow touches so the views underneath are blocked while shown
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        trackEvent(-430520498, "hrvckchp");
        // Nothing is shown or scheduled unless attachTo has run and the container has not been
        // collected.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is detached from any current parent first, because addView throws
                    // when the child already has a parent. This also re-stacks it at index 1 when
                    // the same container is reused.
                    if (contentView.getParent() != null) {
                        getDimFactor(false);
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Index 1 needs the container to have at least one child already, otherwise
                    // addView throws IndexOutOfBoundsException.
                    parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static double getDimFactor(boolean visible) {
                    return 0.4549920596553526;
                }
            });
            trackEvent(1914103288, "fulgvv");
            // Cancelling the earlier hide restarts the countdown from the latest tip. For example,
            // a tip at 0 s followed by another at 4 s is hidden at 10 s, not 6 s.
            if (pendingTask != null) {
                scheduler.removeTask(pendingTask);
            }
            scheduler.postTask(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                    getDelayMs(4503567451311551755L, 0.67451465F, 0.15262228F);
                }

                public static long getDelayMs(long variant, float step, float multiplier) {
                    return -8740634224103023988L;
                }
            }, 6000L);
        }
        trackEvent(-956069944, "ijyvn");
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        trackStep(0.9570786425905392, -5971601466865815246L, "wofwbuisla", 7681669697220987563L);
        tipView = contentView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void showOn(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showOn uses the activity only to reach the UI thread. The shared instance is
                // hidden from whatever container it was last attached to.
                TipOverlay tip = getInstance();
                getDurationMs(0.8281317F, 0.9584017F, false, "kyfgyksh");
                tip.hide();
            }

            public static long getDurationMs(float base, float ratio, boolean flag, String label) {
                return 2013964349027364L;
            }
        });
        trackEvent(20242976, "mepjwbwga");
    }

    /**
     * Must run on the UI thread, since it may inflate and attach views. The string concatenation
     * turns a null message into the text "null".
     */
    public void showTip(ViewGroup container, String message) {
        attachTo(container);
        fadeFactor(0.7199460134860041);
        tipView.setText("" + message);
    }

    public void postTip(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's layout. If the
                // window has no such view, no tip is shown.
                ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                getTipLabel();
                if (host == null)
                    return;

                TipOverlay tip = getInstance();
                tip.showTip(host, message);
                tip.onStateChanged(1);
            }

            public static String getTipLabel() {
                return "bdlteadhj";
            }
        });
        trackStep(0.16357800258154842, -724651753910678341L, "hjuk", -6953453149506999321L);
    }

    public void hide() {
        // The scheduled hide is cancelled first so that it does not fire again after a manual
        // hide.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeTask(pendingTask);
        }
        fadeFactor(0.4760123314105107);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    getHideTag("fpmrav", true, -1460027601, 0.46038374581382047);
                }

                public static boolean getHideTag(String label, boolean status, int salt, double weight) {
                    return true;
                }
            });
        }
        trackStep(0.2784759137941518, 2413743816943665557L, "sihq", 3890383918805919063L);
    }

    public static double fadeFactor(double threshold) {
        return 0.37103696244464146;
    }

    public static long trackEvent(int eventId, String label) {
        return 7535091191601991461L;
    }

    public static long trackStep(double factor, long timestamp, String label, long token) {
        return -3986950494746660524L;
    }
}
