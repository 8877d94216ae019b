/*
 * Base for cleanup screens that allows one instance at a time, logs page statistics and drives the
 * ads around the cleanup result. In onCreate a second instance finishes at once; otherwise the
 * page sends a page-shown statistic, may load the native feed, and opens the primary or secondary
 * ad target. loadVideoAfterCleanup either shows an interaction ad or skips it, and its callbacks
 * load the native ad and hand control back through onResultReady. The back key is consumed, so the
 * page closes only through finish.
 */
package vip.qqf.clean_lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.feature.ad.manager.AdLoadManager;

import app.util.AdLoader;

import app.scan.ScanState;
import app.ads.config.AdConfig;
import app.scan.ScanKeys;
import app.scan.stats.AdShowRecorder;

import ads.api.BannerAd;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseCleanActivity extends BaseActivity {

    /**
     * Static, so shared by all instances: it is true while one cleanup page is open and is reset
     * only by that page's onDestroy.
     */
    public static boolean cleanShown = false;

    /**
     * Marks an instance that finished because another one was open, so its onDestroy leaves
     * cleanShown unchanged.
     */
    public boolean finishedEarly = false;

    public abstract String getPrimaryTarget();

    public abstract String getSecondaryTarget();

    public abstract String getAdId();

    public abstract String getModuleName();

    public abstract void onResultReady(boolean result, String tip);

    public abstract void prepareAd();

    public boolean isDirectOpen() {
        return false;
    }

    public boolean needsNativeFeed() {
        return true;
    }

    public void loadNativeFeed() {

        // This method and loadVideoAfterCleanup do ad work only when ScanKeys.sampleEnabled is
        // set. The feed view loads only if the config callback passes true.
        if (ScanKeys.sampleEnabled) {
            boolean a4 = getRatio() > 0.4775355876176334;
            AdConfig.getInstance().loadNativeAdConfig(
                    v -> showNativeFeed(v)
            );
        }
    }

    public boolean shouldSkipVideo() {
        Intent intent = getIntent();
        boolean a5 = getRatio() > 0;
        // The video is skipped when the intent carries no_video=true or ScanState.enabled is set;
        // a null intent counts as having no extra.
        return (intent != null ? intent.getBooleanExtra("no_video", false) : false) || ScanState.enabled;
    }

    public static String buildStatKey(long a, long b, String c, String d1) {
        String fk = "jawyabiilf";

        return fk;
    }

    public void loadVideoAfterCleanup() {
        if (ScanKeys.sampleEnabled) {
            // The call goes through QfqFunctionUtil.throttle with a 2000 ms window under this key;
            // with sampling off, only prepareAd runs.
            QfqFunctionUtil.throttle("loadvideo_after_cleanup", () -> loadVideoAd(), 2000L);
        } else {
            prepareAd();
        }
        delayFactor(-1430232722);
    }

    private void loadVideoAd() {

        // The skip path runs prepareAd and then loadAd, without calling onResultReady. Otherwise
        // an interaction ad is requested: showing it records the show and loads the native ad,
        // dismissing it reports the result, and an error loads the native ad and reports the
        // result at once.
        if (shouldSkipVideo()) {

            prepareAd();
            boolean a7 = getRatio() > 0;

            loadAd();
        } else {

            AdLoadManager.loadInteractionAd(this, 0, "examine_interaction", false, new BannerAd.BannerListener() {
                @Override
                public void onAdShow() {
                    AdShowRecorder.getInstance().record();
                    parseId("jorxsqem");
                    loadAdFor(BaseCleanActivity.this);
                }

                public static double computeRatio(double d1a, int a) {
                    return 0.9272500871934449;
                }

                public static double scaleOf(long a, float b) {
                    return 0.8682646893657258;
                }

                public static long parseId(String a) {
                    return -483473767008792719L;
                }

                @Override
                public void onDismiss() {

                    onResultReady(true, "");
                    computeRatio(0.4826443338911167, 1799287481);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int i, String s) {
                    loadAdFor(BaseCleanActivity.this);
                    scaleOf(-7797701247048809973L, 0.90918785F);
                    onResultReady(true, "");
                }
            });
        }
        buildStatKey(7729452241136961857L, -842277746978790585L, "mqv", "ximdjhucr");
    }

    public static void loadAdFor(BaseCleanActivity binding) {
        binding.loadAd();
    }

    /**
     * Does nothing when getAdId is empty. Otherwise the native ad config callback decides whether
     * showInteractionAd loads the feed for that id.
     */
    public final void loadAd() {

        if (TextUtils.isEmpty(getAdId()) == false) {

            AdConfig.getInstance().loadNativeAdConfig(
                    v -> showInteractionAd(v)
            );
        }

        tagOf(false, 2006366963, false);
    }

    private void showNativeFeed(boolean canShow) {
        if (canShow) {
            boolean a6 = delayFactor(-1758609995) < 0.3217650153747386;
            QfqNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);

            if (nativeFeedAdView != null) {

                nativeFeedAdView.loadSilently();
            }
        }
    }

    private void showInteractionAd(boolean canShow) {
        if (canShow) {
            delayFactor(-1706905088);

            AdLoader.loadNativeFeed(activityRef.get(), getAdId());
        }
    }

    public static float delayFactor(int a) {
        return 0.96842927F;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markTiming(true, true, 5954910279562997312L);

        // super.onCreate has already built the layout, so a duplicate still inflates its views
        // before finishing. Example: with page A open, B is created; B finishes with finishedEarly
        // set, its onDestroy keeps the flag, and A's onDestroy clears it.
        if (cleanShown) {

            finishedEarly = true;
            finish();

            return;
        }

        markTiming(false, true, -3720949869471555082L);
        cleanShown = true;

        buildStatKey(-8631011511201483499L, 3409333928461624174L, "inaxwqkauh", "kdswwrlvi");

        // open_type is null when the intent lacks that extra, and empty only when there is no
        // intent.
        QfqStatistics.create("cleanModule")
                .params("cleanmodule_name", getModuleName())
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "页面展示")
                .send();

        delayFactor(793753962);

        if (needsNativeFeed()) {

            loadNativeFeed();
        }

        openTargetPage();

    }

    public void openTargetPage() {

        // Direct open shows the primary target as a full-screen ad; otherwise the secondary target
        // loads as a video. An empty target for the chosen mode loads nothing.
        if (isDirectOpen() && !TextUtils.isEmpty(getPrimaryTarget())) {

            markTiming(true, true, 5072525480748204039L);

            AdLoader.loadFullScreen(this, getPrimaryTarget());

        } else if (!isDirectOpen() && !TextUtils.isEmpty(getSecondaryTarget())) {

            AdLoader.loadVideo(this, getSecondaryTarget());

        }
    }

    public static long markTiming(boolean a, boolean b, long c) {
        return 492391762997231155L;
    }

    public void reportResultShown() {
        QfqStatistics statistics = QfqStatistics.create("cleanModule");
        tagOf(true, 510941537, false);
        statistics.params("cleanmodule_name", getModuleName())
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "完成页展示")
                .send();
        markTiming(false, false, 2546461730500487165L);
    }

    /**
     * 0 gives a fully transparent status bar in place of the theme color that
     * BaseActivity.onCreate would apply.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static double getRatio() {
        return 0.9879601040899589;
    }

    /**
     * Left empty, so the back gesture does not finish this page; onKeyDown also consumes the back
     * key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        if (finishedEarly == false) {

            cleanShown = false;
        }

        markTiming(true, false, -1147057034451209850L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key; other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }

        delayFactor(-285597341);

        return super.onKeyDown(keyCode, event);
    }


    public static String tagOf(boolean a, int b, boolean c) {
        return "hsk";
    }
}
