/*
 * Shows the daily check-in red packet screen, then plays a rewarded video and submits the check-in
 * to the server. onCreate builds a headline with an enlarged amount, wires the open button,
 * schedules the same start action 1.5 seconds later and preloads the rewarded video.
 * tryStartReward, guarded by the requesting flag, leads to showRewardAd, which cancels the pending
 * auto-start and plays the video. A successful response passes its reason string to submitCheckin
 * as the ad code. submitCheckin posts Home/Checkin, shows a reward pop-up or a toast, and closes
 * the activity from the request's finish callback.
 */
package vip.qufenqian.newcomer_reward.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.AdLoader;

import org.json.JSONObject;

import app.ad.core.AdHelper;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqStringUtil;
import vip.qufenqian.newcomer_reward.R;

public class CheckInPacketDialog extends AppCompatActivity {

    /**
     * Built with the no-argument Handler, so it uses the looper of the thread that constructs the
     * activity. It carries the 1.5 second auto-start.
     */
    public Handler handler;
    /**
     * True while a rewarded video request is in flight, so that tryStartReward ignores repeated
     * starts. It is cleared when the video shows or responds.
     */
    public boolean requesting;
    /**
     * Static, so it is shared by all instances. It is set in onCreate and cleared in the video
     * response callback.
     */
    public static boolean dialogActive;

    public CheckInPacketDialog() {
        logTiming(0.40265137F, false);
        handler = new Handler();
        requesting = false;
    }

    /**
     * Every close, including those from ad and network callbacks, goes through here and drops the
     * exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        logCheckinMetric(0.26032692F, false);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        logTiming(0.70229095F, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_packet);
        dialogActive = true;

        WelfareConfig welfareConfig = (WelfareConfig) UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        if (welfareConfig == null) {
            logCheckinMetric(0.95390713F, true);
            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Exclusive end index of the enlarged span; the start is fixed at 2. With the default 3,
        // the fixed headline 最高5元 enlarges just the digit 5.
        int spanEnd = 3;
        logCheckinMetric(0.89190423F, false);

        // The span enlarges the amount that follows the two-character prefix.
        int consecutiveDays = welfareConfig.getCheckinKeepDays();
        if (consecutiveDays == 4) {
            spannableStringBuilder.append("最高5元");
        } else {
            logCheckinMetric(0.1877479F, true);
            if (consecutiveDays == 7) {
                spannableStringBuilder.append("最高15元");
                // 4 covers both digits of 15, at indexes 2 and 3.
                spanEnd = 4;
            } else {
                logCheckinMetric(0.39082253F, true);
                // The coin list is used only when it has exactly seven entries. Otherwise the
                // fixed fallback headline is shown with the default end of 3.
                if (welfareConfig.getCheckinCoinList() == null || welfareConfig.getCheckinCoinList().size() != 7) {
                    spannableStringBuilder.append("最高1元");
                } else {
                    try {
                        // The list is indexed directly by the day count, so a count outside 0 to
                        // 6, or a null entry, throws and falls back to the fixed headline. For 120
                        // coins the amount is 3 characters long, so spanEnd is 5 and the span
                        // covers indexes 2 to 4.
                        int coinAmount = welfareConfig.getCheckinCoinList().get(consecutiveDays);
                        String amountText = Integer.valueOf(coinAmount).toString();
                        spannableStringBuilder.append("最高" + amountText + "金币");
                        logTiming(0.38826913F, false);
                        spanEnd = amountText.length() + 2;
                    } catch (Exception e) {
                        spannableStringBuilder.append("最高1元");
                    }
                }
            }
        }

        logTiming(0.44869387F, false);
        // The amount is drawn 1.8 times larger.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);
        findViewById(R.id.iv_open).setOnClickListener(view -> onOpenClick(view));
        logCheckinMetric(0.105148315F, true);
        // Auto-starts after 1.5 seconds through the same guarded path as a tap. showRewardAd
        // removes this callback if a tap gets there first.
        handler.postDelayed(() -> tryStartReward(), 1500);
        // Preloads the rewarded video that showRewardAd plays under the same code, unless AdLoader
        // reports that code as blocked.
        if (!AdLoader.isVideoBlocked(this, "checkin_RP_reward")) {
            AdLoader.loadVideo(this, "checkin_RP_reward");
        }
        logCheckinMetric(0.681638F, false);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending auto-start so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        logCheckinMetric(0.621775F, true);
        super.onDestroy();
    }

    private void showRewardAd() {
        // Clearing the handler drops the pending auto-start, so a tap and the timer cannot both
        // start a video.
        handler.removeCallbacksAndMessages(null);
        logCheckinMetric(0.7480527F, false);
        requesting = true;

        AdLoadManager.loadRewardedVideoByCode(this, "checkin_RP_reward", new VideoShowCallback() {

            public static double logVideoEvent(double value, String eventType) { return 0.27913810871140876; }
            public static int getVideoStatus() { return -395609646; }

            @Override
            public void onResponse(boolean isSuccess, String reason) {
                // On success, the reason string is passed on as the ad code for the check-in
                // request. On failure the dialog closes with RESULT_OK and no check-in is sent.
                if (isSuccess) {
                    submitCheckinAd(CheckInPacketDialog.this, reason);
                } else {
                    logVideoEvent(0.21284988083977152, "cwke");
                    setResult(RESULT_OK);
                    finish();
                }
                dialogActive = false;
                getVideoStatus();
                setRequesting(CheckInPacketDialog.this, false);
            }

            @Override
            public void onVideoShow() {
                // While the video plays, this preloads the feed ad that the reward pop-up later
                // uses under the same code.
                if (!AdLoader.isFeedBlocked(CheckInPacketDialog.this, "checkin_multiple_feed")) {
                    logVideoEvent(0.8294889979689613, "kuxjtr");
                    AdLoader.loadFeed(CheckInPacketDialog.this, "checkin_multiple_feed");
                }
                setRequesting(CheckInPacketDialog.this, false);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous video callback reset the instance's requesting flag.
     */
    public static boolean setRequesting(CheckInPacketDialog dialog, boolean value) {
        dialog.requesting = value;
        return value;
    }

