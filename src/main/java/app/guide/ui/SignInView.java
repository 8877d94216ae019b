/*
 * A daily sign-in panel that asks CoinsApi.fetchConfig for the sign-in state and redraws itself
 * from the returned SignInInfo. bindData renders the title and the button, plus one inflated cell
 * per reward day; bindDayItem then colours each cell and its connecting lines by completion.
 * canSignIn is set in bindData and drives the button text, style and animation, and whether a
 * click does anything. A throttled button click picks the first uncompleted reward. If that reward
 * carries an incentive code, a reward-video dialog runs first and only a successful result calls
 * requestSignIn again; otherwise requestSignIn is called at once.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.model.SignInInfo;
import app.model.TaskReward;
import app.model.SignInResult;
import app.model.VideoAdInfo;
import allround.monkey.charge.home.WithdrawDialog;
import app.feature.ad.manager.AdLoadManager;

import app.api.ResponseCallback;
import app.api.CoinsApi;
import app.charge.dialog.ChargeHelper;
import app.home.UserCenterViewModel;
import app.util.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import vip.qqf.common.utils.QfqResourceUtil;

public class SignInView extends LinearLayout {

    /**
     * Called from bindData each time the bound info reports that sign-in is no longer possible, so
     * it can fire on every rebind.
     */
    public interface SignStateListener {
        void onSignDone();
    }

    public SignStateListener callback;

    public final TextView titleTv;
    public final TextView signBtn;
    /**
     * Copied from the last bound SignInInfo and read live by the click handler; false until the
     * first bind.
     */
    public boolean canSignIn;
    public final ViewGroup dayContainer;
    /**
     * Loaded on first use in playButtonAnimation and reused after that.
     */
    public Animation reverseAnim;

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here; the layout is inflated straight into this LinearLayout, so
     * view_sign_in must contain the three ids looked up below.
     */
    public SignInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_sign_in, this, true);

        titleTv = findViewById(R.id.signTitleTv);
        signBtn = findViewById(R.id.signInTv);
        dayContainer = findViewById(R.id.signDayPnl);
    }

    public boolean isCanSignIn() {
        return canSignIn;
    }

    /**
     * A null body is ignored entirely, including the toast.
     */
    public final void requestSignIn() {

        CoinsApi.getInstance().fetchConfig(new ResponseCallback<SignInResult>() {
            @Override
            public void onSuccess(Response<SignInResult> response) {

                SignInResult result = response.body();
                if (result == null) {
                    return;
                }

                // Only ok == 1 rebinds the view, updates the wallet and may show a dialog; the
                // message toast further down is shown whatever ok is.
                if (result.ok == 1) {

                    bindData(result.signIn);

                    // 钱包信息更新
                    UserCenterViewModel.getInstance().updateWallet(result.ext);

                    if (result.dialog != null) {
                        TaskReward reward = null;
                        if (result.signIn.list != null) {
                            // days is used as a 1-based count, so the day just reached sits at
                            // days - 1; for example, days 3 reads list.get(2). An out-of-range
                            // index leaves reward null, which falls through to the red-packet
                            // dialog.
                            int index = result.signIn.days - 1;
                            if (index >= 0 && index < result.signIn.list.size()) {
                                reward = result.signIn.list.get(index);
                            }
                        }

                        // 激励视频
                        if (reward != null && "coins".equals(reward.type)) {
                            // Only a "coins" reward shows the video dialog; any other type, or no
                            // matching reward, shows the red packet with dialog.value.
                            showIncentive(result.dialog);
                        } else {
                            showRedPacketDialog(result.dialog.value);
                        }
                    }
                }

                if (!TextUtils.isEmpty(result.message)) {
                    ToastUtils.showShort(getContext(), result.message);
                }
            }
        });
    }

    /**
     * A null info skips all rebuilding and hides the view, but the loop below still rebinds any
     * cells that already exist.
     */
    public void bindData(SignInInfo info) {

        if (info != null) {
            this.canSignIn = info.canSignIn;

            if (!canSignIn && callback != null) {
                callback.onSignDone();
            }

            // 签到标题
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The fixed prefix is four characters plus two spaces, so spans starting at 4 colour
            // and resize the spaces and desc, leaving the prefix unstyled.
            sb.append("每日签到  ").append(info.desc);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sign_head_text_color)), 4, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The 12 is in dip because the second argument is true.
            sb.setSpan(new AbsoluteSizeSpan(12, true), 4, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            titleTv.setText(sb);

            // 标题前面加一个小图标
            int imgId = QfqResourceUtil.getMipmapId(getContext(), "ic_daily_sign_in");
            // The icon is looked up by name at runtime, and 0 means it was not found, which leaves
            // the title without an icon; the padding of 10 is in pixels.
            if (imgId != 0) {
                titleTv.setCompoundDrawablePadding(10);
                titleTv.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
            }

            // 绑定按钮
            bindButton(info);

            // Cells are rebuilt only for a non-empty list, so a null or empty list keeps the
            // previous cells; each cell stores its TaskReward as its tag for bindDayItem.
            if (info.list != null && !info.list.isEmpty()) {
                dayContainer.removeAllViews();

                // Weight 1 on a single shared params object gives every day cell an equal share of
                // the width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
                for (int i = 0; i < info.list.size(); i++) {
                    TaskReward reward = info.list.get(i);

                    View view;
                    // "money" days use the red-packet cell layout, and every other type uses the
                    // number cell; bindDayItem branches on the same test, so the ids it looks up
                    // match.
                    if ("money".equals(reward.type)) {
                        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_qfq_sign_part2, null);
                    } else {
                        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_qfq_sign_part, null);
                    }

                    view.setTag(reward);
                    dayContainer.addView(view, layoutParams);
                }
            }
        }

        int count = dayContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            bindDayItem(i);
        }

        // 无数据时隐藏控件
        this.setVisibility(info == null ? GONE : VISIBLE);
    }

    // 领取需要看视频的签到奖励
    public final void showWithdrawDialog(TaskReward reward) {

        Context context = this.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;

            String taskCode = reward.incentive.code;
            ad.reward.ResponseCallback callback = (success, message) -> onSignCallback(success, message);
            if ("coins".equals(reward.type)) {
                ChargeHelper.showRewardDialog(activity, 4, taskCode, reward.value, callback);
            } else {
                AdLoadManager.showTextDialog(activity, 4, taskCode, "恭喜您获得一个提现红包", "看完视频即可到账", callback);
            }
        }
    }

    /**
     * Only a success re-requests sign-in, which rebinds the view; a failure and its message are
     * ignored.
     */
    private void onSignCallback(boolean success, String message) {
        if (success) {
            requestSignIn();
        }
    }

    // 激励视频弹窗
    public final void showIncentive(VideoAdInfo incentive) {
        Context context = this.getContext();
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // Passed a null listener, so this view does not react to how the video dialog ends.
            ChargeHelper.showDialog(activity, incentive, null);
        }
    }

    // 红包弹窗
    public final void showRedPacketDialog(int value) {
        Context context = this.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // The value is multiplied by 100 before being handed to the dialog; for example, 5
            // becomes 500.
            WithdrawDialog.newInstance(value * 100)
                    .show(activity.getSupportFragmentManager(), "xodwsp2");
        }
    }

    // 点击签到按钮
    public void clickSignButton() {
        // Goes through the same throttled listener, so the canSignIn check still applies.
        signBtn.performClick();
    }

    // 可签到时签到按钮播放动画，否则停止动画
    public void playButtonAnimation() {
        if (canSignIn) {
            if (reverseAnim == null) {
                reverseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ad_scale_reverse);
            }
            signBtn.startAnimation(reverseAnim);
        } else {
            signBtn.clearAnimation();
        }
    }

    /**
     * Cells without a TaskReward tag are left untouched; completed days get grey images and dark
     * text, pending days get coloured ones.
     */
    public final void bindDayItem(int index) {

        View view = dayContainer.getChildAt(index);
        Object tag = view.getTag();
        if (!(tag instanceof TaskReward)) {
            return;
        }

        TaskReward reward = (TaskReward) tag;
        if ("money".equals(reward.type)) {
            // 红包签
            ImageView imageIv = view.findViewById(R.id.imageIv);
            imageIv.setImageResource(reward.completed ? R.mipmap.ic_red_package_gray : R.mipmap.ic_red_package);

            TextView tips = view.findViewById(R.id.tv_tips);
            tips.setText(reward.tips);
            tips.setTextColor(Color.parseColor(reward.completed ? "#2b2b2b" : "#f9ea00"));
        } else {
            //数字签
            TextView beanTv = view.findViewById(R.id.beanTv);
            ImageView imageIv = view.findViewById(R.id.imageIv);
            imageIv.setImageResource(reward.completed ? R.mipmap.qfq_sign_yes : R.mipmap.qfq_sign_no);
            beanTv.setText(String.valueOf(reward.value));
            beanTv.setTextColor(Color.parseColor(reward.completed ? "#2b2b2b" : "#ff0000"));
        }

        // 线条
        if (index != 6) {
            view.findViewById(R.id.line2).setBackgroundColor(Color.parseColor(reward.completed ? "#839EB6" : "#f9ea00"));
        }

        // The left line takes the previous day's completion colour, so both halves of the link
        // between day i-1 and day i show day i-1's state.
        int indexPre = index - 1;
        if (indexPre >= 0 && indexPre < dayContainer.getChildCount()) {
            Object preTag = dayContainer.getChildAt(indexPre).getTag();
            if (preTag instanceof TaskReward) {
                TaskReward preReward = (TaskReward) preTag;
                view.findViewById(com.kwad.sdk.R.id.line1).setBackgroundColor(Color.parseColor(preReward.completed ? "#839EB6" : "#f9ea00"));
            }
        }

        // 第几天
        TextView dayTv = view.findViewById(R.id.dayTv);
        // The day label is 1-based; for example, index 0 shows 第1天.
        dayTv.setText(String.format(Locale.getDefault(), "第%d天", index + 1));
    }

    /**
     * Reads the canSignIn field rather than info.canSignIn, so bindData must set the field first.
     */
    public final void bindButton(SignInInfo info) {
        // 签到按钮
        signBtn.setText(canSignIn ? "签到领取奖励" : "连续签到" + info.days + "天");
        signBtn.setTextColor(getResources().getColor(canSignIn ? R.color.sign_text_color : R.color.color_white_ffffff));
        signBtn.setBackgroundResource(canSignIn ? R.drawable.shape_main_qfq_btn_enable_bg : R.drawable.shape_main_qfq_btn_disable_bg);

        // Starts the scale animation while sign-in is open, or clears it when it is not.
        playButtonAnimation();

        // 800 毫秒内只响应一次点击
        com.jakewharton.rxbinding.view.RxView.clicks(signBtn).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe(click -> onSignButtonClick(info, click));
    }

    /**
     * info is the SignInInfo captured at bind time, while canSignIn is read at click time.
     */
    private void onSignButtonClick(SignInInfo info, Void click) {

        if (!canSignIn) {
            return;
        }

        // The first uncompleted entry in list order is taken as today's reward.
        TaskReward cacheReward = null;
        if (info.list != null && !info.list.isEmpty()) {
            for (TaskReward reward : info.list) {
                if (!reward.completed) {
                    cacheReward = reward;
                    break;
                }
            }
        }

        // 是否需要广告
        if (cacheReward != null && cacheReward.incentive != null && !TextUtils.isEmpty(cacheReward.incentive.code)) {
            // An ad is needed only when the reward has a non-empty incentive code; sign-in is then
            // requested only after the ad succeeds.
            showWithdrawDialog(cacheReward);
        } else {
            // Without an incentive code, sign-in is requested directly.
            requestSignIn();
        }
    }

    public void setCallback(SignStateListener callback) {
        this.callback = callback;
    }
}
