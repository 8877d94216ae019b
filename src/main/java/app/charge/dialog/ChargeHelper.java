/*
 * Builds the JSON that describes reward dialogs, shows those dialogs through the ad layer, and
 * starts the welcome and reward-multiply flows from web endpoints. showHomeDialog asks
 * "charge/home", and when the reply allows it, fetchWelcome requests "charge/welcome" and hands
 * the reply to WelcomeCallback. requestMultipleDo asks "charge/multipledo" for the multiplied coin
 * count and shows a follow-up dialog. Dialog JSON starts from buildRewardJson, and each fill
 * method adds one nested button object under a fixed key, so a later call for the same key
 * replaces the earlier object.
 */
package app.charge.dialog;

import android.app.Activity;

import com.google.gson.JsonObject;

import app.model.AdConfig;
import app.model.VideoAdInfo;
import app.sdk.base.BaseSdkApplication;
import app.client.core.net.HttpRequest;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.AdCloseListener;
import ad.reward.ResponseCallback;
import ad.reward.RewardDialogInfo;
import app.home.ApiUrls;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.DialogAd;
import app.ad.core.AdHelper;

public class ChargeHelper {

    /**
     * This method and the four after it are thin wrappers that forward their arguments unchanged
     * to the method called in their body.
     */
    public static void showWelcome(Activity activity) {
        fetchWelcome(activity);
    }

    public static JsonObject buildModelJson(AdConfig model) {
        return buildRewardJson(model);
    }

    public static void addTopButton(JsonObject dialogJson, int able, int multipleCount, String text, String data) {
        fillTopButton(dialogJson, able, multipleCount, text, data);
    }

    public static void addBottomButton(JsonObject dialogJson, int hasTimer, int time, String text, String data) {
        fillBottomButton(dialogJson, hasTimer, time, text, data);
    }

    public static void showMultipleDialog(Activity activity, AdConfig model) {
        requestMultipleDo(activity, model);
    }

    /**
     * The label is written to "text", "text1" and "text2", so all three keys carry the same
     * string.
     */
    public static void fillBottomButton(JsonObject object, int hasTimer, int time, String text, String data) {
        JsonObject button = new JsonObject();
        button.addProperty("hasTimer", hasTimer);
        button.addProperty("time", time);
        button.addProperty("text", text);
        button.addProperty("text1", text);
        button.addProperty("text2", text);
        button.addProperty("data", data);
        object.add("bottomButtonInfo", button);
    }

    /**
     * A null data value is stored as a JSON null under "closeButton".
     */
    public static void fillCloseButton(JsonObject object, int visible, int time, String data) {
        JsonObject button = new JsonObject();
        button.addProperty("visible", visible);
        button.addProperty("time", time);
        button.addProperty("data", data);
        object.add("closeButton", button);
    }

    public static void fillTopButton(JsonObject object, int able, int multipleCount, String text, String data) {
        JsonObject button = new JsonObject();
        button.addProperty("able", able);
        button.addProperty("multipleCount", multipleCount);
        button.addProperty("text", text);
        button.addProperty("data", data);
        object.add("topButtonInfo", button);
    }

    /**
     * Fixed fields are hasReward 1, an empty desc, coin 0 and a coin unit. The amount goes into
     * rewardCount as text, so a coin of 30 gives "+30". The close button is added with visible 0,
     * time 0 and no data.
     */
    public static JsonObject buildRewardJson(AdConfig info) {
        JsonObject dialogJson = new JsonObject();
        dialogJson.addProperty("title", info.title);
        dialogJson.addProperty("hasReward", 1);
        dialogJson.addProperty("desc", "");
        dialogJson.addProperty("coin", 0);
        dialogJson.addProperty("rewardCount", "+" + info.coin);
        dialogJson.addProperty("rewardUnit", "金币");
        dialogJson.addProperty("adCode", info.adCode);
        dialogJson.addProperty("adType", info.adType);

        fillCloseButton(dialogJson, 0, 0, null);
        return dialogJson;
    }

