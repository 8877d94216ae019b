/*
 * Binds an in-progress record: the doubled or plain processing icon, the coin area hidden, and a
 * grab button that pulses without end.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import app.model.RewardRecord;

public class ProcessingViewHolder extends RedPacketViewHolder {

    /**
     * Built on the first bind and reused on every rebind of this holder, so one animation object
     * exists per holder.
     */
    public ScaleAnimation pulseAnimation;

    public ProcessingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(RewardRecord item) {
        super.bind(item);

        int iconResId;
        if (item.isMulti) {
            iconResId = R.mipmap.bg_red_packet_processing_doubled;
        } else {
            iconResId = R.mipmap.bg_red_packet_processing;
        }
        statusIcon.setImageResource(iconResId);

        openedLayout.setVisibility(View.GONE);
        actionButton.setImageResource(R.mipmap.ic_grab);
        actionButton.setVisibility(View.VISIBLE);

        if (pulseAnimation == null) {
            // Scales the button from 0.9 to 1.1 around its own center. With a 500 ms duration,
            // infinite repeats and reverse mode, it swells over half a second and shrinks over the
            // next.
            pulseAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f,
                    1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            pulseAnimation.setRepeatMode(Animation.REVERSE);
            pulseAnimation.setDuration(500L);
        }

        // Restarted on every bind, so the recycled button pulses for whichever record is bound
        // now.
        actionButton.startAnimation(pulseAnimation);
    }
}
