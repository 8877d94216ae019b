/*
 * Routes a finished rewarded video back to its DialogCallback and opens the multiplied-reward
 * dialog only on success.
 */
package app.charge.dialog;

import ad.reward.ResponseCallback;

public  class RewardVideoCallback implements ResponseCallback {

    public final DialogCallback dialog;

    public RewardVideoCallback(DialogCallback dialogCallback) {
        this.dialog = dialogCallback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // A failed video ends the chain silently.
        if (success) {
            ChargeHelper.showMultipleDialog(dialog.welcome.activity, dialog.response.model);
        }
    }
}
