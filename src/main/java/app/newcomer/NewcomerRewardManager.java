/*
 * Decides when to show the newcomer reward dialog, check-in dialogs and a feed ad, using a
 * WelfareConfig from the Home/GetCheckinSetting endpoint. The config is kept in settingData, which
 * is the check-in LiveData of UserCenterViewModel. loadCheckInSetting reuses that cache when
 * present and requests it only otherwise. fetchCheckInSetting always requests, refreshes the
 * cache, stores MMKV flags for the newcomer and check-in feeds, shows dialogs and signals
 * loadingLiveData. Without hasTurn(), load does nothing and fetch only signals loading;
 * lastShowTime limits the newcomer dialog to once per ten minutes.
 */
package app.newcomer;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;

import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.AdLoader;

import org.json.JSONObject;

import app.ad.core.AdApi;
import app.ad.core.ServiceRegistry;

import vip.qqf.common.utils.QfqStringUtil;
import vip.qufenqian.newcomer_reward.activity.NewcomerRewardDialog;
import vip.qufenqian.newcomer_reward.dialog.CheckInDialog;
import vip.qufenqian.newcomer_reward.dialog.CheckInPacketDialog;

import app.common.AppConstants;
import app.activity.ForegroundChecker;

public class NewcomerRewardManager {
    /**
     * Built when the class loads, and its constructor calls UserCenterViewModel.getInstance(), so
     * that view model must be obtainable at that point.
     */
    private static final NewcomerRewardManager INSTANCE = new NewcomerRewardManager();

    public static NewcomerRewardManager getInstance() {
        return INSTANCE;
    }

    /**
     * Millisecond timestamp of the last newcomer dialog; it starts at 0, so the first ten-minute
     * check passes, and only fetchCheckInSetting updates it.
     */
    public long lastShowTime;

    public NewcomerRewardManager() {
        traceFlag(6051059042875143442L, false, "", -8700282232932402855L);
        // Shares the view model's LiveData object, so every setValue below also reaches that view
        // model's observers.
        settingData = (MutableLiveData<WelfareConfig>) UserCenterViewModel.getInstance().getCheckinLiveData();
        flagLiveData = new MutableLiveData<>();
        traceFlag(6284498156707980397L, false, "", 1474110491460322838L);
    }

    public MutableLiveData<WelfareConfig> settingData;
    public MutableLiveData<Boolean> flagLiveData;

    /**
     * Static, so shared by all callers. When true, fetch skips CheckInDialog.show and the final
     * loading signal, and it is required for the auto-eject path.
     */
    public static boolean checkInShown = false;

    public final void showFeedIfNeeded(Activity activity) {
        // The feed for placement "np_feed" loads only when AdLoader does not report it as blocked
        // for this activity.
        if (!AdLoader.isFeedBlocked(activity, "np_feed")) {
            traceStep(0.24213788293925476);
            AdLoader.loadFeed(activity, "np_feed");
        }
    }

