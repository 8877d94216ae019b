package vip.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling shared by the pages: the first call under a key runs, repeats within
 * the window are dropped.
 */
public class QfqFunctionUtil {
    /** Window of setClickEvent, in ms. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /**
     * Runs action when view is clicked, dropping taps within CLICK_INTERVAL of the last one that
     * ran. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private Long lastRun;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastRun != null && now - lastRun < CLICK_INTERVAL) {
                    return;
                }
                lastRun = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs action now unless a call under the same key ran less than intervalMillis ago.
     */
    public static void throttle(Object key, Runnable action, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRuns) {
            Long last = lastRuns.get(key);
            if (last != null && now - last < intervalMillis) {
                return;
            }
            lastRuns.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
