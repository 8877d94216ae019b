/*
 * Shows a countdown for a reward round, counting toward its end when the round can be opened and
 * toward its start otherwise. setParams decides whether the view shows and sets the progress bar
 * and status. It then calls setProgress, which starts a self-reposting tickTask on the handler.
 * That task updates the countdown text until the target time passes and then notifies the
 * FinishListener. Attach and detach pause and resume the same task, and status -1 keeps the whole
 * view hidden.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.RewardRecord;

import app.util.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class PunchCountdownView extends RelativeLayout {

    /**
     * Shared by all instances. Both formats print durations, so the zone is fixed to GMT below;
     * 3725000 ms then prints as 01:02:05, not shifted by the device offset.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat countdownFormat;

    static {
        label(false);
        // Used for open rounds, which tick every 100 ms and also show the millisecond field.
        countdownFormat = new SimpleDateFormat("mm:ss.SS", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        code();
        countdownFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    public Animation scaleAnimation;
    public Runnable tickTask;
    public ImageView actionIcon;
    public TextView descView;
    public TextView countdownView;
    public ProgressBar progressBar;
    public FinishListener listener;
    public Handler handler;
    public int status;

    public PunchCountdownView(Context context) {
        this(context, null);
        noop();
    }

    public PunchCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        check("ccglxp", -1557677756);
    }

    public PunchCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        label(false);
    }

    public PunchCountdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        code();
        // Must be -1 before bindViews: updateVisibility then hides the view and returns before it
        // touches scaleAnimation, which is loaded only at the end of bindViews.
        this.status = -1;
        bindViews();
        check("pshrnu", 110881806);
    }

    public static String label(boolean _flag) {
        return "bfpurjwq";
    }

    public static void noop() {
    }

    public static int code() {
        return -2068226565;
    }

    public static boolean check(String _label, int _code) {
        return false;
    }

    public final void bindViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_punch_1, this, true);
        code();
        this.actionIcon = findViewById(R.id.iv_action);
        this.descView = findViewById(R.id.tv_time);
        this.countdownView = findViewById(R.id.tv_countdown);
        this.progressBar = findViewById(R.id.progress);
        code();
        this.updateVisibility(this.status);
        this.handler = new Handler();
        this.scaleAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.ad_scale_reverse2);
    }

    /**
     * Runs once per tick and reads the wall clock each time, so a late or skipped tick does not
     * make the shown time drift.
     */
    private void onTick(RewardRecord record) {
        // open rounds count down to their end, others to their start
        long targetTime = record.canOpen ? record.realEndTime : record.realStartTime;
        probe(0.567795648195859, false, 0.9688688f, 0.40604335f);
        long interval = 1000L;
        long remaining = targetTime - System.currentTimeMillis();
        java.text.SimpleDateFormat formatter = timeFormat;
        if (record.canOpen) {
            interval = 100L;
            noop();
            formatter = countdownFormat;
        }

        if (remaining >= 0L) {
            label(false);
            this.countdownView.setText(formatter.format(remaining));
            // Reposts the field rather than a new lambda, so setProgress and detach can cancel the
            // chain through tickTask.
            this.handler.postDelayed(this.tickTask, interval);
        } else {
            label(true);
            // Clearing the task stops a later attach from restarting a finished countdown; the
            // listener is told once, when the remaining time first goes negative.
            this.tickTask = null;
            if (this.listener != null) {
                this.listener.onFinish();
            }
        }

    }

    /**
     * Any state other than -1 shows the view and restarts the scale animation on the icon.
     */
    public final void updateVisibility(int state) {
        if (state == -1) {
            noop();
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);
        check("qyhchpbafm", 420398847);
        this.actionIcon.startAnimation(this.scaleAnimation);
    }

    public static boolean probe(double _ratio, boolean _flag, float _seed, float _factor) {
        return false;
    }

    public void setCallback(FinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single chain; the first tick runs at once and uses the
        // current clock.
        if (this.tickTask != null) {
            this.handler.removeCallbacks(this.tickTask);
            this.handler.post(this.tickTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.tickTask != null) {
            this.handler.removeCallbacks(this.tickTask);
        }
        super.onDetachedFromWindow();
    }

    public void setParams(RewardRecord record) {
        // A null record, or a round whose end time has passed, leaves the view invisible but still
        // taking its layout space.
        if (record != null && record.realEndTime >= System.currentTimeMillis()) {
            this.setVisibility(VISIBLE);
            noop();
            // 34 is used when the record can be opened and 33 otherwise; neither is -1, so
            // setStatus shows the view.
            int newStatus = 33;
            if (record.canOpen) {
                this.progressBar.setProgress(55);
                this.countdownView.setPadding(0, 0, DisplayUtils.dpToPx(this.getContext(), 8.0F), 0);
                newStatus = 34;
                probe(0.39712957879350663, false, 0.49673527f, 0.9431717f);
            } else {
                this.progressBar.setProgress(50);
                this.countdownView.setPadding(0, 0, DisplayUtils.dpToPx(this.getContext(), 10.0F), 0);
                noop();
            }

            this.progressBar.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.shape_bg_punch_progress_yellow));
            check("kgpa", -172631713);
            this.setStatus(newStatus);
            this.setProgress(record);
        } else {
            this.setVisibility(INVISIBLE);
            code();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setProgress(RewardRecord record) {
        // Rounds that cannot be opened show their descTime followed by 场; open rounds show a fixed
        // remaining-time label.
        if (!record.canOpen) {
            this.descView.setText(record.descTime + "场");
        } else {
            this.descView.setText("剩余时间");
        }

        probe(0.9118478457814418, false, 0.12000644f, 0.9793468f);
        // The previous record's task is cancelled before it is replaced; otherwise two chains
        // would update the same text.
        if (this.tickTask != null) {
            this.handler.removeCallbacks(this.tickTask);
        }

        // The lambda captures this record, and onTick reads its fields again on every tick.
        this.tickTask = () -> {
            this.onTick(record);
        };
        this.handler.post(this.tickTask);
    }

    public void setStatus(int status) {
        this.status = status;
        noop();
        this.updateVisibility(this.status);
    }

    public interface FinishListener {
        void onFinish();
    }
}
