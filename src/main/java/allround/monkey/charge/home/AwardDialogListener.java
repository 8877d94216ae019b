/*
 * When the reward popup from an automatic claim is closed, the member-flag check runs with the
 * manager and activity held by the AwardCallback.
 */
package allround.monkey.charge.home;

import ad.reward.AdCloseListener;

public class AwardDialogListener implements AdCloseListener {
    final AwardCallback callback;

    public AwardDialogListener(AwardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClose(String adCode) {
        ChargeRewardManager.callCheckMemberFlag(callback.manager, callback.activity);
    }
}
