/*
 * Base for JSON event payloads. The constructor creates jsObj and fills it with the default
 * locale's country and language. Each subclass then writes its own keys into that same object in
 * toJsonObj and returns it, so a subclass key named "region" or "language" replaces the one set
 * here.
 */
package com.adsdk.core.network.model.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import ad.selection.DeviceUtils;
import ad.selection.JsonUtils2;

public abstract class BaseEvent {
    public JSONObject jsObj;

    /**
     * If adding either key fails, the error is caught and ignored, so jsObj can lack region or
     * language, but it is never null after construction.
     */
    public BaseEvent() {
        jsObj = new JSONObject();
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
    }

    /**
     * DeviceInfoEvent and SensorsEvent both write into jsObj and return it, so calling this twice
     * on one instance reuses the same object and overwrites earlier keys.
     */
    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("_token",JsonUtils2.isBlank(AdSdkManager.getInstance().getKuaishouToken())? "":AdSdkManager.getInstance().getKuaishouToken());
            jobj.put("_appid", JsonUtils2.isBlank(AdSdkManager.getInstance().getAppIdString())? "":AdSdkManager.getInstance().getAppIdString());
            jobj.put("_imei", JsonUtils2.isBlank(DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext()))? "":DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            jobj.put("_ch", JsonUtils2.isBlank(AdSdkManager.getInstance().getChannel())? "":AdSdkManager.getInstance().getChannel());
            jobj.put("_av", JsonUtils2.isBlank(DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()))? "":DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            jobj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jobj.put("_imei2", !JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceImei())? AdSdkManager.getInstance().getDeviceImei():"");
            jobj.put("region", Locale.getDefault().getCountry());
            jobj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
        }
        return jobj;
    }
}
