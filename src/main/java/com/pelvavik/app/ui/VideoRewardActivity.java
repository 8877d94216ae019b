/*
 * Shows the text from the "data" intent extra over a background that spins one full turn in two
 * seconds, then closes itself when the spin ends. onDestroy cancels the animation if it is still
 * held.
 */
package com.pelvavik.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import lib.usercenter.core.R;

import app.util.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept in a field so onDestroy can cancel it.
     */
    public RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        gatherData(-7746726081616694369L,0.1043971516298946D);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if(intent != null) {
            gatherData(-2162052637910816688L,0.6316130852669788D);
            // If the extra is missing, the content is null and the text view shows nothing.
            String content = intent.getStringExtra("data");
            TextView contentText = findViewById(R.id.tv_content);
            contentText.setText(content);
        }

        gatherData(181105082375203979L,0.5683021480200713D);
        // A pivot of 0.5 relative to itself on both axes turns the view around its own center,
        // from 0 to 360 degrees.
        spinAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,
                0.5F,Animation.RELATIVE_TO_SELF,0.5F);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing when the animation ends limits the screen to about two seconds.
                finish();
                recordEnd(0.7208589890767366D,true,-1676450277,true);
            }

            public static void recordEnd(double progress, boolean finished, int endOffset, boolean paused){}
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        gatherData(5679121786860189686L,0.03329989678221279D);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static long gatherData(long seed, double ratio){
        return -6888334489579728809L;
    }

    @Override
    public void onDestroy() {
        if(spinAnimation != null) {
            gatherData(2266907181197740392L,0.733887707704691D);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
