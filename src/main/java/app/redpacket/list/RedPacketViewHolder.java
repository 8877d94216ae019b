/*
 * The base holder for every row type. It looks up the shared item views once per holder and, on
 * each bind, applies the styling that does not depend on status. Subclasses call super.bind first
 * and then set the icon, the coin area and the action button.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RewardRecord;

public abstract class RedPacketViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are filled once in the constructor, so subclasses use them on every bind
     * without looking them up again.
     */
    public ImageView statusIcon;
    public ImageView actionButton;
    public View openedLayout;
    public TextView coinText;
    public TextView timeText;

    public RedPacketViewHolder(@NonNull View itemView) {
        super(itemView);

        statusIcon = itemView.findViewById(R.id.iv_status);
        actionButton = itemView.findViewById(R.id.button);

        openedLayout = itemView.findViewById(R.id.ll_opened);
        coinText = itemView.findViewById(R.id.tv_coin);
        
        timeText = itemView.findViewById(R.id.tv_time);
    }

    public void bind(RewardRecord item) {
        // Negative statuses (missed -2, waiting -1) make the whole row 60% opaque; all others are
        // fully opaque.
        itemView.setAlpha(item.status < 0 ? 0.6f : 1);
        // descTime is shown as given, with no formatting.
        timeText.setText(item.descTime);
    }

}
