/*
 * Shows the amount freed by the deep cleanup, read from the "freeMen" extra and split by
 * SizeFormatter into number and unit views. When ScanKeys.sampleEnabled is set, it also asks
 * AdConfig for the native ad config, and it always asks for the finish-window config. The first
 * answer picks between the silently loaded native feed view and the plain feed view. The second
 * may post a done popup 1.5 seconds later.
 */
package vip.qqf.clean_lib.clean.ram;

import app.ads.sdk.widget.FeedAdView;

import app.scan.ScanKeys;
import app.ads.config.AdConfig;
import core.common.app.util.SizeFormatter;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.clean.success.CleanSuccessAdvertDialog;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;

public class DeepMemoryCleanupSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_deep_memory_cleanup_success;
    }

    @Override
    public void initViews() {
        // Defaults to 0 when there is no intent or no extra; a negative value is clamped to 0
        // before formatting.
        int freeMen = 0;
        if (getIntent() != null) {
            freeMen = getIntent().getIntExtra("freeMen", 0);
        }
        String[] data = SizeFormatter.formatSize(freeMen < 0 ? 0 : freeMen).split(" ");
        // Each index is guarded, so a string with no space still fills the number view and leaves
        // the unit empty.
        setTitleText(R.id.tv_text, data.length > 0 ? data[0] : "");
        setTitleText(R.id.tv_unit, data.length > 1 ? data[1] : "");
        if (ScanKeys.sampleEnabled) {
            AdConfig.getInstance().loadNativeAdConfig(this::showFeedAd);
        }
        AdConfig.getInstance().loadFinishWindowConfig(this::onFinishWindowConfig);
    }

    private void showFeedAd(boolean isShowAd) {
        if (isShowAd) {
            QfqNativeFeedAdView qfqNativeFeedAdView = findViewById(R.id.qfq_native_feed);
            // The native view is null-checked, so a layout without it simply shows no native ad.
            if (qfqNativeFeedAdView != null) {
                qfqNativeFeedAdView.loadSilently();
            }
        } else {
            FeedAdView qfqFeedView = findViewById(R.id.qfq_feed);
            qfqFeedView.requestAd();
        }
    }

    private void onFinishWindowConfig(boolean isPopDialogAd) {
        if (isPopDialogAd) {
            // The popup is posted on mainHandler 1500 ms after the config answers, and only when
            // that config asks for it.
            mainHandler.postDelayed(this::showDonePopup, 1500);
        }
    }

    private void showDonePopup() {
        // Uses the activity held by activityRef, with the same ad code that
        // DeepMemoryCleanupActivity returns from getAdId.
        CleanSuccessAdvertDialog.start(activityRef.get(), "清理完成", "cleaner_deep_donepopup_nativefeed");
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
