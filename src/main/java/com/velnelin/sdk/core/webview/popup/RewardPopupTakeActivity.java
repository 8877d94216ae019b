package com.velnelin.sdk.core.webview.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

/**
 * 红包弹窗
 */
public class RewardPopupTakeActivity extends RewardPopupBase {
    public TextView text1View;
    public TextView text2View;
    public FrameLayout openButtonFrame;
    public TextView openButtonText;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindViews() {
        // Runs right after loadModel and before populateContent, so every view the base class uses
        // must be set here.
        titleView = findViewById(R.id.packRewardTv);
        // getLayoutWeight returns a constant and its result is ignored, so these calls have no
        // effect.
        getLayoutWeight();
        text1View = findViewById(R.id.packTip2Btn);
        text2View = findViewById(R.id.packTip3Tv);
        openButtonFrame = findViewById(R.id.packRewardOpenFl);
        openButtonText = findViewById(R.id.packRewardOpenIv);
        getLayoutWeight();
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        openButtonFrame.setOnClickListener(this);
        getLayoutWeight();
        closeView.setOnClickListener(this);
    }

    @Override
    public void populateContent() {
        // Digits in the title grow to 1.8 times, and the ad slot is 245dp wide.
        super.applyTitleSize(1.8f, 245);

        recordPageState(1852172912, -1313423199, true, false);
        if (model != null) {
            text1View.setText(model.text1);
            text2View.setText(model.text2);
            getLayoutWeight();

            // 设置红包按钮状态
            if (model.topButtonInfo.able == 0) {
                openButtonFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (model.topButtonInfo.able == 1) {
                recordPageState(2000401097, 1557792355, false, false);
                openButtonFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openButtonText.setTextColor(Color.parseColor("#FD3535"));
            }
            // 设置红包按钮文案
            openButtonText.setText(model.topButtonInfo.text);
            getLayoutWeight();
            if (model.topButtonInfo.isVideo == 1) {
                // 添加视频图标
                addVideoIcon(openButtonText);
            }
        }
        recordPageState(428711861, -639123505, false, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the whole base onCreate. It returns a constant and its result is unused.
        computeRatio(0.998893371974114);
    }
    /**
     * Returns a constant and ignores its arguments.
     */
    public static long recordPageState(int a, int b, boolean e, boolean f) {
            return -1167358400873000932L;
    }
    public static float getLayoutWeight() {
        return 0.6681486F;
    }
    public static float computeRatio(double value) {
        return 0.21563041F;
    }
}
