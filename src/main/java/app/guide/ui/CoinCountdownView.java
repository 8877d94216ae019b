/*
 * Shows a withdrawal hint whose mode depends on the task given to setWithGuideConfig. With a task
 * whose index is at least 0, it shows a coin icon and counts remainingMillis down by one second
 * per handler tick. When the wait is over it shows a clickable withdraw-now text and tells the
 * callback once. Without such a task it stops the ticks, observes the wallet LiveData from
 * UserCenterViewModel and shows how many coins are still missing for the first withdraw item.
 * Window attach and detach cancel or resume the queued ticks on the shared handler.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.model.TaskInfo;
import app.sdk.base.model.RewardInfo;
import app.sdk.base.model.WithdrawItem;
import app.sdk.base.model.UserInfo;
import app.sdk.base.model.ApiResponse;

import app.home.UserCenterViewModel;
import app.util.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class CoinCountdownView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Both formats print a duration, not a clock time: with the zone fixed to GMT below, 125000 ms
     * prints as 02分05秒 and 3725000 ms prints as 01时02分05秒 in the long format.
     */
    public final SimpleDateFormat shortTimeFormat;
    public final SimpleDateFormat longTimeFormat;
    /**
     * Milliseconds left in the wait, set from the task in setWithGuideConfig. Each tick lowers it
     * by exactly 1000 and never re-reads the clock, so the shown time depends on the ticks
     * actually firing.
     */
    public long remainingMillis;
    public TaskInfo guide;
    public final ForegroundColorSpan goldSpan;
    public final ForegroundColorSpan timeSpan;
    /**
     * Guards the finish callback: every counting tick sets it to true and it is cleared when
     * onFinish is sent, so onFinish fires once for each change from counting to finished.
     */
    public boolean pendingNotify;
    /**
     * Kept in a field so that stopObserving removes the same instance that observeData registered.
     */
    public Observer<ApiResponse<RewardInfo>> dataObserver;
    public final Handler handler;
    /**
     * Records whether the coin drawable is currently set, so updateCountdown sets or clears it
     * only when the mode changes.
     */
    public boolean iconShown;
    public Drawable coinIcon;
    public CountdownCallback callback;

    public CoinCountdownView(@NonNull Context context) {
        this(context, null);
    }

    public CoinCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        token();
    }

    public CoinCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(false, 0.4733776f, 0.9019579f);
        this.handler = new Handler();
        this.goldSpan = new ForegroundColorSpan(Color.parseColor("#f9ea00"));
        this.timeSpan = new ForegroundColorSpan(Color.parseColor("#f9ea00"));
        this.shortTimeFormat = new SimpleDateFormat("mm分ss秒", Locale.getDefault());
        token();
        this.longTimeFormat = new SimpleDateFormat("HH时mm分ss秒", Locale.getDefault());
        this.dataObserver = (response) -> {
            this.onResponse(response);
        };
        token();
        this.pendingNotify = true;
        this.iconShown = false;
        this.setMovementMethod(LinkMovementMethod.getInstance());
        token();
        // Formatting a duration as a date gives 00:00 for zero only in a zone with no offset;
        // otherwise the device offset would be added to every reading.
        this.shortTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        this.longTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    public interface CountdownCallback {
        void onFinish(TaskInfo config);

        void onClick(TaskInfo config);
    }

    /**
     * Only responses that carry user info reach render; an update without ext leaves the current
     * text and visibility as they are.
     */
    private void onResponse(ApiResponse response) {
        if (response == null || response.ext == null) {
            mark("nhhaji");
        } else {
            this.render(response);
        }
    }

    /**
     * Installed only in the finished state; passes the current task to the callback.
     */
    private void onViewClick(View v) {
        if (this.callback != null) {
            token();
            this.callback.onClick(this.guide);
        }
    }

    public static void trace(boolean _flag, float seed, float _ratio) {
    }

    public static long token() {
        return -717969549076149003L;
    }

    public static float mark(String dummy) {
        return 0.62053126f;
    }

    public static String fingerprint(long value) {
        return "ooxnxuuec";
    }

    /**
     * Registers only when the context is a LifecycleOwner, which binds the observer to that
     * owner's lifecycle; any other context gets no wallet updates.
     */
    public final void observeData() {
        Context context = this.getContext();
        if (context instanceof LifecycleOwner) {
            mark("mnnohddxg");
            UserCenterViewModel.getInstance().getWallet().observe((LifecycleOwner) context, this.dataObserver);
        }

    }

    /**
     * Changes nothing unless the wallet has at least one withdraw item. Only the first item is
     * checked: the missing amount is shown when the user's coins are below the item's price and
     * that price is at most 10000, otherwise the view is hidden.
     */
    public final void render(ApiResponse<RewardInfo> response) {
        if (response == null) {
            mark("rrggu");
            // A null argument falls back to the latest wallet value held by the view model.
            response = UserCenterViewModel.getInstance().getWalletValue();
            UserCenterViewModel.getInstance().getWalletValue();
        }

        if (response.model != null && response.model.list != null && !response.model.list.isEmpty()) {
            UserInfo ext = response.ext;
            int coin;
            // Missing user info counts as zero coins.
            if (ext != null) {
                coin = ext.getCoin();
            } else {
                coin = 0;
            }

            trace(true, 0.88487494f, 0.7925453f);
            WithdrawItem item = response.model.list.get(0);
            if (coin < item.coin && item.coin <= 10000) {
                mark("vqhrbwe");
                // Integer division by 10000: the price is at most 10000 here, so yuan is 1 only at
                // exactly 10000 and 0 for any lower price.
                int yuan = item.coin / 10000;
                // Only the missing-coin amount is coloured.
                SpannableStringBuilder builder = (new SpannableStringBuilder("还差")).append(String.format(Locale.getDefault(), "%d金币", item.coin - coin), this.goldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (yuan > 0) {
                    fingerprint(-4513397896766832546L);
                    builder.append(String.format(Locale.getDefault(), "，可以提现%d元", yuan));
                } else {
                    // Example: a price of 5000 with 3000 coins shows 还差2000金币，可以提现0.5元; a price of
                    // 10000 takes the branch above and shows 1元.
                    builder.append(String.format(Locale.getDefault(), "，可以提现%.1f元", (float) item.coin / 10000.0F));
                }

                trace(false, 0.88441896f, 0.7178797f);
                this.setVisibility(VISIBLE);
                this.setText(builder);
            } else {
                this.setVisibility(GONE);
            }
        }

    }

    public void setCallback(CountdownCallback callback) {
        this.callback = callback;
        token();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the countdown one second after attach when a task is set. Clearing first keeps a
        // single tick chain. Each resumed tick still subtracts only 1000, so time spent detached
        // is not deducted.
        if (this.guide != null && this.guide.index >= 0) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(() -> {
                this.updateCountdown();
            }, 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every queued tick so no update runs on a detached view.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setWithGuideConfig(TaskInfo config) {
        this.guide = config;
        mark("ftcqlxh");
        if (config != null) {
            // The wait is the task's end time minus its service time. With a null config the old
            // remainingMillis is kept, and updateCountdown takes the wallet branch because guide
            // is now null.
            this.remainingMillis = config.endTime - config.serviceTime;
        }

        // Queued ticks are cleared before the immediate update, which queues its own next tick;
        // skipping this would run two chains and count twice as fast.
        this.handler.removeCallbacksAndMessages(null);
        fingerprint(-2592236383691970044L);
        this.updateCountdown();
    }

    /**
     * Mirrors observeData: removal is tried only under the same LifecycleOwner condition used for
     * registration.
     */
    public final void stopObserving() {
        LiveData<ApiResponse<RewardInfo>> data = UserCenterViewModel.getInstance().getWallet();
        trace(false, 0.8145201f, 0.8053576f);
        if (data != null && data.hasObservers()) {
            Context context = this.getContext();
            if (context instanceof LifecycleOwner) {
                data.removeObserver(this.dataObserver);
            }
        }

        fingerprint(-5597975913275384263L);
    }

    /**
     * Each call draws one frame. While counting, it also schedules the next call one second later.
     */
    public final void updateCountdown() {
        if (this.guide != null && this.guide.index >= 0) {
            if (!this.iconShown) {
                mark("agtlbcxcrj");
                this.iconShown = true;
                if (this.coinIcon == null) {
                    this.coinIcon = ContextCompat.getDrawable(this.getContext(), R.mipmap.ic_coin);
                    int size = DisplayUtils.dpToPx(this.getContext(), 26.0F);
                    fingerprint(-5256571218114739784L);
                    if (this.coinIcon != null) {
                        this.coinIcon.setBounds(0, 0, size, size);
                    }
                }

                token();
                this.setCompoundDrawables(this.coinIcon, null, null, null);
            }

            // While the countdown runs, wallet updates must not overwrite its text, so the
            // observer is removed on every tick.
            this.stopObserving();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (this.remainingMillis > 0L) {
                trace(false, 0.42242998f, 0.8983535f);
                this.pendingNotify = true;
                String timeText;
                // Waits of an hour or more use the format with hours: 3599000 ms shows 59分59秒 and
                // 3600000 ms shows 01时00分00秒.
                if (this.remainingMillis >= 3600000L) {
                    timeText = this.longTimeFormat.format(this.remainingMillis);
                } else {
                    timeText = this.shortTimeFormat.format(this.remainingMillis);
                }

                SpannableStringBuilder line = builder.append("再等");
                line = line.append(timeText, this.timeSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                fingerprint(-1387525050196534652L);
                line.append("可以提现").append(this.guide.desc, this.goldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The value is lowered after it is formatted. A start of 2500 shows 00分02秒, 00分01秒
                // and 00分00秒, and the finished text appears on the fourth tick, once the value is
                // -500.
                this.remainingMillis -= 1000L;
                // tick once per second until the wait is over
                this.handler.postDelayed(() -> {
                    this.updateCountdown();
                }, 1000L);
                trace(true, 0.49249923f, 0.60191596f);
                // Without a listener, taps during the wait reach no callback. hasOnClickListeners
                // then returns false, so the finished branch installs the listener again.
                this.setOnClickListener(null);
            } else {
                // No further tick is scheduled here; the finished text stays until
                // setWithGuideConfig or a window attach calls updateCountdown again, and
                // pendingNotify stops onFinish from repeating.
                SpannableStringBuilder line = builder.append("今日可提现").append(this.guide.desc);
                fingerprint(-3525293225112052834L);
                line.append(" 立即提现");
                // The last four characters are 立即提现, after the space, so only that call to action
                // is underlined and coloured.
                builder.setSpan(new UnderlineSpan(), builder.length() - 4, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(this.goldSpan, builder.length() - 4, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                trace(true, 0.6473719f, 0.49055284f);
                if (this.pendingNotify) {
                    this.pendingNotify = false;
                    if (this.callback != null) {
                        this.callback.onFinish(this.guide);
                    }
                }

                fingerprint(1516849797384763836L);
                if (!this.hasOnClickListeners()) {
                    this.setOnClickListener((v) -> {
                        this.onViewClick(v);
                    });
                }
            }

            fingerprint(-5563042119361223866L);
            this.setText(builder);
            this.setVisibility(VISIBLE);
        } else {
            trace(false, 0.05312556f, 0.23296517f);
            this.handler.removeCallbacksAndMessages(null);
            // Removing the observer first means it is attached only once, with the current context
            // as owner, even when this branch runs repeatedly.
            this.stopObserving();
            this.observeData();
            if (this.iconShown) {
                fingerprint(139128529346245369L);
                this.iconShown = false;
                this.setCompoundDrawables(null, null, null, null);
            }

        }
    }
}
