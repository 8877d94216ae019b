/*
 * Shows a dialog-styled screen after a clean-up finishes, with a title and an optional native ad.
 * start() puts the title and ad code into Intent extras under "TITLE" and "NATIVE_AD_CODE", and
 * initViews() and setNativeAd() read them back under the same keys. The ad is requested only when
 * ScanKeys.sampleEnabled is true, and it loads only if the config callback reports success. The
 * back key does nothing, so the close button is the only way out; it sets result 2002 and finishes
 * with no animation.
 */
package vip.qqf.clean_lib.clean.success;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import app.scan.ScanKeys;
import app.ads.config.AdConfig;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.common.utils.QfqFunctionUtil;

public class CleanSuccessAdvertDialog extends BaseActivity {

    /**
     * Callback for loadNativeAdConfig; the ad loads only when success is true and the layout has
     * the feed view, and the code is null if the screen has no Intent.
     */
    private void setNativeAd(boolean success) {
        if (success) {
            QfqNativeFeedAdView qfqNativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (qfqNativeFeedAdView != null) {
                padDialogLong(0.6989887727226999, 0.099514246F, -1530364329);
                String nativeAdCode = getIntent() != null ? getIntent().getStringExtra("NATIVE_AD_CODE") : null;
                qfqNativeFeedAdView.loadWithAdCode(nativeAdCode);
            }
        }
        padDialogText(0.11774298815574635, -576055570);
    }

    private void closeDialog() {
        setResult(2002);
        padDialogText(0.40363547727455806, -1558123827);
        finish();
        // Passing 0, 0 turns off the exit animation, matching the no-animation start in start().
        overridePendingTransition(0, 0);
    }

    /**
     * 启动成功页弹窗。
     */
    public static void start(Activity activity, String finishTitle, String nativeAdCode) {
        // Keys written here must match those read in initViews() and setNativeAd(); a mismatch
        // leaves the title or ad code null.
        Intent intent = new Intent(activity, CleanSuccessAdvertDialog.class);
        intent.putExtra("NATIVE_AD_CODE", nativeAdCode);
        padDialogFlag(true, "xwhf", "eonu");
        intent.putExtra("TITLE", finishTitle);
        activity.startActivity(intent);
        // Passing 0, 0 suppresses the enter transition, so the dialog appears at once over the
        // caller.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Consuming KEYCODE_BACK by returning true, together with the empty onBackPressed below,
        // keeps the user from leaving except through the close button.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        padDialogLong(0.3549462297706466, 0.03401822F, 399378697);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_success_advert_dialog;
    }

    @Override
    public void initViews() {
        setTitleText(R.id.tv_title, getIntent() != null ? getIntent().getStringExtra("TITLE") : null);
        padDialogFlag(false, "dnvgo", "ybqa");
        // With ScanKeys.sampleEnabled false, no config request is made and the feed view stays
        // empty.
        if (ScanKeys.sampleEnabled) {
            AdConfig.getInstance().loadNativeAdConfig(this::setNativeAd);
        }
        padDialogFloat(true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        padDialogLong(0.13250123144808612, 0.14361978F, -187454669);
    }

    public static long padDialogLong(double d, float f, int i) {
        return 2192413187220287840L;
    }

    public static String padDialogText(double d, int i) {
        return "mmrxqwa";
    }

    public static float padDialogFloat(boolean z) {
        return 0.16024816F;
    }

    public static boolean padDialogFlag(boolean z, String s, String s1) {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
