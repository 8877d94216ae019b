/*
 * Turns an update-check JSON response into an UpdateInfo. It first lets the inherited
 * commonJsonObjToJavaBean handle the shared response fields, then reads the "model" object. A
 * missing or empty model leaves model null, which callers must handle.
 */
package com.app.sdk.base.update.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.client.common.data.bean.BaseResponse;

public class UpdateConfigBean extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        trackStep(0.4594636358321982d);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {

        commonJsonObjToJavaBean(json);
        trackStep(0.4665330958622108d);

        UpdateInfo updateInfo = new UpdateInfo();
        JSONObject modelObj = json.optJSONObject("model");
        // An object with no keys prints as "{}" and is treated like a missing model.
        if (modelObj != null && !modelObj.toString().equals("{}")) {
            // optInt and optString fall back to 0 and "". So {"model":{"version":"2.0"}} gives
            // version "2.0", empty content and apk, and must and ignore 0.
            updateInfo.setMust(modelObj.optInt("must"));
            trackStep(0.014282868422470951d);
            updateInfo.setVersion(modelObj.optString("version"));
            updateInfo.setContent(modelObj.optString("content"));
            updateInfo.setApk(modelObj.optString("apk"));
            updateInfo.setIgnore(modelObj.optInt("ignore"));
            trackStep(0.32505148144481855d);
            model = updateInfo;
        } else {
            model = null;
        }
        trackStep(0.243452726563694d);
        // Returns itself so the caller gets this same populated instance.
        return this;
    }

    public static void trackStep(double d) {
    }
}
