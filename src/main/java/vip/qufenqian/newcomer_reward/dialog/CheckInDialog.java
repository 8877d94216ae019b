/*
 * Shows a full-screen seven-day check-in panel with a fake winner ticker, day tiles, check-in
 * buttons and ad slots. onCreate binds the views, starts the ticker and observes the check-in
 * config from UserCenterViewModel. onConfigLoaded stores that config and calls refreshCheckinView,
 * which redraws tiles, buttons, the countdown, the close timer and the optional auto check-in. The
 * red-packet path opens CheckInPacketDialog; the normal path posts a check-in, shows a reward
 * popup and can go on to a rewarded video and submitMultiple. The handler and two CountDownTimers
 * are shared state released in onDestroy, and static isActive stops a second launch.
 */
package vip.qufenqian.newcomer_reward.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.AppContextHolder;
import app.util.AdLoader;
import app.util.DisplayUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.ad.core.AdApi;
import app.ad.core.ServiceRegistry;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;
import vip.qufenqian.newcomer_reward.R;

public class CheckInDialog extends AppCompatActivity {

    /**
     * Holds the ticker line rebuilt by startMarquee every few seconds.
     */
    public TextView broastView;
    //广播文字轮播的延时秒数
    public int delaySeconds = 0;
    /**
     * Created while the activity is constructed, so posts run on that thread. It carries the
     * ticker and the auto check-in runnables, and onDestroy and the close click clear all of them
     * at once.
     */
    public Handler handler = new Handler();
    public ImageButton closeButton;
    /**
     * These three arrays are filled in bindViews in day order, so index i always belongs to day i
     * + 1.
     */
    public ImageView[] dayBgViews;
    public TextView[] dayStateViews;
    public TextView checkinInfoView;
    public LottieAnimationView[] dayLottieViews;
    public TextView numView;
    //Activity是否被创建
    public static boolean isActive;
    /**
     * Stays null until onConfigLoaded accepts a value; canCheckin, refreshCheckinView and
     * refreshDays all return early on null.
     */
    public WelfareConfig welfareConfig;
    /**
     * Counts down to the next allowed check-in; replaced on each refresh and cancelled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Five-second delay before the close button appears, used only when the config marks the panel
     * closable.
     */
    private CountDownTimer closeTimer;
    public Runnable marqueeRunnable;
    public ImageButton redPacketButton;//红包签到按钮
    /**
     * Copied from isDisplayRPBtn and decides which of the two button layouts is used.
     */
    public boolean hasRedPacket;
    public Button normalButton;
    public Runnable autoCheckinRunnable;//自动签到
    public FrameLayout adContainer;
    /**
     * When false, onConfigLoaded ignores the first config value it receives and uses the next one.
     */
    public boolean dataLoaded = false;

    /**
     * 加载签到信息流
     */
    public static void loadFeedPage(Activity activity) {
        // Static, so callers can request the "checkin_feed" feed ad without an instance of this
        // activity.
        AdLoader.loadFeed(activity, "checkin_feed");
    }

