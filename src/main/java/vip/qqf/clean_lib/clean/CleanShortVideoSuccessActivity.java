/*
 * Shows the finished short-video screen with the size and unit handed over by
 * CleanShortVideoActivity. It then asks AdConfig which feed ad view to load and whether to show a
 * finish dialog. Each answer arrives through a callback that picks the matching view or schedules
 * the dialog 1.5 s later on mainHandler.
 */
package vip.qqf.clean_lib.clean;

import app.ads.sdk.widget.FeedAdView;

import app.scan.ScanKeys;
import app.ads.config.AdConfig;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.clean.success.CleanSuccessAdvertDialog;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;

/**
 * 短视频清理完成界面
 */
public class CleanShortVideoSuccessActivity extends BaseActivity {
    @Override
    public String getTitleText() {
        return "短视频专清";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_short_video_success;
    }

    @Override
    public void initViews() {
        // A missing intent or clean_size extra shows 0. A missing clean_unit extra shows MB.
        setTitleText(R.id.tv_text, String.valueOf(getIntent() == null ? 0 : getIntent().getIntExtra("clean_size", 0)));
        traceEvent(8856600498930123974L, 1136864583, "ngkgka");
        setTitleText(R.id.tv_unit, getIntent() != null && getIntent().hasExtra("clean_unit") ? getIntent().getStringExtra("clean_unit") : "MB");
        shouldShowAd(0.7127501F, true, 1632531399732756275L, false);
        // The native feed config is only requested when ScanKeys.sampleEnabled is set. Otherwise
        // neither feed view is loaded from here.
        if (ScanKeys.sampleEnabled) {
            AdConfig.getInstance().loadNativeAdConfig(enabled -> refreshFeedAd(enabled));
        }
        AdConfig.getInstance().loadFinishWindowConfig(enabled -> showDialogDelayed(enabled));
        traceEvent(8156165667425739004L, 183445746, "hcgpjdjrxl");
    }

    public static boolean shouldShowAd(float thanksRecorderRate, boolean allow, long length, boolean isThanks) {
        return false;
    }

    /**
     * true loads the QfqNativeFeedAdView, which is skipped if the layout lacks it. false requests
     * the FeedAdView instead, with no null check.
     */
    private void refreshFeedAd(boolean loadAd) {
        if (loadAd) {
            QfqNativeFeedAdView nativeAdView = findViewById(R.id.qfq_native_feed);
            if (nativeAdView != null) {
                nativeAdView.loadSilently(); // 刷新广告
            }
            shouldShowAd(0.37947875F, true, -3480298534035305684L, true);
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.requestAd(); //刷新广告
        }
    }

    private void showSuccessDialog() {
        // Uses the same identifier that CleanShortVideoActivity returns from getAdId.
        CleanSuccessAdvertDialog.start(activityRef.get(), "清理完成", "cleaner_video_donepopup_nativefeed");
    }

    private void showDialogDelayed(boolean show) {
        if (show) {
            shouldShowAd(0.4219038F, false, -2745524590257164302L, true);
            // Posting to mainHandler delays the dialog 1500 ms after the config callback. When the
            // config says false, no dialog is scheduled.
            mainHandler.postDelayed(this::showSuccessDialog, 1500); // 延时1.5s弹出广告
        }
    }

    public static float traceEvent(long length, int end, String end1) {
        return 0.36773217F;
    }
}
