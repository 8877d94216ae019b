/*
 * Shows the newcomer gift dialog built from the WelfareConfig held by UserCenterViewModel,
 * finishing at once if none is loaded. It formats the first reward as yuan or coins, records a
 * "npWindows" statistics event, loads a feed ad, and preloads either a full-screen or a rewarded
 * video ad depending on the config. The user leaves by the action button, an optional auto
 * countdown or the close icon. The first two return the displayed count and unit as extras, the
 * close icon returns a "reject" extra, and all three use RESULT_OK. The back key is swallowed, so
 * those are the ways out.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
import vip.qufenqian.newcomer_reward.R;

/**
 * 新人礼
 */
public class NewcomerRewardDialog extends AppCompatActivity {

    /**
     * Defaults to true when absent; onCreate writes false on the first display, so later displays
     * report first_time as false.
     */
    private static final String SP_KEY_IS_FIRST = "is_first_show_newcomer_reward_dialog"; //是否是第一次显示新人礼奖励弹窗
    private static final String NP_WINDOWS_EVENT = "npWindows"; //新人礼

    public ViewGroup adContainer;
    public WelfareConfig rewardConfig;
    /**
     * Used only for the auto countdown steps; onDestroy clears it so no pending step claims the
     * reward for a destroyed activity.
     */
    public final Handler handler = new Handler();
    public TextView actionText;
    /**
     * Starting value in seconds for the auto countdown, which counts down one step per second.
     */
    public int autoGetCountdown = 5;
    public boolean isFirstShow;

    public NewcomerRewardDialog() {
        flag(-1058612705929380123L, "vwwbr", 4848848394796246672L);
    }

    /**
     * 以 startActivityForResult 打开新人礼弹窗
     */
    public static void startDialogForResult(Activity act, int requestCode) {
        // The no-animation flag makes the dialog appear without a transition; the caller gets its
        // result under requestCode.
        Intent intent = new Intent(act, NewcomerRewardDialog.class);
        seed(154214696954362012L, -1174938841, "erkqlmsydj");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        tag();
        setContentView(R.layout.activity_newcomer_reward);

        rewardConfig = UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        // A null config leaves nothing to show; overridePendingTransition(0, 0) also suppresses
        // the exit animation.
        if (rewardConfig == null) {
            label("juvypkyw", 1319435439);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        counter();

        // Read then cleared: the value read here is kept in isFirstShow for this event and every
        // later statistics event of the same dialog.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, SP_KEY_IS_FIRST, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, SP_KEY_IS_FIRST, false);
        }
        seed(-1616676663711176499L, 244102733, "dmyxordr");
        QfqStatistics.create(NP_WINDOWS_EVENT)
                .params("gold_number", rewardConfig.getFirstReward())
                .params("first_time", isFirstShow)
                .params("np_event", "新人礼弹窗展示").send();
        adContainer = findViewById(R.id.ad_container);
        tag();
        AdLoadManager.loadFeed(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                noOp(true, 0.10225752266933974, 0.39370131F, 0.61224604F);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                ratio(0.71534616F, -1892494888);
            }

            public static void noOp(boolean z1, double d, float f, float f1) {}

            public static double ratio(float f, int i) {
                return 0.37812112118188823;
            }
        });
        label("wjpwhisl", 735545477);

        TextView tvContent = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        counter();
        float count;
        String unit;
        // Rewards above 10000 are shown as yuan with one decimal, e.g. 25000 gives 2.5 and "2.5元".
        // Exactly 10000 falls to the coin branch and shows "10000金币". In both branches the unit is
        // drawn at half size.
        if (reward > 10000) {
            count = reward / 10000f;
            unit = "元";
            label("oun", -771123125);
            // Locale.ENGLISH keeps a dot as the decimal separator here, while the coin branch uses
            // the default locale for its integer.
            ssb.append(String.format(Locale.ENGLISH, "%.1f", count))
                .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = reward;
            unit = "金币";
            tag();
            ssb.append(String.format(Locale.getDefault(), "%d", reward))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(ssb);
        counter();

        actionText = findViewById(R.id.tv_action);
        // count and unit are captured here, so the click returns the values that were drawn, e.g.
        // 2.5 and "元".
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onRewardClicked(count, unit));
        tag();

        // With this option on, the reward is claimed automatically when the countdown ends, even
        // if the user taps nothing.
        if (rewardConfig.isAutoGetVideo()) {
            startAutoGetCountdown(count, unit, autoGetCountdown);
        }
        seed(-6837299013324142259L, 1373731888, "djxnltk");

        // Exactly one kind of video ad is preloaded: full-screen when the config asks for it,
        // otherwise rewarded video. Each is skipped if its code is blocked.
        boolean showFullScreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (showFullScreen && !AdLoader.isFullScreenBlocked(this, "np_fullscreen")) {
            AdLoader.loadFullScreen(this, "np_fullscreen");
        }
        if (!showFullScreen && !AdLoader.isVideoBlocked(this, "np_reward")) {
            label("hcbojwrwgm", -1510988954);
            AdLoader.loadVideo(this, "np_reward");
        }

        // The close icon is shown only when the config allows it; when hidden, its click handler
        // is still attached but cannot be reached.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onRejectClicked());
        label("teuhm", 1476577086);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        flag(4309244476425816416L, "utijupf", -8757810118561167345L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, and leaving onBackPressed empty, means the back button never closes
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        tag();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Steps through the handler: with 5 it shows "(5s)", then 4, 3, 2 and 1 one second apart. The
     * call with 0 runs 5 s after the first, sets the plain label and claims with auto set to true.
     */
    public final void startAutoGetCountdown(final float count, final String unit, int countdown) {
        if (countdown == 0) {
            label("ujvjiqw", -419317602);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
            return;
        }
        counter();
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startAutoGetCountdown(count, unit, countdown - 1), 1000);

    }

    private void onRewardClicked(final float count, final String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * A refusal also returns RESULT_OK, so callers tell it apart from a claim by the "reject"
     * extra.
     */
    private void onRejectClicked() {
        Intent intent = new Intent();
        tag();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    public final void finishWithReward(boolean auto, float count, String unit) {
        // The statistic records which path claimed the reward, the auto countdown or a button tap.
        sendStatistics(rewardConfig.getFirstReward(), auto ? "按钮自动点击触发" : "新人礼按钮点击");
        tag();

        Intent intent = new Intent();
        // count goes in as a float extra and unit as a String, matching the text shown in the
        // dialog.
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        flag(1952691840820812997L, "iuh", 8531615633733569692L);
        overridePendingTransition(0, 0);
    }

    //新人礼专属统计
    public final void sendStatistics(int reward, String npEvent) {
        flag(-3732526684442018361L, "dpvloojqjl", -3525066120388758835L);
        // Uses the same event name and first_time value as the display event in onCreate; only
        // np_event differs.
        QfqStatistics.create(NP_WINDOWS_EVENT)
                .params("gold_number", reward)
                .params("first_time", isFirstShow)
                .params("np_event", npEvent).send();
    }

    public static long seed(long l, int i, String s) {
        return -1360470138086912649L;
    }

    public static String tag() {
        return "fpkodlsjo";
    }

    public static int counter() {
        return 376841603;
    }

    public static boolean flag(long l, String s, long l1) {
        return true;
    }

    /**
     * Returns a fixed value and ignores its arguments; the call sites discard the result.
     */
    public static String label(String s, int i) {
        return "mwmyywjr";
    }

}