    /**
     * 开启签到页面
     */
    public static void start(Activity activity, int requestCode) {
        // While an instance is alive the call does nothing, so repeated taps cannot stack two
        // panels.
        if (!isActive) {
            Intent intent = new Intent(activity, CheckInDialog.class);
            // Marks the current LiveData value as fresh, so onCreate sends no new request and the
            // first observed value is drawn at once.
            intent.putExtra("isLatestData", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void show(Activity activity) {
        // Uses request code 0 for callers that need no result.
        start(activity, 0);
    }

    public static void showWithCode(Activity activity, int requestCode) {
        start(activity, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the content view.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        bindViews();
        startMarquee();  //开启广播轮播
        isActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the field keeps its default of false.
            dataLoaded = intent.getBooleanExtra("isLatestData", dataLoaded);
        }
        if (!dataLoaded) {
            // The first value seen by the observer is then skipped in onConfigLoaded, so the panel
            // is drawn from the value that follows this request.
            UserCenterViewModel.getInstance().requestCheckin(null, 0);
        }
        // Observing with this activity as owner stops updates once it is destroyed.
        UserCenterViewModel.getInstance().getCheckinLiveData().observe(this, this::onConfigLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticker and auto check-in runnables so they cannot touch views or start
        // activities after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        // Resetting the flag lets start() open the panel again later.
        isActive = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with FLAG_ACTIVITY_NO_ANIMATION in start() so the panel also closes without a
        // transition.
        overridePendingTransition(0, 0);
    }

    public final void bindViews() {
        broastView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        numView = findViewById(R.id.tv_num);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };

        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Kept hidden until updateCountdown decides whether a countdown or a come-back-tomorrow
        // message applies.
        checkinInfoView.setVisibility(View.GONE);
        //红包签到和普通签到按钮
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * 加载广播信息
     */
    public final void startMarquee() {
        Random random = new Random();
        // Gives a three-digit number from 100 to 998, so the text before the amount always has the
        // same length.
        int r = random.nextInt(899) + 100;
        String rw;
        int rr = random.nextInt(100);
        // rr runs 0 to 99 and is compared as a number against these limits. For example, rr = 20
        // fails the first test and passes 23.75, so the line shows "5.25".
        if (rr <= 15) {
            rw = "6";
        } else if (rr <= 23.75) {
            rw = "5.25";
        } else if (rr <= 32.5) {
            rw = "4.12";
        } else if (rr <= 41.25) {
            rw = "3.88";
        } else if (rr <= 61.25) {
            rw = "2.16";
        } else if (rr <= 70) {
            rw = "2.24";
        } else if (rr <= 80) {
            rw = "1.88";
        } else {
            rw = "1";
        }

        String rn = "";
        int length = 6;
        for (int i = 0; i < length; i++) {
            // Each step adds one lowercase letter from a to z, because the value lies in [97, 123)
            // and the cast truncates it.
            rn += (char) (Math.random() * 26 + 97);
        }

        String text = "趣友" + rn + r + " 获得" + rw + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The prefix is always 14 characters (2 Chinese + 6 letters + 3 digits + space + 2
        // Chinese), so the span covers exactly the amount. For "趣友abcdefg123 获得5.25元红包" with six
        // letters, characters 14 to 17 are "5.25".
        spannableStringBuilder.setSpan(redSpan, 14, 14 + rw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastView.setText(spannableStringBuilder);

        // The next line appears after 2 to 5 seconds.
        delaySeconds = random.nextInt(4) + 2;
        // Removing the previous runnable keeps a single ticker chain, even if startMarquee is
        // called from outside the loop.
        if (marqueeRunnable != null) {
            handler.removeCallbacks(marqueeRunnable);
        }
        marqueeRunnable = () -> {
            startMarquee();
        };
        // Reschedules itself with no end, until handler callbacks are cleared in onCloseClick or
        // onDestroy.
        handler.postDelayed(marqueeRunnable, delaySeconds * 1000);
    }

    /**
     * 关闭按钮关闭对话框
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            // This also removes a pending auto check-in, so a closed panel cannot later open the
            // packet dialog.
            handler.removeCallbacksAndMessages(null);
        }
        //统计
        logStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * 刷新签到弹窗界面
     */
    public final void refreshCheckinView() {
        // Called from onConfigLoaded and again when the check-in countdown ends; it redraws every
        // part of the panel from welfareConfig.
        if (welfareConfig == null) {
            return;
        }
        //加载签到信息流广告
        AdLoadManager.loadFeed(this, adContainer, "checkin_feed", null);

        // The listener is attached only here, so the close button does nothing before a config has
        // loaded.
        closeButton.setOnClickListener(this::onCloseClick);
        //设置签到天数展示
        refreshDays(welfareConfig.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (welfareConfig.getCheckinCloseAble() == 1) {
            // Cancelling first means repeated refreshes never run two close timers at once.
            if (closeTimer != null) {
                closeTimer.cancel();
            }
            closeTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                    // Whole seconds left, truncated: a tick with 4990 ms remaining shows 4.
                    long time = l / 1000;
                    numView.setText(time + "");
                }

                @Override
                public void onFinish() {
                    numView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }.start();
        }
        // Schedules autoCheckin five seconds after each refresh, replacing any earlier pending
        // run.
        if (welfareConfig.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = () -> {
                autoCheckin();
            };
            handler.postDelayed(autoCheckinRunnable, 5 * 1000);
        }
        //统计
        logStatistics(0, "签到弹窗展示");

        //预加载奖励弹窗的信息流广告
        if (!AdLoader.isFeedBlocked(this, "checkin_direct_feed")) {
            AdLoader.loadFeed(this, "checkin_direct_feed");
        }
    }


    /**
     * Coin labels are filled first and then the per-day state; both read welfareConfig.
     */
    public final void refreshDays(int days) {
        if (welfareConfig == null) {
            return;
        }
        updateCoinList();
        updateDayViews(days);
    }

    public final void updateCoinList() {
        // Requires exactly seven entries, so list index i is the coin for day i + 1; any other
        // size leaves the labels unchanged.
        if (welfareConfig.getCheckinCoinList() == null || welfareConfig.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(welfareConfig.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(welfareConfig.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(welfareConfig.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(welfareConfig.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(welfareConfig.getCheckinCoinList().get(5)));
    }

    /**
     * Returns the TextView so callers can style it further.
     */
    public final TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    public final void updateDayViews(int days) {
        // A remaining count of zero means today's check-ins are used up, so today's tile is drawn
        // as already claimed.
        boolean checkinDone = welfareConfig.getCheckinRemain() == 0;
        // Caps the loop at seven tiles; tiles after the streak length keep their layout defaults.
        int count = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < count; i++) {
            int day = i + 1;//一到第七天
            boolean tDay = day == 7;
            TextView dayStateView = dayStateViews[i];
            // Example: days = 3 with 2 check-ins left makes days 1 and 2 grey "已领取", and day 3
            // shows a green badge "可领2次" with its gift animation looping. With 0 left, day 3 also
            // turns grey.
            if (day == days && !checkinDone) {
                //达到今日所在索引，显示签到角标
                dayStateView.setBackgroundResource(tDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayStateView.setText("可领" + welfareConfig.getCheckinRemain() + "次");
                //显示礼物盒动画
                LottieAnimationView dayLottieView = dayLottieViews[i];
                dayLottieView.setVisibility(View.VISIBLE);
                dayLottieView.playAnimation();
                dayLottieView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                //已领取的天数显示灰色背景
                ImageView dayBgView = dayBgViews[i];
                // Day 3 and day 7 have their own grey tile backgrounds; the other days share one.
                dayBgView.setBackgroundResource(day == 3 ? R.drawable.five_gray : tDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayStateView.setBackgroundResource(tDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateView.setText("已领取");

            }
        }
    }

    public final void updateCountdown() {
        // When check-in is allowed, the info line is hidden. Otherwise it shows either the
        // come-back-tomorrow text or a live countdown.
        if (!canCheckin()) {
            checkinInfoView.setVisibility(View.VISIBLE);
            if (welfareConfig.getCheckinRemain() == 0) {
                //今日次数已用完
                checkinInfoView.setText("明日再来吧");
            } else {
                // In this branch remain is above zero but canCheckin failed, so the countdown is
                // nonzero. formatTime is given whole seconds.
                checkinInfoView.setText("距离下次签到：" + AppContextHolder.getInstance(getApplicationContext()).formatTime(welfareConfig.getCheckinCountdown()));
                // Cancel the old timer so a refresh never leaves two timers writing this view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                countDownTimer = new CountDownTimer(welfareConfig.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast binds to l before the division; 59500 ms remaining shows 59
                        // seconds.
                        checkinInfoView.setText("距离下次签到：" + AppContextHolder.getInstance(getApplicationContext()).formatTime((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束，没有倒计时说明满足条件可签到
                        welfareConfig.setCheckinCountdown(0);

                        // With the countdown at zero, canCheckin becomes true whenever remain is
                        // positive, and this full redraw switches the buttons to their claimable
                        // state.
                        refreshCheckinView();
                    }
                }.start();
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    public final void updateNormalButton() {
        // Gives three layouts: hidden when the config disables check-in; a slim text button 2 dp
        // below the red packet when that is shown; otherwise the main image button 18 dp down.
        if (!welfareConfig.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        } else if (hasRedPacket) {
            // Next to a red-packet button, the normal option is shown only while a check-in can be
            // claimed.
            if (!canCheckin()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (welfareConfig.getCheckinFromGeneral() > 0) {
                    //普通领取的金币
                    normalButton.setText("普通签到(" + welfareConfig.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast assumes the button sits in a RelativeLayout; another parent type would
                // throw here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(this, 2);
                normalButton.setLayoutParams(params);
                Log.i("updateNormalBtn", "2");
            }
        } else {
            // With no check-in available, the main button switches to the sign_more_btn image and
            // stays clickable; onNormalCheckinClick then just closes the panel.
            if (!canCheckin()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(this, 18);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            // The image backgrounds carry their own label, so any text left from the red-packet
            // layout is cleared.
            normalButton.setText(null);
        }
        // Set again on every refresh so the handler matches the current layout.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
    }


    public final void updateRedPacketButton() {
        if (hasRedPacket) {
            // When nothing can be claimed, the button shows the sign_more_btn image, and a tap
            // only closes the panel.
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            // Hidden buttons still get the listener below, but cannot be tapped.
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void onRedPacketClick(View view) {
        if (!canCheckin()) {
            //赚取更多金币点击
            finish();
            return;
        }
        // Stops the pending auto check-in so it cannot open a second packet dialog.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (canCheckin()) {
            // 去领取红包点击
            logStatistics(0, "红包签到点击");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setClass(this, CheckInPacketDialog.class);
            // The packet dialog is opened without a result request, and this panel then closes.
            startActivity(intent);
        } else {
            //赚取更多金币点击
            logStatistics(0, "赚取更多金币点击");
        }
        finish();

    }

    /**
     * 普通签到点击：请求签到并展示奖励弹窗
     */
    private void onNormalCheckinClick() {
        // Goes ahead when a red packet is shown or a check-in can be claimed; otherwise the tap
        // only closes the panel.
        if (hasRedPacket || canCheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }

            // Writes a preference flag before the request is sent.
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

            //统计
            logStatistics(0, "普通签到点击");

            // Preloads the rewarded video that the doubling path may show, unless that slot is
            // blocked.
            if (!AdLoader.isVideoBlocked(this, "checkin_multiple_reward")) {
                AdLoader.loadVideo(this, "checkin_multiple_reward");
            }
            //普通签到
            HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/Checkin");
            // Sends checkinType 0 on this normal path.
            request.addParam("checkinType", 0);
            request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        //普通签到成功，展示奖励弹窗
                        int coin = jsonObject.optInt("coin");
                        JSONObject muTiple = jsonObject.optJSONObject("mutiple");
                        int mutiple = muTiple.optInt("mutiple");
                        String key = muTiple.optString("key");
                        logStatistics(coin, "签到成功");
                        // Formats balances as coins and yuan, for example 1200 coins and 0.12 give
                        // "1200≈0.12元".
                        String desc = String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinBalance(), UserCenterViewModel.getInstance().getCashBalance());
                        RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                        rewardDialogInfo.setTitle("获得奖励");
                        rewardDialogInfo.setRewardCount(coin);
                        rewardDialogInfo.setAdCode("checkin_direct_feed");
                        rewardDialogInfo.setCoinDesc(desc);
                        rewardDialogInfo.setTopButtonText("奖励翻倍");
                        rewardDialogInfo.setMultipleCount(mutiple);
                        rewardDialogInfo.setTopButtonData("double");
                        rewardDialogInfo.setTopCloseFlag(true);
                        rewardDialogInfo.setNoCache(true);
                        // The popup answers "double" to start the rewarded video, and the panel
                        // stays open to receive its result. Any other answer closes the panel.
                        AdLoadManager.showPopWindow(CheckInDialog.this, getClassName(), rewardDialogInfo, extra -> {
                            String postData = extra;
                            if ("double".equals(postData)) {
                                //调用激励广告，成功后展示奖励
                                showRewardVideo(key, "checkin_multiple_reward", "checkin_direct_feed");
                                logStatistics(coin, "普通签到-翻倍奖励点击");
                                return;
                            }
                            finish();
                        });
                        // Sets the "need_cache_checkin_feed" key to false in the default MMKV
                        // store after the popup is shown.
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                    } else {
                        ToastUtils.showShort(getApplicationContext(), "签到失败，请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onError(String message) {
                    // Shows the server message when there is one, otherwise a generic failure
                    // text, and then closes.
                    ToastUtils.showShort(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 触发本次奖励翻倍
     */
    public final void submitMultiple(String key, String adCode) {
        // The server receives the doubling key under "code".
        JSONObject extra = new JSONObject();
        try {
            extra.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceRegistry.getAdApi().requestAd(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo", extra, new AdApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (null == response) {
                    finishAfterAd("null");
                    return;
                }
                int status = response.optInt("status");
                JSONObject modelObj = response.optJSONObject("model");
                int coin = 0;
                if (null != modelObj) {
                    coin = modelObj.optInt("coin");
                }
                // Only status 0 with a model and a positive coin count shows the reward; every
                // other response closes the panel.
                if (status == 0 && null != modelObj && coin > 0) {
                    try {
                        JSONObject extObj = response.optJSONObject("ext");
                        RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                        rewardDialogInfo.setTitle("获得奖励");
                        rewardDialogInfo.setRewardCount(coin);
                        rewardDialogInfo.setAdCode(adCode);
                        // A missing ext object or ext coin field throws, and the catch below
                        // closes the panel.
                        rewardDialogInfo.setCoinDesc(String.format("%d≈%.2f元", extObj.getInt("coin"), extObj.optDouble("cash")));
                        rewardDialogInfo.setCloseVisible(true);
                        rewardDialogInfo.setNoCache(true);
                        AdLoadManager.showPopWindow(CheckInDialog.this, getClassName(), rewardDialogInfo, extra -> {
                            String status1 = extra;
                            finishAfterAd(status1);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    finishAfterAd("null");
                }
            }

            @Override
            public void onErrorResponse(String error) {
                finishAfterAd(error);
            }


            // The status passed in is ignored; every path through this callback ends by closing
            // the panel.
            private void finishAfterAd(String status) {
                finish();
            }
        });
    }

    /**
     * 展示激励视频广告，观看成功后提交奖励翻倍
     */
    public final void showRewardVideo(String key, String adCode, String viewAdCode) {
        // After a successful view, the doubling request uses viewAdCode for the feed in its reward
        // popup. An unsuccessful view neither submits nor closes.
        AdLoadManager.loadRewardedVideoByCode(CheckInDialog.this, adCode, new VideoShowCallback() {

            @Override
            public void onResponse(boolean isSuccess, String info) {
                if (isSuccess) {
                    submitMultiple(key, viewAdCode);
                }
            }

            @Override
            public void onVideoShow() {
                // Preloads the popup feed while the video is playing, so it is ready when
                // submitMultiple shows its result.
                if (!AdLoader.isFeedBlocked(CheckInDialog.this, viewAdCode)) {
                    AdLoader.loadFeed(CheckInDialog.this, viewAdCode);
                }
            }
        });
    }

    /**
     * 展示一个缩放闪烁的动画效果
     *
     * @param view 需要用到动画的控件
     */
    public static void animScaleIn(final View view) {
        //第一个动画，大小缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //动画时长
        scaleAnimation.setDuration(500);
        // Grows the view to 110% around its centre over 500 ms and plays back in reverse with no
        // end, giving a steady pulse.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //第二个动画，透明度渐变的动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        //组合动画，将前面单个动画组合起来播放
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    public final void logStatistics(int coin, String checkin_event) {
        // Reads welfareConfig without a null check, so call it only after a config has loaded.
        // windows_type reports whether a countdown is running.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", welfareConfig.getCheckinTimes())
                .params("continuous_checkin_days", welfareConfig.getCheckinKeepDays()).params("account_coins", UserCenterViewModel.getInstance().getCoinBalance()).params("windows_type", welfareConfig.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // A coin count of zero is left out of the event.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(checkin_event)) {
            statistics.params("checkin_event", checkin_event);
        }

        statistics.send();
    }

    public final String getClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 判断是否可以领取
     */
    public boolean canCheckin() {
        // Example: countdown 0 and 2 remaining gives true; countdown 30, or 0 remaining, gives
        // false.
        return welfareConfig != null && welfareConfig.getCheckinCountdown() == 0 && welfareConfig.getCheckinRemain() > 0;
    }

    private void autoCheckin() {
        // Runs five seconds after a refresh. When a check-in is available it opens the packet
        // dialog and closes the panel; otherwise it only logs an event and the panel stays open.
        if (canCheckin()) {
            //自动进入红包签到
            logStatistics(0, "红包签到点击");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setClass(this, CheckInPacketDialog.class);
            startActivityForResult(intent, 3000);
            finish();
        } else {
            //赚取更多金币点击
            logStatistics(0, "赚取更多金币点击");
        }
    }

    private void onConfigLoaded(WelfareConfig welfareConfig) {
        // Used when the activity started without fresh data, so the first value observed is
        // skipped and the one that follows the new request is drawn.
        if (!dataLoaded) {
            dataLoaded = true; //刷新数据时会再走一次，避免if...else重复
            return;
        }
        if (null != welfareConfig) {
            this.welfareConfig = welfareConfig;
            // Closes at once when the config says check-in is switched off.
            if (!this.welfareConfig.isCheckinIsOpen()) {
                finish();
                return;
            }
            hasRedPacket = this.welfareConfig.isDisplayRPBtn();
            refreshCheckinView();
        }
    }

}
