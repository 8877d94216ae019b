/*
 * Shows a timed dialog-style activity built from a ShortConfig passed in the intent extra
 * "ext_pull_video_dialog_2_model". onCreate loads that model and closes at once if it is missing.
 * Otherwise it binds the views, sets the title and tip text, starts an endless rotation on the
 * circle image and loads the gift icon. It then posts a task that closes the dialog after the
 * configured number of seconds. onDestroy stops the rotation and removes the countdown task.
 */
package com.telrevo.sdk.core.webview.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.loader.HandlerTaskQueue;
import ad.selection.DeviceUtils;
import ad.selection.ImageLoader;

import com.telrevo.sdk.R;
import app.core.sdk.ad.model.bean.ShortConfig;

public class VideoPullDialog2Activity extends AppCompatActivity {

    public ImageView circleView;
    public TextView tipView;
    public ImageView giftView;

    public TextView titleView;

    public ShortConfig model;

    /**
     * Holds the delayed close posted in onCreate; it stays null when the model is missing.
     */
    public HandlerTaskQueue countdownTask;

    @Override
    public void onBackPressed() {
        // Back press is ignored while the dialog is shown
    }

    /**
     * The countdown runnable calls this, so closing from the timer uses the same
     * finish-and-animate path as closeDialog.
     */
    public static void finishSelf(VideoPullDialog2Activity activity) {
        activity.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadModel();

        // loadModel leaves model null when the extra is absent or of the wrong type, and returning
        // here keeps every later step from reading a null model.
        if (null == model) {
            closeDialog();
            return;
        }

        //bind
        bindViews();

        setupContent();

        //countdown
        int delay = model.adConfig.time > 0 ? model.adConfig.time : 3;
        // A time of 5 gives a 5000 ms delay, while a time of 0 or less falls back to 3, giving
        // 3000 ms.
        countdownTask = new HandlerTaskQueue();
        countdownTask.postTask(new Runnable() {
            @Override
            public void run() {
                finishSelf(VideoPullDialog2Activity.this);
            }
        }, delay * 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //circle
        if (circleView != null) {
            // The rotation repeats without end, so it is cleared here rather than left to run out.
            circleView.clearAnimation();
        }

        if (countdownTask != null) {
            countdownTask.removeTask(null);
            countdownTask = null;
        }
    }

    public final void setupContent() {
        titleView.setText(model.text1);
        tipView.setText(model.text2);

        // The animation comes from the rotate resource, but its interpolator and duration are
        // replaced here, giving a steady spin of one 3.5 s cycle that repeats until onDestroy
        // clears it.
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator circleInterpolator = new LinearInterpolator();
        circleAnimation.setInterpolator(circleInterpolator);
        circleAnimation.setDuration(3500);

        circleAnimation.setRepeatCount(Animation.INFINITE);

        circleView.startAnimation(circleAnimation);


        // The icon loads only when both the icon object and its URL are present, and a loader
        // exception is printed and swallowed, so giftView keeps its layout image.
        if (null != model.icon && !DeviceUtils.isEmptyString(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftView, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void closeDialog() {
        finish();
        // Called after finish so the given animations apply to the exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public final void loadModel() {
        try {
            // A missing extra returns null and a wrong type throws ClassCastException, which is
            // swallowed, so both cases end with model null.
            model = (ShortConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
        }
    }

    public final void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);

        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);

        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);



        // INVISIBLE hides the tip but keeps its space in the layout, unlike GONE.
        if (DeviceUtils.isAdTurnEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
    }
}
