/*
 * Hosts the main tabbed screen: it inflates a layout, keeps it hidden while a splash runs, then
 * builds a ModulePagerView whose modules are filled only after a login callback reports success.
 * Splash results arrive through the PopupListener callbacks onAction and onSelect, and whichever
 * runs decides whether the content still has to be revealed. Afterwards a check-in refresh repeats
 * about once per minute of foreground time, tracked by resumeTimeMillis and accumulatedMillis
 * across onResume and onPause. A check-in result with request code 70 opens a reward screen and,
 * two seconds later, a newcomer reward flow that may first require a video ad. Subclasses supply
 * the layout and switch features through boolean hooks, and an "EXIT_APP" broadcast finishes the
 * activity.
 */
package app.client.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import com.pelvavik.app.ui.CheckInPacketActivity;
import vip.qufenqian.newcomer_reward.activity.AdVideoRewardTempActivity;
import app.client.core.net.HttpRequest;
import host.app.core.manager.SdkManager;
import app.sdk.base.model.WelfareConfig;
import com.velnelin.app.data.awaken.AppInstallRecord;
import com.velnelin.app.data.awaken.AwakenRecordBatch;
import app.sdk.base.model.ApiResponse;
import com.velnelin.app.dialog.RewardResultDialog;
import app.ads.sdk.widget.ModulePagerView;
import app.sdk.base.model2.AppConfig;
import app.feature.ad.manager.AdLoadManager;
import app.sdk.base.splash.SplashManager;
import com.app.main.ui.splash.SplashActivity;

import app.config.ConfigManager;
import ad.reward.NativeAdListener;
import ad.reward.RewardDialogInfo;
import ad.reward.AdSlotConfig;
import app.popup.PopupListener;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.PackageUtils;
import app.util.ToastUtils;
import app.util.SecureWindowHelper;
import app.util.AppUtils2;
import app.util.AdLoader;
import app.util.WebPageLauncher;
import app.update.UpdateManager;
import ui.titlebar.TitleBarConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;
import app.settings2.SettingsData;
import app.ad.core.AdApi;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.module.IQfqModule;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

