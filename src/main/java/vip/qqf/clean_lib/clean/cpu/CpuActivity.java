/*
 * Runs the phone cooling screen in two timed phases. First a CPU scan animation plays; when it
 * ends, the scan view is hidden and a fan spins until loadVideoAfterCleanup is called after a
 * random delay. When the base class reports a result, the screen opens CpuSuccessActivity and
 * finishes itself. On opening it also stores the current time under LAST_COOLING_DOWN and, when
 * launched with the notificationClick extra, sends a statistics event. The getters supply colors,
 * slot names and the module name to BaseCleanActivity.
 */
package vip.qqf.clean_lib.clean.cpu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.sdk.widget.BannerAdView;

import java.util.Random;

import engine.clean.core.ScanAdManager;
import engine.clean.core.callback.TickCallback;
import engine.clean.core.manager.AdManager;
import app.scan.ScanKeys;
import app.config4.AppConfig;
import app.task.dispatch.TaskDispatcher;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.clean_lib.views.ScanCpuView;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class CpuActivity extends BaseCleanActivity {
    public ScanCpuView scanView;
    public TextView statusText;
    public AdManager adLoader;
    public ImageView fanView;
    /**
     * Shared source of randomness for the scan length and the cooling delay.
     */
    public Random random = new Random();
    public Animation rotateAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpu;
    }

    @Override
    public void initViews() {
        adLoader = ScanAdManager.getManager();
        scanView = findViewById(R.id.scan_cpu_view);
        fanView = findViewById(R.id.iv_fan);
        statusText = findViewById(R.id.tv_status);
        statusText.setText("" + "正在扫描CPU状态…");
        // nextInt(2) yields 0 or 1, so i is 3 or 4 when passed to startScan.
        int i = 3 + random.nextInt(2);
        scanView.startScan(i, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scanView.stopScan();
                scanView.setVisibility(View.GONE);
                startCooling();
            }
        });

        TaskDispatcher.getInstance().executeTask(this, null);

        // The timestamp is written when the screen opens, not when cooling finishes.
        QfqPreferencesUtil.putLong(this, "LAST_COOLING_DOWN", System.currentTimeMillis());

        if (getIntent() != null) {
            // The extra defaults to false, so the event is sent only when the launching intent
            // explicitly sets it.
            boolean notificationClick = getIntent().getBooleanExtra("notificationClick", false);
            if (notificationClick) {
                QfqStatistics.create("cleanOutFunction").params("cleanOutFunction_event", "点击")
                        .params("cleanOutFunction_model", "手机降温").send();
            }
        }
    }

    public final void startCooling() {
        statusText.setText("" + "正在降温");
        fanView.setVisibility(View.VISIBLE);
        // Pivots at the fan's own center, one full turn every 700 ms, at constant speed, repeating
        // until cancelled in onDestroy.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(700);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        fanView.startAnimation(rotateAnimation);
        // the fan keeps spinning for two to four turns before the clean completes
        final int delay = (2 + random.nextInt(3)) * 700;
        // With a manager, the delay starts only once its clean step is over; without one it starts now.
        // For example 3 turns gives 2100 ms.
        if (adLoader != null) {
            adLoader.showAd(activityRef.get(), new TickCallback() {
                @Override
                public void onTick(long ms) {
                    fanView.postDelayed(() -> loadVideoAfterCleanup(), delay);
                }
            });
        } else {
            fanView.postDelayed(this::loadVideoAfterCleanup, delay);
        }
    }

    @Override
    public void loadNativeFeed() {
        if (ScanKeys.sampleEnabled) {
            if (AppConfig.getInstance().isEnabled()) {
                BannerAdView bannerAdView = findViewById(R.id.view_banner);
                bannerAdView.loadAd();
            } else {
                super.loadNativeFeed();
            }
        }
    }

    @Override
    public void onResultReady(boolean success, String slot) {
        prepareAd();
    }

    @Override
    public void prepareAd() {
        reportResultShown();
        startActivity(new Intent(activityRef.get(), CpuSuccessActivity.class));
        finish();
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#02B190"), Color.parseColor("#00B84B")};
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_temperature_fullscreen";
    }

    @Override
    public String getSecondaryTarget() {
        return "cleaner_temperature_reward";
    }

    @Override
    public String getAdId() {
        return "cleaner_temp_finishpage_nativefeed";
    }

    @Override
    public String getModuleName() {
        return "手机降温";
    }

    /**
     * Stops the scan and the endless fan rotation before the base teardown. The null checks cover
     * the case where the screen is destroyed before initViews assigned the views.
     */
    @Override
    public void onDestroy() {
        if (scanView != null) {
            scanView.stopScan();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (fanView != null) {
            fanView.clearAnimation();
        }
        super.onDestroy();

    }
}
