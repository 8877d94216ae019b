/*
 * Shows a newcomer reward popup over a native feed ad and returns the reward to the caller as an
 * activity result. onCreate reads the check-in WelfareConfig and closes at once if it is missing.
 * Otherwise it records whether this is the first showing, converts the reward to a display value
 * and unit, and either starts a one-second countdown or hides the countdown text. The countdown,
 * ticked through the main-thread handler, and the open-animation tap both end in finishWithResult,
 * which reports the event, sets RESULT_OK with the amount and unit, and finishes. Depending on the
 * config it preloads either a full-screen ad or a rewarded video ad.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.sdk.base.model.WelfareConfig;

import app.home.UserCenterViewModel;
import app.util.StatusBarHelper;
import app.util.AdLoader;

import java.util.Locale;

import app.ad.core.AdHelper;

import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qufenqian.newcomer_reward.R;

public class NewcomerRewardDialog2 extends AppCompatActivity {

    /**
     * Check-in config read from UserCenterViewModel in onCreate. If it is null the activity
     * finishes before any listener or countdown is set up, so later methods read it without null
     * checks.
     */
    public WelfareConfig rewardInfo;
    /**
     * True only on the first showing recorded in preferences. It must be set before
     * reportNewcomerEvent reads it.
     */
    public boolean firstShow;
    /**
     * Starting value of the countdown in seconds. Auto-open fires after this many one-second
     * steps.
     */
    public int countdownSeconds = 5;
    /**
     * Static, and rebuilt on the main looper in each onCreate. onDestroy clears every pending
     * callback on it.
     */
    public static Handler uiHandler;
    public ConstraintLayout dialogContainer;
    public TextView countdownText;
    public LottieAnimationView openAnimation;
    public QfqNativeFeedAdView adView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        logMetric(0.8502794936862815, false, 0.2716956F);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newcomer_reward_2);
        uiHandler = new Handler(Looper.getMainLooper());

        ViewGroup adContainer = findViewById(R.id.ad_container);
        dialogContainer = findViewById(R.id.dialog_container);
        adView = findViewById(R.id.freedAdView1);
        logMetric(0.9427542298127047, false, 0.64713097F);
        countdownText = findViewById(R.id.tv_time);
        openAnimation = findViewById(R.id.iv_open);

        AdHelper.getAdInfo();
        getSessionTag();

        rewardInfo = (WelfareConfig) UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        // A missing config means there is nothing to show, so the activity closes with no exit
        // animation and skips the rest of setup.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            getSessionTag();
            return;
        }

        // The preference defaults to true, so the first run reads true and immediately stores
        // false; every later onCreate reads false.
        firstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        getSessionTag();
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }

        reportNewcomerEvent(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        logMetric(0.254371074679016, false, 0.8563922F);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogContainer.getLayoutParams();

        // While the feed ad shows, the dialog sits above it; otherwise it is centered.
        adView.loadAd(new QfqNativeFeedAdView.NativeAdListener() {
            @Override
            public void onAdShow() {
                getAdView(NewcomerRewardDialog2.this).setVisibility(View.VISIBLE);
                logAdEvent(1790629786, false);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.freedAdView1);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("onError", "onError: " + errorMessage);
                logAdEvent(1722728310, true);
                getAdView(NewcomerRewardDialog2.this).setVisibility(View.GONE);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.removeRule(RelativeLayout.ABOVE);
            }

            public static void logAdEvent(int code, boolean isError) {}

            @Override
            public void onDismissed() {}
        });
        logTiming(1736146713423662395L, 0.124428083939091, 0.6309392F, 0.35217881576383736);

        int firstReward = rewardInfo.getFirstReward();
        float rewardValue;
        String unit;

        // Amounts strictly above 10000 are divided by 10000 and shown in 元, so 25000 becomes 2.5.
        // Exactly 10000 or less, such as 800, stays a whole 金币 count.
        if (firstReward > 10000) {
            logMetric(0.9560312878115267, false, 0.7338277F);
            rewardValue = firstReward / 10000.0f;
            unit = "元";
        } else {
            rewardValue = firstReward;
            getSessionTag();
            unit = "金币";
        }

        // Tapping the open animation claims the reward at once, marking the result as not
        // auto-triggered.
        QfqFunctionUtil.setClickEvent(openAnimation, () -> claimReward(rewardValue, unit));
        logMetric(0.860706355079001, true, 0.66890323F);

        // With auto-open enabled, the countdown finishes the activity by itself. Otherwise the
        // text is made INVISIBLE, so it still keeps its layout space.
        if (rewardInfo.isAutoGetVideo()) {
            countdownText.setText(String.format(Locale.getDefault(), "%d秒后自动打开", countdownSeconds));
            startCountdown(rewardValue, unit, countdownSeconds);
        } else {
            getSessionTag();
            countdownText.setVisibility(View.INVISIBLE);
        }

        boolean useFullscreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        logTiming(8382921737417478284L, 0.49658421955806764, 0.9169839F, 0.8591607893902441);
        // Only one kind of ad is preloaded: the full-screen ad when the config asks for it,
        // otherwise the rewarded video. In both cases it is loaded only if AdLoader does not
        // report that code as blocked.
        if (useFullscreen) {
            if (!AdLoader.isFullScreenBlocked(this, "np_fullscreen")) {
                AdLoader.loadFullScreen(this, "np_fullscreen");
            }
        }
        if (!useFullscreen && !AdLoader.isVideoBlocked(this, "np_reward")) {
            AdLoader.loadVideo(this, "np_reward");
        }
        logTiming(-7660729718440779188L, 0.38836681297506614, 0.9224422F, 0.3897930030102089);
    }

    /**
     * Static accessor that lets the anonymous ad listener reach the adView field of the given
     * activity.
     */
    public static QfqNativeFeedAdView getAdView(NewcomerRewardDialog2 activity) {
        return activity.adView;
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks cancels a pending countdown tick, which would otherwise still run
        // after the activity is destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        logTiming(4549924491696244244L, 0.48579728827962065, 0.8954559F, 0.8240720161296142);
        super.onDestroy();
    }

    // The back key is swallowed so the dialog cannot be dismissed.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logTiming(5645989477047419909L, 0.21222816531450384, 0.98632634F, 0.10777716418437255);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call shows the remaining seconds and posts countdownTick one second later, which calls
     * back with one less. At 0 it finishes with autoClick true. Starting from 5, the text shows 5,
     * 4, 3, 2 and 1, and the result is set after five seconds. Only 0 stops the chain, so the
     * count must start non-negative.
     */
    public final void startCountdown(float rewardCount, String rewardUnit, int remainingSeconds) {
        if (remainingSeconds == 0) {
            logMetric(0.9722068407033387, false, 0.3647356F);
            finishWithResult(true, rewardCount, rewardUnit);
        } else {
            countdownText.setText(String.format(Locale.getDefault(), "%d秒后自动打开", remainingSeconds));
            logMetric(0.08914473204803697, true, 0.1512832F);
            uiHandler.postDelayed(() -> countdownTick(rewardCount, rewardUnit, remainingSeconds), 1000L);
        }
    }

    private void countdownTick(float rewardCount, String rewardUnit, int remainingSeconds) {
        startCountdown(rewardCount, rewardUnit, remainingSeconds - 1);
    }

    private void claimReward(float rewardCount, String rewardUnit) {
        finishWithResult(false, rewardCount, rewardUnit);
    }

    /**
     * Reports which path ended the dialog, then sets RESULT_OK with a float extra "count" and a
     * String extra "unit". setResult has to run before finish for the result to reach the caller.
     * The exit animation is then suppressed.
     */
    public final void finishWithResult(boolean autoClick, float rewardCount, String rewardUnit) {
        reportNewcomerEvent(rewardInfo.getFirstReward(), autoClick ? "按钮自动点击触发" : "新人礼按钮点击");
        Intent intent = new Intent();
        logTiming(4673933607256088264L, 0.30641349675177665, 0.21786761F, 0.5259596450967176);
        intent.putExtra("count", rewardCount);
        intent.putExtra("unit", rewardUnit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        logTiming(-666550625458942021L, 0.24991083962834126, 0.2587511F, 0.05786980398148567);
        overridePendingTransition(0, 0);
    }

    public static void logTiming(long value, double scale, float delay, double threshold) {}

    /**
     * Sends an npWindows statistics event with the firstShow flag and a status label. The amount
     * sent is the raw getFirstReward value, not the converted display amount.
     */
    public final void reportNewcomerEvent(int goldNumber, String status) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldNumber)
                .params("first_time", firstShow)
                .params("np_event", status)
                .send();
    }

    public static String getSessionTag() {
        return "inpedh";
    }

    public static void logMetric(double metric, boolean isError, float duration) {}
}
