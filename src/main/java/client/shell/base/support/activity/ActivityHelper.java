package client.shell.base.support.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that was created last; ActivityTracker attaches every created activity.
 */
public class ActivityHelper {

    public static WeakReference<Activity> current = new WeakReference<>(null);

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
