/*
 * Hosts the app's tab pages and, when the ad API's hasTurn flag is on, wires up the charge
 * service, red-packet rewards and interaction ads. onSelect is the branch point: with the flag on
 * it shows the home dialog after 500 ms, starts the charge service, may fetch the red-packet list,
 * requests the power index and listens for tab changes; with it off it only shows an interaction
 * ad after 5 s. The red-packet path runs fetchAdList, showAdPopup, showMaxCashDialog, loadRewardAd
 * and showRewardAd in turn, each started from the previous one's callback.
 */
package allround.monkey.charge.home;

import allround.monkey.charge.R;
import app.model.CoinsPoolInfo;
import app.model.RewardRecord;
import app.guide.ui.GuideView;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ad.reward.AdCloseListener;
import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.util.AdLoader;
import app.api.ResponseCallback;
import app.api.UrlConfig;
import app.api.VipApi;
import app.charge.dialog.ChargeHelper;
import guide.GuideManager;
import app.redpacket.LoadListener;
import app.redpacket.RedPacketManager;
import app.redpacket.dialog2.RedPacketDialog;

import app.feature.ad.manager.AdLoadManager;
import app.client.core.net.HttpRequest;

import app.ad.core.ServiceRegistry;

import retrofit2.Response;

import vip.qqf.common.module.IQfqModule;
import vip.qufenqian.newcomer_reward.activity.BaseActivity;

public class MainActivity extends BaseActivity {
    public GuideView guideView;
    public RedPacketDialog adPopup;
    /**
     * Set once fetchAdList finds a record with status 0; it is not reset in this class, so later
     * fetches by the same activity skip the fallback ad.
     */
    public boolean adPending;
    /**
     * Static and built with the no-argument Handler constructor, so it uses the looper of the
     * thread that loads the class.
     */
    public final static Handler uiHandler = new Handler();

