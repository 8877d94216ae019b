/*
 * RecyclerView adapter listing pollutant rows. Each row shows the title and the concentration
 * text, then colors a status view by the band that the parsed value falls in. The bands come from
 * the item's first five limits, read as ascending upper bounds. setItems replaces the whole list
 * and rebinds every row.
 */
package app.widget.adapter;

import allround.monkey.charge.R;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContaminationItem;

import java.util.ArrayList;
import java.util.List;

public class ContaminatedAdapter extends RecyclerView.Adapter<ContaminatedAdapter.ViewHolder> {


    /**
     * Adapter-owned list that setItems clears and refills, so it never holds the caller's list
     * object.
     */
    public List<ContaminationItem> items = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.items_contaminated, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContaminationItem item = items.get(position);
        holder.getTitleView().setText(item.title);
        // Stays 0 when the text is empty or not a number. With non-negative limits, 0 fails every
        // band test and ends in the last, darkest color, the same as values above the fifth limit.
        double number = 0.0f;
        holder.getNumberView().setText(item.number);
        if (!TextUtils.isEmpty(item.number)) {
            try {
                number = Double.parseDouble(item.number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Needs at least five entries; with fewer, get throws IndexOutOfBoundsException once the
        // checks reach a missing index.
        List<Integer> points = item.standardList;
        int statusColor;
        // Each band excludes its lower limit and includes its upper one. With limits 50, 100, 150,
        // 200, 300, a value of 100 gets the second color, 120 the third, and 301 the final else
        // color.
        if (number > 0 && number <= points.get(0)) {
            statusColor = Color.parseColor("#1DDBA7");
        } else if (number > points.get(0) && number <= points.get(1)) {
            statusColor = Color.parseColor("#FFC200");
        } else if (number > points.get(1) && number <= points.get(2)) {
            statusColor = Color.parseColor("#FE9902");
        } else if (number > points.get(2) && number <= points.get(3)) {
            statusColor = Color.parseColor("#EC5A57");
        } else if (number > points.get(3) && number <= points.get(4)) {
            statusColor = Color.parseColor("#CC5061");
        } else {
            statusColor = Color.parseColor("#942D26");
        }
        holder.getStatusView().setBackgroundColor(statusColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements, so later changes to the caller's list don't show until the next
     * setItems; a null argument throws from addAll.
     */
    public void setItems(List<ContaminationItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Inner holder whose three views are looked up once per inflated row and reused on each
     * rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 名称
         */
        public TextView titleView;
        /**
         * 浓度数值
         */
        public TextView numberView;
        /**
         * 颜色状态
         */
        public TextView statusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            numberView = itemView.findViewById(R.id.tv_number);
            statusView = itemView.findViewById(R.id.tv_status);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getNumberView() {
            return numberView;
        }

        public TextView getStatusView() {
            return statusView;
        }
    }


}
