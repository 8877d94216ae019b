/*
 * Shows a full-screen, non-cancelable countdown until a reward record's realStartTime, with
 * styling that depends on whether the record is a multi one. showDialog passes the record in
 * through the arguments. onCreateView calls initViews, which reads the record, styles the views
 * and starts the ticking updateCountdown loop on the handler. onActivityCreated then calls
 * configureDialog to lock down the dialog window. The loop posts itself every second until the
 * countdown reaches zero and the dialog dismisses itself; onDestroy clears any pending ticks.
 */
package app.redpacket.dialog;

import allround.monkey.charge.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.model.RewardRecord;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 等待开始
 */
public class RedPacketWaitingDialog extends DialogFragment {

    public static final String TAG = RedPacketWaitingDialog.class.getSimpleName();

    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    /**
     * Formats a millisecond duration, not a clock time; initViews sets its time zone to UTC so
     * that zero milliseconds prints as 00:00:00.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Carries the one-second countdown ticks; onDestroy removes everything posted here, so no tick
     * runs after the fragment is gone.
     */
    public Handler handler = new Handler();
    public RewardRecord redPacket;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_red_packet_waiting, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureDialog();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onOkClick(View v) {
        dismiss();
    }

    /**
     * The record travels under the "data" key, which is the same key initViews reads back. This
     * lets a recreated fragment rebuild from its arguments.
     */
    public static void showDialog(FragmentManager fm, RewardRecord of) {
        Bundle data = new Bundle();
        data.putParcelable("data", of);
        RedPacketWaitingDialog dialog = new RedPacketWaitingDialog();
        dialog.setArguments(data);
        dialog.show(fm, TAG);
    }

    public final void initViews(View v) {
        // Missing arguments or a missing record dismiss at once, before the views are looked up.
        // updateCountdown is then never started, so it never runs with a null redPacket.
        Bundle data = getArguments();
        if (data == null) {
            dismiss();
            return;
        }

        redPacket = data.getParcelable("data");
        if (redPacket == null) {
            dismiss();
            return;
        }

        hourView = v.findViewById(R.id.tv_hour);
        minuteView = v.findViewById(R.id.tv_minute);
        secondView = v.findViewById(R.id.tv_second);

        int backgroundResId;
        int minerTimeTextColor;
        int getButtonTextColor;
        int poolCountTextColor;
        // Multi records get the doubled background and one color set; all others get the plain
        // background and another color set.
        if (redPacket.isMulti) {
            backgroundResId = R.mipmap.bg_red_packet_waiting_dialog_doubled;
            poolCountTextColor = Color.parseColor("#E02E2F");
            getButtonTextColor = Color.parseColor("#FF7C00");
            minerTimeTextColor = Color.parseColor("#FF7C00");
        } else {
            backgroundResId = R.mipmap.bg_red_packet_waiting_dialog;
            poolCountTextColor = Color.parseColor("#FBE058");
            getButtonTextColor = Color.parseColor("#E02E2F");
            minerTimeTextColor = Color.parseColor("#E02E2F");
        }
        ((ImageView) v.findViewById(R.id.background)).setImageResource(backgroundResId);

        TextView descTextView = v.findViewById(R.id.tv_desc);
        // Only the appended pool amount and its suffix carry the colored span; the leading label
        // keeps the view's default color.
        SpannableStringBuilder partnerCount = new SpannableStringBuilder("本场瓜分金币: ")
                .append((redPacket.coinsPool  + "万"), new ForegroundColorSpan(poolCountTextColor), 0x11);
        descTextView.setText(partnerCount);

        Button button = v.findViewById(R.id.btn_ok);
        button.setOnClickListener(this::onOkClick);
        button.setTextColor(getButtonTextColor);

        hourView.setTextColor(minerTimeTextColor);
        minuteView.setTextColor(minerTimeTextColor);
        secondView.setTextColor(minerTimeTextColor);
        // With UTC, a remaining duration of 3,723,000 ms formats as "01:02:03". In a zone with a
        // nonzero offset, that offset would be added to the digits.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        // Runs the first tick right away so the digits are filled in before the dialog appears;
        // the tick then schedules the following ones.
        updateCountdown();
    }

    /**
     * Does nothing when the fragment has no dialog. Otherwise it blocks outside touches and
     * cancelling, and makes the window full screen, transparent and dimmed.
     */
    public final void configureDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(false);//点击外面区域不可关闭
        dialog.setCancelable(false);
        // Returning true for the back key consumes it, so back never closes the dialog; only the
        // OK button or the countdown ending does.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);// 设置大小
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));// 背景透明
            window.setDimAmount(0.8f);
        }
    }

    public final void updateCountdown() {
        // Clamped at zero, so a start time that has already passed shows 00:00:00 instead of a
        // negative value.
        long countdown = Math.max((redPacket.realStartTime - System.currentTimeMillis()), 0);
        String time = timeFormat.format(countdown);
        // The "HH:mm:ss" pattern always yields three colon-separated fields, which go into the
        // hour, minute and second views.
        String[] timeFields = time.split(":");
        hourView.setText(timeFields[0]);
        minuteView.setText(timeFields[1]);
        secondView.setText(timeFields[2]);

        // Once the start time is reached, the dialog dismisses itself without scheduling another
        // tick, which ends the loop. Allowing state loss lets this run even after the host has
        // saved its state.
        if (countdown <= 0) {
            dismissAllowingStateLoss();
            return;
        }

        handler.postDelayed(this::updateCountdown, 1000);
    }

}
