/*
 * Runs a timed battery-scan animation and then a cleaning animation before handing off to
 * BatterySuccessActivity. initViews sizes a 12-cell grid, colours it at random and starts a scan
 * line that sweeps up and down over it, re-colouring the cells on each sweep. When the sweep ends,
 * the grid is hidden and an icon spins. After a random delay, which may start from an ad manager's
 * tick, loadVideoAfterCleanup is called. prepareAd, also reached through onResultReady, sets
 * RESULT_OK, opens the success screen and finishes this one. onDestroy stops both animations so no
 * callback runs after teardown.
 */
package vip.qqf.clean_lib.clean.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DisplayUtils;

import java.util.Random;

import engine.clean.core.ScanAdManager;
import engine.clean.core.callback.TickCallback;
import engine.clean.core.manager.AdManager;
import app.sensorsdata.AppVisitTracker;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class BatteryActivity extends BaseCleanActivity {

    public TextView statusText;

    public ImageView spinIcon;

    public ImageView scanLine;

    public GridLayout gridLayout;

    /**
     * Pixel sizes are set once in initGridSizes and read by fillGridCells. gridMargin is derived
     * from the others rather than from a fixed dp value.
     */
    public int gridItemSize;

    public int gridMargin;

    public int gridPadding;

    public int bottomPadding;

    public int gridHeight;

    public int gridWidth;

    /**
     * On each fill, each cell gets one of these two colours at random.
     */
    public int highlightColor;

    public int dimColor;

    /**
     * Kept as a field so onDestroy can cancel whichever animation is still running.
     */
    public ValueAnimator scanAnimator;

    public Animation spinAnimation;

    public Random random = new Random();

    public AdManager adManager;

    @Override
    public String getPrimaryTarget() {
        return "cleaner_battery_fullscreen";
    }

    @Override
    public String getModuleName() {
        return "省电优化";
    }

    @Override
    public String getSecondaryTarget() {
        return null;
    }

    @Override
    public String getAdId() {
        return "cleaner_battery_donepopup_nativefeed";
    }

    @Override
    public void prepareAd() {
        // The result code is set before finish so it is delivered to the caller.
        setResult(Activity.RESULT_OK);
        reportResultShown();
        Intent intent = new Intent(activityRef.get(), BatterySuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResultReady(boolean success, String code) {
        // Both arguments are ignored, so every result leads to the same hand-off.
        prepareAd();
    }

    @Override
    public void onDestroy() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            // Listeners are removed first because cancel also reports the end of the animation.
            // Otherwise that would hide the grid and call startCleaning on an activity being
            // destroyed.
            scanAnimator.removeAllListeners();
            scanAnimator.cancel();
        }
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }

        if (spinIcon != null) {
            spinIcon.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    public int[] getGradientColors() {
        return new int[] {Color.parseColor("#A440FF"), Color.parseColor("#8C28EF")};
    }

    @Override
    public void initViews() {
        adManager = ScanAdManager.getManager();
        gridLayout = findViewById(R.id.grid);
        scanLine = findViewById(R.id.iv_scan_line);
        statusText = findViewById(R.id.tv_status);
        spinIcon = findViewById(R.id.iv_spin);
        // Order matters: the sizes must exist before the cells are laid out, and the cells must
        // exist before the animation re-colours them on repeat.
        initGridSizes();
        fillGridCells();
        startAnalyzeAnimation();
        AppVisitTracker.countVisit();
        QfqPreferencesUtil.putLong(this,"LAST_OPTIMIZE_BATTERY",System.currentTimeMillis());
        // The extras mark entry from a widget or a notification. Each sends its own click event,
        // and both can fire for one launch.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("widgetClick", false)) {
                QfqStatistics.create("cleanWidget").params("cleanWidget_event", "点击")
                        .params("cleanWidget_model", "省电功能").send();
            }

            if (getIntent().getBooleanExtra("notificationClick", false)) {
                QfqStatistics.create("cleanOutFunction").params("cleanOutFunction_event", "点击")
                        .params("cleanOutFunction_model", "省电功能").send();
            }
        }
    }

    public final void initGridSizes() {
        gridWidth = DisplayUtils.dpToPx(this, 192);
        gridHeight = DisplayUtils.dpToPx(this, 263);
        gridPadding = DisplayUtils.dpToPx(this, 19.5f);
        bottomPadding = DisplayUtils.dpToPx(this, 31.5f);
        gridItemSize = DisplayUtils.dpToPx(this, 46);
        // The middle cell's two side margins take whatever width is left over. E.g. with gridWidth
        // 192, gridPadding 20 and gridItemSize 46 px: (192 - 40 - 138) / 2 = 7, with integer
        // division dropping any half pixel.
        gridMargin = (gridWidth - gridPadding * 2 - 3 * gridItemSize) / 2;
        dimColor = Color.parseColor("#E3C4FF");
        highlightColor = Color.parseColor("#8F27EF");
        ViewGroup.LayoutParams params = gridLayout.getLayoutParams();
        params.width = gridWidth;
        params.height = gridHeight;
        gridLayout.setLayoutParams(params);
        // The bottom padding is larger than the other sides, leaving extra space under the last
        // row.
        gridLayout.setPadding(gridPadding, gridPadding, gridPadding, bottomPadding);
    }

    public final void fillGridCells() {
        // On the first call the grid is empty and 12 views are added. Later calls find those views
        // and only change their colours, keeping the layout params set the first time.
        boolean reuse = gridLayout.getChildCount() > 0;
        for (int i = 0; i < 12; i++) {
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.height = gridItemSize;
            lp.width = gridItemSize;
            // Only the middle cell of each group of three gets side margins, so three cells and
            // two gaps of gridMargin fill the padded width.
            if (i % 3 == 1) {
                lp.rightMargin = lp.leftMargin = gridMargin;
            }
            lp.bottomMargin = gridMargin;
            View child;
            if (reuse && i < gridLayout.getChildCount()) {
                child = gridLayout.getChildAt(i);
            } else {
                child = new View(this);
                child.setLayoutParams(lp);
                gridLayout.addView(child);
            }
            int color;
            // nextInt(3) returns 0, 1 or 2, so each cell is highlighted with a chance of one in
            // three.
            if (random.nextInt(3) == 0) {
                color = highlightColor;
            } else {
                color = dimColor;
            }
            child.setBackgroundColor(color);
        }
    }

    public final void startAnalyzeAnimation() {
        statusText.setText("正在分析APP耗电数据");
        // 4 to 6 repeats gives 5 to 7 passes of 700 ms, about 3.5 to 4.9 seconds in all. REVERSE
        // makes each pass run the opposite way to the one before.
        int repeatCount = random.nextInt(3) + 4;
        scanAnimator = ValueAnimator.ofInt(0, gridHeight);
        scanAnimator.setDuration(700);
        scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(repeatCount);
        scanAnimator.addUpdateListener((v) -> moveScanLine(v));
        // 0 最顶，高度 最底
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // 重新刷新一遍
                BatteryActivity.this.fillGridCells();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Swaps the scan grid for the background view before the cleaning stage starts.
                BatteryActivity.this.findViewById(R.id.scan_grid).setVisibility(View.GONE);
                BatteryActivity.this.findViewById(R.id.bg_view).setVisibility(View.VISIBLE);
                BatteryActivity.this.startCleaning();
            }
        });
        scanAnimator.start();
    }

    private void moveScanLine(ValueAnimator animation) {
        int translate = (Integer) animation.getAnimatedValue();
        // Shifts the line by changing its top padding, so its image is drawn lower inside the view
        // by the animated value.
        scanLine.setPadding(0, translate, 0, 0);
    }

    public final void startCleaning() {
        statusText.setText("正在清理耗电进程…");

        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(700);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinIcon.startAnimation(spinAnimation);

        // 4 to 6 steps of 400 ms, i.e. 1600 to 2400 ms before loadVideoAfterCleanup is called.
        int delay = (random.nextInt(3) + 4) * 400;
        if (adManager != null) {
            // With an ad manager, the delay starts from its tick callback instead of immediately,
            // and each onTick call posts its own delayed call.
            adManager.showAd(activityRef.get(), new TickCallback() {
                @Override
                public void onTick(long ms) {
                    spinIcon.postDelayed(() -> {
                        loadVideoAfterCleanup();
                    }, delay);
                }
            });
        } else {
            // Without a manager, the same delay starts right away. Posting through spinIcon runs
            // the call on the UI thread.
            spinIcon.postDelayed(this::loadVideoAfterCleanup, delay);
        }
    }
}
