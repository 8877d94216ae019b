/*
 * Checks for an app update from an activity, optionally showing a result tip.
 */
package app.update;

import android.app.Activity;

public interface UpdateChecker {
    void check(Activity activity, boolean showTip);
}
