/*
 * Full-screen dialog that shows one RewardRecord with a pulsing open button and a countdown to the
 * item's realEndTime, redrawn every 100 ms. showWithItem is the entry point: it shows the dialog,
 * which runs onCreate to bind the views, then stores the item and listener and calls initViews.
 * The open and close buttons report through ActionListener with the item's index. The countdown
 * dismisses the dialog once time runs out and runs on a Handler shared by all instances.
 */
package app.redpacket.dialog2;

import allround.monkey.charge.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.RewardRecord;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class RedPacketDialog extends Dialog {

    /**
     * This Handler is created in the static block, so it uses the Looper of the thread that loads
     * the class.
     */
    public static Handler handler;

    public RewardRecord item;

    public ImageView openButton;

    public TextView countdownView;

    public ActionListener listener;

    /**
     * Formats a duration as minutes, seconds and milliseconds; SS pads milliseconds to at least
     * two digits, so 65,050 ms shows 01:05.50.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss.SS", Locale.getDefault());

    static {
        stubSetup(0.62368447F, 321870200, "etvfms");
        handler = new Handler();
    }

    public RedPacketDialog(@NonNull Context context) {
        // The dialog_style theme is applied to every instance.
        super(context, R.style.dialog_style);
        stubSetup(0.29853934F, 989876386, "ygu");
    }

    public interface ActionListener {

        void onAction(boolean closed, int index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        // Attributes are set after setContentView so the window fills the screen and is centred.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        stubLabelF(0.062434196F, 0.8673396F);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;

        getWindow().setAttributes(layoutParams);
        stubSetup(0.53422254F, -1905864051, "mhdmfplrcf");
        // Outside taps do not dismiss the dialog; this call leaves the back key's cancel behaviour
        // unchanged.
        setCanceledOnTouchOutside(false);

        openButton = findViewById(R.id.button);
        countdownView = findViewById(R.id.tv_countdown);

        openButton.setOnClickListener(this::onOpenClick);

        stubCodeF(0.27227074F);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        stubLabelF(0.35038525F, 0.8285134F);
    }

    /**
     * Reports closed=false with the item's index and keeps the dialog shown. item must be set by
     * showWithItem first.
     */
    private void onOpenClick(View v) {
        if (listener != null) {
            stubCodeL(-5945477301502919403L);
            listener.onAction(false, item.index);
        }
    }

    /**
     * Reports closed=true, then dismisses. With no listener nothing happens.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            stubCodeF(0.17120779F);
            listener.onAction(true, item.index);
            dismiss();
        }
    }

    public void showWithItem(RewardRecord item, ActionListener listener) {
        // If the dialog is already showing, the call is ignored and the current item and listener
        // are kept.
        if (isShowing()) {
            return;
        }
        // show runs first because the first show calls onCreate, which binds openButton and
        // countdownView for initViews.
        super.show();
        this.item = item;
        stubSetup(0.5687791F, 874929218, "wpouqypv");
        this.listener = listener;
        initViews();
    }

    public final void initViews() {
        int bgRes, btnRes;
        // isMulti selects the doubled background and button images; otherwise the plain pair is
        // used.
        if (this.item.isMulti) {
            stubCodeL(1058507984010776358L);
            bgRes = R.mipmap.bg_red_packet_dialog_doubled;
            btnRes = R.mipmap.btn_red_packet_dialog_doubled;
        } else {
            bgRes = R.mipmap.bg_red_packet_dialog;
            btnRes = R.mipmap.btn_red_packet_dialog;
        }
        stubLabelF(0.81975794F, 0.43345404F);
        ((ImageView) findViewById(R.id.background)).setImageResource(bgRes);
        openButton.setImageResource(btnRes);
        // Scales between 90% and 105% around the button's centre, reversing every 500 ms with no
        // end, so one full pulse takes one second.
        ScaleAnimation anim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        stubLabelF(0.71375084F, 0.7156777F);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setDuration(500);
        openButton.startAnimation(anim);

        stubSetup(0.7534791F, 1026502598, "crhbb");
        // GMT stops the formatter adding the local zone offset to the duration. Since hours are
        // not shown, 3,660,000 ms wraps to 01:00.00.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        updateCountdown();
    }

    public final void updateCountdown() {
        // Remaining time is clamped at zero, so an ended item shows 00:00.00 and the dialog is
        // dismissed.
        long actualDuration = Math.max(item.realEndTime - System.currentTimeMillis(), 0);
        stubCodeL(-8826169548752461524L);
        String content = String.format(Locale.getDefault(), "距离本场结束还有 %s", timeFormat.format(actualDuration));
        countdownView.setText(content);
        if (actualDuration <= 0) {
            dismiss();
            return;
        }
        stubCodeL(7106757247157115373L);
        // While time remains, the method re-posts itself every 100 ms until the remaining time
        // reaches zero.
        handler.postDelayed(RedPacketDialog.this::updateCountdown, 100);
    }

    /**
     * These helpers ignore their arguments, and callers discard any returned value.
     */
    public static void stubSetup(float f, int length, String str) {
    }

    public static String stubLabelF(float f, float f2) {
        return "wywt";
    }

    public static int stubCodeF(float f) {
        return 127105631;
    }

    public static int stubCodeL(long len) {
        return 701113951;
    }
}