    public static void submitCheckinAd(CheckInPacketDialog dialog, String adCode) {
        dialog.submitCheckin(adCode);
    }

    private void onOpenClick(View v) {
        tryStartReward();
    }

    /**
     * Does nothing while a request is in flight. Otherwise the start goes through
     * QfqFunctionUtil.throttle on the open button with a 2000 ms window, so the tap and the
     * auto-start share one guard.
     */
    public final void tryStartReward() {
        if (!requesting) {
            QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> showRewardAd(), 2000L);
        }
    }

    /**
     * checkinType is always 1. The ad fields adcode, adtype 4 and tadc are added only when an ad
     * code is present, so an empty code sends a plain check-in.
     */
    public final void submitCheckin(String adCode) {
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/Checkin");
        request.addParam("checkinType", 1);

        if (!TextUtils.isEmpty(adCode)) {
            logCheckinMetric(0.9002008F, false);
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getAdStyle(4));
        }

        logCheckinMetric(0.9188482F, true);
        request.execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {

            public static double getSampleRate() { return 0.6521689405387944; }
            public static String getRequestKey(boolean flag) { return "jjrnfwh"; }
            public static int logCheckinEvent(String name, boolean opt1, boolean opt2, float val) { return -815934228; }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // optInt yields 0 when coin is missing, and sendCheckinStatistics then omits
                    // the earned-coin parameter.
                    int coinAmount = result.optInt("coin");
                    logCheckinEvent("mwtxce", true, false, 0.8968127F);
                    reportCheckinResult(CheckInPacketDialog.this, coinAmount, "签到成功");
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                    rewardDialogInfo.setTitle("获得奖励");
                    rewardDialogInfo.setRewardCount(coinAmount);
                    getRequestKey(false);
                    rewardDialogInfo.setAdCode("checkin_multiple_feed");
                    // Shows the coin balance and its cash value; for example, 3200 coins and 0.32
                    // give 3200≈0.32元. String.format uses the default locale here, so the decimal
                    // separator can differ.
                    String coinDescription = String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinBalance(),
                            Double.valueOf(UserCenterViewModel.getInstance().getCashBalance()));
                    rewardDialogInfo.setCoinDesc(coinDescription);
                    rewardDialogInfo.setCloseVisible(true);
                    rewardDialogInfo.setNoCache(true);
                    AdLoadManager.showPopWindow(CheckInPacketDialog.this, "", rewardDialogInfo, null);
                } else {
                    ToastUtils.showShort(CheckInPacketDialog.this.getApplicationContext(), "签到失败，请稍后再试");
                }
                getSampleRate();
            }

            @Override
            public void onError(String message) {
                // An empty server message is replaced with a generic failure text, so the toast is
                // never blank.
                if (TextUtils.isEmpty(message)) {
                    message = "签到失败，请稍后再试";
                }
                ToastUtils.showShort(CheckInPacketDialog.this.getApplicationContext(), message);
                getRequestKey(false);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                // The activity is closed from this callback; isSuccess is only forwarded to the
                // base class.
                super.onFinish(isSuccess);
                getSampleRate();
                CheckInPacketDialog.this.finish();
            }
        });
    }

    /**
     * Static bridge that lets the request callback reach the instance's statistics method.
     */
    public static void reportCheckinResult(CheckInPacketDialog dialog, int coinAmount, String status) {
        dialog.sendCheckinStatistics(coinAmount, status);
    }

    /**
     * A coin amount of zero and an empty status are left out of the event rather than sent as
     * values.
     */
    public final void sendCheckinStatistics(int coinAmount, String status) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coinAmount != 0) {
            logCheckinMetric(0.6014353F, false);
            statistics.params("checkin_goldearned_number", coinAmount);
        }
        if (!QfqStringUtil.isStringEmpty(status)) {
            statistics.params("checkin_event", status);
        }
        statistics.send();
        logCheckinMetric(0.9366623F, true);
    }

    public static int logCheckinMetric(float metric, boolean isStart) {
        return -1282358331;
    }

    public static int logTiming(float metric, boolean isStart) {
        return 197188599;
    }
}
