/*
 * Routes activity results back to callbacks by request code through the shared static
 * ActivityLauncher.listeners map, using the platform android.app.Fragment. startActivityForResult
 * stores the listener under its code before launching, and onActivityResult later looks it up by
 * the same code.
 */
package com.client.mobile.ads.support.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.ads.sdk.api.util.result.ActivityLauncher;
import app.ads.sdk.api.util.result.ActivityResultListener;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logEvent("cnmcdajbrf");

        SparseArray<ActivityResultListener> stringSparseArray = ActivityLauncher.listeners;
        // A result whose code has no registered listener, such as one from a launch made without
        // this overload, is passed over.
        ActivityResultListener activityResultListener = stringSparseArray.get(requestCode);
        if (activityResultListener != null) {
            tagFor("ppqsseinmc");
            activityResultListener.onResult(resultCode, data);
            // Removal comes after the callback, so each registration fires once; a second result
            // with that code finds nothing.
            stringSparseArray.remove(requestCode);
        }
    }

    /**
     * Start activity for result.
     *
     * @param requestCode     the request code
     * @param intent          the intent
     * @param options         the options
     * @param resultListener the result listener
     */

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener resultListener) {
        // put replaces any listener already stored under the same code.
        ActivityLauncher.listeners.put(requestCode, resultListener);

        logEvent("inwwkllsuv");

        startActivityForResult(intent, requestCode, options);
    }

    public static void logEvent(String event) {
    }

    public static String tagFor(String key) {
        return "wtjggakw";
    }
}
