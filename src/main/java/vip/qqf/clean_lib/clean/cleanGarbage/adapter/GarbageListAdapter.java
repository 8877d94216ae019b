/*
 * Shows the cleaning groups as a RecyclerView list. Each row has a title, a select-all checkbox,
 * an expand arrow and either a nested list of entries or an empty-state message. The nested list
 * is driven by a GarbageItemAdapter built on every bind. Checkbox clicks and check changes inside
 * the nested list are passed up through one CheckedListener, together with a size. The selected
 * and expanded flags live on each GarbageList object, so they survive view recycling and
 * rebinding.
 */
package vip.qqf.clean_lib.clean.cleanGarbage.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.model3.GarbageList;
import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqDensityUtil;

public class GarbageListAdapter extends RecyclerView.Adapter<GarbageListAdapter.MyHolder> {

    /**
     * Held through a WeakReference so the adapter does not keep the Context reachable; every
     * resource and dimension lookup in binding goes through get().
     */
    public WeakReference<Context> contextRef;
    public GarbageList[] items;

    public CheckedListener listener;

    public GarbageListAdapter(Context context, GarbageList[] items) {
        this.contextRef = new WeakReference<>(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A null entry still gets its bottom margin below, but none of its views are bound, so it
        // shows whatever the recycled holder last held.
        final GarbageList item = items[position];
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // extra space below the last group
        if (position == items.length - 1) {
            layoutParams.bottomMargin = QfqDensityUtil.dip2px(contextRef.get(), 110);
        } else {
            layoutParams.bottomMargin = QfqDensityUtil.dip2px(contextRef.get(), 13);
        }
        if (item != null) {
            holder.titleView.setText("" + item.getName());
            if (item.isAllSelected()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The empty-state message is picked by position alone: 0, 1 and 2 map to the disk, APK
            // and cache strings, and any other position sets no text here.
            switch (position) {
                case 0:
                    holder.emptyView.setText("" + contextRef.get().getResources().getString(R.string.no_disk_garbage));
                    break;
                case 1:
                    holder.emptyView.setText("" + contextRef.get().getResources().getString(R.string.no_apk_garbage));
                    break;
                case 2:
                    holder.emptyView.setText("" + contextRef.get().getResources().getString(R.string.no_cache_garbage));
                    break;

            }
            // An empty group has its checkbox disabled and unchecked, and its allSelected flag is
            // cleared on the model, so an empty group never counts as selected.
            if (item.isEmpty()) {
                holder.checkBox.setEnabled(false);
                holder.checkBox.setChecked(false);
                holder.itemList.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
                item.setAllSelected(false);
            } else {
                holder.checkBox.setEnabled(true);
                holder.checkBox.setChecked(item.isAllSelected());
                holder.itemList.setVisibility(View.VISIBLE);
                holder.emptyView.setVisibility(View.GONE);
            }
            // This block overrides the visibility set just above. When the group is collapsed,
            // both the list and the empty text end up hidden; when it is expanded, whichever one
            // applies is shown.
            if (item.isExtended()) {
                holder.arrowView.setImageResource(R.drawable.down_arrow_v5);
                if (item.isEmpty()) {
                    holder.emptyView.setVisibility(View.VISIBLE);
                } else {
                    holder.itemList.setVisibility(View.VISIBLE);
                }
            } else {
                holder.arrowView.setImageResource(R.drawable.up_arrow_v5);
                if (item.isEmpty()) {
                    holder.emptyView.setVisibility(View.GONE);
                } else {
                    holder.itemList.setVisibility(View.GONE);
                }
            }
            // The arrow is rotated using the expanded value from before the toggle at the end of
            // the handler. For example, extended=true rotates 0→180, hides the content and then
            // sets extended to false.
            holder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isExtended()) {
                        rotateArrow(holder.arrowView, item.isExtended());
                        if (item.isEmpty()) {
                            holder.emptyView.setVisibility(View.GONE);
                        } else {
                            holder.itemList.setVisibility(View.GONE);
                        }
                    } else {
                        rotateArrow(holder.arrowView, item.isExtended());
                        if (item.isEmpty()) {
                            holder.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemList.setVisibility(View.VISIBLE);
                        }
                    }
                    item.setExtended(!item.isExtended());
                }
            });
            // CompoundButton flips its checked state before this listener runs, so isChecked() is
            // already the new state here. checkSize stays 0 unless the nested list holds a
            // GarbageItemAdapter.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long checkSize = 0;
                    if (holder.itemList.getAdapter() instanceof GarbageItemAdapter) {
                        GarbageItemAdapter adapter = (GarbageItemAdapter) holder.itemList.getAdapter();
                        checkSize = adapter.calculateTotalSize(holder.checkBox.isChecked());
                    }
                    item.setAllSelected(holder.checkBox.isChecked());
                    if (listener != null) {
                        listener.onCheckChanged(holder.checkBox.isChecked(), checkSize);
                    }
                }
            });
            // A fresh layout manager and child adapter are created on every bind. The child
            // adapter also receives the group position.
            holder.itemList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            GarbageItemAdapter adapter = new GarbageItemAdapter(item.getItems(), contextRef.get(), position);
            adapter.setListener(new GarbageItemAdapter.OnCheckChangedListener() {
                @Override
                public void onCheckChanged(boolean isChecked, long checkSize, boolean isChanged) {
                    if (isChecked) {
                        if (!item.isAllSelected()) {
                            holder.checkBox.setChecked(true);
                            item.setAllSelected(true);
                        }
                    } else {
                        if (item.isAllSelected()) {
                            holder.checkBox.setChecked(false);
                            item.setAllSelected(false);
                        }
                    }
                    if (listener != null) {
                        listener.onCheckChanged(isChanged, checkSize);
                    }
                }
            });
            holder.itemList.setAdapter(adapter);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params are resolved.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garbage_list, parent, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView arrowView;
        public CheckBox checkBox;
        public RecyclerView itemList;
        public TextView emptyView;


        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            checkBox = itemView.findViewById(R.id.cb);
            itemList = itemView.findViewById(R.id.rv_item);
            emptyView = itemView.findViewById(R.id.tv_empty_view);
        }
    }

    /**
     * isDown=true animates the rotation from 0 to 180 degrees and false from 180 back to 0, each
     * over 200 ms.
     */
    public void rotateArrow(View arrow, boolean isDown) {
        ObjectAnimator animator = null;
        if (isDown) {
            animator = ObjectAnimator.ofFloat(arrow, "rotation", 0, 180);
        } else {
            animator = ObjectAnimator.ofFloat(arrow, "rotation", 180, 0);
        }
        if (animator != null) {
            animator.setDuration(200);
            animator.start();
        }
    }

    public void setListener(CheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a check state and the size reported for that change, from either the group checkbox
     * or the nested list.
     */
    public interface CheckedListener {
        void onCheckChanged(boolean isChecked, long checkSize);
    }


}
