/*
 * Listens to the welcome dialog. A result may chain into a rewarded video whose success opens the
 * multiplied-reward dialog, and a close may show a newcomer coin dialog.
 */
package app.charge.dialog;

import app.model.AdConfig;
import app.sdk.base.model.ApiResponse;
import app.feature.ad.manager.AdLoadManager;

import ads.api.DialogAd;
import app.ad.core.AdHelper;

public class DialogCallback implements DialogAd.DialogAdListener {

    public final WelcomeCallback welcome;
    public final ApiResponse<AdConfig> response;

    public DialogCallback(WelcomeCallback welcomeCallback, ApiResponse<AdConfig> response) {
        this.welcome = welcomeCallback;
        this.response = response;
    }

    @Override
    public void onDialogResult(String adCode, String params) {
        // response.model must be non-null. The ad info is stored for every result, whether or not
        // a video loads.
        AdConfig.MultipleBtnModel multiple = response.model.multipleBtn;
        if (multiple != null && multiple.intent != null) {
            AdLoadManager.loadRewardedVideoByCode(welcome.activity, multiple.intent.code, new RewardVideoCallback(this));
        }
        AdHelper.storeAdInfo(adCode);
    }

    @Override
    public void onDialogClose() {
        // A null title would throw here, and only titles containing "新人" lead to the type-4 coin
        // dialog.
        if (response.model.title.contains("新人")) {
            ChargeHelper.showRewardDialog(welcome.activity, 4, "charge2_welcome_reward", response.model.coin, null);
        }
    }
}
