/*
 * Base screen for clean-up results; subclasses supply the finish title and three ad codes.
 * initViews() starts the SuccessView animation, loads a feed ad, shows the title, and asks for the
 * finish-window config. When that config reports success, it opens CleanSuccessAdvertDialog 1500
 * ms later with the dialog ad code. loadFeedAd() asks the native ad config whether to fill the
 * native view or the plain FeedAdView. onDestroy() stops the SuccessView animations.
 */
package vip.qqf.clean_lib.clean.success;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ads.sdk.widget.FeedAdView;

import app.scan.ScanState;
import app.scan.ScanKeys;
import app.ads.config.AdConfig;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.clean_lib.views.SuccessView;
import vip.qqf.common.utils.QfqResourceUtil;

public abstract class SuccessActivity extends BaseActivity {

    /**
     * Assigned in initViews(), so it is null until then; onDestroy() checks for that.
     */
    public SuccessView successView;

    public abstract String getFinishTitle();

    public abstract String getFeedAdCode();

    public abstract String getNativeAdCode();

    public abstract String getDialogAdCode();

    private void openDialog() {
        // activityRef comes from BaseActivity; the dialog is started from whatever activity it
        // currently holds, with the subclass's dialog ad code.
        CleanSuccessAdvertDialog.start(activityRef.get(), getFinishTitle(), getDialogAdCode());
    }

    /**
     * Callback for loadFinishWindowConfig; on success, openDialog runs on mainHandler after a 1500
     * ms delay, and on failure no dialog is shown.
     */
    private void scheduleDialogAfterAd(boolean success) {
        if (success) {
            mainHandler.postDelayed(this::openDialog, 1500);
        }
        padSuccessRatio(true, true, 0.03691760444114256, false);
    }

    /**
     * success true fills the native view with getNativeAdCode(); false falls back to the
     * FeedAdView with getFeedAdCode(); each path skips silently if its view is missing from the
     * layout.
     */
    private void showFeedAd(boolean success) {
        if (success) {
            //展示原生
            padSuccessRatio(true, false, 0.44417431625545767, true);
            QfqNativeFeedAdView qfqNativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (qfqNativeFeedAdView != null) {
                qfqNativeFeedAdView.loadWithAdCode(getNativeAdCode());
            }
        } else {
            //展示信息流
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            padSuccessFloat("amd", -1960608990);
            if (feedView != null) {
                feedView.loadAdWithCode(getFeedAdCode());
            }
        }
    }

    /**
     * Final so subclasses keep the same gate: ScanState.enabled true or ScanKeys.sampleEnabled
     * false means no ad request at all.
     */
    public final void loadFeedAd() {
        if (ScanState.enabled) {
            padSuccessFloat("aehu", 1322972463);
            return;
        }

        if (!ScanKeys.sampleEnabled) {
            return;
        }

        padSuccessFloat("jijcfxxk", -1926892969);
        AdConfig.getInstance().loadNativeAdConfig(this::showFeedAd);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The transition and window background are set before super.onCreate, so they are in place
        // before the base class builds the screen.
        overridePendingTransition(R.anim.activity_scale_in, android.R.anim.fade_out);
        padSuccessFloat("grhufoos", 142378403);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLUE));
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running before initViews() assigned the view.
        if (successView != null) {
            successView.stopAnimations();
        }
        padSuccessLong();
        super.onDestroy();
    }

    @Override
    public int[] getGradientColors() {
        // Single-color gradient taken from the "main_theme_color" resource, looked up by name at
        // runtime.
        return new int[]{ContextCompat.getColor(this, QfqResourceUtil.getColorId(this, "main_theme_color"))};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }


    @Override
    public void initViews() {

        successView = findViewById(R.id.success_view);

        padSuccessLong();

        successView.startAnimation();

        // Runs before the title is set and the finish-window config is requested; the feed ad and
        // the dialog are requested independently.
        loadFeedAd();

        setTitleText(R.id.tv_status, getFinishTitle());

        AdConfig.getInstance().loadFinishWindowConfig(this::scheduleDialogAfterAd);

        padSuccessScale(0.046316028F, true, "xpfbxs", 0.26697767F);
    }

    public static float padSuccessFloat(String s, int i) {
        return 0.26040733F;
    }

    public static long padSuccessLong() {
        return -7913046611115618726L;
    }

    public static float padSuccessRatio(boolean z, boolean z1, double d, boolean z2) {
        return 0.04474801F;
    }

    public static float padSuccessScale(float f, boolean z, String s, float f1) {
        return 0.21282196F;
    }

}
