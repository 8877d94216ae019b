/*
 * Configures the shared success screen for the cooling flow with the same gradient as CpuActivity,
 * its own title texts and its slot codes. The dialog and native slots use one code, which
 * CpuActivity also returns from getAdId.
 */
package vip.qqf.clean_lib.clean.cpu;

import android.graphics.Color;

import vip.qqf.clean_lib.clean.success.SuccessActivity;

public class CpuSuccessActivity extends SuccessActivity {

    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#02B190"), Color.parseColor("#00B84B")};
    }

    @Override
    public String getTitleText() {
        return "手机降温";
    }

    @Override
    public String getFinishTitle() {
        return "优化完成";
    }

    @Override
    public String getFeedAdCode() {
        return "cleaner_temperature_feed";
    }

    @Override
    public String getDialogAdCode() {
        return "cleaner_temp_finishpage_nativefeed";
    }

    @Override
    public String getNativeAdCode() {
        return "cleaner_temp_finishpage_nativefeed";
    }
}
