/*
 * Shows a newcomer reward dialog built from the check-in config held by UserCenterViewModel, and
 * ends by returning a result Intent to the caller. onCreate closes at once if that config is
 * absent. Otherwise it records first-show state, reports a display event, loads a feed ad, renders
 * the reward amount and starts a pulsing claim button. A tap on the button, or the optional
 * countdown run through startCountdown and tickCountdown on the shared Handler, goes through
 * finishWithReward, which reports the event and returns the count and unit. The close button
 * returns a reject flag instead, and the back key is swallowed.
 */
package com.pelvavik.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvavik.app.R;
import app.feature.ad.manager.AdLoadManager;
import app.sdk.base.model.WelfareConfig;

import ad.reward.BaseAdListener;
import app.home.UserCenterViewModel;
import app.util.StatusBarHelper;
import app.util.AdLoader;

import java.util.Locale;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {


    public WelfareConfig rewardConfig;
    public TextView actionText;
    /**
     * Carries the one-second countdown ticks; onDestroy clears its pending callbacks so no tick
     * fires after the activity is gone.
     */
    public final Handler handler;
    public boolean isFirstShow;
    public ViewGroup adContainer;

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // The config is read once here. A null value leaves nothing to show, so the activity
        // finishes with no transition and skips all later setup.
        rewardConfig = (WelfareConfig) UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Defaults to true, so the first display reports first_time true. The stored flag is then
        // cleared so later displays report false; reading before writing keeps this display
        // counted as the first.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }

        reportNpEvent(rewardConfig.getFirstReward(), "新人礼弹窗展示");


        adContainer = findViewById(R.id.ad_container);
        AdLoadManager.loadFeed(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // 当广告加载完成，在显示出来时设置背景色
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });


        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        float countValue;
        String unit;
        // Amounts above 10000 are shown as money with one decimal: 25000 becomes 2.5 followed by a
        // half-size 元. Exactly 10000 or less stays a whole coin count, so 800 becomes 800 金币.
        if (firstReward > 10000) {
            //@formatter:off
            countValue = firstReward / 10000f;
            unit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", countValue))
                   .append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //@formatter:on
        } else {
            countValue = firstReward;
            unit = "金币";
            //@formatter:off
            builder.append(String.format(Locale.getDefault(), "%d", (int) countValue))
                   .append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //@formatter:on
        }
        tvContent.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View actionButton = findViewById(R.id.ll_action);

        // 点击领取奖励
        QfqFunctionUtil.setClickEvent(actionButton, () -> onClaimClick(countValue, unit));

        // Scales the button between 100% and 110% around its centre and reverses every 500 ms with
        // no end, so it pulses until the activity finishes.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionButton.startAnimation(scaleAnimation);


        // With a countdown of 3, the label shows 3s, 2s and 1s one second apart, and then the
        // reward is claimed automatically.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(countValue, unit, rewardConfig.getCountdown());
        }

        // Exactly one ad kind is preloaded. The full-screen ad is used when the config asks for it
        // and the reward video otherwise, each only if AdLoader does not report that placement as
        // blocked.
        boolean isFullScreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (isFullScreen && !AdLoader.isFullScreenBlocked(this, "np_fullscreen")) {
            AdLoader.loadFullScreen(this, "np_fullscreen");
        }
        if (!isFullScreen && !AdLoader.isVideoBlocked(this, "np_reward")) {
            AdLoader.loadVideo(this, "np_reward");
        }

        // 是否显示关闭按钮
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectAndClose);

    }

    /**
     * Runs from the delayed post and re-enters startCountdown with one second less, so the
     * countdown is a chain of single posts, not a repeating timer.
     */
    private void tickCountdown(float countValue, String unit, int countdown) {
        int remaining = countdown - 1;
        startCountdown(countValue, unit, remaining);
    }

    private void onClaimClick(float countValue, String unit) {
        // 领取奖励
        finishWithReward(false, countValue, unit);
    }

    /**
     * The result code is also RESULT_OK, so the caller must tell a rejection from a claim by the
     * reject extra, not by the result code.
     */
    private void rejectAndClose() {
        Intent data = new Intent();
        data.putExtra("reject", true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The caller receives count as a float and unit as the displayed label, for example 2.5 and 元.
     * isAuto changes only the reported event text.
     */
    public final void finishWithReward(boolean isAuto, float countValue, String unit) {
        reportNpEvent(rewardConfig.getFirstReward(), isAuto ? "按钮自动点击触发" : "新人礼按钮点击");
        Intent data = new Intent();
        data.putExtra("count", countValue);
        data.putExtra("unit", unit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty so the system back action does not close the dialog; onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截物理的返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void startCountdown(float countValue, String unit, int remaining) {
        // At zero the plain label is restored and the reward is claimed with isAuto true. Any
        // other value shows the seconds left and schedules the next tick.
        if (remaining == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, countValue, unit);
            return;
        }

        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", remaining));
        handler.postDelayed(() -> tickCountdown(countValue, unit, remaining), 1000);
    }

    /**
     * Callers pass the raw firstReward here, not the converted amount. isFirstShow must already be
     * set in onCreate for first_time to be correct.
     */
    public final void reportNpEvent(int countValue, String npEvent) {
        //@formatter:off
        QfqStatistics.create("npWindows")
                .params("gold_number", countValue)
                .params("first_time", isFirstShow)
                .params("np_event", npEvent)
                .send();
        //@formatter:on
    }
}
