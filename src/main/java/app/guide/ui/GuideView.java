/*
 * Draws a guide overlay driven by GuideManager's observed config. On each config change it either
 * shows a reward dialog or asks GuideManager for the on-screen rect of a video or card target,
 * then masks around it and places a tip. A tap inside that rect, or on the dialog button, shows a
 * progress bar and reports the click; after a delay the step advances. Zero-size rects are retried
 * until one second has passed since the first retry. An optional close button appears after a
 * configured interval.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.model.GuideConfig;

import com.jakewharton.rxbinding.view.RxView;

import guide.GuideManager;
import mask.RoundMaskDrawable;
import app.util.DisplayUtils;

import java.util.concurrent.TimeUnit;

public class GuideView extends RelativeLayout {
    public static final String TAG = GuideView.class.getSimpleName();
    public final View contentView;
    public final View dialogView;
    public final View videoTipsView;
    public final View cardTipsView;
    public final View closeView;
    public final ProgressBar progressBar;
    /**
     * Uses the constructing thread's Looper; it runs the delayed progress hide and the give-up
     * runnable.
     */
    public final Handler handler = new Handler();
    public GuideConfig config;
    // 首次重试的起始时间（纳秒），0 表示未开始
    public long startTime;
    /**
     * Target area in raw screen coordinates, grown by 10 px per side; touches are tested with
     * getRawX and getRawY against it.
     */
    public Rect highlightRect;
    /**
     * Lets showProgress schedule only one hide at a time; hideProgress clears it.
     */
    private boolean progressPending;
    /**
     * Reveals the close button. Tapping it calls showProgress(false), which advances the step on
     * the next handler turn; it then hides the button and re-arms the timer.
     */
    public final Runnable giveUpRunnable = new Runnable() {
        @Override
        public void run() {
            if (closeView == null) {
                return;
            }
            closeView.setVisibility(VISIBLE);
            closeView.setOnClickListener(v -> {
                showProgress(false);
                closeView.setVisibility(GONE);
                restartGiveUp();
            });
        }
    };

    // 开启引导页
    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guide_pages, this, true);
        contentView = findViewById(R.id.rl_content);
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The listener always returns true, so the overlay consumes every touch and blocks the
        // views beneath it.
        contentView.setOnTouchListener(this::onGuideTouch);
        dialogView = findViewById(R.id.rl_dialog);
        // 视频引导框
        videoTipsView = findViewById(R.id.rl_video_tips);
        // 卡片引导框
        cardTipsView = findViewById(R.id.rl_card_tips);
        closeView = findViewById(R.id.iv_close);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // The context must be a LifecycleOwner, such as an AppCompatActivity, or this cast throws.
        // The observer lives as long as that owner.
        GuideManager.getInstance().getConfig().observe((LifecycleOwner) context, this::onConfigChanged);
    }

    private boolean onGuideTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
            float x = event.getRawX();
            float y = event.getRawY();
            if (config != null && highlightRect != null) {
                // Only video and card steps test the rect. The test is inclusive: for rect
                // (100,200,300,400), a tap at (300,250) counts.
                if ("STEP_VIDEO".equals(config.step) || "STEP_CARD".equals(config.step)) {
                    // 是否在高亮区内
                    if (x >= highlightRect.left
                            && x <= highlightRect.right
                            && y >= highlightRect.top
                            && y <= highlightRect.bottom) {
                        // 进度显示
                        showProgress(true);
                    }
                }
            }
        }
        return true;
    }

    private void onConfigChanged(GuideConfig config) {
        // A null config or the finish step hides the overlay and leaves the saved step untouched.
        if (config == null || "STEP_FINISH".equals(config.step)) {
            setVisibility(GONE);
            return;
        }
        Log.i(TAG, "onConfigChange");
        // Resetting startTime gives the new step a fresh retry window.
        startTime = 0;
        this.config = config;
        if ("STEP_DIALOG".equals(config.step)) {
            // 显示dialog
            showDialog();
        } else if ("STEP_VIDEO".equals(config.step)) {
            showVideoStep();
        } else if ("STEP_CARD".equals(config.step)) {
            showCardStep();
        }
        // Runs as soon as the step's display has been started.
        GuideManager.getInstance().saveNextStep(getContext());
    }

    public void showProgress(boolean clickButtonOrRect) {
        if (progressPending) {
            return;
        }
        progressPending = true;
        // The card step hides after 200 ms and other steps after 3000 ms. A false argument skips
        // the bar and the click report and hides on the next handler turn. config must be set
        // before this is called.
        long delayMillis = "STEP_CARD".equals(config.step) ? 200 : 3000;
        if (clickButtonOrRect) {
            progressBar.setVisibility(VISIBLE);
            GuideManager.getInstance().handleClick(config.step);
        } else {
            delayMillis = 0;
        }
        handler.postDelayed(this::hideProgress, delayMillis);
    }

    private void hideProgress() {
        progressPending = false;
        progressBar.clearAnimation();
        progressBar.setVisibility(GONE);
        // Every hide advances the step, whether it came from a tap or the close button.
        GuideManager.getInstance().advanceStep(getContext());
    }

    public final void restartGiveUp() {
        if (config == null || !config.canGiveUp) {
            return;
        }
        handler.removeCallbacks(giveUpRunnable);
        // giveUpInterval is in seconds: 5 posts the close button after 5000 ms. Removing callbacks
        // first keeps at most one pending.
        handler.postDelayed(giveUpRunnable, config.giveUpInterval * 1000);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Acts only when giving up is allowed and the overlay is visible. Returning to the window
        // re-arms the timer; leaving it hides the close button.
        if (config != null && config.canGiveUp && getVisibility() == VISIBLE) {
            if (visibility == VISIBLE) {
                restartGiveUp();
            } else {
                closeView.setVisibility(GONE);
            }
        }
    }

    public final boolean isWithinTimeout() {
        // Milliseconds since the first retry. Example: a call 1200 ms after the clock started
        // returns false.
        long interval = (System.nanoTime() - startTime) / 1000000;
        Log.i(TAG, "interval:" + interval);
        if (startTime > 0 && interval > 1000) {
            Log.i(TAG, "retry超时");
            return false;
        }
        // The first call starts the clock and allows the retry.
        if (startTime == 0) {
            startTime = System.nanoTime();
        }
        return true;
    }

    public final void expandRect(Rect highlightRect) {
        // Mutates the caller's Rect: a 100x50 rect becomes 120x70.
        highlightRect.left -= 10;
        highlightRect.top -= 10;
        highlightRect.right += 10;
        highlightRect.bottom += 10;
    }

    private void onDialogClick(Void unused) {
        GuideView.this.showProgress(true);
    }

    public final void showDialog() {
        Log.i(TAG, "showDialog");
        this.setVisibility(VISIBLE);
        // Posted so positioning runs after layout, when the dialog's height is known.
        dialogView.post(this::adjustDialogPosition);
        dialogView.setVisibility(VISIBLE);
        videoTipsView.setVisibility(GONE);
        cardTipsView.setVisibility(GONE);
        if (!TextUtils.isEmpty(config.coinStr)) {
            ((TextView) findViewById(R.id.tv_coin)).setText(config.coinStr);
        }
        if (!TextUtils.isEmpty(config.cashStr)) {
            ((TextView) findViewById(R.id.tv_cash)).setText(config.cashStr);
        }
        // throttleFirst drops repeat taps within 800 ms of an accepted one. Each showDialog call
        // subscribes the button again.
        RxView.clicks(findViewById(R.id.btn_dialog))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(this::onDialogClick);
    }

    private void adjustDialogPosition() {
        // Used as is if the dialog has no height yet.
        int marginTop = DisplayUtils.dpToPx(getContext(), 90);
        int dialogMargin = DisplayUtils.dpToPx(getContext(), 30);
        int screenHeight = DisplayUtils.getScreenHeight(getContext());
        int dialogHeight = dialogView.getHeight();
        if (dialogHeight > 0) {
            // Centers the dialog, then lifts it by 30 dp. At 3x density, a 2000 px screen with an
            // 800 px dialog gives (2000-800)/2-90 = 510.
            marginTop = (screenHeight - dialogHeight) / 2 - dialogMargin;
        }
        dialogView.setY(marginTop);
    }

    private void showCardGuide(Rect rect) {
        Log.i(TAG, "rect:" + rect.toString());
        // An empty rect triggers a new request through showCardStep until isWithinTimeout fails;
        // then the overlay hides.
        if (rect.width() == 0 || rect.height() == 0) {
            if (isWithinTimeout()) {
                showCardStep();
            } else {
                setVisibility(GONE);
            }
            return;
        }
        // Clearing the clock lets later empty rects start a new one-second window.
        startTime = 0;
        highlightRect = rect;
        expandRect(highlightRect);
        setVisibility(VISIBLE);
        dialogView.setVisibility(GONE);
        videoTipsView.setVisibility(GONE);
        cardTipsView.setVisibility(VISIBLE);
        contentView.setBackground(new RoundMaskDrawable(highlightRect, 20));
        View ivCardTips = findViewById(R.id.iv_card_tips);
        // The tip's top sits a quarter of the rect's height above its bottom: top 100 and bottom
        // 300 give y = 250.
        ivCardTips.setY(highlightRect.bottom - highlightRect.height() * 0.25f);
    }

    private void showVideoGuide(Rect rect) {
        Log.i(TAG, "rect:" + rect.toString());
        if (rect.width() == 0 || rect.height() == 0) {
            if (isWithinTimeout()) {
                showVideoStep();
            } else {
                setVisibility(GONE);
            }
            return;
        }
        startTime = 0;
        highlightRect = rect;
        expandRect(highlightRect);
        setVisibility(VISIBLE);
        dialogView.setVisibility(GONE);
        videoTipsView.setVisibility(VISIBLE);
        cardTipsView.setVisibility(GONE);
        contentView.setBackground(new RoundMaskDrawable(highlightRect, 20));
        View ivVideoTips = findViewById(R.id.iv_video_tips);
        // x = right - 0.75 * width, that is, a quarter in from the left: left 0 and right 400 give
        // x = 100.
        ivVideoTips.setX(highlightRect.right - highlightRect.width() * 0.75f);
        ivVideoTips.setY(highlightRect.bottom - highlightRect.height() * 0.25f);
    }

    public void showCardStep() {
        Log.i(TAG, "stepCard");
        // forwardRect hands the step's target rect to showCardGuide, which may call back here
        // while the rect stays empty.
        GuideManager.getInstance().forwardRect("STEP_CARD", this::showCardGuide);
    }

    public void showVideoStep() {
        Log.i(TAG, "stepVideo");
        GuideManager.getInstance().forwardRect("STEP_VIDEO", this::showVideoGuide);
    }
}
