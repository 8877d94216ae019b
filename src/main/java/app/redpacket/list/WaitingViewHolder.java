/*
 * Binds a waiting record: a multi record uses the doubled processing icon and others the waiting
 * icon, the coin area is hidden, and a lock is shown on the action button.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.RewardRecord;

public class WaitingViewHolder extends RedPacketViewHolder {

    public WaitingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(RewardRecord item) {
        super.bind(item);

        int iconResId;
        if (item.isMulti) {
            iconResId = R.mipmap.bg_red_packet_processing_doubled;
        } else {
            iconResId = R.mipmap.bg_red_packet_waiting;
        }
        statusIcon.setImageResource(iconResId);

        openedLayout.setVisibility(View.GONE);
        // Clears any running animation so the lock stays still.
        actionButton.clearAnimation();
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setImageResource(R.mipmap.ic_lock);
    }
}
