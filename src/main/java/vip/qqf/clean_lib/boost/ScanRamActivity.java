/*
 * Runs a phone memory-boost screen in one of two modes, chosen by ScanState.selectMode: a count
 * mode fed by ScanController, or a RAM-percentage mode fed by TaskDispatcher. initViews builds a
 * count-up animator and starts the scan either at once or after a notification splash. ScanView
 * callbacks then drive the sequence: state 3 updates the status text, state 4 runs a count-down
 * "cleaning" animation, and state 5 plays exit animations whose end opens BoostActivity, sometimes
 * after an interaction ad. A static flag keeps a second instance from staying open, and the back
 * key is swallowed throughout.
 */
package vip.qqf.clean_lib.boost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.widget.BannerAdView;
import app.feature.ad.manager.AdLoadManager;
import app.sdk.base.splash.SplashManager;

import app.popup.PopupListener;
import app.util.AdLoader;

import java.util.Random;

import app.scan.ScanState;
import app.ads.config.AdConfig;
import app.scan.ScanKeys;
import app.config4.AppConfig;
import app.scan.stats.AdShowRecorder;
import app.task.dispatch.TaskDispatcher;
import core.common.app.util.SizeFormatter;

import boost.sdk.core.ScanController;
import boost.sdk.core.listener.ScanListener;

import ads.api.BannerAd;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.clean_lib.views.ScanView;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;

/**
 * 手机内存加速
 */

