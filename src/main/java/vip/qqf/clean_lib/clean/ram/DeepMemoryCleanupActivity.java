/*
 * Runs the deep memory cleanup screen. initViews starts a Lottie animation and, alongside it, a
 * ValueAnimator that counts from 0 to ScanResultManager's scan size minus its count, showing each
 * value as a formatted number and unit. When the Lottie animation ends, loadVideoAfterCleanup is
 * called. The ad config callback stores cleanDone and then continues through the base class's
 * loadNativeFeed. Once a result arrives, prepareAd opens the success screen with freedMemory and
 * finishes this one.
 */
package vip.qqf.clean_lib.clean.ram;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import app.ads.config.AdConfig;
import core.common.app.util.SizeFormatter;

import sdk.cleaner.scan.BaseResultManager;
import sdk.cleaner.scan.ScanResultManager;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;

/**
 * 深度清理
 */
public class DeepMemoryCleanupActivity extends BaseCleanActivity {
    public LottieAnimationView animationView;
    public ValueAnimator animator;
    /**
     * Set only by the ad config callback and returned by shouldSkipVideo, so it stays false until
     * finishCleaning runs.
     */
    public boolean cleanDone;
    /**
     * Holds the last size reported by the ScanResultManager count listener and is passed to the
     * success screen under the "freeMen" extra.
     */
    public int freedMemory;
    @Override
    public int getLayoutId() {
        return R.layout.activity_deep_memory_cleanup;
    }

    @Override
    public void loadNativeFeed() {
        // Defers the base feed load until the deep clean config has answered; finishCleaning then
        // forwards to super.loadNativeFeed.
        AdConfig.getInstance().loadDeepMemoryCleanConfig(this::finishCleaning);
    }

    @Override
    public void onResultReady(boolean success, String errorMessage) {
        // Both arguments are ignored, so a failed result also leads to the success screen.
        prepareAd();
    }

    @Override
    public void prepareAd() {
        reportResultShown();
        Intent intent = new Intent(getApplicationContext(), DeepMemoryCleanupSuccessActivity.class);
        intent.putExtra("freeMen", freedMemory);
        startActivity(intent);
        // Finishing here lets the success screen replace this one instead of stacking on top of
        // it.
        finish();
    }

    @Override
    public boolean shouldSkipVideo() {
        return cleanDone;
    }

    private void finishCleaning(boolean success) {
        cleanDone = success;
        super.loadNativeFeed();
    }

    @Override
    public void initViews() {
        animationView = findViewById(R.id.lav_anim);
        startCountAnimation();
    }

    public final void startCountAnimation() {
        ScanResultManager.getInstance().startCount(new BaseResultManager.BaseResultListener() {
            @Override
            public void start(String taskName) {

            }

            @Override
            public void update(String taskName, int size) {
                freedMemory = size;
            }
        });
        // Animates the difference between the scan size and the current count; for example, scan
        // size 500 and count 120 counts from 0 to 380.
        animator = ValueAnimator.ofInt(0, ScanResultManager.getInstance().getScanSize() - ScanResultManager.getInstance().getCount());
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        // The duration is 2600 to 3099 ms, since nextInt(500) returns 0 to 499.
        animator.setDuration(new Random().nextInt(500) + 2600);
        animator.addUpdateListener(this::updateCountText);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flow advances when the Lottie animation ends, not when the counter ends, so
                // the two need not finish together.
                loadVideoAfterCleanup();
            }
        });
        animationView.playAnimation();
        animator.start();
    }

    private void updateCountText(ValueAnimator animation) {
        // The formatted size is expected as a number and a unit separated by one space; any other
        // shape leaves both views unchanged.
        String[] data = SizeFormatter.formatSize((int) animation.getAnimatedValue()).split(" ");
        if (data.length == 2) {
            setTitleText(R.id.tv_title, data[0]);
            setTitleText(R.id.tv_unit, data[1]);
        }
    }

    @Override
    public String getModuleName() {
        return "深度清理";
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_deep_fullscreen";
    }

    @Override
    public String getSecondaryTarget() {
        return "cleaner_deep_reward";
    }

    @Override
    public String getAdId() {
        return "cleaner_deep_donepopup_nativefeed";
    }
}
