/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.app.AlertDialog;

/** The dislike dialog of a native ad: one reason to pick, or cancel. */
public class GMAdDislike {
    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        final String reason = "Not interested";
        new AlertDialog.Builder(activity)
                .setItems(new String[]{reason}, (d, which) -> {
                    if (callback != null) callback.onSelected(which, reason);
                })
                .setOnCancelListener(d -> {
                    if (callback != null) callback.onCancel();
                })
                .show();
        if (callback != null) callback.onShow();
    }
}
