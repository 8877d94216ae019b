/*
 * Drives the home screen of a charging-reward app: it wires a battery reward card, two countdown
 * reward bubbles, a red-packet entry, a sign-in and daily-task panel, and a step-by-step guide
 * overlay. Data arrives two ways: server calls (home info, withdraw guide, bubble task submit,
 * member flag) whose callbacks fill views and fields, and LiveData from ChargeRewardManager,
 * RedPacketManager and UserCenterViewModel observed with the view lifecycle. One Handler carries
 * the delayed jobs (bubble countdown ticks, the 6-second reward text rotation and guide retries),
 * and onDestroy clears it. Views are looked up in onCreateView and must exist before the init
 * methods and network callbacks touch them.
 */
package app.charge.ui.home;

import allround.monkey.charge.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.mmkv.MMKV;

import app.model.ActionEntry;
import app.model.ChargingRewardInfo;
import app.model.FinishState;
import app.model.GuideConfig;
import app.model.ListEntry;
import app.model.RewardConfig;
import app.model.RewardRecord;
import app.model.TaskInfo;
import app.model.RewardResult;
import app.model.VideoAdInfo;
import app.guide.ui.BatteryRewardView;
import app.guide.ui.BubbleView;
import app.guide.ui.CoinCountdownView;
import app.guide.ui.DailyTaskView;
import app.guide.ui.PunchCountdownView;
import app.guide.ui.RingListGuideView;
import app.guide.ui.SignInView;
import redpacket.RedPacketActivity;
import app.redpacket.dialog.ReservationDialog;
import app.redpacket.dialog.WithdrawalTipsActivity;
import app.client.core.net.HttpRequest;

import app.util.AppContextHolder;
import location.ReservationAlarm;
import guide.GuideCallback;
import guide.GuideManager;
import guide.RectListener;
import app.api.CoinsApi;
import app.api.LoginListener;
import app.api.ResponseCallback;
import app.api.VipApi;
import allround.monkey.charge.home.ChargeRewardManager;
import allround.monkey.charge.home.ChargingActivity;
import allround.monkey.charge.home.MainActivity;
import app.charge.dialog.ChargeHelper;
import app.redpacket.RedPacketManager;
import app.status.StatusHolder;
import app.home.ApiUrls;
import app.home.ImageLoadUtils;
import app.home.UserCenterViewModel;
import app.util.DisplayUtils;
import app.util.WebPageLauncher;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Response;

import ad.selection.JsonUtils2;
import app.ad.core.AdHelper;

import vip.qqf.common.base.QfqBaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqResourceUtil;

/**
 * 首页fragment
 */
public class HomeFragment extends QfqBaseFragment implements LoginListener {
    // 顶部其他按钮
    public ImageView otherIcon;
    // 顶部卡片按钮
    public ImageView cardIcon;

    /**
     * Index 1 maps to videoRewardBubble and index 2 to luckyRewardBubble in showRewardBubble,
     * bindBubbleClick and onBubbleClick; each bubble's tag holds its title so a finished countdown
     * can restore it.
     */
    public BubbleView videoRewardBubble;
    public BubbleView luckyRewardBubble;
    /**
     * Seconds left on each bubble countdown; the matching task decrements first, then shows the
     * value, and reposts itself every 1000 ms while it stays above zero.
     */
    public long videoCountdown;
    public long luckyCountdown;
    /**
     * Created once in showRewardBubble and reused, so handler.removeCallbacks on them cancels the
     * running countdown.
     */
    public Runnable videoCountdownTask, luckyCountdownTask;
    /**
     * Loaded lazily only when a context exists; while null, the bubbles are shown without
     * animation.
     */
    public Animation videoBubbleAnim, luckyBubbleAnim;
    // 红包打开入口View
    public PunchCountdownView punchView;

    public LinearLayout bottomPanel;
    public SignInView signInView;
    public DailyTaskView taskView;

    public ImageView callIcon;
    public ConstraintLayout topPanel;
    public TextView powerText;
    /**
     * Reward code taken from the home info's chargingReward incentive; while empty or null the
     * charge button shows no reward dialog.
     */
    public String chargeUrl;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * everything queued on it is dropped in onDestroy.
     */
    public final Handler handler;
    /**
     * Pending retry of showGuide while the fragment is not added; at most one is queued at a time.
     */
    public Runnable guideRetryTask;
    public BatteryRewardView batteryView;
    public final ChargeRewardManager chargeManager;
    /**
     * Text shown on the battery card while charging, set by updateRewardText; it keeps its last
     * value in states that method does not handle.
     */
    public String rewardText;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set to refreshRewardButton in initBatteryView and null until then.
     */
    public Runnable refreshRunnable;
    // 权限申请项
    public FinishState notifyPermission;
    /**
     * True only when the server sent a notifyPermission entry marked finished.
     */
    public boolean hasNotifyPermission;
    public CoinCountdownView withdrawTipsView;