public class ScanRamActivity extends BaseActivity {
    /**
     * Shared by all instances: set by the first instance in onCreate and cleared only by that same
     * instance in onDestroy.
     */
    private static boolean sShowing = false;
    private TextView valueText;
    private TextView valueUnitText;
    private ScanView scanView;
    private TextView statusText;
    private ValueAnimator scanAnimator;
    /**
     * Assigned only in percentage mode, and read only by the percentage branches.
     */
    private ActivityManager.MemoryInfo memInfo;
    private ImageView smogView;
    private ImageView rocketView;
    private View scanContentView;
    private Animation translateOutAnimation;
    private Animation scaleZoomOutAnimation;
    private AnimationDrawable smogDrawable;
    /**
     * In count mode, totalCount minus usedCount is the animated range; e.g. total 40 and enabled
     * 12 counts 0→28 while scanning, then 28→0 while cleaning.
     */
    private int usedCount;
    private int totalCount;
    /**
     * Marks an instance that finished at once because another was showing, so its onDestroy leaves
     * sShowing set for the live one.
     */
    private boolean isDuplicate;
    private Random mRandom = new Random();
    /**
     * Set only from onScanCompleted in count mode, so it stays 0 in percentage mode; it is passed
     * to BoostActivity under the "freeMen" extra.
     */
    private int freedMem;

    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#02BEFF"), Color.parseColor("#018AFF")};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_ram;
    }

    /**
     * Paired with onKeyDown, which also consumes KEYCODE_BACK, so the user cannot leave mid-scan.
     */
    @Override
    public void onBackPressed() {
        //不能回退
    }

    @Override
    public void initViews() {
        scanView = findViewById(R.id.scan_view);
        smogView = findViewById(R.id.anim_smog);
        rocketView = findViewById(R.id.iv_rocket);
        scanContentView = findViewById(R.id.scan_content);
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        valueUnitText = findViewById(R.id.tv_value_unit);
        // The cast requires the anim_smog image to hold an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        smogDrawable = (AnimationDrawable) smogView.getDrawable();
        statusText.setText("正在扫描");
        scanView.setOnScanCallback(this::onScanStateChanged);


        //其它模式
        if (ScanState.selectMode) {
            totalCount = ScanController.getInstance().getTotalCount();
            usedCount = ScanController.getInstance().getEnabledCount();
            // Integer animator, so the update handlers cast getAnimatedValue() to int in this
            // mode.
            scanAnimator = ValueAnimator.ofInt(0, totalCount - usedCount);
        } else {
            //内存百分比模式
            TaskDispatcher.getInstance().cleanMemory(this);
            TaskDispatcher.getInstance().executeTask(this, null);
            memInfo = TaskDispatcher.getInstance().readMemoryInfo(this);
            scanAnimator = ValueAnimator.ofFloat(0, 1.0f * TaskDispatcher.getInstance().getFreedBytes() / memInfo.totalMem);
        }
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        // nextInt(500) yields 0–499, so the scan lasts 1700–2199 ms.
        scanAnimator.setDuration(1700 + mRandom.nextInt(500));
        scanAnimator.addUpdateListener(this::updateMemoryText);
        //有通知栏过来
        if (getIntent() != null && "notification".equals(getIntent().getStringExtra("from")) &&
                getIntent().getBooleanExtra("usedSplash", false)) {
            QfqStatistics.create("notifyClick").params("notifyclick_name", "手机优化").send();
            SplashManager.getInstance().registerCallback(new PopupListener() {
                @Override
                public void onSelect(int code) {
                    startScan();
                }

                @Override
                public void onAction(String s, String s1, String s2) {

                }
            });
            SplashManager.startSplash(this, "cleaner_notifications_splash");
        } else {
            startScan();
        }
    }

    public final void startScan() {
        // The end listener that starts scanView is attached in percentage mode and, in count mode,
        // only above API 29. In count mode on API 29 and below, scanView starts only from
        // onScanCompleted.
        if (!ScanState.selectMode || Build.VERSION.SDK_INT > 29) {
            //扫描开始
            scanAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scanView.startScan();
                }
            });
        }
        scanAnimator.start();
        //扫描结束
        if (ScanState.selectMode) {
            ScanController.getInstance().setScanListener(new ScanListener() {
                @Override
                public void onScanStarted(String key) {

                }

                @Override
                public void onScanCompleted(String key, int isDefaultChecked) {
                    //清空
                    if (scanAnimator.isRunning()) {
                        scanAnimator.end();
                    }
                    //传递参数
                    freedMem = isDefaultChecked;
                    scanView.startScan();
                }
            });
        }
        // Stores the current time under "LAST_SPEED_UP" each time a scan starts.
        QfqPreferencesUtil.putLong(this, "LAST_SPEED_UP",
                System.currentTimeMillis());
        if (ScanKeys.sampleEnabled) {
            // Shows the banner when AppConfig is enabled. Otherwise the native ad config is
            // fetched, and onFeedAdResult loads the feed view only if that succeeds.
            if (AppConfig.getInstance().isEnabled()) {
                BannerAdView bannerAdView = findViewById(R.id.view_banner);
                bannerAdView.loadAd();
            } else {
                AdConfig.getInstance().loadNativeAdConfig(this::onFeedAdResult);
            }
        }
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("widgetClick", false)) {
                QfqStatistics.create("cleanWidget")
                        .params("cleanWidget_event", "点击").params("cleanWidget_model", "手机优化").send();
            }
            if (getIntent().getBooleanExtra("notificationClick", false)) {
                QfqStatistics.create("cleanOutFunction")
                        .params("cleanOutFunction_event", "点击").params("cleanOutFunction_model", "手机优化").send();
            }
        }
        QfqStatistics.create("cleanModule").params("cleanmodule_name", "手机优化")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "页面展示").send();
        // The same check later decides whether an interaction ad appears before the result screen.
        if (shouldShowVideoAd()) {
            AdLoader.loadFullScreen(ScanRamActivity.this, getAdSceneId());
        }
    }

    public final boolean shouldShowVideoAd() {
        // True unless the intent carries no_video=true or ScanState.enabled is set; a null intent
        // counts as allowing video.
        return (getIntent() != null ? !getIntent().getBooleanExtra("no_video", false) : true)
                && !ScanState.enabled;
    }

    private void onFeedAdResult(boolean success) {
        if (success) {
            QfqNativeFeedAdView adContainerView = findViewById(R.id.qfq_native_feed);
            // The feed view may be absent from the layout, so a null lookup is skipped.
            if (adContainerView != null) {
                adContainerView.loadSilently();
            }
        }
    }

    /**
     * ScanView states other than 3, 4 and 5 are ignored.
     */
    private void onScanStateChanged(int state) {
        //扫描完毕
        if (state == 3) {
            statusText.setText(String.format("扫描完毕%s", ScanState.selectMode ? ",已用内存" : ""));
        }
        //开始优化
        if (state == 4) {
            startCleanAnimation();
        }
        //退出动画
        if (state == 5) {
            startExitAnimation();
        }
    }

    /**
     * Percentage mode multiplies the freed bytes by the shrinking fraction, so the display counts
     * the freed amount down to zero; e.g. 600 MB at fraction 0.5 shows 300 MB.
     */
    private void updateCleaningText(ValueAnimator valueAnimator) {
        String memory;
        if (ScanState.selectMode) {
            memory = SizeFormatter.formatCount((int) valueAnimator.getAnimatedValue());
        } else {
            long remain = (long) (TaskDispatcher.getInstance().getFreedBytes() * (float) valueAnimator.getAnimatedValue());
            memory = SizeFormatter.formatSize(remain);
        }
        // Expects the formatter to return "value unit" separated by one space. Any other shape
        // leaves the previous text on screen.
        String[] result = memory.split(" ");
        if (result.length == 2) {
            valueText.setText(result[0]);
            valueUnitText.setText(result[1]);
        }
    }

    private void updateMemoryText(ValueAnimator valueAnimator) {
        String memory;
        if (ScanState.selectMode) {
            memory = SizeFormatter.formatCount((int) valueAnimator.getAnimatedValue());
        } else {
            // Turns the fraction back into bytes; e.g. 0.1 × 6 GB total shows 600 MB at the end of
            // the scan.
            long remain = (long) ((float) valueAnimator.getAnimatedValue() * memInfo.totalMem);
            memory = SizeFormatter.formatSize(remain);
        }
        String[] result = memory.split(" ");
        if (result.length == 2) {
            valueText.setText(result[0]);
            valueUnitText.setText(result[1]);
        }
    }

    public final void startCleanAnimation() {
        statusText.setText("正在优化");
        smogView.setVisibility(View.VISIBLE);
        rocketView.setVisibility(View.VISIBLE);
        if (smogDrawable != null) {
            smogDrawable.start();
        }
        // Update listeners are removed so the finished scan animator stops writing through
        // updateMemoryText once the cleaning animator takes over the same text views.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllUpdateListeners();
        }
        if (ScanState.selectMode) {
            scanAnimator = ValueAnimator.ofInt(totalCount - usedCount, 0);
        } else {
            // Fraction 1→0 is scaled by the freed bytes in updateCleaningText, not by total memory
            // as during the scan.
            scanAnimator = ValueAnimator.ofFloat(1.0f, 0);
        }
        scanAnimator.setDuration(1500);
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(this::updateCleaningText);
        scanAnimator.start();
    }

    public final void startExitAnimation() {
        smogView.setVisibility(View.GONE);
        // Loaded once and reused, with its listener attached only at creation.
        if (translateOutAnimation == null) {
            translateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Without a video ad, go straight to the result. Otherwise, when sampleEnabled
                    // is set, an interaction ad is shown and the result opens on its dismissal or
                    // error; if sampleEnabled is not set, the result opens directly.
                    if (!shouldShowVideoAd()) {
                        openBoostActivity();
                    } else if (ScanKeys.sampleEnabled) {
                        AdLoadManager.loadInteractionAd(activityRef.get(),
                                0, "examine_interaction", false, new BannerAd.BannerListener() {
                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdShow() {
                                        // Records each ad impression, while navigation waits for
                                        // dismissal.
                                        AdShowRecorder.getInstance().record();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        openBoostActivity();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        openBoostActivity();
                                    }
                                });
                    } else {
                        openBoostActivity();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Both animations run together, but only the rocket's end leads to the result screen.
        rocketView.startAnimation(translateOutAnimation);
        if (scaleZoomOutAnimation == null) {
            scaleZoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        scanContentView.startAnimation(scaleZoomOutAnimation);
    }

    public final void openBoostActivity() {
        // Logs the completion-page event, then replaces this screen with BoostActivity; finish()
        // removes it from the back stack.
        QfqStatistics.create("cleanModule").params("cleanmodule_name", "手机优化")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "完成页展示").send();
        startActivity(new Intent(this, BoostActivity.class).putExtra("freeMen", freedMem));
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch while one is showing finishes itself before any further setup.
        if(sShowing){
            isDuplicate = true;
            finish();
            return;
        }
        sShowing = true;

    }

    @Override
    public void onDestroy() {
        // Only the instance that set sShowing clears it.
        if(!isDuplicate){
            sShowing = false;
        }
        if (smogDrawable != null && smogDrawable.isRunning()) {
            smogDrawable.stop();
        }
        if (translateOutAnimation != null) {
            // The listener is detached before cancel so a cancelled rocket animation cannot open
            // the result screen from a destroyed activity.
            translateOutAnimation.setAnimationListener(null);
            translateOutAnimation.cancel();
        }
        if (scaleZoomOutAnimation != null) {
            scaleZoomOutAnimation.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key so it is consumed; other keys follow the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Scene id used when loading the full-screen ad in startScan.
     */
    public final String getAdSceneId() {
        return "cleaner_ram_fullscreen";
    }
}
