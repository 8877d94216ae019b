/*
 * Runs the cleaning screen. It starts two looping rotations and reads the selected byte count from
 * the intent. It takes the chosen items from the shared SoftCache and hands them to the cleaner
 * helper. When the helper calls start, an animator counts the shown size down from the selected
 * size to zero, and its end calls stopCleaning. The cleaning flag gates completion:
 * checkCompletion goes on to loadVideoAfterCleanup only once the flag is false. prepareAd then
 * opens the success screen, and onDestroy cancels pending posts and animations.
 */
package vip.qqf.clean_lib.junk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

import core.clean.junk.CleanerFactory;
import core.clean.junk.callback.CleanCallback;
import core.clean.junk.helper.CleanerHelper;
import core.clean.junk.model.DiskItem;
import app.scan.ScanKeys;
import app.cache.SoftCache;
import core.common.app.util.SizeFormatter;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class CleanRomActivity extends BaseCleanActivity {

    /**
     * Starts true so that the delayed check posted in initViews does nothing until stopCleaning
     * clears it.
     */
    public boolean cleaning = true;
    private Random random = new Random();
    public ImageView broomView;
    public ImageView spinView;
    public TextView statusText;
    public TextView valueText;
    public TextView valueUnitText;
    public Handler handler = new Handler();
    public CleanerHelper cleanerHelper;
    public ValueAnimator sizeAnimator;
    public Animation spinAnimation;
    public Animation swayAnimation;
    /**
     * Byte count from the "select_cache_size" extra; stays 0 when the intent is missing, and then
     * the countdown shows 0 throughout.
     */
    public long selectedCacheSize;

    @Override
    public void initViews() {
        cleanerHelper = CleanerFactory.create();
        broomView = (ImageView) findViewById(R.id.iv_broom);
        spinView = (ImageView) findViewById(R.id.iv_spin);
        statusText = (TextView) findViewById(R.id.tv_status);
        valueText = (TextView) findViewById(R.id.tv_value);
        valueUnitText = (TextView) findViewById(R.id.tv_value_unit);
        statusText.setText("正在清理");

        // Type 1 is Animation.RELATIVE_TO_SELF, so 0.5 pivots on the view's centre; one full turn
        // every 500 ms, restarting forever.
        spinAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        // Swings between -15 and 15 degrees; REVERSE makes it go back and forth, 500 ms each way.
        swayAnimation = new RotateAnimation(-15.0f, 15.0f, 1, 0.5f, 1, 0.5f);
        swayAnimation.setDuration(500L);
        swayAnimation.setFillAfter(true);
        swayAnimation.setRepeatMode(Animation.REVERSE);
        swayAnimation.setInterpolator(new LinearInterpolator());
        swayAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(swayAnimation);

        // Runs 3 s after start; if cleaning already ended it continues to completion, otherwise it
        // is a no-op and completion comes later from stopCleaning.
        handler.postDelayed(() -> checkCompletion(), 3000L);

        Intent i = getIntent();
        if (i != null) {
            selectedCacheSize = i.getLongExtra("select_cache_size", 0L);
        }

        // The list is put under selectListKey by JunkActivity.onCleanClicked; a missing value or a
        // non-list ends cleaning at once without running the helper.
        Object obj = SoftCache.getInstance().get(ScanKeys.selectListKey);
        if (obj != null && obj instanceof List) {
            List<DiskItem> clean = (List<DiskItem>) obj;
            if (cleanerHelper != null) {
                cleanerHelper.clean(activityRef.get(), clean, new CleanCallback() {
                    @Override
                    public void start() {
                        // nextInt(2000) yields 0 to 1999, so the countdown lasts 3000 to 4999 ms.
                        long duration = random.nextInt(2000) + 3000;
                        sizeAnimator = ValueAnimator.ofFloat(1f, 0f);
                        sizeAnimator.setDuration(duration);
                        sizeAnimator.addUpdateListener(animation -> {
                            float value = (float) animation.getAnimatedValue();
                            // Scales the selected size by the animated fraction, e.g. 10,000,000
                            // bytes at 0.25 shows 2,500,000 bytes.
                            long size = (long) (value * selectedCacheSize);
                            updateSizeText(size);
                        });
                        sizeAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // In the normal path, the end of the countdown is what ends
                                // cleaning, not any item callback.
                                stopCleaning();
                            }
                        });
                        sizeAnimator.start();
                    }

                    @Override
                    public void onItemDone(DiskItem item) {

                    }
                });
            } else {
                stopCleaning();
            }
        } else {
            stopCleaning();
        }

        // Stores the current time in milliseconds on every branch, including when nothing was
        // cleaned.
        QfqPreferencesUtil.putLong(this, "LAST_CLEAN_JUNK_FILE", System.currentTimeMillis());
    }

    /**
     * Expects the formatter to separate number and unit with a space; if there is no space, both
     * views keep their old text.
     */
    public final void updateSizeText(long size) {
        String text = SizeFormatter.format(size);
        String[] size2 = text.split(" ");
        if (size2.length > 1) {
            valueText.setText(size2[0]);
            valueUnitText.setText(size2[1]);
        }
    }

    public final void stopCleaning() {
        cleaning = false;
        checkCompletion();
    }

    /**
     * Reached from the delayed post and from stopCleaning; returns early while cleaning is still
     * true.
     */
    public final void checkCompletion() {
        if (cleaning) {
            return;
        }
        loadVideoAfterCleanup();
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_rom_fullscreen";
    }

    @Override
    public String getSecondaryTarget() {
        return null;
    }

    @Override
    public String getAdId() {
        return "cleaner_rom_donepopup_nativefeed";
    }

    @Override
    public void onResultReady(boolean found, String appName) {
        prepareAd();
    }

    @Override
    public void prepareAd() {
        // Finishing after starting the success screen keeps the cleaning screen out of the back
        // stack.
        reportResultShown();
        startActivity(new Intent(activityRef.get(), CleanRomSuccessActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops the pending 3 s check so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        stopAnimations();
        super.onDestroy();
    }

    public final void stopAnimations() {
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        if (swayAnimation != null) {
            swayAnimation.cancel();
        }
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            broomView.clearAnimation();
        }
        if (sizeAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise call stopCleaning during teardown.
            sizeAnimator.removeAllListeners();
            sizeAnimator.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_rom;
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                Color.parseColor("#FFB600"),
                Color.parseColor("#F77E00")
        };
    }

    @Override
    public String getModuleName() {
        return "垃圾清理";
    }
}