    /**
     * Handler() uses the current thread's looper, so the fragment has to be built on a thread that
     * has one.
     */
    public HomeFragment() {
        chargeManager = ChargeRewardManager.getInstance();
        handler = new Handler();
        refreshRunnable = null;
    }

    /**
     * Arguments are an empty Bundle; this class never reads them back.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_qfq, container, false);

        punchView = view.findViewById(R.id.punch_view);
        callIcon = view.findViewById(R.id.iv_call);
        videoRewardBubble = view.findViewById(R.id.rewardTv1);
        luckyRewardBubble = view.findViewById(R.id.rewardTv2);

        withdrawTipsView = view.findViewById(R.id.tv_withdraw_tips);
        otherIcon = view.findViewById(R.id.iv_other);
        cardIcon = view.findViewById(R.id.cardIv);
        bottomPanel = view.findViewById(R.id.bottom_panel);
        LinearLayout llMain = view.findViewById(R.id.ll_btn_group);
        TextView treasureMoneyView = view.findViewById(R.id.tv_treasure_money);
        powerText = view.findViewById(R.id.tv_power);
        topPanel = view.findViewById(R.id.top_panel);

        // Top padding keeps content clear of the status bar: full-screen activities use the cutout
        // height plus 10, others the status bar height, and a zero result falls back to 20dp.
        // Without an activity the padding stays 0.
        int statusBarHeight = 0;
        FragmentActivity activity = getActivity();


        if (activity != null) {
            statusBarHeight = AdHelper.isFullScreen(activity) ? AdHelper.getCutoutHeight(activity) + 10 : AdHelper.getStatusBarHeight(activity);
            if (statusBarHeight == 0) {
                statusBarHeight = DisplayUtils.dpToPx(activity, 20f);
            }
        }


        view.findViewById(R.id.rl_container).setPadding(0, statusBarHeight, 0, 0);

        // initSubViews needs bottomPanel, found above, and must run before requestHomeInfo, whose
        // callback calls signInView and taskView.
        initSubViews();

        initSwipeRefresh(view);
        initBatteryView(view);
        initTurntableClicks(view);
        initWithdrawTips();
        // The guide asks for the on-screen rectangles of its target views and forwards taps on its
        // steps back to the real views.
        GuideManager.getInstance().init(
                getContext(), new GuideCallback() {
                    // Both helpers read the view's current visible bounds in window coordinates
                    // and hand them to the guide's listener.
                    private void sendVideoRect(RectListener listener) {
                        Rect rect = new Rect();
                        videoRewardBubble.getGlobalVisibleRect(rect);
                        listener.onRectChanged(rect);
                    }

                    private void sendCardRect(RectListener listener) {
                        Rect r = new Rect();
                        cardIcon.getGlobalVisibleRect(r);
                        listener.onRectChanged(r);
                    }

                    @Override
                    public void onRectRequest(String step, RectListener rectListener) {
                        // Posting to the view defers measuring until after layout, when
                        // getGlobalVisibleRect returns real bounds; steps other than these two get
                        // no reply.
                        if ("STEP_VIDEO".equals(step)) {
                            // 计算视频气泡
                            videoRewardBubble.post(() -> sendVideoRect(rectListener));
                        } else if ("STEP_CARD".equals(step)) {
                            cardIcon.post(() -> sendCardRect(rectListener));
                        }
                    }

                    /**
                     * 步骤单击
                     *
                     * @param step 步
                     */
                    @Override
                    public void onClick(String step) {
                        Log.i("rioq3", "step:" + step);
                        // Each step replays the action of the view it highlights, so the guide
                        // runs the same code paths as a user tap; unknown steps do nothing.
                        if ("STEP_DIALOG".equals(step)) {
                            signInView.clickSignButton();
                        } else if ("STEP_VIDEO".equals(step)) {
                            videoRewardBubble.performClick();
                        } else if ("STEP_CARD".equals(step)) {
                            cardIcon.performClick();
                        }
                    }
                }
        );

        // Observed with the view lifecycle so updates stop once the view is destroyed; each new
        // item redraws the red-packet entry.
        RedPacketManager.getInstance().getCurrentItem()
                .observe(getViewLifecycleOwner(), this::bindRedPacket);
        // Registers this fragment so onLoggedIn runs after a login.
        VipApi.getInstance().setLoginListener(this);
        requestHomeInfo();
        QfqFunctionUtil.setClickEvent(callIcon, this::openWallet);
        return view;
    }

    /**
     * The unused Void parameter matches the click stream subscribed in initTurntableClicks.
     */
    private void openTurntable(Void unused) {
        WebPageLauncher.openUrl(
                getActivity(), ApiUrls.getStaticBaseUrl() + "game/turntable");
    }

    private void openIdiomGame(Void unused) {
        WebPageLauncher.openUrl(
                getActivity(), ApiUrls.getStaticBaseUrl() + "game/idiom");
    }

    /**
     * Opens the feedback page through WebPageLauncher.
     */
    private void openWallet() {
        WebPageLauncher.openFeedback(getActivity());
    }

    /**
     * A tap on the countdown view and the end of its countdown both open the same guide dialog for
     * the given TaskInfo.
     */
    public final void initWithdrawTips() {
        withdrawTipsView.setCallback(
                new CoinCountdownView.CountdownCallback() {
                    @Override
                    public void onClick(TaskInfo accelerateGuide) {
                        showGuide(accelerateGuide);
                    }

                    @Override
                    public void onFinish(TaskInfo accelerateGuide) {
                        showGuide(accelerateGuide);
                    }
                });
    }

    /**
     * 请求会员引导数据。
     */
    public final void requestGuideConfig() {
        // A successful response with a body replaces the withdraw tips config and a failed call
        // clears it with null; a successful empty body leaves it unchanged.
        VipApi.getInstance()
                .fetchWithdrawDetail(
                        new ResponseCallback<TaskInfo>() {
                            @Override
                            public void onSuccess(Response<TaskInfo> response) {
                                super.onSuccess(response);
                                TaskInfo config = response.body();
                                if (config == null) {
                                    return;
                                }
                                withdrawTipsView.setWithGuideConfig(config);
                            }

                            @Override
                            public void onFinished(boolean isOk) {
                                super.onFinished(isOk);
                                if (!isOk) {
                                    withdrawTipsView.setWithGuideConfig(null);
                                }
                            }
                        });
    }

    /**
     * 显示引导，页面未添加时延迟1秒重试
     */
    public final void showGuide(TaskInfo guide) {
        // Returns when isVisible is false. Any queued retry is removed first, so repeated calls
        // while detached keep a single pending retry, rescheduled 1000 ms from the latest call.
        if (!isVisible) {
            return;
        }
        if (guideRetryTask != null) {
            handler.removeCallbacks(guideRetryTask);
        }
        if (!isAdded()) {
            if (guideRetryTask == null) {
                guideRetryTask = () -> showGuide(guide);
            }
            handler.postDelayed(guideRetryTask, 1000);
            return;
        }
        // The child fragment manager needs the fragment to be added, which is why the retry above
        // waits for isAdded.
        GuideManager.getInstance().showDialog(getChildFragmentManager(), guide);
    }

    public final void initSwipeRefresh(View v) {
        swipeRefresh = v.findViewById(R.id.swipeLayout);

        // 设置颜色主题
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onResume() {
        // Each resume reloads the wallet and the withdraw guide config.
        super.onResume();
        UserCenterViewModel.getInstance().refreshWallet();
        requestGuideConfig();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The new-user guide is checked each time the fragment becomes visible while added.
        if (isAdded() && visible) {
            showNewUserGuide();
        }
    }

    private void onRefresh() {
        // The spinner is shown now; requestHomeInfo's onFinished hides it whether the call
        // succeeded or not.
        swipeRefresh.setRefreshing(true);
        requestHomeInfo();
        RedPacketManager.getInstance().refreshData();
        requestGuideConfig();
    }

    @Override
    public void onDestroy() {
        RedPacketManager.getInstance().cancelPending();
        chargeManager.retryReward();
        // removeCallbacksAndMessages(null) drops every runnable still queued on handler (bubble
        // ticks, text rotation, guide retry), so none of them runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void initSubViews() {
        // Both views call refreshBottomPanel when their state changes, so the panel reorders
        // itself; the call below lays them out before any data arrives.
        signInView = new SignInView(getContext());
        signInView.setCallback(this::refreshBottomPanel);
        taskView = new DailyTaskView(getContext());
        taskView.setCallback(this::refreshBottomPanel);
        refreshBottomPanel();
    }

    public final void initBatteryView(View root) {
        batteryView = root.findViewById(R.id.battery_view);
        // The coin amount and the battery state both feed refreshBatteryUi, so a change in either
        // redraws the whole card.
        chargeManager
                .getCoins()
                .observe(getViewLifecycleOwner(), this::onRewardChanged);

        chargeManager
                .getBatteryState()
                .observe(getViewLifecycleOwner(), this::onChargeStatusChanged);

        // Refresh data pushed by the manager goes to onHomeRefresh.
        chargeManager.setListener(this::onHomeRefresh);

        refreshRunnable = this::refreshRewardButton;

        QfqFunctionUtil.setClickEvent(batteryView.getButtonView(), this::onChargeButtonClick);
    }

    /**
     * 轮换顶部充电奖励 text 文案
     */
    private void refreshRewardButton() {
        // While coins are nonzero this swaps the label between rewardText and the claim text and
        // reschedules itself after 6000 ms; with zero coins it shows rewardText and stops
        // rescheduling. Example: label shows the claim text and coins are 3.5, so it switches to
        // rewardText and posts again.
        updateRewardText();
        Float currentCoins = ChargeRewardManager.getInstance().currentCoins();
        if (currentCoins == 0) {
            batteryView.setRewardDescText(rewardText);
        } else {
            // 显示 点击领取收益
            if (batteryView
                    .getRewardDescText()
                    .equals("点击领取收益")) {
                batteryView.setRewardDescText(rewardText);
            } else {
                batteryView.setRewardDescText("点击领取收益");
            }
            // 延迟6s重新刷新文案
            handler.postDelayed(refreshRunnable, 6000);
        }
    }

    private void onChargeButtonClick() {
        // The tap goes on only when loadingLiveData holds true; null or false returns at once.
        if (UserCenterViewModel.getInstance().loadingLiveData.getValue() == null
                || !UserCenterViewModel.getInstance().loadingLiveData.getValue()) {
            return;
        }
        // 首次领取金币
        boolean isNew = MMKV.defaultMMKV().decodeBool("isNew", true);
        int newUserRewardCoins = 200;
        if (isNew) {
            if (!TextUtils.isEmpty(chargeUrl)) {
                int finalNewUserRewardCoins = newUserRewardCoins;
                ChargeHelper.showRewardDialog(getActivity(), 4, chargeUrl, newUserRewardCoins,
                        (success, rewardAmount) -> {
                            if (success) {
                                MMKV.defaultMMKV().encode("isNew", false);
                                // Success awards the fixed amount with the first-claim flag true;
                                // failure still calls requestReward(true, -1).
                                chargeManager.awardCoins(getActivity(), true, finalNewUserRewardCoins);
                            } else {
                                MMKV.defaultMMKV().encode("isNew", false);
                                chargeManager.requestReward(true, -1);
                            }
                        });
            }
        } else if (chargeManager.currentCoins() > 0) { // 领取金币
            if (!TextUtils.isEmpty(chargeUrl)) {
                // The claim is capped by the reward limit and truncated to whole coins: a limit of
                // 100 with 250.7 coins gives min(100, 250) = 100.
                int count = Math.min(chargeManager.getRewardLimit(), chargeManager.currentCoins().intValue());
                ChargeHelper.showRewardDialog(getActivity(), 4, chargeUrl,
                        count,
                        (success, rewardAmount) -> {
                            if (success) {
                                chargeManager.awardCoins(getActivity(), false, count);
                            } else {
                                chargeManager.requestReward(true, -1);
                            }
                        });
            }
        } else if (!chargeManager.isNotFull()) {
            Intent intent = new Intent(getActivity(), ChargingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }


    /**
     * Both LiveData observers ignore their argument and re-read the current values from
     * chargeManager.
     */
    private void onRewardChanged(Float rewardAmount) {
        refreshBatteryUi();
    }

    public final void refreshBatteryUi() {
        // 金币数量
        Float currentCoins = chargeManager.currentCoins();
        // 充电状态
        StatusHolder statusModel = chargeManager.currentBatteryState();
        // The default label rounds to whole coins, so 12.3456 shows +12; the charging branch below
        // switches to three decimals (+12.346) while the cap is not reached.
        String amountText = String.format(Locale.getDefault(), "充电收益 +%.0f金币", currentCoins);
        // Progress is a fraction: 0.456 becomes (int) 45.6 = 45 and shows 45%.
        powerText.setText(String.format(Locale.getDefault(), "%d%%", (int) (statusModel.getProgress() * 100)));

        // Idle: the static background for the progress is shown, the text rotation is cancelled
        // and the label turns green; with zero coins the amount is replaced by the invitation
        // text.
        if (statusModel.isIdle()) {
            String buttonText;
            if (currentCoins == 0f) {
                amountText = "充电瓜分10亿金币";
                buttonText = "插上充电线";
            } else {
                buttonText = "点击领取收益";
            }
            updateChargingBackground(statusModel.getProgress());
            handler.removeCallbacks(refreshRunnable);
            batteryView.setRewardDescWithColor(buttonText,
                    Color.parseColor("#0D9D2A"));
            batteryView.stopCoinAnimation();
        } else {
            // Charging or finished: the animated background plays, and a finished state replaces
            // it at once with the full static image. Removing before posting keeps exactly one
            // rotation pending.
            updateRewardText();
            playChargingAnim();
            if (statusModel.isFinished()) {
                resetChargingBackground();
            }
            handler.removeCallbacks(refreshRunnable);
            // 延迟6s重新刷新文案
            handler.postDelayed(refreshRunnable, 6000);
            batteryView.setRewardDescWithColor(rewardText,
                    Color.parseColor("#FF5300"));
            // Coins animate only while charging below the cap; finishing or reaching the cap stops
            // them, and at the cap the amount keeps the whole-coin format.
            if (!chargeManager.isMaxReached()) {
                if (statusModel.isFinished()) {
                    batteryView.stopCoinAnimation();
                } else {
                    batteryView.startCoinAnimation();
                }
                amountText = String.format(Locale.getDefault(), "充电收益 +%.3f金币",
                        currentCoins);
            } else {
                batteryView.stopCoinAnimation();
            }
        }
        batteryView.setRewardText(amountText);
    }

    private void onChargeStatusChanged(StatusHolder statusModel) {
        refreshBatteryUi();
    }

    /**
     * 按充电状态设置奖励按钮文案
     */
    public final void updateRewardText() {
        // Only the downloading and finished states set the text; any other state keeps the
        // previous value, which is null until one of them occurs.
        StatusHolder statusModel = chargeManager.currentBatteryState();
        if (statusModel.isDownloading()) {
            if (chargeManager.isMaxReached()) {
                rewardText = "充电收益满了";
            } else {
                rewardText = "点击领取收益";
            }
        } else if (statusModel.isFinished()) {
            rewardText = "点击领取收益";
        }
    }

    public final void updateChargingBackground(float progress) {
        // Any running frame animation is stopped before the background is replaced. Thresholds are
        // inclusive: exactly 0.2 gives image 1, 0.35 falls in the 0.4 band (image 2), and anything
        // above 0.8 keeps image 5.
        stopBatteryAnim();
        int backgroundRes = R.mipmap.qfq_charging_5_bg;
        if (progress <= 0.2) {
            backgroundRes = R.mipmap.qfq_charging_1_bg;
        } else if (progress <= 0.4) {
            backgroundRes = R.mipmap.qfq_charging_2_bg;
        } else if (progress <= 0.6) {
            backgroundRes = R.mipmap.qfq_charging_3_bg;
        } else if (progress <= 0.8) {
            backgroundRes = R.mipmap.qfq_charging_4_bg;
        }
        topPanel.setBackgroundResource(backgroundRes);
    }

    public final void playChargingAnim() {
        startChargingAnim();
    }

    public final void startChargingAnim() {
        // The resource is set first and read back; only an AnimationDrawable is started, and any
        // other drawable is left as it is.
        topPanel.setBackgroundResource(R.drawable.shape_main_qfq_charging_bg);
        Drawable drawable = topPanel.getBackground();
        if (drawable instanceof AnimationDrawable) {
            // 开始动画
            ((AnimationDrawable) drawable).start();
        }
    }

    public final void stopBatteryAnim() {
        Drawable drawable = topPanel.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }

    /**
     * The animation is stopped before switching to the full image so the old frame sequence does
     * not keep running.
     */
    public final void resetChargingBackground() {
        stopBatteryAnim();
        topPanel.setBackgroundResource(R.mipmap.qfq_charging_5_bg);
    }


    /**
     * Called through the manager's listener; a null payload is ignored, refreshed tasks are merged
     * into the task view when it exists, and any dialog is shown.
     */
    private void onHomeRefresh(ChargingRewardInfo data) {
        if (data == null) {
            return;
        }
        if (taskView != null) {
            taskView.mergeTasks(data.refresh);
        }
        if (data.dialog != null) {
            ChargeHelper.showDialog(getActivity(), data.dialog, null);
        }
    }

    public final void requestHomeInfo() {
        // The wallet is reloaded alongside the home config request.
        UserCenterViewModel.getInstance().refreshWallet();
        VipApi.getInstance()
                .getInfo(
                        new ResponseCallback<RewardConfig>() {
                            @Override
                            public void onSuccess(Response<RewardConfig> response) {
                                // A null body returns early and leaves bubbles, panels and
                                // chargeUrl from the previous load; onFinished still hides the
                                // spinner.
                                RewardConfig data = response.body();
                                if (data == null) {
                                    return;
                                }

                                showRewardBubble(data.videoWelfare, 1);
                                showRewardBubble(data.luckyWelfare, 2);
                                // 通知
                                notifyPermission = data.notifyPermission;
                                hasNotifyPermission = notifyPermission != null && notifyPermission.finished;

                                signInView.bindData(data.signIn);
                                taskView.setData(data.task);

                                bindIconList(data.ivList);

                                // chargeUrl becomes empty when the charging reward or its
                                // incentive is missing, which turns off the reward dialog in
                                // onChargeButtonClick.
                                String url = "";
                                ListEntry chargingReward = data.chargingReward;
                                if (chargingReward != null && chargingReward.incentive != null) {
                                    url = chargingReward.incentive.code;
                                }
                                chargeUrl = url;
                                // 引导页
                                GuideConfig guideConfig = data.guideConfigs;
                                // The guide config is saved only when it asks for guide pages;
                                // otherwise the stored config is left alone.
                                if (guideConfig != null && guideConfig.showGuidePages) {
                                    GuideManager.getInstance().saveConfig(getContext(), data.guideConfigs);
                                }
                                // 底部任务栏
                                refreshBottomPanel();
                            }

                            @Override
                            public void onFinished(boolean isOk) {
                                super.onFinished(isOk);
                                swipeRefresh.setRefreshing(false);
                            }
                        });
    }

    public final void showNewUserGuide() {
        // Uses the same isNew flag as the first-claim branch, so once a claim dialog has returned,
        // the ring guide no longer appears.
        boolean isNew = MMKV.defaultMMKV().decodeBool("isNew", true);
        if (isNew) {
            RingListGuideView.showGuide(
                    getActivity(), batteryView.getButtonView(), this::onGuideStep);
        }
    }

    private void onGuideStep(int step) {
        // Step 0 asks the server for the member flag; any other step taps the charge button and so
        // runs onChargeButtonClick.
        if (step == 0) {
            requestMemberFlag();
        } else {
            batteryView.getButtonView().performClick();
        }
    }

    /**
     * Entries are matched by resolving their position name to a view id, and only those that
     * resolve to iv_other are bound; if several do, the last one sets the image and the click. A
     * null list or a missing context skips everything.
     */
    public final void bindIconList(List<ActionEntry> actionList) {
        if (actionList == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        for (ActionEntry temp : actionList) {
            //获取资源Id
            int resId = QfqResourceUtil.getId(context, temp.position);
            if (resId == R.id.iv_other) {
                if (TextUtils.isEmpty(temp.statisticsCode)) {
                    // A default statistics code is filled in when the server omits one.
                    temp.statisticsCode = "mainPage_other_click";
                }
                ImageLoadUtils.loadImage(getActivity(), temp.icon, otherIcon);
                otherIcon.setOnClickListener(v -> onIconClick(temp, v));
            }
        }
    }

    private void onIconClick(ActionEntry temp, View view) {
        // An empty ext becomes "{}", so case 3 passes that text instead of an empty string.
        String ext = TextUtils.isEmpty(temp.actionSetting.ext) ? "{}" : temp.actionSetting.ext;
        // Action 1 opens the url with a toolbar and button setup serialized to JSON, action 3
        // passes ext with a first argument of 0, and action 4 calls handleDownload with the url
        // and name; other values do nothing.
        switch (temp.action) {
            case 1:
                HashMap<String, Object> data = new HashMap<>();
                WebPageLauncher.putToolbarInfo(data, null, "百亿补贴");
                WebPageLauncher.putButtonInfo(data, false, true, true, false, false);
                AdHelper.handleAdEvent(
                        1, temp.actionSetting.url, JsonUtils2.toJson(data), getActivity());
                break;
            case 3:
                HashMap<String, Object> temp2 = new HashMap<>();
                WebPageLauncher.putToolbarInfo(temp2, null, "");
                WebPageLauncher.putButtonInfo(temp2, true, true, false, false, false);
                WebPageLauncher.putStatusBarInfo(temp2, false);
                AdHelper.handleAdEvent(0, temp.actionSetting.url, ext, getActivity());
                break;
            case 4:
                AdHelper.handleDownload(
                        getActivity(), temp.actionSetting.url, temp.actionSetting.name, "", "{}");
                break;
            default:
                break;
        }
    }


    //领取红包处理
    private void onRedPacketClick(RewardRecord data, View view) {
        // The red packet opens when it is ready or a reservation alarm is already set; otherwise a
        // reservation dialog receives the record under the "data" key.
        if (data.canOpen || ReservationAlarm.isAlarmSet(getContext())) {
            //开红包
            FragmentActivity activity = getActivity();
            // Opening happens only when hosted by MainActivity: it first tries to switch to the
            // red-packet page and starts RedPacketActivity when that fails.
            if (activity instanceof MainActivity) {
                boolean success = ((MainActivity) activity).trySelectPage("QFQ_RED_PACKET");
                if (!success) {
                    startActivity(new Intent(getContext(), RedPacketActivity.class));
                }
            }
        } else {
            //弹出预约提现弹窗
            ReservationDialog reservation = new ReservationDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            reservation.setArguments(bundle);
            reservation.show(getChildFragmentManager(), "svopfhaouv3");
        }
    }

    public final void bindRedPacket(RewardRecord data) {
        // A null item hides the entry. Each bind replaces the click and countdown callbacks with
        // ones holding the latest record; the end of the countdown triggers a data refresh, which
        // comes back here through the observer.
        if (data == null) {
            //隐藏view
            punchView.setVisibility(View.GONE);
            return;
        }
        //展示view
        punchView.setVisibility(View.VISIBLE);
        punchView.setParams(data);
        punchView.setOnClickListener(v -> onRedPacketClick(data, v));
        punchView.setCallback(() -> RedPacketManager.getInstance().refreshData());
    }

    public final void initTurntableClicks(View view) {
        ImageView turntable = view.findViewById(R.id.luckyTurntableIv);
        ImageLoadUtils.loadResImage(getActivity(), turntable, R.mipmap.qfq_turntable_static);
        ImageLoadUtils.loadResImage(getActivity(), cardIcon, R.mipmap.qfq_deel_night);
        // throttleFirst(800 ms) passes a click and drops any others in the next 800 ms, so a
        // double tap opens one page. The card icon is also tapped by the guide's STEP_CARD step.
        rx.Observable<Void> view2Observable = com.jakewharton.rxbinding.view.RxView.clicks(turntable);
        view2Observable.throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(this::openTurntable);
        rx.Observable<Void> view3Observable = com.jakewharton.rxbinding.view.RxView.clicks(cardIcon);
        view3Observable.throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(this::openIdiomGame);
    }


    /**
     * Lazily creates the two animations and the two countdown runnables once, then configures the
     * bubble at index 1 or 2 from data; null data hides it.
     */
    public final void showRewardBubble(ListEntry data, int index) {
        if (videoBubbleAnim == null) {
            Context context = getContext();
            if (context != null) {
                videoBubbleAnim =
                        AnimationUtils.loadAnimation(context, R.anim.ad_translate_reverse);
            }
        }
        // Decrements before checking: with videoCountdown at 3 the ticks show 2 and then 1, and at
        // 0 the title stored in the tag returns and the animation plays.
        if (videoCountdownTask == null) {
            videoCountdownTask =
                    () -> {
                        videoCountdown -= 1;
                        if (videoCountdown > 0) {
                            videoRewardBubble.setBubbleText(
                                    AppContextHolder.getInstance(getContext()).formatTime((int) videoCountdown));
                            handler.postDelayed(videoCountdownTask, 1000);
                        } else {
                            videoRewardBubble.setBubbleText(
                                    videoRewardBubble.getTag().toString());
                            if (videoBubbleAnim != null) {
                                videoRewardBubble.startAnimation(videoBubbleAnim);
                            }
                        }
                    };
        }
        if (luckyBubbleAnim == null) {
            Context context = getContext();
            if (context != null) {
                luckyBubbleAnim =
                        AnimationUtils.loadAnimation(context, R.anim.ad_translate_reverse2);
            }
        }
        if (luckyCountdownTask == null) {
            luckyCountdownTask =
                    () -> {
                        luckyCountdown -= 1;
                        if (luckyCountdown > 0) {
                            luckyRewardBubble.setBubbleText(
                                    AppContextHolder.getInstance(getContext()).formatTime((int) luckyCountdown));
                            handler.postDelayed(luckyCountdownTask, 1000);
                        } else {
                            luckyRewardBubble.setBubbleText(
                                    luckyRewardBubble.getTag().toString());
                            if (luckyBubbleAnim != null) {
                                luckyRewardBubble.startAnimation(luckyBubbleAnim);
                            }
                        }
                    };
        }
        BubbleView bubble = index == 1 ? videoRewardBubble : luckyRewardBubble;
        if (data != null) {
            // This branch is chosen by the id, not the index, and drives luckyCountdown and
            // luckyCountdownTask. A running lucky tick is cancelled first; a positive interval
            // shows the time and ticks after 1000 ms, otherwise the title shows with the
            // animation.
            if ("lucky_welfare".equals(data.id)) {
                luckyCountdown = data.interval;
                bubble.setTag(data.title);
                handler.removeCallbacks(luckyCountdownTask);
                if (data.interval > 0) {
                    bubble.setBubbleText(AppContextHolder.getInstance(getContext()).formatTime((int) luckyCountdown));
                    handler.postDelayed(luckyCountdownTask, 1000);
                    bubble.clearAnimation();
                } else {
                    bubble.setBubbleText(data.title);
                    if (luckyBubbleAnim != null) {
                        bubble.startAnimation(luckyBubbleAnim);
                    }
                }
            } else {
                // Other bubbles show their title at once and animate only when they carry a
                // nonempty id.
                bubble.setBubbleText(data.title);
                bubble.setTag(data.title);
                bubble.clearAnimation();
                if (!TextUtils.isEmpty(data.id)) {
                    if (videoBubbleAnim != null) {
                        bubble.startAnimation(videoBubbleAnim);
                    }
                }
            }
            // Click handling is attached only for non-null data.
            bindBubbleClick(data.id, data.incentive, index);
        }
        bubble.setVisibility(data == null ? View.GONE : View.VISIBLE);
    }

    public final void bindBubbleClick(String taskKey, VideoAdInfo data, int index) {
        BubbleView bubble = index == 1 ? videoRewardBubble : luckyRewardBubble;
        // Throttled like the turntable clicks; each tap passes the task key, index and ad info to
        // onBubbleClick.
        com.jakewharton.rxbinding.view.RxView.clicks(bubble)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(view -> onBubbleClick(taskKey, index, data, view));
    }

    private void onBubbleClick(String taskKey, int index, VideoAdInfo data, Void unused) {
        // Bubbles without a task key ignore taps, and the lucky bubble ignores taps while its
        // countdown runs.
        if (TextUtils.isEmpty(taskKey)) {
            return;
        }
        // 幸运福利倒计时未结束时不处理
        if ("lucky_welfare".equals(taskKey)) {
            if (luckyCountdown > 0) {
                return;
            }
        }
        // Example: index 2 with key lucky_welfare gives Task_Bubble_2_lucky_welfare, which
        // requestTaskBubble strips back to lucky_welfare for the server and matches by prefix to
        // pick the countdown.
        String taskId = "Task_Bubble_" + index + "_" + taskKey;
        // 调用视频广告
        if (data != null && !TextUtils.isEmpty(data.code)) {
            Log.i("rioq3", "loadVideoWithLimitDialog");
            ChargeHelper.showMaxRewardDialog(getActivity(), data.type, data.code,
                    index == 1 ? 88 : 38,
                    (success, rewardAmount) -> onVideoLoadResult(taskId, success, rewardAmount));
        } else {
            requestTaskBubble(taskId);
        }
    }

    private void onVideoLoadResult(String taskKey, boolean success, String rewardAmount) {
        Log.i("rioq3", "success:" + success);
        // When success is false nothing is submitted.
        if (success) {
            requestTaskBubble(taskKey);
        }
    }

    public final void requestTaskBubble(String taskKey) {
        // 去掉前缀得到任务id
        String tag = taskKey.replace("Task_Bubble_1_", "").replace("Task_Bubble_2_", "").replace("Task_limitTime_", "");
        CoinsApi.getInstance()
                .submit(
                        tag,
                        new ResponseCallback<RewardResult>() {
                            @Override
                            public void onSuccess(Response<RewardResult> response) {
                                RewardResult result = response.body();
                                if (result == null) {
                                    return;
                                }
                                // Only ok == 1 applies the result (wallet, tasks, countdown,
                                // optional dialog); other values and a null body change nothing.
                                if (result.ok == 1) {
                                    UserCenterViewModel.getInstance().updateWallet(result.ext);
                                    taskView.mergeTasks(result.refresh);
                                    // 处理倒计时
                                    if (taskKey.startsWith("Task_Bubble_1_")) {
                                        videoCountdown = result.interval;
                                        if (!TextUtils.isEmpty(result.title)) {
                                            // 这里要改变 气泡 复合文案
                                            videoRewardBubble.setBubbleText(result.title);
                                            videoRewardBubble.setOnClickListener(null);
                                        } else if (videoCountdown > 0) {
                                            videoCountdown += 1;
                                            handler.post(videoCountdownTask);
                                            videoRewardBubble.clearAnimation();
                                        }
                                    } else if (taskKey.startsWith("Task_Bubble_2_")) {
                                        // The lucky bubble can show a title and still count down,
                                        // and its click is rebound with the returned ad info under
                                        // the lucky_welfare key.
                                        luckyCountdown = result.interval;
                                        if (!TextUtils.isEmpty(result.title)) {
                                            // 这里要改变 气泡 复合文案
                                            luckyRewardBubble.setBubbleText(result.title);
                                        }
                                        if (luckyCountdown > 0) {
                                            luckyCountdown += 1;
                                            handler.post(luckyCountdownTask);
                                            luckyRewardBubble.clearAnimation();
                                        }
                                        bindBubbleClick("lucky_welfare", result.incentive, 2);
                                    }
                                    if (result.dialog != null) {
                                        ChargeHelper.showDialog(getActivity(), result.dialog, null);
                                    }
                                }
                            }
                        });
    }

    /**
     * 按签到和任务状态重新排列底部面板
     */
    public final void refreshBottomPanel() {
        // Default order is sign-in then tasks, and an item that is done moves to the end. Sign-in
        // unavailable and all tasks done: [signIn, task] becomes [task, signIn], then [signIn,
        // task]. Only sign-in unavailable gives [task, signIn].
        LinkedList<View> views = new LinkedList<>();
        views.addLast(signInView);
        views.addLast(taskView);
        if (!signInView.isCanSignIn()) {
            views.remove(signInView);
            views.addLast(signInView);
        }
        if (taskView.getAllDone()) {
            views.remove(taskView);
            views.addLast(taskView);
        }
        // The panel is cleared and the views are re-added in the new order.
        bottomPanel.removeAllViews();
        for (View v : views) {
            bottomPanel.addView(v);
        }
        signInView.playButtonAnimation();
        taskView.refresh();
        views.clear();
    }


    @Override
    public void onLoggedIn() {
        Context context = getContext();
        if (context != null) {
            context = context.getApplicationContext();
            ChargeRewardManager.getInstance().startMonitoring(context, true);
        }
        RedPacketManager.getInstance().refreshData();
        requestGuideConfig();
    }

    public final void requestMemberFlag() {
        // POSTs type=1 to Home/GetMemberFlag; a value of "high" opens the withdrawal tips screen
        // unless the isLuckDrawFinish flag is set, which reads as false when absent.
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetMemberFlag");
        httpRequest.addParam("type", 1);
        httpRequest.send(
                new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        String value = data.optString("value");
                        Log.e("value", value);
                        if (!TextUtils.isEmpty(value) && value.equals("high")) {
                            boolean isLuckDrawFinish = MMKV.defaultMMKV().decodeBool("isLuckDrawFinish");
                            if (!isLuckDrawFinish) {
                                WithdrawalTipsActivity.start(getActivity());
                            }
                        }
                    }
                });
    }
}
