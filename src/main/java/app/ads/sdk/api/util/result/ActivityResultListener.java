package app.ads.sdk.api.util.result;

import android.content.Intent;

/**
 * Hears the result of an activity started through ActivityLauncher.
 */
public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