    /**
     * A null activity returns before any request. The reply needs status 0 (a missing status also
     * reads as 0 through optInt), a "model" object, and model.welcome equal to 1. Any other reply
     * ends silently, while a network error shows a short toast.
     */
    public static void showHomeDialog(final Activity activity) {
        if (activity == null) {
            return;
        }
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getWebBaseUrl(), "charge/home");
        request.enqueue(new HttpRequest.TypedCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                int status = jsonObject.optInt("status");
                if (status != 0) {
                    return;
                }
                JSONObject model = jsonObject.optJSONObject("model");
                if (model == null) {
                    return;
                }
                int welcome = model.optInt("welcome");
                if (welcome != 1) {
                    return;
                }
                ChargeHelper.showWelcome(activity);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtils.showShort(BaseSdkApplication.instance, "网络异常，请稍后重试");
            }
        });
    }

    /**
     * The three count dialogs differ only in prefix and unit: "+" with coins here, "最高" with coins
     * in showMaxRewardDialog, and "最高" with "元" in showMaxCashDialog.
     */
    public static void showRewardDialog(final Activity activity, int type, String adCode, int coin, ResponseCallback cb) {
        if (activity == null) {
            return;
        }
        AdLoadManager.showCountDialog(activity, type, adCode, "+", coin, "金币", cb);
    }

    public static void showMaxRewardDialog(final Activity activity, int adType, String adCode, int coin, ResponseCallback cb) {
        if (activity == null) {
            return;
        }
        AdLoadManager.showCountDialog(activity, adType, adCode, "最高", coin, "金币", cb);
    }

    public static void showMaxCashDialog(final Activity activity, int adType, String adCode, int coin, ResponseCallback cb) {
        if (activity == null) {
            return;
        }
        AdLoadManager.showCountDialog(activity, adType, adCode, "最高", coin, "元", cb);
    }

    /**
     * model must be non-null. The dialog gets a close time of 5, a visible close button and
     * noCache, and feedCode becomes its ad code.
     */
    public static void showDialog(Activity activity, VideoAdInfo model, AdCloseListener listener) {
        if (activity == null) {
            return;
        }
        RewardDialogInfo info = new RewardDialogInfo();
        info.setTitle(model.title);
        info.setRewardCount(model.value);
        info.setCloseTime(5);
        info.setAdCode(model.feedCode);
        info.setCloseVisible(true);
        info.setNoCache(true);
        AdLoadManager.showPopWindow(activity, "", info, listener);
    }

    public static void showVideoAd(final Activity activity, int adType, String adCode, DialogAd.DialogAdListener listener) {
        if (activity == null) {
            return;
        }
        AdHelper.newAdProvider().show(activity, adType, adCode, listener);
    }

    public static void showNotice(final Activity activity, String url) {
        if (activity == null) {
            return;
        }
        AdHelper.openPage(activity, 2, url);
    }

    /**
     * info.multipleBtn must be non-null, or this throws before any request. A null code is sent as
     * an empty string.
     */
    public static void requestMultipleDo(final Activity activity, final AdConfig info) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("code", (info.multipleBtn.code == null ? "" : info.multipleBtn.code));
        } catch (JSONException e) {
        }
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getWebBaseUrl(), "charge/multipledo");
        request.addParam("code", (info.multipleBtn.code == null ? "" : info.multipleBtn.code));
        // There is no onError override, so failures get only the base TypedCallback handling and
        // no toast.
        request.enqueue(new HttpRequest.TypedCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                int status = jsonObject.optInt("status");
                if (status != 0) {
                    return;
                }
                JSONObject model = jsonObject.optJSONObject("model");
                // With status 0, the server's coin overwrites info.coin on the caller's object, so
                // a reply with coin 60 turns "+30" into "+60". A model without coin sets it to 0,
                // and no model keeps the old value.
                if (model != null) {
                    info.coin = model.optInt("coin");
                }
                JsonObject dialogJson = ChargeHelper.buildModelJson(info);
                ChargeHelper.addBottomButton(dialogJson, 0, 0, "好的", "close");
                // The dialog JSON goes in the adCode slot of show. No listener is passed,
                // so nothing follows this dialog.
                ChargeHelper.showVideoAd(activity, 1, dialogJson.toString(), null);
            }
        });
    }

    /**
     * Unlike the show methods, this has no null check on activity. WelcomeCallback keeps the
     * activity for the dialogs it opens later.
     */
    public static void fetchWelcome(final Activity activity) {
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getWebBaseUrl(), "charge/welcome");
        request.enqueue(new WelcomeCallback(JSONObject.class, activity));
    }
}
