/*
 * Configures the shared SuccessActivity for the risk scan. It supplies the same orange gradient as
 * RiskActivity, the no-risk finish title and the screen title, plus the feed, done popup and
 * finish-page native ad codes.
 */
package vip.qqf.clean_lib.clean.risk;

import android.graphics.Color;

import vip.qqf.clean_lib.clean.success.SuccessActivity;

public class RiskSuccessActivity extends SuccessActivity {

    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#FF8F48"), (Color.parseColor("#FF5130"))};
    }

    @Override
    public String getFinishTitle() {
        return "手机没有安全风险";
    }

    @Override
    public String getFeedAdCode() {
        return "cleaner_risk_feed";
    }

    @Override
    public String getDialogAdCode() {
        // Matches the ad id RiskActivity returns from getAdId.
        return "cleaner_risk_donepopup_nativefeed";
    }

    @Override
    public String getNativeAdCode() {
        return "cleaner_risk_finishpage_nativefeed";
    }

    @Override
    public String getTitleText() {
        return "风险扫描";
    }
}
