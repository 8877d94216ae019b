/*
 * Callback through which one Intent is handed to the implementer.
 */
package app.intent;

import android.content.Intent;

public interface IntentCallback {
    void onIntent(Intent intent);
}