    public MainActivity() {
        super();
        adPending = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void selectPage(int index) {
        tabPager.setCurPage(index);
    }

    public boolean trySelectPage(String key) {
        int index = tabPager.getModulePosition(key);
        // A negative index leaves the current page and returns false. Any index of 0 or more
        // switches the page.
        if (index >= 0) { selectPage(index); return true; }
        return false;
    }

    @Override
    public void initContentView(@Nullable Bundle arg) {
        super.initContentView(arg);
        guideView = new GuideView(this);
        guideView.setVisibility(View.GONE);
        // Preloads the "my_interaction" ad only when AdLoader does not report it blocked;
        // onTabSelected shows that same placement for the 我的 tab.
        if (!AdLoader.isInteractionBlocked(this, "my_interaction")) {
            AdLoader.loadInteraction(this, "my_interaction");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        addBatteryItem();
    }

    @Override
    public boolean allowsScreenshotControl() {
        // This reads the same flag that onSelect branches on, so both follow
        // the turn switch.
        boolean open = ServiceRegistry.getAdApi().hasTurn();
        return open;
    }

    @Override
    public void onSelect(int result) {
        super.onSelect(result);
        if (ServiceRegistry.getAdApi().hasTurn()) {
            // The 500 ms delay runs the home dialog and guide observer after this call has
            // returned.
            uiHandler.postDelayed(() -> observeState(), 500L);
            ChargeRewardManager.getInstance().startService(this);
            // The default is true, so the red-packet list is fetched only when this flag was
            // stored as false.
            if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                fetchAdList();
            }
            requestPowerIndex();
            // The tab listener is set only on this branch, so with hasTurn false switching to the
            // 我的 tab shows no ad from this class.
            tabPager.setOnTabSelectedListener(index -> onTabSelected(index));
        } else {
            // With the flag off, the only action here is the after-splash interaction ad, 5 s
            // later.
            uiHandler.postDelayed(() -> releaseSdk(), 5000L);
        }
    }

    private void observeState() {
        ChargeHelper.showHomeDialog(this);
        GuideManager.getInstance().getConfig().observe(this, config -> {});
    }

    private void loadRewardAd(int adPoint, boolean isPlay, String placement) {
        // When the video did not succeed (isPlay false) nothing is fetched; a fetch error is
        // ignored as well.
        if (isPlay) {
            RedPacketManager.getInstance().fetchList(adPoint, new LoadListener() {
                @Override
                public void onLoaded(CoinsPoolInfo data) {
                    UserCenterViewModel.getInstance().refreshWallet();
                    showRewardAd(data, "zddk_receive_interaction");
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    private void showRewardAd(CoinsPoolInfo data, String adCode) {
        // A null result shows nothing; once the dialog closes, whatever its status, the notice for
        // adCode is shown.
        if (data != null) {
            ChargeHelper.showDialog(this, data.dialog, new AdCloseListener() {
                @Override
                public void onClose(String status) {
                    ChargeHelper.showNotice(MainActivity.this, adCode);
                }
            });
        }
    }

    public final void addBatteryItem() {
        UserCenterViewModel.getInstance().addMenuItem(
                new MenuItem("电池保护", "battery", R.mipmap.ic_charging_protection, ""));
    }

    public final void requestPowerIndex() {
        HttpRequest.create(UrlConfig.getBaseUrl(), "power/index").enqueue(new HttpRequest.Callback<Object>(Object.class) {
        });
    }

    private void onTabSelected(int index) {
        IQfqModule module = tabPager.getModule(index);
        // The tab is matched by its title text, not its position, so only a tab titled exactly 我的
        // triggers the ad.
        if (module.getConfig().getTitle().equals("我的")) {
            AdLoadManager.showInteractionAd(this, 0, "my_interaction", false);
        }
    }

    private void releaseSdk() {
        AdLoadManager.showInteractionAd(this, 0, "after_splash_interaction", false);
    }

    public final void fetchAdList() {
        VipApi.getInstance().getRedPacketDetail(new ResponseCallback<CoinsPoolInfo>() {
            @Override
            public void onSuccess(Response<CoinsPoolInfo> response) {
                CoinsPoolInfo data = response.body();
                // A null body or list skips both the popup and the fallback ad.
                if (data != null && data.list != null) {
                    RedPacketManager.getInstance().updateItemTimes(data);
                    // The break stops at the first record with status 0, so at most one popup
                    // opens per fetch.
                    for (RewardRecord rd : data.list) {
                        if (rd.status == 0) {
                            adPending = true;
                            showAdPopup(rd);
                            break;
                        }
                    }
                    // Falls back to the after-splash ad when no record had status 0: statuses [1,
                    // 1] show the ad, while [1, 0] show the popup instead.
                    if (!adPending) {
                        AdLoadManager.showInteractionAd(MainActivity.this, 0, "after_splash_interaction", false);
                    }
                }
            }
        });
    }

    public final void showAdPopup(RewardRecord rd) {
        // One dialog is created on first use and reused on later calls.
        if (adPopup == null) {
            adPopup = new RedPacketDialog(MainActivity.this);
        }
        adPopup.showWithItem(rd, (closed, id) -> {
            // Closing the popup shows the after-splash ad; any other outcome opens the cash
            // dialog.
            if (closed) {
                AdLoadManager.showInteractionAd(MainActivity.this, 0, "after_splash_interaction", false);
            } else {
                // Type 4 and a blank code apply when the cached list has no video info; otherwise
                // both come from that info.
                int adType = 4;
                String adCode = "";
                CoinsPoolInfo data = RedPacketManager.getInstance().getListData().getValue();
                if (data != null && data.videoInfo != null) {
                    adCode = data.videoInfo.code;
                    adType = data.videoInfo.type;
                }
                adPopup.dismiss();
                // Multi records pass 88 to the cash dialog, single ones 66.
                int x = rd.isMulti ? 88 : 66;
                // The popup's id becomes the ad point, and isSuccess decides whether loadRewardAd
                // fetches the reward list at all.
                ChargeHelper.showMaxCashDialog(MainActivity.this, adType, adCode, x, (isSuccess, msg) -> {
                    loadRewardAd(id, isSuccess, msg);
                });
            }
        });
    }


}
