/*
 * Success screen for the battery flow. It fills in the titles, three ad codes and gradient colours
 * that SuccessActivity asks for through these overrides.
 */
package vip.qqf.clean_lib.clean.battery;

import android.graphics.Color;

import vip.qqf.clean_lib.clean.success.SuccessActivity;

public class BatterySuccessActivity extends SuccessActivity {
    @Override
    public String getTitleText() {
        return "省电优化";
    }

    @Override
    public String getFinishTitle() {
        return "优化完成";
    }

    @Override
    public String getFeedAdCode() {
        return "cleaner_battery_feed";
    }

    @Override
    public String getDialogAdCode() {
        // Same code that BatteryActivity returns from getAdId.
        return "cleaner_battery_donepopup_nativefeed";
    }

    @Override
    public String getNativeAdCode() {
        return "cleaner_battery_finishpage_nativefeed";
    }

    @Override
    public int[] getGradientColors() {
        // Same gradient pair as BatteryActivity, so both screens of the flow match.
        return new int[]{Color.parseColor("#A440FF"), Color.parseColor("#8C28EF")};
    }
}
