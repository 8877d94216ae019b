/*
 * Shows a timed reward dialog built from a PageConfig passed in the intent extra
 * "ext_pull_video_dialog_model". The flow matches the second dialog: load the model, close if it
 * is missing, bind views, fill the content, spin the circle and post a countdown close that
 * onDestroy cancels. Its content differs in two ways. The coin line is styled per character with
 * spans, with digits enlarged and the prefix shrunk. The total-coin line comes from the model's
 * account description, or else from the SDK session's coin count, and is hidden when neither is
 * available.
 */
package com.telrevo.sdk.core.webview.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.api.AdSdk;
import app.ad.loader.HandlerTaskQueue;
import ad.selection.DeviceUtils;
import ad.selection.ImageLoader;

import com.telrevo.sdk.R;
import app.core.sdk.ad.model.bean.PageConfig;

public class VideoPullDialogActivity extends AppCompatActivity {

    public ImageView circleView;
    public TextView videoTipView;

    public ImageView iconView;
    public TextView coinView;
    public TextView totalCoinView;

    /**
     * Set once by loadModel; everything after the null check in onCreate assumes it is non-null.
     */
    public PageConfig model;

    public HandlerTaskQueue countdownTask;

    @Override
    public void onBackPressed() {
        // Back press is ignored while the dialog is shown
    }

    public static void finishSelf(VideoPullDialogActivity activity) {
        activity.closeDialog();
    }


    /**
     * Builds preDesc + number + unit, gives each ASCII digit a span 1.4 times coinView's current
     * pixel text size, then gives the whole preDesc range 0.8 times that size. For example, with
     * preDesc "Get ", number 120, unit " pts" and a 40 px text size, indexes 4 to 6 ("120") become
     * 56 px and indexes 0 to 3 become 32 px. The loop scans the whole string, so a digit inside
     * preDesc or unit is enlarged too.
     */
    public final void updateCoinText() {
        String text = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                spannableString.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix span is skipped when preDesc is empty, which keeps the span range valid
        // because it ends at preDesc.length().
        if (!DeviceUtils.isEmptyString(model.textInfo.preDesc)) {
            spannableString.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f)), 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(spannableString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadModel();

        // loadModel swallows a missing or mistyped extra as null, and closing here keeps
        // setupContent from reading a null model.
        if (null == model) {
            closeDialog();
            return;
        }


        //bind
        bindViews();

        setupContent();

        //countdown
        int delay = model.adConfig.time > 0 ? model.adConfig.time : 3;
        // The delay is model.adConfig.time seconds, or 3 seconds when the time is 0 or less, so a
        // time of 4 closes the dialog after 4000 ms.
        countdownTask = new HandlerTaskQueue();
        countdownTask.postTask(new Runnable() {
            @Override
            public void run() {
                finishSelf(VideoPullDialogActivity.this);
            }
        }, delay * 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //circle
        if (circleView != null) {
            circleView.clearAnimation();
        }

        if (countdownTask != null) {
            countdownTask.removeTask(null);
            countdownTask = null;
        }
    }

    public final void setupContent() {
        // Must run after bindViews, because the span sizes are read from coinView's text size.
        updateCoinText();

        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator circleInterpolator = new LinearInterpolator();
        circleAnimation.setInterpolator(circleInterpolator);
        circleAnimation.setDuration(3500);

        circleAnimation.setRepeatCount(Animation.INFINITE);

        circleView.startAnimation(circleAnimation);

        // The account line has three outcomes. A non-empty accountDesc is shown first. Without it,
        // the live session coin count is used when the SDK data center and session both exist. In
        // every other case, including a null accountInfo with a session present, the view is
        // removed with GONE.
        if (null != model.accountInfo) {
            if (!DeviceUtils.isEmptyString(model.accountInfo.accountDesc)) {
                totalCoinView.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                if (AdSdk.getDataCenter() != null && AdSdk.getDataCenter().getSession() != null) {
                    totalCoinView.setText("我的金币 " + AdSdk.getDataCenter().getSession().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinView.setVisibility(View.GONE);
        }

        // Icon loading is skipped when there is no icon or URL, and loader exceptions are printed
        // and swallowed, so iconView keeps its layout image.
        if (null != model.icon && !DeviceUtils.isEmptyString(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, iconView, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public final void loadModel() {
        try {
            // Both a missing extra and a failed cast leave model null; the return in the catch
            // only ends the method, which would end there anyway.
            model = (PageConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }
    }

    public final void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);

        iconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // The video tip is shown or hidden by the SDK flag, and INVISIBLE keeps the space it takes
        // in the layout.
        if (DeviceUtils.isAdTurnEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }
}