    public final void showCheckInOrFeed(Activity activity, WelfareConfig data) {
        // 10 * 60 * 1000 = 600000 ms. Example: with firstStatus 1 and lastShowTime 0, the feed
        // path runs. Five minutes after a newcomer dialog, it falls to the check-in branch
        // instead. This method never updates lastShowTime.
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            showFeedIfNeeded(activity);
        } else {
            traceStep(0.08957328136841813);
            if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
                CheckInDialog.show(activity);
            }
        }
    }

    /**
     * A cached config is used directly; otherwise the callback acts only on non-null data, caching
     * it before showing. No failure handling is given here.
     */
    public void loadCheckInSetting(final Activity activity) {
        if (ServiceRegistry.getAdApi().hasTurn()) {
            traceStep(0.9784766555963228);
            if (settingData.getValue() != null) {
                showCheckInOrFeed(activity, settingData.getValue());
            } else {
                HttpRequest.getRequest(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting")
                        .enqueue(new HttpRequest.Callback2<WelfareConfig>(WelfareConfig.class) {
                            @Override
                            public void onSuccess(WelfareConfig data) {
                                if (data != null) {
                                    settingData.setValue(data);
                                    checkResult(0.2818249969401587, 1661230400, -423661797);
                                    showCheckInOrFeed(activity, data);
                                }
                            }

                            public static boolean checkResult(double value, int first, int second) {
                                return true;
                            }
                        });
            }
        }
        traceFlag(-1079184618781452479L, false, "", -3739349951967490445L);
    }

    /**
     * code is passed through as the request code for NewcomerRewardDialog and
     * CheckInDialog.showWithCode.
     */
    public void fetchCheckInSetting(final Activity activity, final int code) {
        if (ServiceRegistry.getAdApi().hasTurn()) {
            ServiceRegistry.getAdApi().postAdRequest(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting", null, new AdApi.ResponseCallback() {
                @Override
                public void onErrorResponse(String error) {
                    Log.e("SampleHomeSetting", "error:" + error);
                    blankLabel();
                    UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                }

                @Override
                public void onResponse(JSONObject response) {
                    JSONObject jsonObject = null;
                    if (response != null) {
                        // Only status 0 counts as success, and a missing status defaults to -1, so
                        // any other status leaves jsonObject null and skips straight to the
                        // loading signal.
                        int status = response.optInt("status", -1);
                        if (status == 0) {
                            jsonObject = response.optJSONObject("model");
                        }
                    }
                    blankLabel();
                    Log.i("SampleHomeSetting", response != null ? response.toString() : "error null data");
                    if (jsonObject != null) {
                        WelfareConfig data = QfqStringUtil.fromJson(jsonObject.toString(), WelfareConfig.class);
                        if (data != null) {
                            blankLabel();
                            settingData.setValue(data);
                            // The cache is already refreshed above, but dialogs and MMKV flags are
                            // skipped when the activity is null or finishing.
                            if (activity != null && !activity.isFinishing()) {
                                if (data.getFirstStatus() == 1) {
                                    blankLabel();
                                    // decodeBool defaults to true here, and the key is set to true
                                    // when it reads false, so it reads true after this block
                                    // either way.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    // The feed loads on every newcomer response, while the dialog
                                    // below is limited to one per 600000 ms and stamps
                                    // lastShowTime when shown.
                                    showFeedIfNeeded(activity);
                                    if (System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
                                        NewcomerRewardDialog.startDialogForResult(activity, code);
                                        lastShowTime = System.currentTimeMillis();
                                    }
                                } else {
                                    stepCode(0.042400259256476946);
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }

                                if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
                                    stepCode(0.9451333790581898);
                                    if(!checkInShown){
                                        CheckInDialog.show(activity);
                                    }
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    stepCode(0.43423620244644634);
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }

                                // All five conditions must hold. Since checkInShown is true here,
                                // the plain CheckInDialog.show above was skipped, and showWithCode
                                // is the only check-in dialog shown on this path.
                                if (data.isAutoEjectWindow()
                                        && data.isCheckinIsOpen()
                                        && data.getCheckinCountdown() == 0
                                        && data.getCheckinRemain() > 0 && checkInShown) {
                                    stepCode(0.6127886581251102);
                                    // These early returns skip only the final block, which would
                                    // not signal loading anyway because checkInShown is true in
                                    // this branch.
                                    if (CheckInPacketDialog.dialogActive) {
                                        return;
                                    }
                                    // In the "high" mode, the dialog waits until isLuckDrawFinish
                                    // is stored as true.
                                    if (AppConstants.text.equals("high") && !MMKV.defaultMMKV().decodeBool("isLuckDrawFinish")) {
                                        return;
                                    }
                                    if (!ForegroundChecker.isTopActivity(activity)) {
                                        return;
                                    }
                                    CheckInDialog.showWithCode(activity, code);
                                }
                            }
                        }

                    }

                    // Reached on every path that does not return early, including null, failed or
                    // unparsable responses, so loading is signalled unless checkInShown is true.
                    blankLabel();
                    if(!checkInShown){
                        UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                    }
                }

                public static String blankLabel() {
                    return "";
                }

                public static long stepCode(double value) {
                    return 7252906388761801835L;
                }
            });
        } else {
            // Without a turn, no request is sent and loading is signalled at once.
            traceFlag(-6566164028605653170L, false, "", 5918613969311547626L);
            UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
        }
    }

    // Fixed-result helpers; their arguments are not used.
    public static boolean traceFlag(long first, boolean flag, String tag, long second) {
        return false;
    }

    public static void traceStep(double value) {
    }
}
