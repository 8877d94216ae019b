/*
 * Binds a missed record: a missing-state icon, the coin area hidden, and a disabled lock shown on
 * the action button.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.RewardRecord;

public class MissingViewHolder extends RedPacketViewHolder {

    public MissingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(RewardRecord item) {
        super.bind(item);
        statusIcon.setImageResource(R.mipmap.bg_red_packet_missing);

        openedLayout.setVisibility(View.GONE);
        // Stops any running animation on the action button before it is shown as a static lock.
        actionButton.clearAnimation();
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setImageResource(R.mipmap.ic_lock_disabled);
    }
}
