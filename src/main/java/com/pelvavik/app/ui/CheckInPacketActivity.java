/*
 * Shows a seven-day check-in window driven by check-in data observed from UserCenterViewModel, and
 * turns the user's choice into a check-in request, reward dialogs and rewarded-video ads. onCreate
 * binds the views, starts a self-rescheduling broadcast line and subscribes to the check-in
 * LiveData. Each accepted emission passes through onCheckinDataChanged into bindCheckinViews,
 * which redraws the day cells, both buttons and the countdown, and may schedule an automatic
 * check-in. A normal check-in posts checkinType 0 and offers a doubling video. The red-packet path
 * starts VideoRewardActivity and, two seconds later, a rewarded video whose success posts
 * checkinType 1. The shared handler carries both the broadcast loop and the auto check-in, so
 * clearing it stops both.
 */
package com.pelvavik.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.welfare.main.R;
import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;
import com.velnelin.app.dialog.RewardResultDialog;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;
import ad.reward.AdSlotConfig;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.AppContextHolder;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.DisplayUtils;
import app.util.AdLoader;

import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;
import app.ad.core.AdApi;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

import android.widget.FrameLayout;

/**
 * Activity for the check-in / red packet window.
 */
public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Latest accepted check-in data, null until onCheckinDataChanged accepts an emission.
     * updateDayCoins, updateNormalButton, updateCountdownText and trackCheckinWindow read it
     * without a null check, so they must only run after it is set.
     */
    public WelfareConfig checkinData;
    /**
     * Created on the thread that constructs the activity, so posted tasks run on that looper. It
     * carries the broadcast loop and the auto check-in, and removeCallbacksAndMessages(null) drops
     * both at once.
     */
    public Handler handler = new Handler();
    /**
     * Only one timer is kept: updateCountdownText cancels the previous one before creating a new
     * one, and onDestroy cancels the last.
     */
    public CountDownTimer countdownTimer;
    public int broadcastIntervalSec = 0; // seconds for next loop delay
    /**
     * Holds the pending broadcast runnable so startRandomBroadcast can remove it before posting
     * the next, keeping a single pending update.
     */
    public Runnable randomTextTask;
    /**
     * Holds the pending auto check-in so each rebind and each manual click can cancel it. Without
     * that removal, a click followed by the delayed autoCheckIn could start a second check-in.
     */
    public Runnable autoCheckinTask;
    /**
     * Decides whether the first LiveData emission is bound. When false, onCheckinDataChanged
     * swallows the first emission and flips this to true, so only the next value reaches the
     * views.
     */
    public boolean hasLatestData = false;
    /**
     * Copied from isDisplayRPBtn on each accepted emission; it switches between the red-packet
     * layout and the normal-button-only layout.
     */
    public boolean displayRpButton;

    /**
     * Weak handle to this activity, used as the context for ad loads and dialogs inside async
     * callbacks; onCreate sets it before anything reads it.
     */
    public WeakReference<Activity> activityRef;

    public TextView broadcastText;

    /**
     * Static helper that loads the check-in feed slot for any given activity.
     */
    public static void showCheckinFeed(Activity activity) {
        AdLoader.loadFeed(activity, "checkin_feed");
    }

    /**
     * Plays the red-packet rewarded video with no close button. Only a successful result posts the
     * ad check-in, using the returned task key, and the feed slot later used by the result dialog
     * is loaded once the video is on screen.
     */
    private void showCheckinRewardAd() {
        Activity activity = activityRef.get();
        AdSlotConfig mAdSlotConfig = new AdSlotConfig();
        mAdSlotConfig.setSlotId("checkin_RP_reward");
        mAdSlotConfig.setShowClose(false);
        AdLoadManager.loadRewardedVideo(activity, mAdSlotConfig, new VideoShowCallback() {
            @Override
            public void onResponse(boolean succeed, String taskKey) {
                if (succeed) {
                    requestAdCheckin(taskKey);
                }
            }

            @Override
            public void onVideoShow() {
                AdLoader.loadFeed(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

    private void openCheckinResult() {
        // Reads the view model directly, not checkinData; with no value yet, nothing is preloaded,
        // scheduled or launched.
        WelfareConfig data = UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        if (data == null) {
            return;
        }
        // Preloads the same slot that showCheckinRewardAd plays two seconds later.
        AdLoader.loadVideo(activityRef.get(), "checkin_RP_reward");
        // Delay showing the ad for 2 second
        new Handler().postDelayed(() -> showCheckinRewardAd(), 2000);
        // The label sent to VideoRewardActivity depends on the streak. Days 4 and 7 get fixed cash
        // labels, and any other day shows the coin entry at index checkinKeepDays. For example,
        // keepDays 2 with the list [10,20,30,...] gives 30 coins. A missing or too-short list, or
        // a zero entry, falls back to the generic cash label.
        String result;
        int checkinKeepDays = data.getCheckinKeepDays();
        switch (checkinKeepDays) {
            case 4:
                result = "最高5元";
                break;
            case 7:
                result = "最高15元";
                break;
            default:
                int rewardCount = data.getCheckinCoinList() != null && data.getCheckinCoinList().size() > checkinKeepDays
                        ? data.getCheckinCoinList().get(checkinKeepDays) : 0;
                if (rewardCount > 0) {
                    result = String.format("最高%d金币", rewardCount);
                } else {
                    result = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(65536);
        intent.putExtra("data", result);
        startActivity(intent);
    }


    //region ----------------UI 初始化----------------
    public TextView[] dayStateViews;
    public LottieAnimationView[] dayLottieViews;
    public TextView checkinInfoText;
    public ImageView[] dayBgViews;
    public ImageButton closeButton;
    public ImageButton redPacketButton;
    public Button normalButton;
    public FrameLayout adContainer;

    /**
     * Wired only in bindCheckinViews, so checkinData is already set when trackCheckinWindow reads
     * it here.
     */
    private void onCloseClick(View v) {
        // Clearing the handler stops the broadcast loop and the pending auto check-in before
        // closing.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        trackCheckinWindow(0, "关闭按钮点击");
        finish();
    }

    /**
     * Uses the same availability test as the red-packet button but never finishes the window when
     * check-in is unavailable; it only records the event.
     */
    private void autoCheckIn() {
        // This runs 5 s after binding when the server enables auto check-in. It checks both the
        // countdown and the remaining count.
        if (canCheckinNow()) {
            trackCheckinWindow(0, "红包签到点击");
            doCheckinPacket();
        } else {
            trackCheckinWindow(0, "赚取更多金币点击");
        }
    }

    /**
     * Ignores the first call when hasLatestData started false. A null value is skipped, and a
     * closed check-in (isCheckinIsOpen false) finishes the window instead of binding. Every later
     * emission rebinds everything, including a fresh auto check-in schedule.
     */
    private void onCheckinDataChanged(WelfareConfig data) {
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        if (data != null) {
            checkinData = data;
            if (!checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpButton = checkinData.isDisplayRPBtn();
            bindCheckinViews();
        }
    }

    /**
     * Proceeds when the red-packet layout is shown or check-in is available; otherwise the button
     * only closes the window. It cancels the pending auto check-in first so both paths cannot
     * fire, stores the normal_red_package flag, preloads the doubling video and posts checkinType
     * 0.
     */
    private void onNormalCheckinClick() {
        if (displayRpButton || canCheckinNow()) {
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
            trackCheckinWindow(0, "普通签到点击");
            AdLoader.loadVideo(activityRef.get(), "checkin_multiple_reward");
            HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/Checkin");
            request.addParam("checkinType", 0);
            request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject result) {
                    if (result != null) {
                        int coin = result.optInt("coin");
                        // The response's "mutiple" object supplies the multiplier shown on the
                        // dialog and the key later sent to Charge/MultipleDo. If that object is
                        // absent, the multiplier is 0 and the key is empty.
                        JSONObject mutiple = result.optJSONObject("mutiple");
                        int count = mutiple != null ? mutiple.optInt("mutiple") : 0;
                        String key = mutiple != null ? mutiple.optString("key") : "";
                        trackCheckinWindow(coin, "签到成功");
                        Activity activity = activityRef.get();
                        RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                        rewardDialogInfo.setTitle("获得奖励");
                        rewardDialogInfo.setRewardCount(coin);
                        rewardDialogInfo.setAdCode("checkin_multiple_feed");
                        // The balance text uses the view model's current coin and cash balances;
                        // for example, 1200 coins and 0.12 give "1200≈0.12元".
                        rewardDialogInfo.setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinBalance(),
                                UserCenterViewModel.getInstance().getCashBalance()));
                        rewardDialogInfo.setTopButtonText("奖励翻倍");
                        rewardDialogInfo.setMultipleCount(count);
                        rewardDialogInfo.setTopButtonData("double");
                        rewardDialogInfo.setTopCloseFlag(true);
                        rewardDialogInfo.setNoCache(true);
                        // The dialog's top button reports "double", which starts the doubling
                        // video; any other callback value is ignored.
                        RewardResultDialog.startFrom(activity, rewardDialogInfo, getSimpleClassName(), data -> {
                            if ("double".equals(data)) {
                                showRewardAdForFeed(key, "checkin_multiple_reward", "checkin_multiple_feed");
                                trackCheckinWindow(coin, "普通签到-翻倍奖励点击");
                            }
                        });
                        // Clears the need_cache_checkin_feed flag in MMKV's default store after a
                        // successful result.
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    } else {
                        ToastUtils.showShort(getApplicationContext(), "签到失败，请稍后再试");
                    }
                }

                @Override
                public void onFinish(boolean succeed) {
                    super.onFinish(succeed);
                    finish();
                }

                @Override
                public void onError(String errDesc) {
                    ToastUtils.showShort(getApplicationContext(), TextUtils.isEmpty(errDesc) ? "签到失败，请稍后再试" : errDesc);

                }
            });
        } else {
            finish();
        }
    }

    /**
     * When check-in is available, cancels the pending auto check-in and starts the red-packet
     * flow; otherwise the button only closes the window.
     */
    private void onRedPacketClick(View v) {
        if (canCheckinNow()) {
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            if (canCheckinNow()) {
                trackCheckinWindow(0, "红包签到点击");
                doCheckinPacket();
            } else {
                trackCheckinWindow(0, "赚取更多金币点击");
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Pulse used on whichever button is active. It scales from 1.0 to 1.1 around the view centre
     * and fades to 0.9 alpha over 500 ms, reverses forever, and keeps the end state; a null view
     * is ignored.
     */
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(500);

        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(scaleAnimation);
        anim.addAnimation(alphaAnimation);
        if (v != null) {
            v.startAnimation(anim);
        }
    }

    /**
     * Hands openCheckinResult to QfqFunctionUtil.throttle under the key "doCheckInPacket" with a
     * 2000 ms window, so taps and the auto check-in share one key. It then finishes this window
     * straight away.
     */
    public final void doCheckinPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            openCheckinResult();
        }, 2000);
        finish();
    }

    //endregion


    //region ----------------签到数据开始处理----------------

    /**
     * 查看是否可签到
     */
    public boolean canCheckinNow() {
        // Both conditions must hold: the countdown is 0 and at least one claim remains. For
        // example, countdown 0 with remain 0 is false, and updateCountdownText shows that case as
        // the come-back-tomorrow text.
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }


    /**
     * 绑定签到X天数据的view
     */
    public final void bindCheckinViews() {
        // Called from onCheckinDataChanged and from the countdown timer's onFinish; the guard
        // protects the calls below, which all read checkinData.
        if (checkinData == null) return;

        // Loads the feed ad into adContainer on every bind.
        AdLoadManager.loadFeed(activityRef.get(), adContainer, "checkin_feed", null);

        // 根据配置显示或隐藏关闭按钮
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The close listener is attached only here, after checkinData exists, so
        // trackCheckinWindow in onCloseClick never reads null.
        closeButton.setOnClickListener(this::onCloseClick);
        updateCheckinDays(checkinData.getCheckinKeepDays());
        updateRedPacketButton();
        // May start a countdown timer whose finish calls back into this method.
        updateCountdownText();
        updateNormalButton();
        //自动签到
        if (checkinData.isIsautocheckin()) {
            // Removing the earlier task keeps a single pending auto check-in when data arrives
            // several times. It fires after 5 s unless a click, closing or onDestroy removes it.
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            handler.postDelayed(autoCheckinTask = () -> autoCheckIn(), 5000L);
        }
        // 记录埋点
        trackCheckinWindow(0, "签到弹窗展示");
        // Preloads the feed slot that the reward dialogs use as their ad code.
        AdLoader.loadFeed(activityRef.get(), "checkin_multiple_feed");
    }

    /**
     * 绑定页面上的view
     */
    public final void bindViews() {
        // Must run after setContentView, because later methods use these fields without null
        // checks. The three day arrays are indexed by day minus one and must stay the same length:
        // updateDayStates bounds its loop by dayStateViews and indexes the others with the same i.
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)};

        checkinInfoText = findViewById(R.id.tv_check_in_info);
        redPacketButton = findViewById(R.id.btn_red_packet);
        // The info text starts hidden; updateCountdownText shows it only when check-in is
        // unavailable.
        checkinInfoText.setVisibility(View.GONE);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * 根据完整的/部分的签到数据显示签到数值和显示数据信息
     */
    public final void updateCheckinDays(int currentDay) {
        // currentDay comes from checkinKeepDays. Coin labels are drawn first, then the per-day
        // states.
        if (checkinData == null) return;
        // 绑定签到每天对应的金币数
        updateDayCoins();
        // 绑定签到每天对应的状态
        updateDayStates(currentDay);

    }

    public final void updateDayCoins() {
        // Coin labels are filled only for a list of exactly seven entries; any other size leaves
        // the layout's default texts.
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    /**
     * Draws days 1 to currentDay, capped at seven cells. The cell equal to currentDay shows a
     * looping Lottie and the remaining count while claims remain. Earlier cells, and the current
     * one once remain is 0, get the "已领取" styling. For example, currentDay 3 with remain 2 styles
     * days 1–2 that way and shows "可领2次" on day 3. Later days are left untouched.
     */
    public final void updateDayStates(int currentDay) {
        boolean remainZero = checkinData.getCheckinRemain() == 0;
        int maxCount = currentDay > dayStateViews.length ? dayStateViews.length : currentDay;
        for (int i = 0; i < maxCount; i++) {
            int index = i + 1;
            // Day 7 uses the larger background set; in the non-current branch, day 3's background
            // also has its own drawable.
            boolean lastDay = index == 7;
            TextView tv = dayStateViews[i];
            if (index == currentDay && !remainZero) { // current checkin
                tv.setBackgroundResource(lastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                tv.setText("可领" + checkinData.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(-1);
            } else {
                dayBgViews[i].setBackgroundResource(index == 3 ? R.drawable.five_gray
                        : lastDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                tv.setBackgroundResource(lastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                tv.setText("已领取");
            }
        }
    }

    /**
     * Looks the view up on every call. An id missing from this layout makes findViewById return
     * null, and setText then throws.
     */
    public final TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    //endregion


    //region ----------------签到按钮的点击事件、状态设置----------------

    /**
     * 根据签到状态显示、隐藏normalButton的ui、文案、点击事件
     */
    public final void updateNormalButton() {
        // check-in state
        if (!checkinData.isIscheckin()) {
            // isIscheckin false hides the button and skips the click wiring. In red-packet mode,
            // the button is text-only, shown only while check-in is available, with a 2 dp margin.
            // Without red packets, it is an image button that pulses when available and shows the
            // sign_more_btn image otherwise, with an 18 dp margin.
            normalButton.setVisibility(View.GONE);
        } else {
            if (displayRpButton) {
                if (!canCheckinNow()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    if (checkinData.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    // The cast requires the button's parent in the layout to be a RelativeLayout;
                    // any other parent throws ClassCastException.
                    RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    btnLayoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0F);
                    normalButton.setLayoutParams(btnLayoutParams);
                    Log.i("updateNormalBtn", "2");
                }
            } else {
                if (!canCheckinNow()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                btnLayoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0F);
                normalButton.setLayoutParams(btnLayoutParams);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            // Click handling goes through QfqFunctionUtil.setClickEvent and is set even while the
            // button is hidden in red-packet mode.
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
        }
    }

    /**
     * 判断redPacket按钮显示还是隐藏
     */
    public final void updateRedPacketButton() {
        // Hidden when red-packet mode is off. Otherwise it pulses on the red background while
        // check-in is available, or shows sign_more_btn. The listener is attached in every case.
        if (!displayRpButton) {
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }


    /**
     * 不可签到时显示下次签到的倒计时
     */
    public final void updateCountdownText() {
        // Three outcomes: when check-in is available the text is hidden; with remain 0, a fixed
        // message shows and no timer starts; otherwise the formatted countdown shows and ticks
        // every second.
        if (!canCheckinNow()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到："
                        + AppContextHolder.getInstance(getApplicationContext()).formatTime(checkinData.getCheckinCountdown()));
                // Cancelling first keeps only one timer updating the text after repeated binds.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // The countdown is in seconds, so 90 becomes 90000 ms with 1000 ms ticks. On
                // finish, the stored countdown becomes 0 and the window rebinds, so canCheckinNow
                // turns true while claims remain and the buttons switch state.
                countdownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000L) {
                    public void onTick(long millisUntilFinished) {

                        checkinInfoText.setText("距离下次签到："
                                + AppContextHolder.getInstance(getApplicationContext()).formatTime((int) millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        checkinData.setCheckinCountdown(0);
                        bindCheckinViews();
                    }
                };
                countdownTimer.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    //endregion

    /**
     * 请求翻倍奖励
     */
    public final void requestMultipleCharge(String key, String feed) {
        // The body carries the doubling key from the normal check-in response. A put failure is
        // only printed, leaving the body without "code".
        JSONObject params = new JSONObject();
        try {
            params.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null result or an error response does nothing. A dialog appears only when status is 0
        // and model.coin is positive.
        ServiceRegistry.getAdApi().requestAd(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo", params, new AdApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject result) {
                if (result == null) {
                    return;
                }
                int status = result.optInt("status");
                JSONObject model = result.optJSONObject("model");
                int coin = model != null ? model.optInt("coin") : 0;
                if (status == 0 && model != null && coin > 0) {
                    try {
                        JSONObject ext = result.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                        rewardDialogInfo.setTitle("获得奖励");
                        rewardDialogInfo.setRewardCount(coin);
                        rewardDialogInfo.setAdCode(feed);
                        // The balance text here comes from the response's ext object, not the view
                        // model. A missing ext or ext coin throws inside the try, and no dialog is
                        // shown.
                        rewardDialogInfo.setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")));
                        rewardDialogInfo.setNoCache(true);
                        RewardResultDialog.start(activity, rewardDialogInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * 看完激励视频后的红包签到请求
     */
    public final void requestAdCheckin(String taskKey) {
        // taskKey is the key from the rewarded video's success callback.
        Log.i("CheckInPacket", "codeId:" + taskKey);
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/Checkin");
        request.addParam("checkinType", 1);
        // Ad fields are attached only when the task key is non-empty.
        if (!TextUtils.isEmpty(taskKey)) {
            request.addParam("adcode", taskKey);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getAdStyle(4));
        }
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                // Unlike the normal path, this dialog gets no title and no doubling button, and
                // nothing here finishes the window.
                if (result != null) {
                    int coin = result.optInt("coin");
                    trackCheckinWindow(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                    rewardDialogInfo.setRewardCount(coin);
                    rewardDialogInfo.setAdCode("checkin_multiple_feed");
                    rewardDialogInfo.setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinBalance(),
                            UserCenterViewModel.getInstance().getCashBalance()));
                    rewardDialogInfo.setNoCache(true);
                    RewardResultDialog.start(activity, rewardDialogInfo);
                } else {
                    ToastUtils.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String errDesc) {
                ToastUtils.showShort(getApplicationContext(), TextUtils.isEmpty(errDesc) ? "签到失败，请稍后再试" : errDesc);

            }
        });
    }

    /**
     * Used as the caller label passed to RewardResultDialog.startFrom.
     */
    public final String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Builds one random broadcast line and reschedules itself on the shared handler, so it runs
     * from onCreate until that handler is cleared.
     */
    public final void startRandomBroadcast() {
        Random rand = new Random();

        // Generate random name: "趣友" + 6 random lowercase letters + 3 digits
        char[] letters = new char[6];
        for (int i = 0; i < 6; i++) {
            // Math.random()*26 truncates to 0–25, giving a to z.
            letters[i] = (char) ('a' + (int) (Math.random() * 26)); // a-z
        }

        // nextInt(899) yields 0–898, so the number always has three digits, which the span offset
        // below relies on.
        int number = 100 + rand.nextInt(899); // 100-998

        String redPacketValue;
        // p is an int from 0 to 99, so the fractional bounds act as whole numbers: 0–15 give "6"
        // (16 in 100), 16–23 "5.25" (8), 24–32 "4.12" (9), 33–41 "3.88" (9), 42–61 "2.16" (20),
        // 62–70 "2.24" (9), 71–80 "1.88" (10), and 81–99 "1" (19).
        int p = rand.nextInt(100); // 0-99
        if (p <= 15) {
            redPacketValue = "6";
        } else if (p <= 23.75) {
            redPacketValue = "5.25";
        } else if (p <= 32.5) {
            redPacketValue = "4.12";
        } else if (p <= 41.25) {
            redPacketValue = "3.88";
        } else if (p <= 61.25) {
            redPacketValue = "2.16";
        } else if (p <= 70) {
            redPacketValue = "2.24";
        } else if (p <= 80) {
            redPacketValue = "1.88";
        } else {
            redPacketValue = "1";
        }

        String message = "趣友" + new String(letters) + number + " 获得" + redPacketValue + "元红包";

        SpannableStringBuilder spannable = new SpannableStringBuilder(message);

        // Colours only the amount. The prefix is 2 chars, the name part 9 and " 获得" 3, so the
        // amount starts at index 14, and "5.25" spans 14 to 18.
        int startIndex = "趣友".length() + 9 + " 获得".length(); // 9 = 6 letters + 3 digits
        int endIndex = startIndex + redPacketValue.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastText.setText(spannable);

        broadcastIntervalSec = rand.nextInt(4) + 2; // 2-5 seconds

        // Schedule next text update after random interval
        if (randomTextTask != null) {
            // Removing the old runnable keeps one pending update even if this method is called
            // again from outside the loop.
            handler.removeCallbacks(randomTextTask);
        }
        randomTextTask = () -> startRandomBroadcast();
        handler.postDelayed(randomTextTask, broadcastIntervalSec * 1000);
    }


    //region ----------------埋点----------------

    public final void trackCheckinWindow(int goldPackets, String event) {
        // Reads checkinData without a null check, so callers must have bound data first.
        // windows_type follows only the countdown, so countdown 0 with remain 0 still logs the
        // available label.
        QfqStatistics qs = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoinBalance())
                .params("windows_type", checkinData.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A zero coin amount and an empty event are left out of the event.
        if (goldPackets != 0) {
            qs.params("checkin_goldearned_number", goldPackets);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qs.params("checkin_event", event);
        }
        qs.send();
    }

    //endregion

    /**
     * 播放激励视频，看完后请求翻倍奖励
     */
    public final void showRewardAdForFeed(String key, String slotId, String feed) {
        // Plays the given rewarded slot with no close button, and success sends the doubling key
        // to requestMultipleCharge. The feed slot passed in is loaded when the video shows and
        // reused as the result dialog's ad code.
        Activity activity = activityRef.get();
        AdSlotConfig mAdSlotConfig = new AdSlotConfig();
        mAdSlotConfig.setSlotId(slotId);
        mAdSlotConfig.setShowClose(false);
        AdLoadManager.loadRewardedVideo(activity, mAdSlotConfig, new VideoShowCallback() {
            @Override
            public void onResponse(boolean succeed, String taskKey) {
                if (succeed) {
                    requestMultipleCharge(key, feed);
                }
            }

            @Override
            public void onVideoShow() {
                AdLoader.loadFeed(activityRef.get(), feed);
            }
        });
    }


    //region ----------------系统相关----------------

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit animation for every path that calls finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Set before bindViews and before any ad or dialog call reads it.
        activityRef = new WeakReference<>(this);
        bindViews();
        // Runs after bindViews because it writes to broadcastText.
        startRandomBroadcast();
        Intent intent = getIntent();
        if (intent != null) {
            // A caller can pass isLatestData true to bind the first emission directly; without the
            // extra, the current value stays.
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }
        if (!hasLatestData) {
            // Asks the view model to refresh only when the caller's data isn't marked fresh; the
            // observer below then skips the first value.
            UserCenterViewModel.getInstance().requestCheckin(null, 0);
        }
        // The observer is tied to this activity's lifecycle, and every accepted emission rebinds
        // the window.
        UserCenterViewModel.getInstance().getCheckinLiveData().observe(this, this::onCheckinDataChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the broadcast loop and the auto check-in so neither runs against a destroyed
        // activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // Cancelling the timer keeps its onFinish from calling bindCheckinViews after destruction.
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    //endregion
}
