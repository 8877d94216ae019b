/*
 * Hooks every activity into ActivityHelper as it is created by registering one lifecycle callback
 * on the Application. The static flag makes repeated register calls do nothing, and the save-state
 * and stopped callbacks are empty overrides.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import client.shell.base.support.activity.ActivityHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityTracker {

    public static AtomicBoolean registered = new AtomicBoolean(false);

    public static void register(Context context) {
        // getAndSet flips the flag and returns its old value in one atomic step, so only the first
        // caller registers, even if several threads race.
        if (registered.getAndSet(true)) {
            return;
        }
        // Casting the application context avoids holding an activity context in the callback
        // registration.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new TrackerCallbacks());
    }

    // ──────────────────────── inner ────────────────────────

    @VisibleForTesting
    public static class TrackerCallbacks extends LifecycleAdapter {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityHelper.attach(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
