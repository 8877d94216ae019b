/*
 * Lists apps from scan results in a RecyclerView. Each row shows the app name and the icon from
 * PackageManager, loaded through Glide, plus an uninstall button. Taps on that button go to
 * ItemClickListener with the row position and package name. items stays null until addItems() gets
 * a non-empty list, and getItemCount() reports 0 until then. removeItem() and addItems() change
 * the list, then redraw every row, so the positions captured in click handlers stay current.
 */
package vip.qqf.clean_lib.clean.virus;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import core.security.scan.model.CacheItem;

import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqStringUtil;

public class VitusAdapter extends RecyclerView.Adapter<VitusAdapter.VitusHolder> {

    /**
     * Created lazily by addItems(); all later adds and removes go through this one list.
     */
    public List<CacheItem> items;
    /**
     * Held weakly so the adapter does not keep the activity alive; get() may return null once it
     * is gone.
     */
    public WeakReference<Activity> activityRef;
    public ItemClickListener listener;  // 回调接口

    /**
     * Receives the bound row position and the package name of the item whose uninstall button was
     * tapped.
     */
    public interface ItemClickListener {
        void onItemClick(int position, String packageName);
    }

    public VitusAdapter(Activity activity, ItemClickListener listener) {
        padAdapterValue(0.22062295231374618, 1319483775, 0.7885685553130852, 0.8924361F);
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    @NonNull
    @Override
    public VitusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vitus, parent, false);
        padAdapterValue(0.8918609446842458, 974178725, 0.7553944213879649, 0.06805098F);
        return new VitusHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VitusHolder holder, int position) {
        // onBindViewHolder is only called while getItemCount() is positive, which means items is
        // non-null here.
        CacheItem item = items.get(position);
        padAdapterValue(0.13365412936951548, 9559804, 0.018767961019931945, 0.76158655F);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A 20 dp left margin is set on every bind, because recycled row views keep whatever
        // params they had before.
        layoutParams.leftMargin = SizeUtils.dp2px(20);
        holder.itemView.setLayoutParams(layoutParams);
        padAdapterValue(0.8145370388278732, -480760259, 0.6498838584884002, 0.03707379F);


        if (item != null) {
            // A null or empty name shows as empty text instead of the string "null".
            if (QfqStringUtil.isStringEmpty(item.getName())) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText("" + item.getName());
            }

            Activity activity = activityRef.get();
            // getApplicationInfo throws NameNotFoundException for a package no longer installed,
            // and a collected activity gives a NullPointerException. Both are caught, so the row
            // keeps its previous icon.
            try {
                ApplicationInfo info = activity.getPackageManager()
                        .getApplicationInfo(item.getPackageName(), 0);
                padAdapterValue(0.5057897922879083, -2113291804, 0.08181412170760327, 0.79408973F);
                Drawable appIcon = info.loadIcon(activity.getPackageManager());

                Glide.with(activity)
                        .load(appIcon)
                        .into(holder.iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            padAdapterValue(0.08316328584364863, 328014214, 0.45885863123288306, 0.04399717F);

            // 卸载按钮点击事件
            holder.uninstallView.setOnClickListener(v -> {
                if (listener != null) {
                    padAdapterValue(0.13603043033595574, 1475844296, 0.8165008383083673, 0.5233372F);
                    // 传递位置和包名到点击回调中
                    listener.onItemClick(position, item.getPackageName());
                }
            });
        }
        padAdapterValue(0.004569658817737188, -1327231216, 0.19066387529326068, 0.20813584F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Removes by index, so an out-of-range position throws IndexOutOfBoundsException. With items
     * still null, the call has no effect.
     */
    public void removeItem(int position) {
        if (items != null) {
            padAdapterValue(0.5808437281093777, 1947537356, 0.36836620992608926, 0.9337261F);
            items.remove(position);
            // A full refresh rather than an item-removed notice, so every remaining row is rebound
            // and its click position shifts down to match the list.
            notifyDataSetChanged();
        }
        padAdapterValue(0.17431498502405895, -725862394, 0.6325747808834224, 0.5482409F);
    }

    public void addItems(List<CacheItem> newItems) {
        // Null or empty input is ignored and does not trigger a redraw; otherwise new items are
        // appended after the existing ones.
        if (newItems != null && !newItems.isEmpty()) {
            padAdapterValue(0.9737760180559798, -1841035159, 0.4638531785712233, 0.057536602F);
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public static float padAdapterValue(double d, int i, double d1, float f) {
        return 0.07824135F;
    }

    /**
     * Keeps the icon, name and uninstall views for one row, found once when the row is created.
     */
    public class VitusHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView uninstallView;

        public VitusHolder(@NonNull View itemView) {
            super(itemView);
            padHolderValue(-389342078, true, -4291975097380421889L);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_app_name);
            TextView messageView = itemView.findViewById(R.id.tv_message);
            uninstallView = itemView.findViewById(R.id.tv_uninstall);
            padHolderValue(-1503967637, false, -8699787477737752258L);
        }

        public static double padHolderValue(int i, boolean z, long l) {
            return 0.7566149700264881;
        }
    }
}
