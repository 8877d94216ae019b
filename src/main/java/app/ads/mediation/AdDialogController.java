/*
 * Shows a pull-video dialog activity described by a JSON config, then after a delay requests a
 * reward or full-screen video ad and relays the outcome to one stored InterstitialListener. show
 * checks the action code, stores the listener and a Handler, and calls startRewardDialog.
 * startRewardDialog parses the config, starts the dialog activity and posts dispatchRequest.
 * dispatchRequest drops the Handler and, when DeviceUtils.isAdTurnEnabled allows it, loads a
 * reward video (type 4) or a full-screen video (type 5). Failures reach the listener as a message
 * through onAdShown, while a cached or ready video, or disabled ads, end with onDialogClose.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.InterstitialAd;
import ads.api.RewardVideoAd;
import ads.api.VideoAd;
import ad.selection.DeviceUtils;
import ad.selection.PopupNavigator;

import app.client.common.data.bean.AdRequest;
import app.core.sdk.ad.model.bean.PageConfig;
import app.core.sdk.ad.model.bean.ShortConfig;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialogActivity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialog2Activity;

public class AdDialogController implements InterstitialAd {

    /**
     * The one listener every path reports to; an accepted show sets it and load clears it, and
     * each callback checks it for null, so reports are dropped while it is unset.
     */
    public InterstitialAd.InterstitialListener dialogCallback;
    /**
     * Created on each accepted show to post the delayed dispatchRequest; dispatchRequest sets it
     * back to null, so after a dispatch it stays null until the next show.
     */
    public Handler handler;

    /**
     * Only forgets the stored listener, so results of a dialog flow already under way are no
     * longer reported.
     */
    @Override
    public void load() {
        if (dialogCallback != null) {
            dialogCallback = null;
        }
    }

    @Override
    public void show(Activity activity, int actionCode, String fetchId, InterstitialListener listener) {
        // Accepted when actionCode is 1, or when it is 2 with a non-empty fetchId. Code 1 with an
        // empty fetchId still passes here and then fails JSON parsing, reported through onAdShown. On
        // rejection the message goes to the callback stored by an earlier call, not to listener.
        // Nothing is reported if no callback is stored.
        if (!(actionCode != 1 && (actionCode != 2 || DeviceUtils.isEmptyString(fetchId)))) {
            dialogCallback = listener;
            // new Handler() binds to the calling thread's Looper, so the delayed dispatch runs on
            // the thread that called show, which must have a Looper.
            handler = new Handler();
            startRewardDialog(activity, actionCode, fetchId);
        } else if (dialogCallback != null) {
            dialogCallback.onAdShown("参数出错");
        }
    }

    /**
     * Second reward-video attempt, built from the ids that an earlier verification failure
     * returned; unlike loadRewardVideo, its own verification failure is reported as a load
     * failure, so the retry chain stops after this one attempt.
     */
    public final void showRewardVideo(Activity a, AdRequest rewardAdRequest, String rewardAdId, String rewardAdParam) {
        RewardVideoAd adController = AdSdk.getAdFactory().createRewardVideoAdWithIds(rewardAdRequest, rewardAdId, rewardAdParam, a);
        if (adController == null) {
            if (dialogCallback != null) {
                dialogCallback.onAdShown("激励视频加载失败");
                return;
            }
            return;
        }
        adController.showRewardVideo(new RewardVideoAd.RewardVideoListener() {

            @Override
            public void onAdVideoBarClick() {
            }

            // A cached video counts as the end of the dialog flow, so the listener hears
            // onDialogClose rather than a message through onAdShown.
            @Override
            public void onVideoCached(String str) {
                if (AdDialogController.this.dialogCallback != null) {
                    AdDialogController.this.dialogCallback.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onVerifyFailed(int code, String message, String adId, String adParam) {
                if (AdDialogController.this.dialogCallback != null) {
                    AdDialogController.this.dialogCallback.onAdShown("激励视频加载失败");
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoPlayed(String str) {
            }

            @Override
            public void onVideoError(int code, String message) {
            }
        });
    }

    /**
     * Both branches share one shape: parse fetchId into a config bean, pass it as an intent extra
     * to its dialog activity, then post dispatchRequest with the bean's adConfig type and code and
     * a null adParam. Any other action code does nothing.
     */
    public void startRewardDialog(final Activity a, int actionCode, String fetchId) {
        if (actionCode == 1) {
            try {
                // fetchId is read as a JSON page config. Any exception while parsing or starting
                // the dialog is reported to the stored callback through onAdShown.
                JSONObject jsonObject = new JSONObject(fetchId);
                final PageConfig pageConfig = new PageConfig();
                pageConfig.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", pageConfig);
                intent.setClass(a, VideoPullDialogActivity.class);
                a.startActivity(intent);
                // Delay before the ad request is adConfig.time seconds when positive, else 3; e.g.
                // time 5 posts after 5000 ms, while time 0 or -1 posts after 3000 ms.
                int delaySeconds = 3;
                if (pageConfig.adConfig.time > 0) {
                    delaySeconds = pageConfig.adConfig.time;
                }
                // The dialog activity is already started when this is posted, so the ad request
                // follows the dialog; the runnable holds the activity until it runs.
                this.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        AdDialogController.this.dispatchRequest(a, pageConfig.adConfig.adType, pageConfig.adConfig.adCode, null);
                    }
                }, (long) (delaySeconds * 1000));
            } catch (Exception ignored) {
                if (this.dialogCallback != null) {
                    this.dialogCallback.onAdShown("参数出错");
                }
            }
        } else if (actionCode == 2) {
            // Same flow as action 1, but with ShortConfig, its own extra key and
            // VideoPullDialog2Activity.
            try {
                JSONObject jsonObject = new JSONObject(fetchId);
                final ShortConfig shortConfig = new ShortConfig();
                shortConfig.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", shortConfig);
                intent.setClass(a, VideoPullDialog2Activity.class);
                a.startActivity(intent);
                int delaySeconds = 3;
                if (shortConfig.adConfig.time > 0) {
                    delaySeconds = shortConfig.adConfig.time;
                }
                this.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        AdDialogController.this.dispatchRequest(a, shortConfig.adConfig.adType, shortConfig.adConfig.adCode, null);
                    }
                }, (long) (delaySeconds * 1000));
            } catch (Exception ignored) {
                if (this.dialogCallback != null) {
                    this.dialogCallback.onAdShown("参数出错");
                }
            }
        }
    }

    /**
     * Loads a full-screen video for adType 5; fullAdParam may carry actionId and taskId as JSON,
     * and a malformed param leaves both empty, so the request still goes out.
     */
    public final void loadFullScreenVideo(Activity a, String fullAdId, String fullAdParam) {
        String actionId;
        String taskId;
        if (!DeviceUtils.isEmptyString(fullAdParam)) {
            try {
                JSONObject jsonObject = new JSONObject(fullAdParam);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
                actionId = "";
            }
        } else {
            taskId = "";
            actionId = "";
        }
        // The request fixes a 1080x1920 accepted size and uses PopupNavigator.getModelId() as the
        // user id.
        AdRequest adRequest = new AdRequest.Builder().adCode(fullAdId).adViewAcceptedSize(1080, 1920).userId(PopupNavigator.getModelId()).actionId(actionId).taskId(taskId).build();
        VideoAd adController = AdSdk.getAdFactory().createVideoAdAlt(adRequest, a);
        if (adController == null) {
            if (this.dialogCallback != null) {
                this.dialogCallback.onAdShown("全屏视频加载失败");
                return;
            }
            return;
        }
        adController.loadVideoAd(new VideoAd.VideoListener() {

            @Override
            public void onError(int code, String message) {
                if (AdDialogController.this.dialogCallback != null) {
                    AdDialogController.this.dialogCallback.onAdShown("全屏视频加载失败");
                }
            }

            // A ready video ends the flow and closes the dialog; within this listener only onError
            // reports a failure.
            @Override
            public void onVideoReady(String str) {
                if (AdDialogController.this.dialogCallback != null) {
                    AdDialogController.this.dialogCallback.onDialogClose();
                }
            }

            @Override
            public void onVideoComplete(String str) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * Loads a reward video for adType 4 with the same actionId/taskId parsing and request shape as
     * loadFullScreenVideo; adRequest is final so the verification-failure callback can reuse it
     * for showRewardVideo.
     */
    public final void loadRewardVideo(final Activity a, String rewardAdId, String rewardAdParam) {
        String actionId;
        String taskId;
        if (!DeviceUtils.isEmptyString(rewardAdParam)) {
            try {
                JSONObject jsonObject = new JSONObject(rewardAdParam);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
                actionId = "";
            }
        } else {
            taskId = "";
            actionId = "";
        }
        final AdRequest adRequest = new AdRequest.Builder().adCode(rewardAdId).adViewAcceptedSize(1080, 1920).userId(PopupNavigator.getModelId()).actionId(actionId).taskId(taskId).build();
        RewardVideoAd rewardVideoAd = AdSdk.getAdFactory().createRewardVideoAd(adRequest, a);
        // A null controller from the factory is reported as a load failure and nothing is shown.
        if (rewardVideoAd == null) {
            if (this.dialogCallback != null) {
                this.dialogCallback.onAdShown("激励视频加载失败");
                return;
            }
            return;
        }
        rewardVideoAd.showRewardVideo(new RewardVideoAd.RewardVideoListener() {

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoCached(String str) {
                if (AdDialogController.this.dialogCallback != null) {
                    AdDialogController.this.dialogCallback.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onVerifyFailed(int code, String message, String adId, String adParam) {
                // 校验失败时按返回的广告参数再展示一次激励视频
                AdDialogController.this.showRewardVideo(a, adRequest, adId, adParam);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoPlayed(String str) {
            }

            @Override
            public void onVideoError(int code, String message) {
            }
        });
    }

    /**
     * Called by the delayed runnable with a null adParam. Ad types other than 4 and 5 neither load
     * nor report anything, so the listener hears nothing for them.
     */
    public final void dispatchRequest(Activity activity, int adType, String adCode, String adParam) {
        // The Handler is dropped before loading; a later show creates a fresh one.
        if (this.handler != null) {
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        if (DeviceUtils.isAdTurnEnabled()) {
            if (adType == 4) {
                loadRewardVideo(activity, adCode, adParam);
            } else if (adType == 5) {
                loadFullScreenVideo(activity, adCode, adParam);
            }
        } else if (this.dialogCallback != null) {
            this.dialogCallback.onDialogClose();
        }
    }
}
