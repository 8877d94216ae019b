/*
 * Turns the "charge/welcome" reply into the welcome reward dialog. The reply is parsed into
 * ApiResponse<AdConfig>, and the dialog JSON is built with ChargeHelper. A DialogCallback holding
 * this object and the parsed response then follows the user's action.
 */
package app.charge.dialog;

import android.app.Activity;

import com.google.gson.JsonObject;

import app.model.AdConfig;
import app.sdk.base.BaseSdkApplication;
import app.client.core.net.HttpRequest;
import app.sdk.base.model.ApiResponse;

import app.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import vip.qqf.common.utils.QfqStringUtil;

public class WelcomeCallback extends HttpRequest.TypedCallback<JSONObject> {

    public final Activity activity;

    public WelcomeCallback(Class clz, Activity activity) {
        super(clz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        // optInt makes a missing status read as 0, so such replies still go on to parsing.
        int status = jsonObject.optInt("status");
        if (status != 0) {
            return;
        }
        ApiResponse<AdConfig> response = (ApiResponse<AdConfig>) QfqStringUtil.fromJson(jsonObject.toString(), new TypeToken<ApiResponse<AdConfig>>() {
        }.getType());
        if (response == null) {
            return;
        }
        if (response.model == null) {
            return;
        }
        // continueBtn must be non-null. Type 2 maps to "inherit" and 3 to "sign-trigger-double",
        // while 1 or any other value keeps "close" as the bottom button's action.
        String nextAction = "close";
        if (response.model.continueBtn.type == 1) {
            nextAction = "close";
        } else if (response.model.continueBtn.type == 2) {
            nextAction = "inherit";
        } else if (response.model.continueBtn.type == 3) {
            nextAction = "sign-trigger-double";
        }
        JsonObject dialogJson = ChargeHelper.buildModelJson(response.model);
        if(response.model.multipleBtn != null){
            // multipleCount is the multiple plus one, so a multiple of 2 shows 3.
            ChargeHelper.addTopButton(dialogJson, 0, response.model.multipleBtn.multiple+1, "奖励翻倍", "sign-double");
        }
        ChargeHelper.addBottomButton(dialogJson, 0, 0, "好的", nextAction);
        // Passing this object on lets DialogCallback reach activity for the later dialogs.
        ChargeHelper.showVideoAd(activity, 1, dialogJson.toString(),  new DialogCallback(this, response));
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showShort(BaseSdkApplication.instance, "网络异常，请稍后重试");
    }
}