/**
 * Implements PopupListener so SplashManager can report back through onAction and onSelect;
 * subclasses must supply getLayoutId.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements PopupListener {
    public static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * All delayed work (auto refresh, install-list polling, SDK binding) is posted on this
     * main-thread handler, so removeCallbacks on it cancels those tasks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ModulePagerView tabPager;
    public boolean tabsReady;
    public boolean splashShown;
    /**
     * MMKV key for the tab dot flag; onSelect appends getTabKey to it before it is read or
     * written.
     */
    public String dotKeyPrefix = "has_show_dot_";
    /**
     * Index of the tab currently showing a dot, or -1 when there is none; onTabSelected resets it
     * to -1 once that tab is chosen.
     */
    public int pendingTabIndex;
    public boolean firstShowDone;
    /**
     * Set through the SecureWindowHelper callback; while false, onWindowAttributesChanged forces
     * FLAG_SECURE on the window.
     */
    public boolean screenshotAllowed = true;
    public boolean autoRefreshEnabled = true;
    public FinishBroadcast finishReceiver;
    public Runnable autoRefreshTask;
    /**
     * Start of the current foreground stretch for the refresh timer; while it is 0, onResume
     * leaves it at 0 and scheduleAutoRefresh posts with no delay.
     */
    public long resumeTimeMillis;
    /**
     * Foreground milliseconds counted toward the next refresh, summed across pauses and reset to 0
     * by each refresh.
     */
    public long accumulatedMillis;
    public boolean firstResume = true;
    public long lastBackPressMillis;
    /**
     * Records of apps still not installed, consumed from the front by pollAwakenList.
     */
    public List<AppInstallRecord> memberList;
    public ViewGroup contentContainer;
    public Runnable awakenTask;
    /**
     * Tab selections counted toward the server-supplied click interval in onTabConfigLoaded.
     */
    public int tabClickCount = 0;
    /**
     * Returns the module of the page being shown, or null before attachTabPager has created the
     * pager.
     */
    public IQfqModule getCurrentPage() {
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }
    /**
     * Switches to the tab matching this tag when one exists and isn't already shown; otherwise,
     * for one of three known game tags, opens a web page under the static base URL. Returns false
     * when no tab was switched and the tag is none of those three.
     */
    public boolean openWebPage(String tag) {
        if (tabPager != null) {
            int index = tabPager.findPageIndex(tag);
            if (index >= 0 && index < tabPager.getPageSize() && index != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(index);
                return true;
            }
        }
        TitleBarConfig config = new TitleBarConfig();
        if ("qfq_web_idiom".equals(tag)) {
            config.setToolbarTitle("猜成语");
            config.setPageTitle(ApiUrls.getStaticBaseUrl() + "game/idiom");
            config.setStatusbarColor("#4e01d3");
            config.setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(tag)) {
            config.setToolbarTitle("刮刮卡");
            config.setPageTitle(ApiUrls.getStaticBaseUrl() + "game/scratchcard");
            config.setStatusbarColor("#f76a1a");
            config.setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(tag)) {
            config.setPageTitle(ApiUrls.getStaticBaseUrl() + "game/turntable");
            config.setStatusbarColor("#ffffff");
            config.setHasRefresh(false);
        }
        // Only the three known tags set a page title, so an empty title means there is nothing to
        // open.
        if (!TextUtils.isEmpty(config.getPageTitle())) {
            WebPageLauncher.openWithConfig(this, config);
            return true;
        }
        return false;
    }
    /**
     * Reveals the content once the splash flow ends: builds the pager, shows the container, clears
     * the window background on a later main-loop pass, refreshes the check-in feed when
     * keepsSplashOnResume is true, and runs an update check with false as its second argument.
     */
    public void onAdLoaded() {
        Log.d(TAG, "onAdLoaded");
        attachTabPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::makeWindowTransparent);
        if (keepsSplashOnResume()) {
            UserCenterViewModel.getInstance().refreshCheckinFeed(this);
        }
        UpdateManager.getChecker().check(this, false);
    }

    /**
     * Replaces any ModulePagerView already in the container with a new full-size one; its modules
     * are set up later in onAdGranted, once the login callback reports success.
     */
    public final void attachTabPager() {
        tabPager = new ModulePagerView(this);
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (contentContainer.getChildAt(i) instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        SdkManager.getInstance().addLoginCallback(this::onAdGranted);
    }
    /**
     * Tab listener wired in onSelect. Choosing the dotted tab hides the dot and stores false under
     * the dot key, so later launches skip it because decodeBool defaults to true. It then hides
     * the keyboard and, when the ad API's hasTurn allows it, fetches config to count the click.
     */
    private void onTabSelected(int tabIndex) {
        if (pendingTabIndex != -1 && pendingTabIndex == tabIndex) {
            tabPager.hideTabDot(pendingTabIndex);
            MMKV.defaultMMKV().encode(dotKeyPrefix, false);
            pendingTabIndex = -1;
        }
        KeyboardUtils.hideSoftInput(this);
        if (ServiceRegistry.getAdApi().hasTurn()) {
            ConfigManager.requestConfig(this::onTabConfigLoaded);
        }
    }
    /**
     * Calls onTabClickInterval on every interval-th selection: with an interval of 3, the third,
     * sixth and ninth selections trigger it, and the counter returns to 0 each time. A null config
     * or an interval of 0 or less leaves the counter untouched.
     */
    private void onTabConfigLoaded(AppConfig config) {
        if (config != null) {
            final int interval = config.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    onTabClickInterval();
                }
            }
        }
    }
    /**
     * Login callback: on success it builds the menu and the pager modules, then tries the one-time
     * init report, which fires only if onSelect has already set tabsReady.
     */
    private void onAdGranted(boolean granted) {
        if (granted) {
            UserCenterViewModel.getInstance().buildMenu(this);
            tabPager.setupModules(this);
            reportInitOnce();
        }
    }
    /**
     * Empty hook for subclasses, called from onTabConfigLoaded.
     */
    public void onTabClickInterval() {
    }
    /**
     * Fetches the "GetThreeDayNoInstallList" records from the ad API, drops those whose package is
     * installed, and hands the rest to pollAwakenList after awakenSeconds. A server value of 0
     * becomes 180, giving an interval of 180000 ms. Parse errors are swallowed and error responses
     * do nothing, so no further fetch is scheduled in those cases.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ServiceRegistry.getAdApi().postAdRequest(null, "GetThreeDayNoInstallList", null, new AdApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String json = response != null ? response.toString() : null;
                    ApiResponse<AwakenRecordBatch> apiResult =
                        QfqStringUtil.fromJson(json, new TypeToken<ApiResponse<AwakenRecordBatch>>() {}.getType());
                    if (apiResult != null && apiResult.status == 0 && apiResult.model != null) {
                        List<AppInstallRecord> recordList = apiResult.model.list;
                        if (apiResult.model.awakenSeconds == 0) {
                            apiResult.model.awakenSeconds = 180;
                        }
                        final int interval = apiResult.model.awakenSeconds * 1000;
                        if (recordList != null && !recordList.isEmpty()) {
                            // Walks backwards so that removing by index never skips the element
                            // after a removed one.
                            for (int i = recordList.size() - 1; i >= 0; i--) {
                                AppInstallRecord record = recordList.get(i);
                                boolean install = PackageUtils.isPackageInstalled(getApplicationContext(), record.Package);
                                if (install) {
                                    recordList.remove(i);
                                }
                            }
                            if (recordList.size() > 0) {
                                if (memberList == null) {
                                    memberList = new ArrayList<>();
                                }
                                memberList.clear();
                                memberList.addAll(recordList);
                                // The runnable is created once and keeps the interval from the
                                // first fetch; reusing it lets removeCallbacks(awakenTask) cancel
                                // every pending post of it.
                                if (awakenTask == null) {
                                    awakenTask = () -> pollAwakenList(interval);
                                }
                                mainHandler.postDelayed(awakenTask, interval);
                            }
                        }
                        // Refetches later only when nothing is queued; a non-empty memberList
                        // means pollAwakenList is already scheduling the next step.
                        if (memberList == null || memberList.isEmpty()) {
                            mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            @Override
            public void onErrorResponse(String errorMsg) {
            }
        });
    }
    /**
     * Runs on the main handler every interval. In the background it only reschedules itself. In
     * the foreground it shows at most one record through AdHelper.showAd, and a status of -1
     * reruns the task at once to try the next record.
     */
    private void pollAwakenList(int interval) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (AppUtils2.isAppForeground(getApplicationContext())) {
            boolean tag = false;
            try {
                // Shows the first record that is still not installed; every visited record is dropped
                Iterator<AppInstallRecord> iterator = memberList.iterator();
                while (iterator.hasNext() && !tag) {
                    AppInstallRecord record = iterator.next();
                    if (!PackageUtils.isPackageInstalled(getApplicationContext(), record.Package)) {
                        tag = true;
                        SettingsData settingsData = new SettingsData();
                        settingsData.extra = record.Name;
                        settingsData.title = record.File_Address;
                        settingsData.code = record.Package;
                        AdHelper.showAd(this, settingsData, status -> {
                            if (status == -1) {
                                mainHandler.removeCallbacks(awakenTask);
                                mainHandler.post(awakenTask);
                            }
                        });
                    }
                    iterator.remove();
                }
                // Example: with [A installed, B not installed], the first run drops A, shows B and
                // drops it; the next run finds the list empty with nothing shown and schedules a
                // fresh fetch.
                if (!tag && memberList.isEmpty()) {
                    mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                    return;
                }
                mainHandler.postDelayed(awakenTask, interval);
            } catch (Exception ignored) {
            }
        } else {
            mainHandler.postDelayed(awakenTask, interval);
        }
    }
    /**
     * Takes the layout's root view group as the container, falling back to the content frame
     * itself, then starts the splash and hides the container until onAdLoaded shows it.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View childView = decorView.getChildAt(0);
            if (childView instanceof ViewGroup) {
                contentContainer = (ViewGroup) childView;
            }
        }
        if (contentContainer == null) {
            contentContainer = decorView;
        }
        loadAds();
        contentContainer.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }
    /**
     * Registers this activity before starting the splash so the outcome reaches onAction or
     * onSelect.
     */
    public void loadAds() {
        SplashManager.getInstance().registerCallback(this);
        SplashManager.startSplashDefault(this);
    }
    /**
     * Splash callback: records that the content is being revealed here, so onSelect won't call
     * onAdLoaded again, and sends the member flag only for the "splash" user label.
     */
    @Override
    public void onAction(String adType, String reward, String rewardUnit) {
        splashShown = true;
        if ("splash".equals(ConfigManager.getUserLabel())) {
            setMemberFlag(reward, rewardUnit);
        }
        onAdLoaded();
    }
    /**
     * Sends type 1 with value "reward|unit", using empty text for an empty part, so "0.5" and
     * "coin" give "0.5|coin". Nothing is sent when reward is empty or needsMemberFlag is false,
     * and the response is ignored.
     */
    public final void setMemberFlag(String reward, String rewardUnit) {
        if (!TextUtils.isEmpty(reward) && needsMemberFlag()) {
            HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag");
            request.addParam("type", 1);
            request.addParam("value", String.format("%s|%s",
                TextUtils.isEmpty(reward) ? "" : reward,
                TextUtils.isEmpty(rewardUnit) ? "" : rewardUnit));
            request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            });
        }
    }
    /**
     * Sends the init event and stores false under "app_first_show" at most once per activity
     * instance, and only after onSelect has set tabsReady; both onSelect and onAdGranted call it
     * because either can come last.
     */
    public void reportInitOnce() {
        if (tabsReady && !firstShowDone) {
            firstShowDone = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }
    /**
     * Skips the video when the check-in config disables it for newcomers; otherwise it loads a
     * fullscreen or reward slot, chosen by isShowFullScreenVideo, and requests the reward only
     * after a successful view. A failed load just sets loadingLiveData to true.
     */
    private void showNewcomerReward(final float p, final String unit) {
        WelfareConfig config = UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            requestNewcomerReward(p, unit);
            return;
        }
        boolean showInteraction = config != null && config.isShowFullScreenVideo();
        AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.setSlotId(showInteraction ? "np_fullscreen" : "np_reward");
        adSlotConfig.setLayoutType(showInteraction);
        adSlotConfig.setShowClose(false);
        AdLoadManager.loadVideoByConfig(this, adSlotConfig, new NativeAdListener() {
            // Holds the code passed to onAdClose so onResponse can send it as the member flag
            // unit; it is still null if onResponse arrives first.
            public String closeCode;
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    requestNewcomerReward(p, unit);
                } else {
                    UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                }
                if ("npVideo".equals(ConfigManager.getUserLabel())) {
                    setMemberFlag(message, closeCode);
                }
            }
            @Override
            public void onAdClose(String code) {
                closeCode = code;
                AdLoader.loadFeed(BaseMainActivity.this, "np_award_feed");
            }
        });
    }
    /**
     * Claims the newcomer reward from the server, logs the returned coin count (0 when the field
     * is missing), and opens a reward dialog showing p with one decimal, so 12.34f appears as
     * "12.3".
     */
    public void requestNewcomerReward(final float p, final String unit) {
        HttpRequest request = HttpRequest.getRequest();
        request.setBaseUrl(ApiUrls.getV2BaseUrl());
        request.setPath("Home/DoFirst");
        request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                int count= 0;
                try {
                    count = response.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QfqStatistics.create("npWindows").params("gold_number",count)
                    .params("first_time", QfqPreferencesUtil.getBoolean(BaseMainActivity.this,
                        "is_first_show_newcomer_reward_dialog", true)
                    ).params("np_event", "新人礼完成").send();
                RewardDialogInfo weaRewardDialogInfo = new RewardDialogInfo();
                weaRewardDialogInfo.setTitle("新人奖励");
                weaRewardDialogInfo.setAdCode("np_award_feed");
                weaRewardDialogInfo.setCloseTime(3);
                weaRewardDialogInfo.setRewardCount(String.format(Locale.ENGLISH, "%.1f", p));
                weaRewardDialogInfo.setRewardUnit(unit);
                weaRewardDialogInfo.setNoCache(true);
                RewardResultDialog.startFrom(BaseMainActivity.this, weaRewardDialogInfo,
                    "newcomer_rewarad_success", result -> {
                        UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                    });
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }
            @Override
            public void onError(String error) {
                super.onError(error);
                UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
            }
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Resetting to 0 makes the next scheduleAutoRefresh post with no delay, whether or
                // not the request succeeded.
                resumeTimeMillis = 0;
            }
        });
    }
    /**
     * Posted 200 ms after onSelect.
     */
    private void releaseSdk() {
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }
    private void setScreenshotAllowed(boolean allowed) {
        this.screenshotAllowed = allowed;
    }
    /**
     * Paired with unregisterFinishReceiver in onDestroy; finishReceiver stays null when onCreate
     * finishes early, which is why the unregister side checks for null.
     */
    public final void registerFinishReceiver() {
        Log.d(TAG, "registerFinishReceiver");
        IntentFilter filter = new IntentFilter("EXIT_APP");
        finishReceiver = new FinishBroadcast(this);
        registerReceiver(finishReceiver, filter);
    }
    public final void unregisterFinishReceiver() {
        Log.d(TAG, "unregisterFinishReceiver");
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }
    /**
     * Posted from onAdLoaded so it runs only after the container has been made visible.
     */
    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    /**
     * Enabling reschedules at once with the remaining delay; disabling removes any pending
     * refresh.
     */
    public void setAutoRefresh(boolean enabled) {
        autoRefreshEnabled = enabled;
        if (autoRefreshEnabled) {
            scheduleAutoRefresh();
        } else {
            cancelAutoRefresh();
        }
    }
    /**
     * Cancels first so only one refresh is ever pending. With 45000 ms accumulated the delay is
     * 15000 ms; with 70000 ms it clamps to 0.
     */
    public final void scheduleAutoRefresh() {
        cancelAutoRefresh();
        if (autoRefreshTask == null) {
            autoRefreshTask = this::onAutoRefresh;
        }
        // Waits out the rest of the minute already spent in the foreground
        long delay = resumeTimeMillis != 0 ? Math.max(0, 60000 - accumulatedMillis) : 0;
        mainHandler.postDelayed(autoRefreshTask, delay);
    }
    public final void cancelAutoRefresh() {
        if (autoRefreshTask != null) {
            mainHandler.removeCallbacks(autoRefreshTask);
        }
    }
    /**
     * Starts a check-in with request code 70, then restarts the minute from now and schedules the
     * next run, so it repeats every 60 s while the activity stays resumed.
     */
    private void onAutoRefresh() {
        UserCenterViewModel.getInstance().requestCheckin(this, 70);
        accumulatedMillis = 0;
        resumeTimeMillis = System.currentTimeMillis();
        scheduleAutoRefresh();
    }
    /**
     * Subclass hooks with base defaults: screenshot control on, member flag off, task ads off,
     * install-list polling off, an empty tab key, and the check-in feed refresh in onAdLoaded on.
     */
    public boolean allowsScreenshotControl() {
        return true;
    }
    public boolean needsMemberFlag() {
        return false;
    }
    public boolean usesTaskAds() {
        return false;
    }
    public boolean needsDoubleCheck() {
        return false;
    }
    public String getTabKey() {
        return "";
    }
    public abstract int getLayoutId();
    public boolean keepsSplashOnResume() {
        return true;
    }
    /**
     * Second splash callback. When onAction did not run first, it reveals the content itself, and
     * it resets splashShown so the next call does the same. It then marks tabs ready, wires the
     * tab listener, shows the stored dot, and starts the optional polling, SDK binding, stats and
     * screenshot handling.
     */
    @Override
    public void onSelect(int pageIndex) {
        if (!splashShown) {
            onAdLoaded();
        }
        splashShown = false;
        tabsReady = true;
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                reportInitOnce();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
            String tabKey = getTabKey();
            pendingTabIndex = tabPager.findPageIndex(tabKey);
            dotKeyPrefix = dotKeyPrefix + tabKey;
            if (pendingTabIndex != -1) {
                // The dot shows until onTabSelected stores false under this key; a missing key
                // reads as true.
                if (MMKV.defaultMMKV().decodeBool(dotKeyPrefix, true)) {
                    tabPager.showTabDot(pendingTabIndex);
                }
            }
        }
        if (needsDoubleCheck()) {
            fetchNoInstallList();
        }
        mainHandler.postDelayed(this::releaseSdk, 200);
        if (usesTaskAds()) {
            AdSdk.getAdStats().onShow(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (allowsScreenshotControl()) {
            SecureWindowHelper.applySecureFlag(getWindow().getAttributes(), this::setScreenshotAllowed);
        }
    }
    /**
     * Only the task root stays; a second instance finishes before inflating anything or
     * registering the receiver.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        Log.d(TAG, "onCreate");
        super.onCreate(bundle);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContentView(bundle);
    }
    /**
     * Reloads the splash when the content is still hidden after the first resume and
     * SplashActivity isn't active; refreshes run only once onSelect has set tabsReady.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeTimeMillis != 0) {
            resumeTimeMillis = System.currentTimeMillis();
        }
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            if (!SplashActivity.active) {
                loadAds();
            }
        }
        firstResume = false;
        if (tabsReady) {
            if (autoRefreshEnabled) {
                scheduleAutoRefresh();
            }
            UserCenterViewModel.getInstance().refreshWallet();
        }
    }
    /**
     * Stops the pending refresh so none fires while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelAutoRefresh();
        // Adds the time since the last refresh or resume stamp, so the next resume waits only for
        // what is left of the minute.
        accumulatedMillis += System.currentTimeMillis() - resumeTimeMillis;
    }
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        unregisterFinishReceiver();
        if (awakenTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(awakenTask);
        }
        super.onDestroy();
    }
    /**
     * A second press within 1000 ms of the first sends the task to the background instead of
     * finishing the activity.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - lastBackPressMillis) > 1000) {
            ToastUtils.showShort(this, "再按一次退出");
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }
    /**
     * A successful check-in with "reject" set just sets loadingLiveData to true. Otherwise it
     * opens a screen with text such as "+1.5" followed by the unit, shows the check-in feed, and
     * starts the newcomer reward flow 2000 ms later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 is the request code of the check-in started by onAutoRefresh
        if (requestCode == 70 && resultCode == RESULT_OK && data != null) {
            boolean rejected = data.getBooleanExtra("reject", false);
            if (rejected) {
                UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                return;
            }
            float coin = data.getFloatExtra("count", 0.0f);
            String gold = data.getStringExtra("unit");
            mainHandler.postDelayed(() -> showNewcomerReward(coin, gold), 2000);
            Intent intent = new Intent(this, AdVideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", coin, gold));
            startActivity(intent);
            CheckInPacketActivity.showCheckinFeed(this);
        }
    }
    /**
     * Re-adds FLAG_SECURE on every attribute change while screenshots are disallowed, so other
     * window updates can't clear it.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (allowsScreenshotControl() && !screenshotAllowed) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }
    /**
     * Finishes the activity with no transition when an "EXIT_APP" broadcast arrives; the weak
     * reference lets the activity be collected even if the receiver outlives it.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public final WeakReference<Activity> activityRef;
        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "EXIT_APP".equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
