/*
 * Shows two expanding, fading ripple rings on a success screen. The constructor inflates a layout
 * into this RelativeLayout and keeps references to its two ring views. startAnimation gives each
 * ring its own scale-plus-alpha animation set, starting the second 500 ms after the first so the
 * ripples are staggered, and stopAnimations cancels and clears both.
 */
package vip.qqf.clean_lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import vip.qqf.clean_lib.R;

/**
 * 成功界面波纹动画
 */
public class SuccessView extends RelativeLayout {

    /**
     * Both come from the inflated layout and are null only if its ids are missing.
     */
    public View ring1;
    public View ring2;
    public AnimationSet ring1Animation;
    public AnimationSet ring2Animation;

    public SuccessView(Context context) {
        this(context, null);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    public final void initViews() {
        // Attaching to this view makes the layout's children direct children of the ripple
        // container.
        LayoutInflater.from(getContext()).inflate(R.layout.view_success, this);

        ring1 = findViewById(R.id.ripple1);
        ring2 = findViewById(R.id.ripple2);
    }

    public void startAnimation() {
        // 创建波纹效果
        ring1Animation = createRippleAnimation();
        // A fresh set per ring avoids two views sharing one animation instance; the second ring
        // starts after a posted 500 ms delay, a quarter of the 2000 ms cycle.
        ring1.startAnimation(ring1Animation);

        // 延迟第二个波纹动画
        postDelayed(() -> startRing2Animation(), 500);
    }

    private void startRing2Animation() {
        ring2Animation = createRippleAnimation();
        ring2.startAnimation(ring2Animation);
    }

    /**
     * Each set grows its view to three times its size around its own centre while fading it from
     * opaque to invisible over 2000 ms, with both parts set to repeat indefinitely.
     */
    public final AnimationSet createRippleAnimation() {
        // 缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 3.0f,  // 从1.0放大到3.0
                1.0f, 3.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnim.setDuration(2000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setRepeatCount(Animation.INFINITE);

        // 透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(2000);
        alphaAnim.setFillAfter(true);
        alphaAnim.setRepeatMode(Animation.RESTART);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Animation.INFINITE);

        // 动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        return animationSet;
    }

    /**
     * Safe to call before startAnimation: each step is skipped when its animation or view is still
     * null.
     */
    public void stopAnimations() {
        if (ring1Animation != null) {
            ring1Animation.cancel();
        }
        if (ring2Animation != null) {
            ring2Animation.cancel();
        }
        // 清除动画
        if (ring1 != null) {
            // Cancelling alone can leave fill-after transforms applied; clearing detaches the
            // animation from each view.
            ring1.clearAnimation();
        }
        if (ring2 != null) {
            ring2.clearAnimation();
        }
    }
}
