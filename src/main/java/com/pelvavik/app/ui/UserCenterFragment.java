/*
 * Builds the user-center screen: it inflates a layout chosen by the subclass, fills a RecyclerView
 * of menu rows, and rate-limits a feed ad and an interaction ad through delayed callbacks on one
 * shared Handler. The view-creation method runs a fixed sequence: read gap times and ad codes,
 * build the list, let the subclass set up its views, show ads, then request up to two task rows
 * from the config center. Menu rows come from loadSettingItems, or from the shared view model's
 * LiveData when that list is null or empty. Gap times are kept in milliseconds, and a negative
 * dialog gap turns the interaction ad off.
 */
package com.pelvavik.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.usercenter.core.R;
import app.client.core.ui.adapter.ItemViewHolder;
import app.sdk.base.model.ActionItem;
import app.feature.ad.manager.AdLoadManager;
import ralvavel.dinxeuttl3.unayoi0.settings.PermissionActivity;
import ralvavel.dinxeuttl3.unayoi0.settings.SettingsActivity;

import com.google.gson.reflect.TypeToken;

import app.home.ImageLoadUtils;
import app.home.ApiUrls;
import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.util.WebPageLauncher;
import app.update.UpdateManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.BannerAd;
import app.ad.core.AdApi;
import app.ad.core.AdHelper;

import vip.qqf.common.base.QfqBaseFragment;
import vip.qqf.common.utils.QfqStringUtil;

