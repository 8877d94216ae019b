/*
 * Supplies rows for a junk-scan list and mixes ordinary file rows with a banner placeholder row.
 * getView picks the row type from the item's name and kind. Banner rows use their own layout
 * tagged with a string, and file rows are tagged with a ViewHolder; the type of that tag is how a
 * recycled view is told apart. When a checkbox changes, the new state is written back into its
 * JunkItem first and then forwarded to the optional listener.
 */
package app.junk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import core.common.app.util.SizeFormatter;
import vip.qqf.clean_lib.R;

/**
 * 垃圾扫描列表适配器
 */
public class JunkAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every call, so changes the caller makes to this list appear
     * after the next refresh.
     */
    public List<JunkItem> items;
    public LayoutInflater inflater;
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public JunkAdapter(Context context, List<JunkItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setOnItemCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JunkItem junkItem = items.get(position);
        // 按banner处理
        if ("banner_test".equals(junkItem.getName()) && "banner_test".equals(junkItem.getKind())) {
            return createBannerView(position, convertView, parent);
        } else {
            return bindItemView(position, convertView, parent);
        }
    }

    /**
     * banner item
     *
     * @return convertView
     */
    public final View createBannerView(int position, View convertView, ViewGroup parent) {
        // A recycled view tagged with a ViewHolder belongs to a file row, so a fresh banner layout
        // is inflated. A view already tagged "bannerView" is returned as it is.
        if (convertView == null || convertView.getTag() instanceof ViewHolder) {
            convertView = inflater.inflate(R.layout.item_junk_feed_avert, parent, false);
            convertView.setTag("bannerView");
        }
        return convertView;
    }

    /**
     * 普通item
     *
     * @return convertView
     */
    public final View bindItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuse happens only when the tag is a ViewHolder. A null view or a banner view with a
        // String tag falls through to inflation.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = inflater.inflate(R.layout.item_junk_file, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_app_icon);
            holder.nameView = convertView.findViewById(R.id.tv_app_name);
            holder.memoryView = convertView.findViewById(R.id.tv_memory);
            holder.progressBar = convertView.findViewById(R.id.progress);
            holder.checkBox = convertView.findViewById(R.id.cb_finish);
            convertView.setTag(holder);
        }
        JunkItem junkItem = (JunkItem) getItem(position);
        holder.icon.setImageDrawable(junkItem.getIcon());
        holder.nameView.setText(junkItem.getName());
        String string = SizeFormatter.format(junkItem.getSize());
        holder.memoryView.setText(string);
        // selected means scanning has finished for this item, so the checkbox replaces the
        // progress spinner.
        if (junkItem.isSelected()) {
            holder.progressBar.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }
        // The listener is replaced before setChecked, so on a recycled row any change fired by
        // setChecked goes to the current position and not to the item bound before. That change is
        // also forwarded to checkedListener during binding.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(
                position,
                buttonView,
                isChecked));
        // 更新ui
        holder.checkBox.setChecked(junkItem.isChecked());

        return convertView;
    }

    /**
     * The model is updated before the outer listener runs, so a listener that reads item state
     * sees the new value. Only the button and state are forwarded, not the position.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        // 更新数据
        JunkItem item = (JunkItem) getItem(position);
        item.setChecked(isChecked);
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * Caches the five child views so recycled rows skip findViewById. Its type also marks a view
     * as a file row.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView memoryView;
        public ProgressBar progressBar;
        public CheckBox checkBox;
    }
}
