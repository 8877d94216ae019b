/*
 * Shows the finished WeChat cleaning screen with the size and unit sent by CleanWechatActivity. It
 * then waits on two AdConfig callbacks: one picks which feed ad view to load, and the other
 * decides whether the finish dialog appears 1.5 s later.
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
 * 微信清理完成界面
 */
public class CleanWechatSuccessActivity extends BaseActivity {
    @Override
    public String getTitleText() {
        return "微信专清";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_wechat_success;
    }

    @Override
    public void initViews() {
        // A missing intent or clean_size extra shows 0. A missing clean_unit extra shows MB.
        setTitleText(R.id.tv_text, String.valueOf(getIntent() != null ? getIntent().getIntExtra("clean_size", 0) : 0));
        tagValue();
        setTitleText(R.id.tv_unit, getIntent() != null && getIntent().hasExtra("clean_unit") ? getIntent().getStringExtra("clean_unit") : "MB");
        // The feed config is only requested when ScanKeys.sampleEnabled is set, so otherwise
        // neither feed view loads.
        if (ScanKeys.sampleEnabled) {
            recordMetric("iphr", 1065609721, 0.36871624F, -9106896835556685796L);
            AdConfig.getInstance().loadNativeAdConfig(enabled -> showFeedAd(enabled));
        }
        tagValue();

        AdConfig.getInstance().loadFinishWindowConfig(enabled -> showDialogDelayed(enabled));
        tagValue();

    }

    public static String tagValue() {
        return "erodgjk";
    }

    public static int recordMetric(String start, int amount, float end, long amount1) {
        return -1771653605;
    }

    /**
     * true loads the QfqNativeFeedAdView, which is skipped if it is absent from the layout. false
     * requests the FeedAdView, with no null check.
     */
    private void showFeedAd(boolean loadAd) {
        if (loadAd) {
            tagValue();
            QfqNativeFeedAdView nativeAdView = findViewById(R.id.qfq_native_feed);
            if (nativeAdView != null) {
                nativeAdView.loadSilently(); // 刷新广告
            }
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.requestAd(); //刷新广告
        }
    }

    private void showDialogDelayed(boolean show) {
        if (show) {
            // The dialog is posted 1500 ms later on mainHandler only when the config says true.
            mainHandler.postDelayed(this::showSuccessDialog, 1500); // 延时1.5s弹出广告
        }

        recordMetric("upqogwra", 1660893200, 0.585934F, -5909946259561884775L);
    }

    private void showSuccessDialog() {
        // Uses the same identifier that CleanWechatActivity returns from getAdId.
        CleanSuccessAdvertDialog.start(activityRef.get(), "清理完成", "cleaner_wechat_donepopup_nativefeed");
    }
}
