/*
 * A RecyclerView adapter over reward records. getItemViewType returns each record's status as the
 * view type, and onCreateViewHolder maps that status to one of four holder subclasses. Each
 * holder's bind then styles the shared item layout. Clicks are passed to an optional
 * ItemSelectListener.
 */
package app.redpacket.list;

import allround.monkey.charge.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RewardRecord;

import app.redpacket.callback.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketViewHolder> {

    public ItemSelectListener clickListener;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List<RewardRecord> items = new ArrayList<>();

    /**
     * Keeps the passed list reference as is and redraws every row. A null list would make
     * getItemCount fail.
     */
    public void setItems(List<RewardRecord> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RedPacketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every status uses the same item layout; only the holder subclass bound to it differs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packet, null);
        // status: -2 missed, -1 waiting, 1 opened, anything else in progress
        switch (viewType) {
            case -2:
                return new MissingViewHolder(view);

            case -1:
                return new WaitingViewHolder(view);

            case 1:
                return new OpenedViewHolder(view);

            // Any status other than -2, -1 or 1 (for example 0 or 2) gets the processing holder.
            default:
                return new ProcessingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketViewHolder holder, int position) {
        RewardRecord item = getItem(position);
        holder.bind(item);

        // The listener is set on every bind, so a recycled row always reports the record it
        // currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the status itself, a holder is only ever reused for records
        // with the same status.
        return getItem(position).status;
    }

    public void setClickListener(ItemSelectListener listener) {
        clickListener = listener;
    }

    public final RewardRecord getItem(int position) {
        return items.get(position);
    }

    private void onItemClick(RewardRecord item, View v) {
        // With no listener set, clicks are ignored.
        if (clickListener != null) {
            clickListener.onItemSelected(item);
        }
    }

}