/**
 * 个人中心
 * 外部定制
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    public View rootView;
    public RecyclerView.Adapter<ItemViewHolder> adapter;
    /**
     * lastClickTime and clickCount track quick repeated taps on the "version" row; see its click
     * case.
     */
    public long lastClickTime = 0;
    public long clickCount = 0;
    public String feedAdCode;
    public String interactionAdCode;

    /**
     * The layout must contain a RecyclerView with id recyclerView, because setupRecyclerView casts
     * and uses it without a null check.
     */
    public abstract int getContentLayoutId();

    /**
     * The list is replaced as a whole by setupRecyclerView or updateItems, and the adapter always
     * reads whichever list is current.
     */
    public List<MenuItem> items = new ArrayList<>();
    /**
     * 底部feed广告间隔时间
     */
    public int feedAdGapTime = 0;

    /**
     * 底部feed是否可以显示广告
     */
    public boolean feedAdAllowed = true;

    /**
     * 互动广告弹出间隔
     */
    public int dialogAdGapTime = 0;

    /**
     * 互动广告可以弹出
     */
    public boolean dialogAdAllowed = true;

    /**
     * Holds the delayed callbacks that re-enable both ads; onDestroyView removes all of them.
     */
    public Handler handler = new Handler();

    /**
     * Searches only the inflated layout and returns null until onCreateView has set rootView.
     */
    public View findViewById(int id){
        if(rootView != null){
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * 在用户中心初始化，开始时调用
     * 这里可以获取传递的参数 ， 默认保留上次参数
     */
    public void onCreateView(Bundle savedInstanceState) {
        // Restored values are already in milliseconds because onSaveInstanceState wrote them after
        // conversion, so they are not clamped or scaled again. A stored negative dialog gap keeps
        // the interaction ad off.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt("feedAdGapTime");
            dialogAdGapTime = savedInstanceState.getInt("dialogAdGapTime");
            if (dialogAdGapTime < 0) {
                dialogAdAllowed = false;
            }
            feedAdCode = savedInstanceState.getString("feedAdCode");
            interactionAdCode = savedInstanceState.getString("interationAdCode");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                feedAdGapTime = bundle.getInt("feedAdGapTime");

                // Arguments give seconds with a 60-second floor: 30 becomes 60 and then 60000 ms,
                // 90 becomes 90000 ms, and a missing key reads as 0, which gives 60000 ms.
                if (feedAdGapTime < 60) {
                    feedAdGapTime = 60;
                }
                feedAdGapTime = feedAdGapTime * 1000;


                // The -1 default marks the interaction ad as disabled when the key is absent.
                dialogAdGapTime = bundle.getInt("dialogAdGapTime", -1);


                feedAdCode = bundle.getString("feedAdCode");
                interactionAdCode = bundle.getString("interationAdCode");
                // Only exactly -1 disables the ad; any other value, including another negative
                // such as -5, is raised to 60 s and becomes 60000 ms.
                if (dialogAdGapTime != -1) {
                    if (dialogAdGapTime < 60) {
                        dialogAdGapTime = 60;
                    }
                    dialogAdGapTime = dialogAdGapTime * 1000;
                } else {
                    dialogAdAllowed = false;
                }

            } else {
                // With no arguments, both gaps are one minute and fixed ad codes are used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Order matters: rootView must exist before setupRecyclerView and initViews call
        // findViewById, and the ad settings must be parsed before showAds reads the codes and
        // flags.
        onCreateView(savedInstanceState);
        setupRecyclerView();

        initViews();
        showAds();
        loadOtherTabs();

        return rootView;
    }

    public final void setupRecyclerView() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                // The position captured here at bind time is the one later passed to the item
                // filter on click.
                MenuItem info = items.get(position);
                holder.setInfo(info.title, info.iconRes);

                View msgDot = holder.itemView.findViewById(R.id.moreIv);
                // The arrow shows only when there is no subtitle; otherwise the subtitle text
                // takes its place. The empty string clears text left over in recycled rows.
                msgDot.setVisibility(TextUtils.isEmpty(info.subtitle) ?
                        View.VISIBLE : View.GONE);

                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(info.subtitle) ? "" : info.subtitle);

                holder.itemView.setOnClickListener(v -> {
                    // When the view model's filter accepts the click, it consumes it and none of
                    // the key handling below runs.
                    UserCenterViewModel.ItemPredicate predicate = viewModel.getItemFilter();
                    if (predicate != null && predicate.accept(position, info)) {
                        return;
                    }

                    switch (info.key) {
                        case "person": {

                            WebPageLauncher.openProfile(getActivity());
                            break;
                        }
                        case "feedback": {
                            WebPageLauncher.openFeedback(getActivity());
                            break;
                        }

                        case "agreement": {
                            WebPageLauncher.openUserProtocol(getActivity());
                            break;
                        }

                        case "settings": {
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        }
                        case "privacy": {
                            WebPageLauncher.openPrivacyPolicy(getActivity());
                            break;
                        }
                        case "beanDetail": {
                            WebPageLauncher.openCashoutList(getActivity());
                            break;
                        }

                        case "version": {
                            // A tap more than 800 ms after the previous tap starts a new count and
                            // runs an update check. Each quicker tap adds one, and the seventh in
                            // a row opens the debug page and resets the count. The gap is always
                            // measured from the previous tap, so taps 500 ms apart reach 7, while
                            // a 900 ms pause restarts the count at 1.
                            long now = System.currentTimeMillis();
                            if (now - lastClickTime > 800) {
                                clickCount = 1;
                                UpdateManager.getChecker().check(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageLauncher.openDebugPage(getActivity());
                                }
                            }
                            lastClickTime = now;
                            break;
                        }
                        case "permission": {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "withdraw": {
                            WebPageLauncher.openCashoutList(getActivity());
                            break;
                        }
                        default: {
                            onOtherItemClick(info.key);
                            break;
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // The local list hides the field. Items from the subclass take priority, and the LiveData
        // is observed only when that list is null or empty. The observation is tied to the view
        // lifecycle, so it ends with the view.
        ArrayList<MenuItem> items = loadSettingItems();
        if(items != null && !items.isEmpty()){
            this.items = items;
            adapter.notifyDataSetChanged();
        }else {
            viewModel.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    public abstract void initViews();

    /**
     * A null emission is ignored and the current rows stay on screen.
     */
    private void updateItems(List<MenuItem> modules) {
        if (modules == null) {
            return;
        }
        this.items = modules;
        adapter.notifyDataSetChanged();
    }

    public abstract ArrayList<MenuItem> loadSettingItems();

    /**
     * Acts on a task row by action code: 7 hands the URL to AdHelper.handleAdEvent, 6 opens it as
     * a titled web page, and 4 starts a download. Any other code opens nothing but is still
     * reported. Items without actionSetting return before reporting, and the statistic id is
     * "usercenter_" plus the item id.
     */
    private void dradGetTasks(ActionItem item, int action, View view) {
        if(item.actionSetting == null){
            return ;
        }
        switch (action) {
            case 7: {
                AdHelper.handleAdEvent(1, item.actionSetting.url, null, getActivity());
            } break;
            case 6: {
                WebPageLauncher.openUrlWithTitle(getActivity(), item.actionSetting.url, item.title);
            }
            break;
            case 4: {
                AdHelper.handleDownload(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
            }
        }

        reportStatistic("usercenter_" + item.id, "");
    }

    /**
     * 加载运营位
     */
    public final void loadOtherTabs() {
        // Uses the same config-center gate as showAds; when it returns false, no request is made.
        if(!AdSdk.getConfigCenter().hasTurn()){
            return ;
        }
        JSONObject inParams = new JSONObject();
        try {
            inParams.put("flags","usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSdk.getConfigCenter().requestAd(ApiUrls.getWebBaseUrl(),
                "v1/OtherTabs", inParams,new AdApi.ResponseCallback() {
            @Override
            public void onErrorResponse(String responseString) {

            }

            @Override
            public void onResponse(JSONObject response) {
                // Parsing and view building share one try block, so any exception is only printed
                // and leaves the task panel as it was at that moment.
                try {
                    JSONObject tabs = null;
                    if(response != null){
                        tabs = response.optJSONObject("model")
                                .optJSONObject("tabs");
                    }

                    if(tabs != null && tabs.has("usercenter")){
                        // The "usercenter" value is turned back into a JSON string so Gson can
                        // read it into an ActionItem list through the type token.
                        String json = tabs.opt("usercenter").toString();
                        TypeToken<ArrayList<ActionItem>> type =
                                new TypeToken<ArrayList<ActionItem>>(){};

                        ArrayList<ActionItem> items = QfqStringUtil.fromJson(json,type.getType());
                        if(items == null || items.isEmpty()){
                            return ;
                        }

                        LinearLayout ll  = (LinearLayout) findViewById(R.id.taskPnl);
                        // Cleared before filling so that a repeated response does not add extra
                        // rows.
                        ll.removeAllViews();

                        for(ActionItem item :items){
                            // Shows at most two rows, and skipped items do not use up a slot. For
                            // [installed download, web, ad, web], the rows are the web item and
                            // the ad item.
                            if(ll.getChildCount() >= 2){
                                break;
                            }
                            int action = item.action;
                            // Download items whose package is already installed are skipped.
                            if(action == 4 && item.actionSetting != null &&
                                    AdHelper.isPackageInstalled(getActivity(),item.actionSetting.packageName,"{}")){
                                continue;
                            }


                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item,null);
                            ((TextView)view.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView)view.findViewById(R.id.descTv)).setText(item.desc);
                            ((TextView)view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");

                            ImageLoadUtils.loadImage(getActivity(),item.icon,(ImageView)view.findViewById(R.id.imageIv));

                            view.setOnClickListener((v)-> dradGetTasks(item,action,v));
                            ll.addView(view);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives keys that match none of the built-in cases; subclasses override it, and the default
     * does nothing.
     */
    public void onOtherItemClick(String key) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The dropped callbacks would have re-enabled the ads, so they are re-enabled here.
        feedAdAllowed = true;
        // The interaction ad stays off when the gap is negative, the same rule scheduleDialogAd
        // follows.
        dialogAdAllowed = dialogAdGapTime >= 0;
    }

    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    /**
     * Blocks feed loads and re-enables them after feedAdGapTime ms, so with 60000 the feed can
     * load again a minute later. Each call posts its own callback.
     */
    public final void scheduleFeedAd() {
        feedAdAllowed = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    public final void scheduleDialogAd() {
        // A negative gap means the interaction ad is off, and returning without posting leaves it
        // off.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    /**
     * Sends a one-way statistic event whose response is ignored; an empty id sends nothing.
     */
    public final void reportStatistic(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject inParams = new JSONObject();
        try {
            inParams.put("statisticid", statisticId);
            inParams.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdSdk.getConfigCenter().requestAd(ApiUrls.getWebBaseUrl(),
                "home/Recommend2Summary0602", inParams, new AdApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String responseString) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                    }
                });
    }
    public final void showAds() {
        try {
            // Ads load only when the fragment is attached, the layout has an advertIv container,
            // and the config center allows them.
            if (isAdded() && rootView != null && findViewById(R.id.advertIv) != null &&  AdSdk.getConfigCenter().hasTurn()) {

                if (feedAdAllowed) {
                    FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                    container.setVisibility(View.VISIBLE);
                    AdLoadManager.loadFeed(getActivity(), container, feedAdCode, null);
                    // After each feed load, further feed loads are blocked for the feed gap.
                    scheduleFeedAd();
                }

                if (isVisible && dialogAdAllowed) {
                    // The flag is cleared before loading so that another showAds call during
                    // loading cannot request a second ad. It comes back only through
                    // scheduleDialogAd after an error or a dismiss.
                    dialogAdAllowed = false;
                    AdLoadManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new BannerAd.BannerListener() {
                        @Override
                        public void onError(int i, String s) {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onDismiss() {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();

        }
    }

    @Override
    public void onFragmentVisible(boolean bFirstTime) {
        super.onFragmentVisible(bFirstTime);
        // Only the first visibility runs showAds again. If onCreateView already loaded the feed
        // ad, its gap usually skips a second feed load.
        if (bFirstTime) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved in milliseconds so the restore path can skip scaling. The
        // "interationAdCode" key must stay identical to the one read in onCreateView.
        outState.putInt("feedAdGapTime", feedAdGapTime);
        outState.putInt("dialogAdGapTime", dialogAdGapTime);
        outState.putString("feedAdCode", feedAdCode);
        outState.putString("interationAdCode", interactionAdCode);
        super.onSaveInstanceState(outState);
    }
}
