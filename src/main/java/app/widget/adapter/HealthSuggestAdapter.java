/*
 * RecyclerView adapter for health tips. Each row shows an entry's title and content and uses the
 * entry's res as the icon background. setItems swaps in a copy of the list and redraws every row.
 */
package app.widget.adapter;

import allround.monkey.charge.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ResourceEntry;

import java.util.ArrayList;
import java.util.List;

public class HealthSuggestAdapter extends RecyclerView.Adapter<HealthSuggestAdapter.ViewHolder> {

    /**
     * Adapter-owned list that setItems clears and refills rather than keeping the caller's list.
     */
    public List<ResourceEntry> items = new ArrayList<>();

    @NonNull
    @Override
    public HealthSuggestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthSuggestAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.items_health_suggest, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull HealthSuggestAdapter.ViewHolder holder, int position) {
        ResourceEntry item = items.get(position);
        // Empty or null content is written as "" because rows are recycled; skipping the set would
        // leave the previous row's text. The title gets no such guard.
        if (!TextUtils.isEmpty(item.content)) {
            holder.getContentView().setText(item.content);
        } else {
            holder.getContentView().setText("");
        }
        holder.getTitleView().setText(item.title);
        // res is used as a drawable resource id, and a value of 0 removes the background.
        holder.getIconView().setBackgroundResource(item.res);
    }

    /**
     * Copies the elements, so later changes to the caller's list don't show; a null argument
     * throws from addAll.
     */
    public void setItems(List<ResourceEntry> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder whose icon, content and title views are looked up once per inflated row and reused on
     * rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        /**
         * 健康提示内容
         */
        public TextView contentView;
        /**
         * 健康提示标题
         */
        public TextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.image);
            contentView = itemView.findViewById(R.id.tv_content);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
