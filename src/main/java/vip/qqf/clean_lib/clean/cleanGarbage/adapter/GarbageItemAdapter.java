/*
 * Lists the ApkInfo items of one junk group as rows with an icon, a name, a size and a checkbox.
 * Binding reads each item's selected flag. A checkbox click writes the new state back into the
 * item and reports it to the listener together with the item's size and whether the whole list is
 * now selected. calculateTotalSize sets every row at once and returns the bytes that changed.
 */
package vip.qqf.clean_lib.clean.cleanGarbage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model3.ApkInfo;
import core.common.app.util.SizeFormatter;

import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqStringUtil;

public class GarbageItemAdapter extends RecyclerView.Adapter<GarbageItemAdapter.ItemHolder> {
    public List<ApkInfo> items;
    public OnCheckChangedListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder reads it on
     * every inflation.
     */
    public WeakReference<Context> contextRef;
    /**
     * Only compared with 2, which changes the text shown for rows whose size is -1.
     */
    public int type = -1;

    public GarbageItemAdapter(List<ApkInfo> items, Context context, int type) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.type = type;
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_garbage, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // A null item returns early, so a recycled holder keeps whatever the previous row put in
        // it.
        final ApkInfo item = items.get(position);
        if (item == null) {
            return;
        }
        if (item.getIcon() != null) {
            holder.icon.setImageDrawable(item.getIcon());
        }
        if (QfqStringUtil.isStringEmpty(item.getName())) {
            holder.name.setText("");
        } else {
            holder.name.setText(item.getName() + "");
        }
        if (item.isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A size of -1 has no byte count; type 2 rows show a running-memory label instead, and
        // other rows leave the size blank.
        if (item.getSize() == -1) {
            if (type == 2) {
                holder.size.setText("占用运行内存");
            } else {
                holder.size.setText("");
            }
        } else {
            holder.size.setText("" + SizeFormatter.formatSize(item.getSize(), 2));
        }
        // The click listener is set again on each bind so it captures the item now shown in this
        // holder.
        holder.checkBox.setOnClickListener(v -> onItemCheck(item, holder, v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Items of size -1 are reported as 0 bytes, so totals kept by the listener never shift by -1.
     */
    private void onItemCheck(ApkInfo item, ItemHolder holder, View v) {
        item.setSelected(holder.checkBox.isChecked());
        if (null != listener) {
            listener.onCheckChanged(isAllSelected(), item.getSize() != -1 ? item.getSize() : 0, holder.checkBox.isChecked());
        }
    }

    /**
     * Selecting all returns the sum of only the items that were unselected, while deselecting
     * returns the sum of every item; sizes of -1 are skipped. With sizes 100 (selected) and 50
     * (unselected), true returns 50 and false returns 150. Then every item takes the new state and
     * the list is redrawn.
     */
    public long calculateTotalSize(boolean isSelect) {
        long selectedSize = 0;
        if (items != null) {
            for (ApkInfo item : items) {
                if (isSelect) {
                    if (!item.isSelected()) {
                        selectedSize = item.getSize() != -1 ? selectedSize + item.getSize() : selectedSize;
                    }
                } else {
                    selectedSize = item.getSize() != -1 ? selectedSize + item.getSize() : selectedSize;
                }
                item.setSelected(isSelect);
            }
            this.notifyDataSetChanged();
        }
        return selectedSize;
    }

    /**
     * Returns false at the first unselected item; a null or empty list also gives false, so true
     * needs at least one item with every item selected.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = false;
        if (items != null && items.size() > 0) {
            for (ApkInfo item : items) {
                isAllSelected = item.isSelected();
                if (!isAllSelected) {
                    return isAllSelected;
                }
            }
            if (isAllSelected) {
                return isAllSelected;
            }
        }
        return isAllSelected;
    }

    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The third argument carries the checkbox state after the click, separate from the whole-list
     * flag.
     */
    public interface OnCheckChangedListener {
        /**
         * CheckBox状态改变
         *
         * @param isAllSelected 是否全部按钮全部被选中 true：是；false:否
         * @param contentSize   当前项目的大小
         */
        void onCheckChanged(boolean isAllSelected, long contentSize, boolean isChecked);
    }

    /**
     * Caches the icon, name, size and checkbox views of an item_garbage row so binding does not
     * search for them again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView size;
        public CheckBox checkBox;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

}
