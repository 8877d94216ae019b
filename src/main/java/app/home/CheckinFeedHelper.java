/*
 * Decides which feed ad or popup to show from check-in settings fetched from the server, and
 * shares the result through a LiveData. refreshFeed reuses a cached setting or fetches one, then
 * showFeed chooses between the new-user feed and the check-in feed. requestCheckinSetting always
 * fetches through the ad API and refreshes the cache. It writes MMKV flags, may open the newcomer
 * reward screen or the check-in screen for a result, and signals UserCenterViewModel's
 * loadingLiveData when no newcomer screen was opened. Both paths do nothing unless the ad API's
 * hasTurn is true, and lastShownTime limits the newcomer screen to one launch per ten minutes.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import com.pelvavik.app.ui.CheckInPacketActivity;
import com.pelvavik.app.ui.NewcomerRewardActivity;
import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;

import app.util.AdLoader;

import org.json.JSONObject;

import app.ad.core.AdApi;
import app.ad.core.ServiceRegistry;

import vip.qqf.common.utils.QfqStringUtil;

public class CheckinFeedHelper {

    /**
     * Latest check-in setting from either fetch path; once non-null it lets refreshFeed skip the
     * network.
     */
    public MutableLiveData<WelfareConfig> checkinLiveData = new MutableLiveData<>();

    /**
     * Epoch millis of the last newcomer reward screen launch; it starts at 0, so the first
     * ten-minute check always passes.
     */
    private long lastShownTime;

    private void openFeed(Activity activity) {
        AdLoader.loadFeed(activity, "np_feed");
    }

    private void showFeed(Activity activity, WelfareConfig config) {
        // 10 * 60 * 1000 = 600000 ms: if the reward screen opened at t, a call before t + 600000
        // skips the new-user feed and may fall through to the check-in branch.
        if (config.getFirstStatus() == 1 && (System.currentTimeMillis() - lastShownTime) > 10 * 60 * 1000) {
            //新用户弹出广告
            openFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            //签到弹出广告
            CheckInPacketActivity.showCheckinFeed(activity);
        }
    }

    public void refreshFeed(Activity activity) {
        if (!ServiceRegistry.getAdApi().hasTurn()) {
            return;
        }
        // A cached value means this path never fetches again; only requestCheckinSetting replaces
        // the value.
        if (checkinLiveData.getValue() != null) {
            showFeed(activity, checkinLiveData.getValue());
            return;
        }
        HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.Callback2<WelfareConfig>(WelfareConfig.class) {

                    @Override
                    public void onSuccess(WelfareConfig data) {
                        // A null body leaves the cache empty and shows nothing; errors are not
                        // handled here.
                        if (null == data) {
                            return;
                        }
                        checkinLiveData.setValue(data);
                        showFeed(activity, data);
                    }
                });
    }

    public void requestCheckinSetting(Activity activity, int requestCode) {

        // Without a turn there is no request, and loading is signalled right away so observers are
        // not left waiting.
        if (!ServiceRegistry.getAdApi().hasTurn()) {
            UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
            return;
        }

        ServiceRegistry.getAdApi().postAdRequest(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting",
                null, new AdApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        Log.e("HomeSetting", "error:" + error);
                        UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = null;
                        // Only status 0 counts as success; a missing status defaults to -1 and is
                        // treated as a failure.
                        if (response != null && response.optInt("status", -1) == 0) {
                            data = response.optJSONObject("model");
                        }
                        Log.i("HomeSetting", response != null ? response.toString() : "error null data");
                        boolean needShowFeed = false;
                        if (data != null) {
                            WelfareConfig cacheConfig = QfqStringUtil.fromJson(data.toString(), WelfareConfig.class);
                            if (cacheConfig != null) {
                                checkinLiveData.setValue(cacheConfig);
                                if (null != activity && !activity.isFinishing()) {
                                    if (cacheConfig.getFirstStatus() == 1) {
                                        // Reads with default true and writes true only when it
                                        // reads false, so after this the flag always reads true.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        // 展示新用户奖励弹窗
                                        openFeed(activity);
                                        if ((System.currentTimeMillis() - lastShownTime) > 10 * 60 * 1000) {
                                            Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            // Marks that the reward screen was launched, which
                                            // suppresses the check-in feed, the check-in popup and
                                            // the loading signal below.
                                            needShowFeed = true;
                                            lastShownTime = System.currentTimeMillis();
                                        }
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    // The MMKV flag is written whether or not the feed is shown
                                    // here.
                                    if (cacheConfig.isCheckinIsOpen() && cacheConfig.getCheckinRemain() > 0) {
                                        //签到弹出广告
                                        if (!needShowFeed) {
                                            CheckInPacketActivity.showCheckinFeed(activity);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    // 展示签到弹窗
                                    if (cacheConfig.isAutoEjectWindow() && cacheConfig.isCheckinIsOpen()
                                            && cacheConfig.getCheckinCountdown() == 0
                                            && cacheConfig.getCheckinRemain() > 0 && !needShowFeed) {
                                        Intent intent = new Intent(activity, CheckInPacketActivity.class);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                        // Loading is signalled on every path except the one that launched the
                        // newcomer screen, including bad status and parse failures.
                        if (!needShowFeed) {
                            UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                        }
                    }
                });
    }

}
