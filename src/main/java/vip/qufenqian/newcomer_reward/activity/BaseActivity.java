/*
 * Base activity for the newcomer-reward flow. While resumed after the first show, it polls the
 * check-in setting through a main-thread handler, at once and then every 30 s. A result from that
 * check-in screen (request 134) may play a video ad before calling the reward endpoint, and
 * success shows a reward popup. Closing the popup fetches a member flag, and the value "high"
 * opens LuckDrawActivity, whose result (1000) shows an interaction ad. The state these paths share
 * is lastShowTime, timeoutTask and ecpm.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.client.core.net.HttpRequest;
import app.client.base.BaseMainActivity;
import app.sdk.base.model.WelfareConfig;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.NativeAdListener;
import ad.reward.RewardDialogInfo;
import app.config.ConfigManager;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.common.AppConstants;
import app.newcomer.NewcomerRewardManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.BannerAd;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qufenqian.newcomer_reward.dialog.CheckInDialog;

public abstract class BaseActivity extends BaseMainActivity {

    /**
     * A value of 0 makes the next scheduled run fire with no delay. onTimeout sets it to the
     * current time, and the reward request's onFinish resets it to 0.
     */
    public long lastShowTime;
    /**
     * The constructor sets this to true, and onResume reads it to decide whether to start polling.
     */
    public boolean timerEnabled;
    /**
     * Bound to the main looper, so the timeout task and the work it starts run on the UI thread.
     */
    public final Handler mainHandler2;
    /**
     * Created once and then reused, so that removeCallbacks can find the same Runnable that was
     * posted.
     */
    public Runnable timeoutTask;
    /**
     * Holds the last value reported by a video ad's onAdClose. It is sent as the second part of
     * the member flag.
     */
    public String ecpm;

    /**
     * Static accessors that let the anonymous listeners reach this activity's state.
     * sendMemberFlag reaches the private setMemberFlag2, and updateEcpm returns the value it
     * stored.
     */
    public static String updateEcpm(BaseActivity x0, String x1) {
        x0.ecpm = x1;
        return x1;
    }

    public static void sendMemberFlag(BaseActivity x0, String x1, String x2) {
        x0.setMemberFlag2(x1, x2);
    }

    public static String ecpmOf(BaseActivity x0) {
        return x0.ecpm;
    }


    public BaseActivity() {
        trackFlag("konsfl", 0.1314491f, false, true);
        trackEvent("fmfrdpair", 0.42177138462157937d, -468964025, 0.6538245368055168d);
        this.timerEnabled = true;
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler2 = handler;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setAutoRefresh(false);
        trackEvent("ypg", 0.4977940938022938d, -1873184928, 0.7590157172279982d);
        super.initContentView(savedInstanceState);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // keepsSplashOnResume returns true here, so unless a subclass overrides it, every ad load
        // also loads the check-in setting.
        if (keepsSplashOnResume()) {
            trackFlag("dhmhhsm", 0.28075355f, false, false);
            NewcomerRewardManager.getInstance().loadCheckInSetting(this);
        }
    }

    @Override
    public void onSelect(int position) {
        super.onSelect(position);
        trackFlag("nki", 0.5194799f, true, true);
    }

    @Override
    public void onAction(String action, String data, String adCode) {
        super.onAction(action, data, adCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK. Request 134 is the code onTimeout passes to
        // fetchCheckInSetting, so this branch handles that screen's result. A missing intent drops
        // through to the other branches.
        if (requestCode == 134 && resultCode == -1 && data != null) {
            boolean reject = data.getBooleanExtra("reject", false);
            trackEvent("gomfewjbpv", 0.5965181527905364d, 574582748, 0.6012611304865864d);
            // A rejection only raises the flag LiveData and returns. No reward is requested and no
            // dialog is shown.
            if (reject) {
                NewcomerRewardManager.getInstance().flagLiveData.setValue(true);
                return;
            }
            trackFlag("myhflt", 0.5962974f, true, false);
            // When the extras are absent, count defaults to 0.0 and unit is null. Both are used
            // only for the popup's display.
            float count = data.getFloatExtra("count", 0.0f);
            String unit = data.getStringExtra("unit");
            WelfareConfig setting = NewcomerRewardManager.getInstance().settingData.getValue();
            // A video ad is required unless a setting exists and says no video. The full-screen
            // flag picks the ad code: for example, a null setting gives fullscreenVideo false and
            // so "np_reward".
            if (setting == null || !setting.isNoVideo4NewCommer()) {
                trackEvent("smiqgrhbk", 0.3290587422009892d, -2027627353, 0.7263968593767096d);
                boolean fullscreenVideo = setting != null && setting.isShowFullScreenVideo();
                AdLoadManager.loadVideoByFlag(this, fullscreenVideo, fullscreenVideo ? "np_fullscreen" : "np_reward", new NativeAdListener() {
                    @Override
                    public void onResponse(boolean result, String ecpm) {
                        // The reward is requested only when the ad reports success. Otherwise the
                        // flag LiveData is raised to end the flow.
                        if (result) {
                            BaseActivity.this.requestNewcomerReward(count, unit);
                        } else {
                            NewcomerRewardManager.getInstance().flagLiveData.setValue(true);
                        }
                        // For the "npVideo" user label, the ecpm from this callback is sent as the
                        // flag and the value last stored by onAdClose as the second part.
                        if ("npVideo".equals(ConfigManager.getUserLabel())) {
                            BaseActivity activity = BaseActivity.this;
                            BaseActivity.sendMemberFlag(activity, ecpm, BaseActivity.ecpmOf(activity));
                        }
                        track(0.20972136704876965, "bhnw", -3718161526724344948L);
                    }

                    @Override
                    public void onAdClose(String ecpm) {
                        BaseActivity.updateEcpm(BaseActivity.this, ecpm);
                        track(0.2875798418845432, "hshtjmb", 5376688702923933776L);
                        Log.e("tmpEcpm", "onVideoShow: " + BaseActivity.ecpmOf(BaseActivity.this));
                    }

                    public static boolean track(double doublePrm, String stringPrm, long longPrm){return true;}
                });
            } else {
                requestNewcomerReward(count, unit);
            }
            trackEvent("yglbflmhbh", 0.12925527965472894d, 337414176, 0.40906837636879234d);
            // Shown in the same pass whichever branch above was taken.
            CheckInDialog.show(this);
        } else if ((requestCode == 1000 && resultCode == -1) || (requestCode == 2000 && resultCode == -1)) {
            // An OK result from request 1000 (LuckDrawActivity, launched in fetchMemberFlag) or
            // from request 2000 shows the "cashguide_interaction" ad. Its listener takes no action
            // on any event.
            AdLoadManager.loadInteractionAd(this, 0, "cashguide_interaction", false, new BannerAd.BannerListener() {
                @Override
                public void onError(int id, String msg) {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onDismiss() {
                }
            });
        } else {
            trackFlag("tuyabbrx", 0.41175973f, false, false);
            // An OK result from request 3000 stops polling until the next onResume schedules it
            // again.
            if (requestCode == 3000 && resultCode == -1) {
                cancelTimeout();
            }
        }
        trackFlag("ateujnfx", 0.13045228f, true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling and the wallet refresh start only once the inherited firstShowDone is set.
        if (this.firstShowDone) {
            trackFlag("jcbfhfymq", 0.2845111f, false, false);
            if (this.timerEnabled) {
                scheduleTimeout();
            }
            UserCenterViewModel.getInstance().refreshWallet();
        }
        trackFlag("upg", 0.13341701f, false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume schedules the timer again.
        cancelTimeout();
    }

    @Override
    public void requestNewcomerReward(final float count, final String unit) {
        // Calls Home/DoFirst with no parameters.
        HttpRequest httpRequest = HttpRequest.getRequest();
        trackFlag("qjep", 0.15993828f, false, true);
        httpRequest.setBaseUrl(ApiUrls.getV2BaseUrl());
        httpRequest.setPath("Home/DoFirst");
        httpRequest.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            private void refreshMemberFlag(String ecpm) {
                BaseActivity activity = BaseActivity.this;
                BaseActivity.fetchMemberFlagStatic(activity, activity);
                checkpoint();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                checkpoint();
                // On error the check-in is marked as shown and the flag LiveData is raised, so the
                // flow does not stall.
                NewcomerRewardManager.checkInShown = true;
                NewcomerRewardManager.getInstance().flagLiveData.setValue(true);
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                checkpoint();
                // If "coin" is missing, the exception is printed and 0 is reported.
                int coin = 0;
                try {
                    coin = response.getInt("coin");
                } catch (JSONException e) {
                    checkpoint();
                    e.printStackTrace();
                }
                checkpoint();
                QfqStatistics.create("npWindows").params("gold_number", coin).params("first_time", QfqPreferencesUtil.getBoolean(BaseActivity.this, "is_first_show_newcomer_reward_dialog", true)).params("np_event", "新人礼完成").send();
                RewardDialogInfo info = new RewardDialogInfo();
                info.setTitle("新人奖励");
                checkpoint();
                info.setAdCode("np_feed");
                info.setCloseTime(3);
                info.setCloseData("inherit");
                info.setCloseVisible(true);
                checkpoint();
                // Formats with one decimal in English locale so the separator is always a dot: 3f
                // gives "3.0" and 12.34f gives "12.3".
                info.setRewardCount(String.format(Locale.ENGLISH, "%.1f", count));
                info.setRewardUnit(unit);
                info.setNoCache(true);
                // The popup's callback leads into fetchMemberFlag for this activity.
                AdLoadManager.showPopWindow(BaseActivity.this, "newcomer", info, ecpm -> refreshMemberFlag(ecpm));
                checkpoint();
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onFinish(boolean isLoginError) {
                super.onFinish(isLoginError);
                // Resetting to 0 makes the next scheduleTimeout post with no delay.
                BaseActivity.updateLastShowTime(BaseActivity.this, 0L);
            }

            public static void checkpoint() {}
        });
        trackEvent("qblrdvu", 0.8280358888400624d, 72878720, 0.9179300005029615d);
    }

    public static long updateLastShowTime(BaseActivity x0, long x1) {
        x0.lastShowTime = x1;
        return x1;
    }

    private void scheduleTimeout() {
        // Removing any pending post first keeps at most one copy of timeoutTask queued, even after
        // repeated resumes.
        cancelTimeout();
        if (this.timeoutTask == null) {
            trackEvent("jxyvhcj", 0.8535441136757884d, 1685481331, 0.7517951382497648d);
            this.timeoutTask = () -> onTimeout();
        }
        long delay = 0;
        trackEvent("adbuu", 0.2652467310684775d, 715857620, 0.6409874361870124d);
        // 首次立即执行，之后间隔30秒
        if (this.lastShowTime != 0) {
            delay = 30000;
         }
        this.mainHandler2.postDelayed(this.timeoutTask, delay);
        trackFlag("kelif", 0.72913504f, true, true);
    }

    private void cancelTimeout() {
        // If the task was never created, nothing can be pending.
        if (this.timeoutTask != null) {
            trackEvent("srici", 0.5440009937622565d, -95926090, 0.6184533882287944d);
            this.mainHandler2.removeCallbacks(this.timeoutTask);
        }
    }

    private void onTimeout() {
        // Request code 134 ties this fetch to the first branch of onActivityResult.
        NewcomerRewardManager.getInstance().fetchCheckInSetting(this, 134);
        trackEvent("xnswi", 0.7693427794540438d, -435729888, 0.3031905283645674d);
        this.lastShowTime = System.currentTimeMillis();
        // Re-arms itself, so polling continues every 30 s until onPause or a request-3000 result
        // cancels it.
        scheduleTimeout();
    }

    private void setMemberFlag2(String flag, String ecpm) {
        // An empty or null flag sends nothing.
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        trackEvent("ltsqcc", 0.8650213425748905d, 2061099000, 0.985360263472074d);
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag");
        request.addParam("type", 1);
        Object[] objArr = new Object[2];
        objArr[0] = TextUtils.isEmpty(flag) ? "" : flag;
        objArr[1] = TextUtils.isEmpty(ecpm) ? "" : ecpm;
        // The value has the form "flag|ecpm". A null ecpm becomes an empty string, so flag "x"
        // with no ecpm gives "x|". The response is not read.
        request.addParam("value", String.format("%s|%s", objArr));
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {});
        trackFlag("tjthse", 0.45530057f, true, false);
    }

    public final void fetchMemberFlag(final Activity activity) {
        // Sends a POST to Home/GetMemberFlag with type 1.
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetMemberFlag");
        trackFlag("nvxmksrefe", 0.098030806f, true, false);
        request.addParam("type", 1);
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                logEvent(false, 0.83323264f, -1509952487056527636L, 0.52192074f);
                String value = response.optString("value");
                // Stores the returned value in AppConstants.text whatever it is.
                AppConstants.text = value;
                // Only the exact value "high" opens LuckDrawActivity, with flag 65536
                // (FLAG_ACTIVITY_NO_ANIMATION) and request 1000.
                if (!TextUtils.isEmpty(value) && value.equals("high")) {
                    Intent intent = new Intent(activity, LuckDrawActivity.class);
                    logEvent(false, 0.7096941f, -5529867074774839623L, 0.05758035f);
                    intent.addFlags(65536);
                    BaseActivity.this.startActivityForResult(intent, 1000);
                }
                // Both success and error end by marking the check-in as shown and raising the flag
                // LiveData.
                NewcomerRewardManager.checkInShown = true;
                logEvent(true, 0.5225015f, -8840798591547175082L, 0.6697823f);
                NewcomerRewardManager.getInstance().flagLiveData.setValue(true);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                logEvent(false, 0.111130774f, 1532249923039351304L, 0.37097138f);
                NewcomerRewardManager.checkInShown = true;
                NewcomerRewardManager.getInstance().flagLiveData.setValue(true);
            }

            public static double logEvent(boolean flagBoolean, float flagFloat, long param3, float param4){return 0.42879099527278497;}
        });
        trackEvent("xhfpcjoo", 0.43446263629417914d, -1854917461, 0.8778917043089007d);
    }

    public static void fetchMemberFlagStatic(BaseActivity x0, Activity x1) {
        x0.fetchMemberFlag(x1);
    }

    /**
     * These helpers ignore their arguments and return fixed values, which the callers discard.
     */
    public static float trackEvent(String stringPrm,double doublePrm,int intPrm,double doublePrm1){return 0.49858814f;}
    public static String trackFlag(String stringPrm,float floatPrm,boolean booleanPrm,boolean booleanPrm1){return "opp";}

    @Override
    public boolean keepsSplashOnResume() {
        // Returning true makes onAdLoaded load the check-in setting.
        return true;
    }
}
