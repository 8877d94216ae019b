/*
 * Shows a short screen with the text passed in the "data" extra and spins a background image one
 * full turn over two seconds, after which the activity finishes itself. The animation is kept in a
 * field so onDestroy can cancel it if the screen is torn down first.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StatusBarHelper;

import vip.qufenqian.newcomer_reward.R;

public class AdVideoRewardTempActivity extends AppCompatActivity {

    public RotateAnimation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent before super.onCreate runs.
        StatusBarHelper.setStatusBarColor(AdVideoRewardTempActivity.this, Color.TRANSPARENT);
        statValue(-237259970864974194L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        statEnabled();
        // The text view is filled only when an intent is present.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            TextView tv_content = findViewById(R.id.tv_content);
            tv_content.setText(content);
        }
        statLabel(7105587334678448876L, 8818225715790049493L, 0.39468024927804646);
        //旋转一周，结束后关闭
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//顺时针旋转为正数
        // Without a repeat count the rotation runs once. The pivot values of 0.5 relative to the
        // view make it turn about its own centre, from 0 to 360 degrees.
        animation.setDuration(2000);//持续2秒
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ends the screen as soon as the single rotation completes, 2000 ms after
                // startAnimation.
                finish();
                track(0.28368717f);
            }

            public static double track(float f) {
                return 0.08939085294104454;
            }
        });
        statPair(-7736842556965200129L, 2363908943584417169L, 0.9978269458109461);
        findViewById(R.id.iv_anim_bg).startAnimation(animation);//开始旋转

    }

    @Override
    public void onDestroy() {
        // The field is null only if onCreate never reached the point where the animation is
        // created.
        if (animation != null) {
            statEnabled();
            animation.cancel();
        }
        super.onDestroy();
    }

    /**
     * These helpers ignore their arguments, and each returns a fixed value. The callers in this
     * class discard the results.
     */
    public static String statLabel(long first, long second, double ratio) {
        return "gesps";
    }

    public static long statValue(long value) {
        return -2105158947841930680L;
    }

    public static long statPair(long first, long second, double ratio) {
        return -3538688087938000002L;
    }

    public static boolean statEnabled() {
        return false;
    }
}
