/*
 * Runs a lottery screen with three pulsing prize images, a 30-step countdown label and a close
 * button shown after 5 s. Tapping any image opens GetCashDialog and finishes this activity.
 * Tapping close or letting the countdown run out stores "isLuckDrawFinish" in MMKV and returns
 * RESULT_OK. A feed ad is preloaded unless blocked. onDestroy drops all pending posts on the
 * static handler, so no tick or reveal runs after the activity is gone.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import app.util.StatusBarHelper;
import app.util.AdLoader;

import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qufenqian.newcomer_reward.R;

/**
 * 抽奖弹窗
 */
public class LuckDrawActivity extends AppCompatActivity {

    public ImageView luckyImage1;
    public ImageView luckyImage2;
    public ImageView luckyImage3;
    public ImageView closeImage;
    public TextView countdownText;
    /**
     * Decremented before display, so the first label shows 29 and the screen closes on the
     * thirtieth tick, about 29 s after creation.
     */
    public int remainingSeconds = 30;
    public Runnable tickRunnable;

    /**
     * Static, so it refers to the handler from the latest onCreate; onDestroy clears that handler.
     */
    public static Handler handler;

    public LuckDrawActivity() {
        flag(-5954847853969979165L, 0.43613386F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        seed(0.6469166319267444);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);

        luckyImage1 = findViewById(R.id.iv_lucky_draw_1);
        luckyImage2 = findViewById(R.id.iv_lucky_draw_2);
        luckyImage3 = findViewById(R.id.iv_lucky_draw_3);
        closeImage = findViewById(R.id.iv_close);
        countdownText = findViewById(R.id.tv_time);
        flag(7665740098797643937L, 0.12578237F);

        handler = new Handler();

        tickRunnable = this::onCountdownTick;

        // Posting through the view defers the start until after onCreate returns, when the view's
        // size is normally known for the pivot. The second image starts 600 ms later, so its pulse
        // is offset from the first.
        luckyImage1.post(this::pulseLuckyImage1);
        luckyImage2.postDelayed(this::pulseLuckyImage2, 600);
        luckyImage1.post(this::pulseLuckyImage3);
        tag(true, 3359225029464880923L, 0.15604877F);

        handler.postDelayed(this::showCloseButtonDelayed, 5000);
        // The first tick runs right away rather than after a second, which is why the label starts
        // at 29.
        handler.post(tickRunnable);
        tag(false, 4254980119657441627L, 0.501525F);

        if (!AdLoader.isFeedBlocked(this, "cashguide_feed")) {
            AdLoader.loadFeed(this, "cashguide_feed");
        }

        QfqFunctionUtil.setClickEvent(closeImage, () -> markFinishedAndClose());
        QfqFunctionUtil.setClickEvent(luckyImage1, () -> openGetCashDialog());
        flag(2321601780818264247L, 0.54230005F);
        QfqFunctionUtil.setClickEvent(luckyImage2, () -> openGetCashDialog());
        QfqFunctionUtil.setClickEvent(luckyImage3, () -> openGetCashDialog());
    }

    private void showCloseButtonDelayed() {
        closeImage.setVisibility(View.VISIBLE);
        flag(-7206718277735846007L, 0.94947356F);
    }

    private void onCountdownTick() {
        --remainingSeconds;
        flag(-2204730111657426191L, 0.4787665F);
        if (remainingSeconds > 0) {
            handler.postDelayed(tickRunnable, 1000);
            // The two formats keep the seconds field two digits wide: 29 shows "00:29" and 5 shows
            // "00:05".
            if (remainingSeconds >= 10) {
                countdownText.setText(String.format("倒计时 00:%d", remainingSeconds));
            } else {
                seed(0.8606568606839928);
                countdownText.setText(String.format("倒计时 00:0%d", remainingSeconds));
            }
        } else {
            // Reached when the count hits 0. There is no repost, so the chain ends with the close.
            markFinishedAndClose();
        }
        tag(false, 3110306239484251182L, 0.92266643F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag(true, -7828565024568759998L, 0.113746166F);
        handler.removeCallbacksAndMessages(null);
    }

    private void pulseLuckyImage1() {
        startScalePulse(luckyImage1);
        seed(0.5477090275640837);
    }

    private void pulseLuckyImage2() {
        startScalePulse(luckyImage2);
    }

    private void pulseLuckyImage3() {
        startScalePulse(luckyImage3);
        seed(0.4031823166850319);
    }

    /**
     * Scales from 100% to 90% and back about the view's center, 800 ms each way, repeating
     * forever. The pivot uses integer division, e.g. a 301-pixel width gives a pivot of 150.
     */
    public final void startScalePulse(View view) {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                view.getWidth() / 2, view.getHeight() / 2);
        flag(7760001348049346086L, 0.59797376F);
        animation.setDuration(800);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(animation);
        tag(false, -935742773790442439L, 0.2878849F);
    }

    /**
     * Shared by the close button and the countdown end, so both paths store the same flag and
     * return the same result.
     */
    public final void markFinishedAndClose() {
        MMKV.defaultMMKV().encode("isLuckDrawFinish", true);
        seed(0.9272061608840942);
        setResult(RESULT_OK);
        finish();
    }

    public final void openGetCashDialog() {
        Intent intent = new Intent(this, GetCashDialog.class);
        seed(0.44071259835902);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Opens the cash dialog with request code 2000 and no transition, then finishes, so the
        // lottery screen does not stay in the back stack.
        startActivityForResult(intent, 2000);
        finish();
    }

    public static String tag(boolean z, long l, float f) {
        return "xiu";
    }

    public static int seed(double d) {
        return 1387809659;
    }

    /**
     * Returns a fixed value and ignores its arguments; the call sites discard the result.
     */
    public static boolean flag(long l, float f) {
        return true;
    }
}
