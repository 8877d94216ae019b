/*
 * Shows daily tasks in a RecyclerView, sorted so that completed entries (status 2) sit at the
 * bottom, and runs a task when its button is tapped. setData fills the adapter from a RewardList,
 * updates the header and reports through CompleteCallback when every task is done. A tap reaches
 * onItemClicked as the row's position string, which either shows a reward ad dialog first or calls
 * loadTasks at once. loadTasks sends the task id, updates the wallet and merges the refreshed
 * entries back into the adapter's list before sorting it again.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ListEntry;
import app.model.ListItem;
import app.model.RewardList;
import app.model.RewardResult;
import app.model.VideoAdInfo;

import app.charge.dialog.ChargeHelper;
import app.api.CoinsApi;
import app.api.ResponseCallback;
import app.home.UserCenterViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import vip.qqf.common.utils.QfqResourceUtil;

public class DailyTaskView extends LinearLayout {
    public MyAdapter adapter;
    public final TextView titleView;
    public final TextView totalCoinView;
    /**
     * Set by updateAllDone: true when the last list it saw had no ListEntry with a status other
     * than 2, which includes an empty or null list.
     */
    public boolean allDone;
    public CompleteCallback callback;

    public DailyTaskView(Context context) {
        this(context, null);
    }

    public DailyTaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyTaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DailyTaskView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_daily_task, this, true);

        titleView = findViewById(R.id.tv_daily_task);
        totalCoinView = findViewById(R.id.tv_daily_task_total_coin);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DrawableDivider divider = new DrawableDivider(getContext(), R.drawable.shape_recyclerview_task_divider);
        recyclerView.addItemDecoration(divider);
        adapter = new MyAdapter(getContext());
        // The listener passes the adapter position as a string, so the click handler needs this
        // RecyclerView to map it back to a view holder.
        adapter.setItemClickListener(s -> onItemClicked(recyclerView, s));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClicked(RecyclerView recyclerView, String text) {
        try {
            // A failed parse, a missing tag or a tag that is not a ListEntry all end in the catch
            // below, so a bad click is only logged; a row that is not laid out returns quietly.
            int position = Integer.parseInt(text);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) return;
            // bindTaskItem stores the bound ListEntry as the row's tag, which is how the entry is
            // recovered here.
            Object o = viewHolder.itemView.getTag();

            ListEntry listEntry = (ListEntry) o;
            VideoAdInfo incentive = listEntry.incentive;
            // Entries with a non-empty incentive code go through the reward dialog, whose success
            // callback then calls loadTasks; all other entries are loaded at once.
            if (incentive != null && !TextUtils.isEmpty(incentive.code)) {
                showIncentiveDialog(listEntry);
            } else
                loadTasks(listEntry.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示激励广告弹窗
     */
    public final void showIncentiveDialog(final ListEntry listEntry) {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            String desc = listEntry.desc;
            //任务奖励：xx金币
            String rewardStr = desc.replaceAll("任务奖励：", "").replaceAll("金币", "");
            int reward = Integer.parseInt(rewardStr);
            ChargeHelper.showRewardDialog(activity, 4, listEntry.incentive.code, reward, (b, msg) -> onIncentiveResponse(listEntry, b, msg));
        }
    }

    private void onIncentiveResponse(ListEntry listEntry, boolean b, String s) {
        Log.i("dhegabc8", "onResponse");
        // Only a successful reward result loads the task; otherwise the click has no further
        // effect.
        if (b) {
            // 加载数据
            loadTasks(listEntry.id);
        }
    }

    /**
     * The key is the entry id. A null body or an ok value other than 1 is ignored; otherwise the
     * wallet is updated, the list is merged, and then an optional follow-up dialog is shown, in
     * that order.
     */
    public final void loadTasks(String key) {
        CoinsApi.getInstance().fetchByKey(key, new ResponseCallback<RewardResult>() {
            @Override
            public void onSuccess(Response<RewardResult> response) {
                RewardResult body = response.body();
                if (body == null) return;

                if (body.ok == 1) {
                    UserCenterViewModel.getInstance().updateWallet(body.ext);
                    List<ListItem> refresh = body.refresh;
                    if (refresh != null && !refresh.isEmpty()) {
                        mergeTasks(refresh);
                    }

                    VideoAdInfo dialog = body.dialog;
                    if (dialog != null) {
                        showDialog(dialog);
                    }
                }
            }
        });
    }

    public final void showDialog(final VideoAdInfo info) {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ChargeHelper.showDialog(activity, info, null);
        }
    }

    /**
     * Merges refreshed daily_task entries into the adapter's current list by id, replacing each
     * match, then sorts the whole list again and redraws it.
     */
    public void mergeTasks(List<ListItem> refresh) {
        if (refresh == null || refresh.isEmpty()) return;
        List<ListEntry> newList = new ArrayList<>();
        for (ListItem item : refresh) {
            if (item == null) continue;
            if ("daily_task".equals(item.type)) {
                if (item.data == null) continue;
                // 保证已完成的 放置在最后
                if (item.data.status == 2) {
                    newList.add(newList.size(), item.data);
                } else {
                    newList.add(0, item.data);
                }
            }
        }

        if (newList.isEmpty()) return;

        if (adapter == null) return;

        List<MultiItemEntity> data = adapter.getData();
        try {
            for (ListEntry sub : newList) {
                // Only TYPE_COMMON rows are compared. An entry whose id matches no row is dropped,
                // so a merge never adds a new task.
                for (int i = 0; i < data.size(); i++) {
                    MultiItemEntity entity = data.get(i);
                    if (entity.getItemType() == MyAdapter.TYPE_COMMON) {
                        ListEntry entry = (ListEntry) entity;
                        if (entry.id.equals(sub.id)) {
                            // 已完成 不再排序在上面 放最后。
                            if (sub.status == 2) {
                                // Removing inside the index loop works only because the break
                                // right after it stops the iteration; the completed entry moves to
                                // the end.
                                data.remove(entity);
                                data.add(data.size(), sub);
                            } else {
                                data.set(i, sub);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as a null id on an existing row, ends the merge early, but the
            // list is still sorted and redrawn below.
            e.printStackTrace();
        }

        // 排序
        sortTasks(data);
        adapter.notifyDataSetChanged();
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setData(RewardList data) {
        if (data == null) return;

        ArrayList<MultiItemEntity> list = data.getItemList();
        // The list is sorted before the adapter gets it, so the first draw already has completed
        // tasks last.
        sortTasks(list);
        adapter.setNewInstance(list);
        updateHeader(data);
        updateAllDone(list);
    }

    public final void updateAllDone(ArrayList<MultiItemEntity> list) {
        allDone = true;
        if (list != null && !list.isEmpty()) {
            for (MultiItemEntity temp : list) {
                if (temp instanceof ListEntry) {
                    ListEntry listEntry = (ListEntry) temp;
                    if (listEntry.status != 2) {
                        allDone = false;
                        break;
                    }
                }
            }
        }

        // The callback fires on every setData call that finds all tasks done, and does nothing
        // while it is unset.
        if (allDone)
            if (callback != null) {
                callback.onComplete();
            }
    }

    public boolean getAllDone() {
        return allDone;
    }

    /**
     * 重新排序
     */
    public final void sortTasks(List<MultiItemEntity> list) {
        // The ordering key is the status with 2 mapped to -2, compared in descending order.
        // Statuses 1, 2, 0 give keys 1, -2, 0 and sort to 1, 0, 2. Any pair that includes a
        // non-ListEntry item compares as equal.
        Collections.sort(list, (o1, o2) -> {
            if (o1 instanceof ListEntry && o2 instanceof ListEntry) {
                short s1 = ((ListEntry) o1).status;
                if (s1 == 2) {
                    s1 = -2; // 处于最后显示
                }
                short s2 = ((ListEntry) o2).status;
                if (s2 == 2) {
                    s2 = -2;
                }

                // 已完成放置在最后,依次排列
                return s2 - s1;
            }
            return 0;
        });
    }

    public final void updateHeader(RewardList data) {
        // An empty title hides the coin text; the text is set either way.
        totalCoinView.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        totalCoinView.setText(data.title);

        // The icon is looked up by resource name, and a result of 0 leaves the title without an
        // icon; the padding of 10 is in pixels.
        int resIcon = QfqResourceUtil.getMipmapId(getContext(), "ic_daily_task");
        if (resIcon != 0) {
            titleView.setCompoundDrawablePadding(10);
            titleView.setCompoundDrawablesWithIntrinsicBounds(resIcon, 0, 0, 0);
        }
    }

    public void setCallback(CompleteCallback callback) {
        this.callback = callback;
    }

    /**
     * Maps view type 0 to the task row layout and type 2 to a no-data row with fixed placeholder
     * text; convert binds no other types.
     */
    public static class MyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        private static final int TYPE_COMMON = 0;
        public TaskClickListener itemClickListener;
        public Animation scaleAnimation;

        public MyAdapter(Context context) {
            super(null);
            // 0
            addItemType(TYPE_COMMON, R.layout.item_qfq_task_part);
            addItemType(2, R.layout.item_nodata);

            scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.ad_scale_reverse);
        }

        @Override
        public void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (item.getItemType()) {
                case TYPE_COMMON:
                    ListEntry entry = (ListEntry) item;
                    bindTaskItem(helper, entry);
                    break;
                case 2:
                    TextView textView = (TextView) helper.itemView;
                    textView.setText("暂无任务");
                    break;
            }
        }

        public void setItemClickListener(TaskClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        // status: 2 已完成，1 可点击
        public final void bindTaskItem(final BaseViewHolder helper, final ListEntry t) {
            Context context = helper.itemView.getContext();
            helper.itemView.setTag(t);

            helper.setText(R.id.infoTv1, t.title);
            helper.setText(R.id.infoTv2, t.desc);

            final TextView tvTask = helper.getView(R.id.taskTv);
            tvTask.setText(t.button);

            // Status 2 and status 1 each get their own text color and background, and any other
            // status gets a third pair.
            tvTask.setTextColor(context.getResources().getColor(t.status == 2 ?
                    R.color.color_white_ffffff : (t.status == 1 ? R.color.task_pending_color : R.color.task_progress_color)));

            tvTask.setBackgroundResource(t.status == 2 ?
                    R.drawable.shape_main_qfq_btn_disable_bg : (t.status == 1 ? R.drawable.shape_main_qfq_btn_full :
                    R.drawable.shape_main_qfq_btn_broder));

            tvTask.setOnClickListener(v -> {
                        // Only status 1 forwards a click. The position is read when the click
                        // happens, not when the row is bound, so it stays correct after the list
                        // is reordered.
                        if (itemClickListener != null && t.status == 1) {
                            itemClickListener.onTaskClick(String.valueOf(helper.getAdapterPosition()));
                        }
                    }
            );
            // Rows are recycled, so the shared animation must be cleared when a row is rebound to
            // a task that is not pending.
            if (t.status == 1) {
                tvTask.startAnimation(scaleAnimation);
            } else {
                tvTask.clearAnimation();
            }
        }
    }

    public interface TaskClickListener {
        void onTaskClick(String key);
    }

    public interface CompleteCallback {
        void onComplete();
    }
}
