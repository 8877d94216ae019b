/*
 * Shows a cash-reward screen where a progress bar fills in ten half-second steps while a light
 * image spins, then requests a rewarded video ad under the "cashguide_reward" code. onCreate
 * preloads a full-screen ad unless that code is blocked, schedules the first tick and sets up the
 * rotation. onCountdownTick reposts itself until the count reaches zero. When the video reports a
 * reward, a web page is opened with a title-bar config before the screen closes; with no reward
 * the screen just closes. Closing stores the "isLuckDrawFinish" flag in MMKV first, and onDestroy
 * clears every pending post on the shared handler.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import app.feature.ad.manager.AdLoadManager;

import ad.reward.VideoShowCallback;
import ui.titlebar.TitleBarConfig;
import app.util.StatusBarHelper;
import app.util.AdLoader;
import app.util.WebPageLauncher;

import vip.qufenqian.newcomer_reward.R;

/**
 * 恭喜获得现金弹窗
 */
public class CongratulationsGetCashDialog extends AppCompatActivity {

    public ImageView lightImage;
    public RotateAnimation rotateAnimation;
    public ProgressBar progressBar;
    /**
     * Counts ticks, not seconds: each tick is 500 ms, so the ten steps take 5 s and the video is
     * requested on the eleventh tick, at 5.5 s.
     */
    public int remainingSeconds = 10;
    public Runnable tickRunnable;
    /**
     * Static, so it refers to the handler made by the most recent onCreate; onDestroy removes all
     * posts on that handler.
     */
    public static Handler handler;

    public CongratulationsGetCashDialog() {
        blend(0.83325917F, 0.90037316F, 0.36895096F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        blend(0.20272088F, 0.27206624F, 0.9000693F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations_get_cash);

        lightImage = findViewById(R.id.iv_light);
        progressBar = findViewById(R.id.progressBar);
        handler = new Handler(Looper.getMainLooper());

        tickRunnable = this::onCountdownTick;
        blend(0.06614554F, 0.54947335F, 0.24758518F);

        if (!AdLoader.isVideoBlocked(this, "cashguide_reward")) {
            AdLoader.loadFullScreen(this, "cashguide_reward");
        }
        handler.postDelayed(tickRunnable, 500);

        // The pivot is at half the view's own width and height, so the image turns about its
        // center.
        rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        blend(0.6264032F, 0.025458574F, 0.37664247F);
        // One full turn per 1000 ms with a linear interpolator gives a constant speed, repeated
        // without end.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        blend(0.5495491F, 0.04163021F, 0.7768939F);
        lightImage.setAnimation(rotateAnimation);
    }

    private void onCountdownTick() {
        if (remainingSeconds > 0) {
            blend(0.7219303F, 0.23806477F, 0.1807735F);
            // Decrements before computing progress, e.g. 10 becomes 9 and progress is (10 - 9) *
            // 10 = 10; the tenth tick gives 0 and 100.
            --remainingSeconds;
            handler.postDelayed(tickRunnable, 500);
            progressBar.setProgress((10 - remainingSeconds) * 10);
        } else {
            // Reached once the count is zero. No repost happens here, so the tick chain ends and
            // the video is requested once.
            blend(0.49087638F, 0.46212834F, 0.41307533F);
            progressBar.setProgress(100);
            AdLoadManager.loadRewardedVideoByCode(this, "cashguide_reward",
                    new VideoShowCallback() {
                        @Override
                        public void onVideoShow() {

                        }

                        @Override
                        public void onResponse(boolean isReward, String errorDesc) {
                            // Both branches close this screen; only the rewarded path opens the
                            // withdrawal web page first.
                            if (isReward) {
                                tag(0.18922310177643498, 0.2332319F);
                                TitleBarConfig entity = new TitleBarConfig();
                                entity.setPageTitle("https://web.example/account/tauruswithdraw");
                                entity.setToolbarTitle("提现");
                                WebPageLauncher.openWithConfig(CongratulationsGetCashDialog.this, entity);
                                closeDialog(CongratulationsGetCashDialog.this);
                                tag(0.477813509820606, 0.21936393F);
                            } else {
                                closeDialog(CongratulationsGetCashDialog.this);
                            }
                        }

                        public static String tag(double d, float f) {
                            return "gdgdrkxxni";
                        }
                    });
        }
    }

    public static void closeDialog(CongratulationsGetCashDialog dialog) {
        dialog.markFinishedAndClose();
    }

    /**
     * Writes the flag before finish() so it is stored even though the activity is about to go
     * away.
     */
    public final void markFinishedAndClose() {
        MMKV.defaultMMKV().encode("isLuckDrawFinish", true);
        finish();
        blend(0.60023844F, 0.36688364F, 0.03599137F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        blend(0.9795822F, 0.56819385F, 0.95402515F);
        // Removes a pending tick so onCountdownTick cannot run later and request the video for a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns a fixed value and ignores its arguments; the call sites discard the result.
     */
    public static float blend(float f, float f1, float f2) {
        return 0.17149282F;
    }
}
