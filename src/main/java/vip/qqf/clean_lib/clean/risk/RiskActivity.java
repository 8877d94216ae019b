/*
 * Runs a timed risk scan screen. initViews inflates four status rows with spinning loading icons,
 * starts an endlessly rotating spin view and a 0 to 100 percent ValueAnimator lasting 6 to 10
 * seconds, and stores the start time under "LAST_SCAN_RISK". Each animator update shows the
 * percentage and, as progress passes each step, stops the matching row icon and shows the done
 * image. When the animator ends, completeScan calls loadVideoAfterCleanup; onResultReady then
 * opens RiskSuccessActivity and finishes. onDestroy cancels the animations first.
 */
package vip.qqf.clean_lib.clean.risk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class RiskActivity extends BaseCleanActivity {

    public View spinView;
    public TextView percentageText;
    /**
     * Counts how many status icons have been marked done; it starts at 0 and only increases.
     */
    public int currentStep;
    public ValueAnimator animator;
    public Animation spinAnimation;


    /**
     * Filled by addStatusItems in row order; index i is marked done when progress first reaches (i
     * + 1) * step.
     */
    public List<ImageView> statusIcons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk;
    }

    @Override
    public void onResultReady(boolean success, String errorMessage) {
        prepareAd();
    }

    @Override
    public void prepareAd() {
        reportResultShown();
        startActivity(new Intent(activityRef.get(), RiskSuccessActivity.class));
        finish();
    }

    public final void releaseAnimations() {
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }

        // ValueAnimator.cancel() also delivers onAnimationEnd, so the listeners are removed first
        // and completeScan does not run if the scan was still in progress.
        if (animator != null && animator.isRunning()) {
            animator.removeAllListeners();
            animator.cancel();
        }

        if (spinView != null) {
            spinView.clearAnimation();
        }
    }

    @Override
    public void onDestroy() {
        releaseAnimations();
        super.onDestroy();
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#FF8F48"), Color.parseColor("#FF5130")};
    }

    public final void addStatusItems() {
        LinearLayout llStatus = findViewById(R.id.ll_status);
        String[] titles = {"相册隐私安全检查", "文件隐私安全检查", "短信息安全检查", "系统风险检查",};
        for (int i = 0; i < 4; i++) {
            // Inflating with a null parent means the item's root layout params from XML are not
            // applied; addView then gives it LinearLayout defaults.
            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_risk_status_item, null);
            TextView titleTv = itemView.findViewById(R.id.titleTv);
            titleTv.setText(titles[i]);
            ImageView animView = itemView.findViewById(R.id.animIv);
            animView.setImageResource(R.mipmap.ic_risk_status_item_loading);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.risk_status_rotate_anim);
            animView.startAnimation(animation);
            statusIcons.add(animView);
            // Appending at getChildCount places each row after any children already in the layout,
            // keeping the titles in array order.
            llStatus.addView(itemView, llStatus.getChildCount());
        }
    }


    private void updateProgress(int step, ValueAnimator animation) {
        int current = (int) animation.getAnimatedValue();
        percentageText.setText(String.format(Locale.getDefault(), "%d%%", current));
        //每完成一段进度，停止对应图标的旋转并标记为完成
        int iconStep = current / step;
        if (iconStep > currentStep) {
            currentStep = iconStep;
            Log.d("iws", "================ " + currentStep);
            // currentStep is 1 for the first completed step, so subtracting 1 gives the icon's
            // list index; at 100 with four rows this is 100 / 25 = 4, index 3.
            ImageView currentIcon = statusIcons.get(currentStep - 1);
            // Only an icon that still has an animation is switched, so an icon already marked done
            // is not touched again.
            if (currentIcon != null && currentIcon.getAnimation() != null) {
                currentIcon.getAnimation().cancel();
                currentIcon.clearAnimation();
                currentIcon.setImageResource(R.mipmap.ic_risk_status_item_yes);
            }
        }
    }

    public final void completeScan() {
        loadVideoAfterCleanup();
    }

    @Override
    public void initViews() {
        spinView = findViewById(R.id.iv_spin);
        percentageText = findViewById(R.id.tv_percentage);
        addStatusItems();
        // Rotates about the view's own centre, one turn per 1000 ms, repeating forever at constant
        // speed.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(1000);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        // Integer division: with four rows step is 25, so icons complete at 25, 50, 75 and 100
        // percent.
        int step = 100 / statusIcons.size();
        // Scan length is 6000 to 9999 ms, since nextInt(4000) returns 0 to 3999.
        long scanDuration = (6000 + new Random().nextInt(4000));
        animator = ValueAnimator.ofInt(0, 100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(scanDuration);
        animator.addUpdateListener(animation -> updateProgress(step, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                completeScan();
            }
        });
        animator.start();
        // The timestamp is written when the scan starts, not when it completes.
        QfqPreferencesUtil.putLong(this, "LAST_SCAN_RISK", System.currentTimeMillis());
    }

    @Override
    public String getModuleName() {
        return "风险扫描";
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_risk_fullscreen";
    }

    @Override
    public String getSecondaryTarget() {
        // This screen defines no secondary target.
        return null;
    }

    @Override
    public String getAdId() {
        return "cleaner_risk_donepopup_nativefeed";
    }
}
