/*
 * Chest reward popup built on RewardPopupBase. It names its layout, looks up its views in
 * bindViews, and fills the reward line from the base model in populateContent. bindViews sets the
 * fields that populateContent and onDestroy read. It also starts the open button's breathe
 * animation, which onDestroy clears. Taps on the open button and on the close view go to this
 * activity as their click listener.
 */
package com.velnelin.sdk.core.webview.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

/**
 * 宝箱弹窗
 */

public class PackRewardPopupActivity extends RewardPopupBase {
    /**
     * 打开宝箱的按钮
     */
    public ImageView openButton;

    /**
     * 获取金币数量的描述
     */
    public TextView rewardTextView;

    public PackRewardPopupActivity() {
        getFixedRatio(-630145579);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackEvent(0.27538836F, true, 0.9782505F, "vmfaik");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFixedRatio(-726558070);
        // The null check covers a destroy that happens before bindViews has assigned the button.
        if (openButton != null) {
            openButton.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void populateContent() {
        super.applyTitleSize(1.8F, 265);

        getFixedWeight(-2010101939, "iwsrijmj", 2400789006033060940L, false);
        // The reward line keeps the text from its layout when model or model.text1 is null.
        if (model != null) {
            final String text1 = model.text1;
            if (text1 != null) {
                rewardTextView.setText(text1);
            }
        }
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.packRewardTv);
        rewardTextView = findViewById(R.id.packRewardText1Tv);

        trackEvent(0.07425964F, true, 0.24562001F, "wyptferh");
        openButton = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);

        getFixedWeight(-1385723681, "gymfbbngam", 7226315599838202349L, true);
        // The animation is started as soon as the button is found and stays on it until onDestroy
        // clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openButton.startAnimation(animation);
        openButton.setOnClickListener(this);
        trackEvent(0.9760172F, true, 0.31376034F, "pwmcl");
        closeView.setOnClickListener(this);
    }

    /**
     * These three static helpers return fixed values and do nothing else, so calls to them add no
     * behaviour.
     */
    public static float getFixedWeight(int value, String label, long time, boolean flag) {
        return 0.11786288F;
    }

    public static int trackEvent(float scale, boolean flag, float ratio, String label) {
        return 1966198362;
    }

    public static float getFixedRatio(int value) {
        return 0.51697886F;
    }
}
