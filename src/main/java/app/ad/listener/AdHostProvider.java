/*
 * Lets ad code reach its hosting activity or fragment and report named events with error codes.
 */
package app.ad.listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHostProvider {
    Activity getHostActivity();

    Fragment getHostFragment();

    void reportHostEvent(String eventName, int errorCode);
}
