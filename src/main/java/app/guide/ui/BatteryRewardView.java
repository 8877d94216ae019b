/*
 * Custom frame layout that shows a battery-reward button whose look follows a charge state. When
 * its context is a LifecycleOwner, the constructor subscribes to the battery state held by
 * ChargeRewardManager, and each update goes to onStatusChanged. That method picks one of three
 * display modes: discharge, charging with a spinning ring, or full charge. Each mode swaps the
 * center icon, its padding, the button background and the description color. A separate coin
 * animation floats and fades the coin icon; callers start and stop it, and may set the reward and
 * description texts.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import allround.monkey.charge.home.ChargeReceiver;
import allround.monkey.charge.home.ChargeRewardManager;

import app.status.StatusHolder;
import app.util.DisplayUtils;

public class BatteryRewardView extends FrameLayout {

    public static final String TAG = BatteryRewardView.class.getSimpleName();
    public ViewGroup rewardLayout;
    public ImageView animIcon;
    /**
     * Built once in the constructor and reused by every startRotation call.
     */
    public RotateAnimation rotateAnimation;
    public TextView rewardText;
    public TextView rewardDescText;
    public ImageView centerIcon;
    /**
     * Holds the running coin animation, and is null when none is running; startCoinAnimation
     * checks it so it does not start a second one.
     */
    public AnimatorSet chargeAnimator;
    public ImageView coinAnimIcon;

    public BatteryRewardView(Context context) {
        this(context, null);
    }

    public BatteryRewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BatteryRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates with this view as the parent, so the layout's children attach directly here;
        // this must run before the findViewById calls below or they return null.
        inflate(context, R.layout.view_battery, this);

        rewardText = findViewById(R.id.tv_reward);
        rewardLayout = findViewById(R.id.ll_reward);
        animIcon = findViewById(R.id.iv_reward_anim);
        centerIcon = findViewById(R.id.iv_reward_center);
        rewardDescText = findViewById(R.id.tv_reward_desc);
        coinAnimIcon = findViewById(R.id.iv_coin_anim);

        // One full turn about the icon's own center, 600 ms per turn, repeated without end; the
        // linear interpolator keeps the speed even across repeats instead of easing at each turn.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(600);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // With any other context no observer is added, and the display changes only when a show
        // method is called directly.
        if (context instanceof LifecycleOwner) {
            Log.i(TAG, "add observer");
            BatteryRewardView that = this;
            ChargeRewardManager.getInstance().getBatteryState().observe(((LifecycleOwner) context), status ->
                    that.onStatusChanged(status));
        }
    }

    /**
     * isIdle maps to discharge with the state's progress, isDownloading maps to charging, and
     * every other state maps to full charge; showDischarge only logs the progress.
     */
    public final void onStatusChanged(StatusHolder status) {
        Log.i(TAG, "updateStatus-status:" + status.getState() + " action:" + status.getMessage());
        if (status.isIdle()) {
            showDischarge(status.getProgress());
        } else if (status.isDownloading()) {
            showCharging();
        } else {
            showFullCharge();
        }
    }

    public final void showFullCharge() {
        Log.i(TAG, "fullCharge");
        stopRotation();
        centerIcon.setImageResource(R.drawable.shape_main_qfq_charging);
        // Padding is cleared only when some is set, which skips a needless setPadding and the
        // layout pass it requests.
        if (centerIcon.getPaddingTop() > 0) {
            centerIcon.setPadding(0, 0, 0, 0);
        }
        rewardLayout.setBackgroundResource(R.mipmap.ic_charging_bg);

        rewardDescText.setTextColor(Color.parseColor("#FF5300"));
    }

    public final void showCharging() {
        Log.i(TAG, "charging");
        startRotation();
        centerIcon.setImageResource(R.mipmap.qfq_charging);
        // 5 dp converted to pixels for the screen density; only the top padding is compared
        // because all four sides are always set to the same value.
        int padding = DisplayUtils.dpToPx(getContext(), 5.0f);
        if (centerIcon.getPaddingTop() != padding) {
            centerIcon.setPadding(padding, padding, padding, padding);
        }
        rewardLayout.setBackgroundResource(R.mipmap.ic_charging_bg);

        rewardDescText.setTextColor(Color.parseColor("#FF5300"));
    }

    public final void showDischarge(float progress) {
        Log.i(TAG, "discharge:" + progress);
        stopRotation();
        centerIcon.setImageResource(R.mipmap.qfq_charge_waiting);
        rewardLayout.setBackgroundResource(R.mipmap.ic_no_charge_bg);

        rewardDescText.setTextColor(Color.parseColor("#0D9D2A"));

        // Discharge uses a smaller 3 dp inset than the charging state's 5 dp.
        int padding = DisplayUtils.dpToPx(getContext(), 3.0f);
        if (centerIcon.getPaddingTop() != padding) {
            centerIcon.setPadding(padding, padding, padding, padding);
        }
    }

    public final void startRotation() {
        // stopRotation hides with INVISIBLE rather than GONE, so the ring keeps its layout space
        // and the button does not shift between states.
        animIcon.startAnimation(rotateAnimation);
        animIcon.setVisibility(VISIBLE);
    }

    public final void stopRotation() {
        animIcon.clearAnimation();
        animIcon.setVisibility(INVISIBLE);
    }

    public View getButtonView() {
        return rewardLayout;
    }

    public String getRewardDescText() {
        return rewardDescText.getText().toString();
    }

    public String getRewardText() {
        return rewardText.getText().toString();
    }

    public void startCoinAnimation() {

        // Calls made while the set is running are ignored, so the animation never restarts midway.
        if (chargeAnimator != null && chargeAnimator.isStarted()) {
            return;
        }

        // Moves the coin up by 120 pixels while fading it from full to 0.2 alpha; RESTART snaps it
        // back to the start of each cycle, giving a repeated rise and fade.
        ObjectAnimator animator = ObjectAnimator.ofFloat(coinAnimIcon, "translationY", 0, -120);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(coinAnimIcon, "alpha", 1, 0.2f);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        chargeAnimator = new AnimatorSet();
        // The set's duration overrides both children, so each cycle lasts 400 ms.
        chargeAnimator.setDuration(400);
        chargeAnimator.setInterpolator(new LinearInterpolator());
        chargeAnimator.playTogether(animator, alphaAnimator);
        chargeAnimator.start();
        coinAnimIcon.setVisibility(VISIBLE);
    }

    public void stopCoinAnimation() {
        if (chargeAnimator != null) {
            chargeAnimator.cancel();
            // Cleared so the next startCoinAnimation builds a new set; GONE also removes the coin
            // from layout.
            chargeAnimator = null;
        }
        coinAnimIcon.setVisibility(GONE);
    }

    public void setRewardText(String text) {
        rewardText.setText(text);
    }

    public void setRewardDescText(String text) {
        rewardDescText.setText(text);
    }

    public void setRewardDescWithColor(String text, int color) {
        rewardDescText.setText(text);
        // A color of 0 means keep the current color, so fully transparent black cannot be set
        // through this method.
        if (color != 0) {
            rewardDescText.setTextColor(color);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes any ChargeReceiver callback registered under this view's TAG before the view
        // leaves the window.
        ChargeReceiver.unregisterCallback(TAG);
        super.onDetachedFromWindow();
    }
}
