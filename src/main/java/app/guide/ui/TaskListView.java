/*
 * A lifecycle-aware list of task entries that reloads from VipApi.listHdRewards on each host
 * resume. It also checks whether the user stayed long enough on a web page opened from an entry. A
 * click opens the entry's url and stamps resumeTime. On the next resume, claimStayReward compares
 * the elapsed time with stayTimes and, if it is long enough, calls CoinsApi.fetchInfo, which may
 * show a video ad. toMoveDown, stayTimes and resumeTime are shared by the load callback, the click
 * listener and claimStayReward. Nothing reloads automatically unless the context is a
 * LifecycleOwner.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BannerItem;
import app.model.PopupConfig;
import app.model.HdRewardList;

import app.api.ResponseCallback;
import app.api.CoinsApi;
import app.api.VipApi;
import app.charge.dialog.ChargeHelper;
import location.LocationUtil;
import app.home.UserCenterViewModel;
import app.util.ToastUtils;
import app.util.WebPageLauncher;
import ads.api.DialogAd;
import app.ad.core.AdHelper;
import ad.selection.JsonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import vip.qqf.common.utils.QfqImageUtil;

public class TaskListView extends LinearLayout implements LifecycleObserver {

    public interface TaskCallback {
        public void onTasksLoaded();
    }

    public TaskAdapter adapter;
    public TaskCallback callback;

    /**
     * System.nanoTime of the last entry click; 0 means no stay check is pending.
     */
    public long resumeTime;
    /**
     * When true, stay rewards are skipped and onTasksLoaded fires after a load.
     */
    public boolean toMoveDown;
    /**
     * The required stay in seconds, as sent with the task list.
     */
    public long stayTimes;

    public TaskListView(Context context) {
        this(context, null);
    }

    public TaskListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here; the view registers itself for lifecycle events only when its
     * context is a LifecycleOwner.
     */
    public TaskListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_hd_task, this, true);

        adapter = new TaskAdapter();

        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new DrawableDivider(getContext(), R.drawable.shape_recyclerview_task_divider));
        rvList.setAdapter(adapter);

        // 如果是生命周期组件
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Invoked through the lifecycle annotation, not directly. claimStayReward runs right after the
     * load is started, so it reads whatever toMoveDown and stayTimes were set before.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onActivityResume() {
        loadTasks();

        claimStayReward();
    }

    public final void claimStayReward() {

        // Returns when no entry was clicked since the last check, or when stay rewards are
        // switched off.
        if (resumeTime == 0 || toMoveDown) {
            return;
        }

        // Nanoseconds are converted to milliseconds; for example, with stayTimes 15 and a stay of
        // 12000 ms, 15000 > 12000, so only the toast is shown.
        long span = System.nanoTime() - resumeTime;
        long spanMs = span / 1000 / 1000;

        // Cleared before the time check, so a stay that was too short cannot be retried without a
        // new click.
        resumeTime = 0;
        if (stayTimes * 1000 > spanMs) {
            ToastUtils.showShort(getContext(), "需要观看" + stayTimes + "秒才能获得奖励");
            return;
        }

        CoinsApi.getInstance().fetchInfo(new ResponseCallback<PopupConfig>() {

            @Override
            public void onSuccess(Response<PopupConfig> response) {
                super.onSuccess(response);

                // The wallet is refreshed even when no dialog follows.
                UserCenterViewModel.getInstance().refreshWallet();

                PopupConfig popup = response.body();
                if (popup == null || popup.dialog == null) {
                    return;
                }

                // 视频广告
                Context context = getContext();
                if (context instanceof FragmentActivity) {
                    // The dialog object is passed on as its toString form, together with
                    // popup.type.
                    ChargeHelper.showVideoAd((FragmentActivity) context, popup.type, popup.dialog.toString(), new DialogAd.DialogAdListener() {
                        @Override
                        public void onDialogClose() {
                        }

                        // Only a result stores the ad code and runs popup.behavior; closing the
                        // dialog does nothing.
                        @Override
                        public void onDialogResult(String code, String message) {
                            AdHelper.storeAdInfo(code);

                            // 行为
                            LocationUtil.handleBehavior(getContext(), popup.behavior);
                        }
                    });
                }
            }
        });
    }

    public void loadTasks() {

        VipApi.getInstance().listHdRewards(new ResponseCallback<HdRewardList>() {
            @Override
            public void onSuccess(Response<HdRewardList> response) {
                super.onSuccess(response);

                HdRewardList config = response.body();
                // A null body keeps toMoveDown true, so the callback still fires.
                toMoveDown = true;
                if (config != null) {

                    toMoveDown = config.toMoveDown;
                    stayTimes = config.stayTimes;

                    // 更新任务列表
                    adapter.setItems(config.list);

                    // 点击运营位
                    adapter.setOnItemClickListener((position, data) -> {

                        // 打开网页
                        Context context = getContext();
                        // The page opens only from an Activity, but resumeTime is stamped after
                        // this block either way.
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;

                            HashMap<String, Object> extInfo = new HashMap<>();
                            // The button flags are stored in extInfo and passed to the page as
                            // JSON.
                            WebPageLauncher.putButtonInfo(extInfo, false, true, true, false, false);
                            WebPageLauncher.openWebPage(activity, 1, data.url, JsonUtils2.toJson(extInfo));
                        }

                        // 记录时间
                        resumeTime = System.nanoTime();
                    });
                }

                // onTasksLoaded fires only when toMoveDown is true.
                if (toMoveDown && callback != null) {
                    callback.onTasksLoaded();
                }
            }
        });
    }

    // 运营位视图
    public static class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

        public interface OnItemClickListener {
            public void onItemClick(int position, BannerItem data);
        }

        public List<BannerItem> items;
        public OnItemClickListener listener;

        public TaskAdapter() {
            items = new ArrayList<>();
        }

        /**
         * Copies the given entries into the adapter's own list; null or empty input just clears
         * it.
         */
        public void setItems(List<BannerItem> items) {
            this.items.clear();
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }

            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item root's layout params come from the
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hd_task, null);
            return new TaskViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
            BannerItem data = items.get(position);

            holder.title.setText(data.title);
            holder.subtitle.setText(data.subTitle);

            QfqImageUtil.load(holder.icon, data.icon);
            // The position is captured at bind time and handed to the listener as is.
            holder.itemView.setOnClickListener(v -> {
                // 点击事件
                handleItemClick(position, data, v);
            });
        }

        private void handleItemClick(int position, BannerItem data, View view) {
            // Clicks are dropped until loadTasks has set a listener.
            if (listener != null) {
                listener.onItemClick(position, data);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class TaskViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon;
            public TextView title;
            public TextView subtitle;

            public TaskViewHolder(@NonNull View itemView) {
                super(itemView);

                this.icon = itemView.findViewById(R.id.iv_image);
                this.title = itemView.findViewById(R.id.tv_title);
                this.subtitle = itemView.findViewById(R.id.tv_desc);
            }
        }
    }
}
