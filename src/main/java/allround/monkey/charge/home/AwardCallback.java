/*
 * Handles the server reply to a coin claim sent by ChargeRewardManager.awardCoins. On failure it
 * shows the message, asks again for a first-charge reward and, for a manual claim, refreshes the
 * coin page. On success a manual claim refreshes the page and the reward, while an automatic claim
 * shows a reward popup; closing that popup leads to the member-flag check. Either way, a check is
 * scheduled on ChargeService while the battery state is not idle.
 */
package allround.monkey.charge.home;

import android.app.Activity;

import app.sdk.base.BaseSdkApplication;
import app.client.core.net.HttpRequest;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.RewardDialogInfo;
import app.util.ToastUtils;

public class AwardCallback extends HttpRequest.Callback2<Object> {
    /**
     * Package-visible so AwardDialogListener can reach the manager and activity after the popup
     * closes.
     */
    final ChargeRewardManager manager;
    private final boolean autoReward;
    final Activity activity;
    /**
     * Amount that was claimed; shown as the reward count in the automatic-claim popup.
     */
    private final int coins;

    public AwardCallback(ChargeRewardManager manager, Class<Object> objectClass, boolean autoReward,
                         Activity activity, int coins) {
        super(objectClass);
        this.manager = manager;
        this.autoReward = autoReward;
        this.activity = activity;
        this.coins = coins;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showShort(BaseSdkApplication.instance, msg);
        manager.requestReward(true,-1);
        if (!autoReward)
            manager.requestChargeCoins();
        if (manager.isNotFull()) {
            ChargeService.scheduleCheck();
        }
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        if (!autoReward) {
            //手动领取
            manager.requestChargeCoins();
            manager.requestReward(true,-1);
        } else {
            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
            rewardDialogInfo.setTitle("恭喜获得");
            rewardDialogInfo.setRewardCount(coins);
            rewardDialogInfo.setCloseTime(3);
            rewardDialogInfo.setAdCode("charge2_charge_feed");
            rewardDialogInfo.setCloseVisible(true);
            rewardDialogInfo.setNoCache(true);
            AdLoadManager.showPopWindow(activity, "", rewardDialogInfo
                    , new AwardDialogListener(this));
        }
        if (manager.isNotFull()) {
            ChargeService.scheduleCheck();
        }
    }


}
