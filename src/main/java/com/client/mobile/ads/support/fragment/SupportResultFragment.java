/*
 * Does the same request-code routing as ResultFragment but on the AndroidX Fragment, and it shares
 * the same static ActivityLauncher.listeners map. A code registered through either fragment is
 * therefore claimed by whichever one receives the result.
 */
package com.client.mobile.ads.support.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.ads.sdk.api.util.result.ActivityLauncher;
import app.ads.sdk.api.util.result.ActivityResultListener;

public class SupportResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultListener> stringSparseArray = ActivityLauncher.listeners;

        formatKey(-1716145624, 0.07497638696256348, false, 0.1220215F);

        ActivityResultListener activityResultListener = stringSparseArray.get(requestCode);
        if (activityResultListener != null) {
            activityResultListener.onResult(resultCode, data);
            // Removing the entry after the callback makes each registration good for one result;
            // codes without an entry are ignored.
            stringSparseArray.remove(requestCode);
        }

        getThreshold();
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
        // put overwrites any listener already stored under this code, including one set through
        // ResultFragment, so launches that overlap need distinct request codes.
        ActivityLauncher.listeners.put(requestCode, resultListener);

        formatKey(-934372448, 0.6204143326553492, true, 0.7187939F);

        startActivityForResult(intent, requestCode, options);
    }

    public static float getThreshold() {
        return 0.69543296F;
    }

    public static String formatKey(int code, double ratio, boolean enabled, float weight) {
        return "kdj";
    }
}
