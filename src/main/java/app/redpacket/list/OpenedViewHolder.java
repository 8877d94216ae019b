/*
 * Binds an opened record. It picks the doubled or plain opened icon from isMulti, shows the coin
 * area with the record's coins, and hides the action button.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.RewardRecord;

public class OpenedViewHolder extends RedPacketViewHolder {

    public OpenedViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(RewardRecord item) {
        super.bind(item);

        int iconResId;
        if (item.isMulti) {
            iconResId = R.mipmap.bg_red_packet_opened_doubled;
        } else {
            iconResId = R.mipmap.bg_red_packet_opened;
        }
        statusIcon.setImageResource(iconResId);

        openedLayout.setVisibility(View.VISIBLE);
        coinText.setText(String.valueOf(item.coins));
        // The animation is cleared before the button is hidden, so no pulse keeps running on it.
        actionButton.clearAnimation();
        actionButton.setVisibility(View.GONE);
    }
}
