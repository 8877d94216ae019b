/*
 * Offers a reservation for a reward record's time slot. Tapping the reservation button checks the
 * ReservationAlarm permission: if it is already granted, the reservation service starts right
 * away; if not, the permission is requested and onRequestPermissionsResult continues the flow once
 * it is granted. contentView and context come from BaseDialogFragment.
 */
package app.redpacket.dialog;

import allround.monkey.charge.R;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ralvavel.berifxdc2.ynijflu1.dialog.BaseDialogFragment;
import app.model.RewardRecord;

import location.ReservationAlarm;
import app.redpacket.AutoReservationUtil;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import vip.qqf.common.utils.QfqPreferencesUtil;

public class ReservationDialog extends BaseDialogFragment {

    /**
     * Formats only the record's endTime; descTime is shown as the given text.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public RewardRecord redPacket;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reservation;
    }

    private void onReservationClick(View v) {
        handleReservation();
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void initViews() {
        // If the record is missing, the dialog closes before any view is wired, so the later
        // methods always have a record to use.
        Bundle data = getArguments();
        if (data != null) {
            redPacket = data.getParcelable("data");
        }

        if (redPacket == null) {
            dismissAllowingStateLoss();
            return;
        }

        contentView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        contentView.findViewById(R.id.btn_reservation).setOnClickListener(this::onReservationClick);
        ((ImageView) contentView.findViewById(R.id.iv_coins)).setImageResource(R.mipmap.ic_red_envelopes_big);

        ((TextView) contentView.findViewById(R.id.tv_desc1)).setText(String.format(Locale.getDefault(), "%s场，最高可得88元", redPacket.descTime));
        ((TextView) contentView.findViewById(R.id.tv_desc2)).setText(String.format(Locale.getDefault(), "%s—%s打卡领红包", redPacket.descTime, timeFormat.format(redPacket.endTime)));
    }

    public final void handleReservation() {
        if (ReservationAlarm.hasPermission(context)) {
            onReservationSuccess();
        } else {
            // The stored auto-reservation flag is removed before asking for permission, so it
            // stays cleared if the user denies.
            QfqPreferencesUtil.remove(context, "AUTO_RESERVATION");
            ReservationAlarm.requestPermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Goes on only for request code 1 with a non-empty result whose first entry is granted. A
        // denial leaves the dialog open, so the user can try again.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户已授权
                // Toggles auto reservation, which was just cleared in handleReservation, before
                // the shared success step runs.
                AutoReservationUtil.toggleAutoReservation(getContext());

                onReservationSuccess();
            }
        }
    }

    /**
     * This success path is shared by the already-granted case and the just-granted case: it starts
     * the service, confirms with a toast naming descTime, and closes the dialog.
     */
    public final void onReservationSuccess() {
        AutoReservationUtil.startReservationService(context);

        ToastUtils.showShort(context, String.format(Locale.getDefault(),
                "预约成功，记得%s来打卡哦~", redPacket.descTime));
        dismissAllowingStateLoss();
    }
}
