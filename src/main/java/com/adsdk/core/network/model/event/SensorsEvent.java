/*
 * Builds an analytics event payload. toJsonObj starts from the analytics SDK's preset properties
 * and adds the SDK version, the app version and the cached qfq_ev and qfq_dv values. It then
 * merges the caller's sensorData without overwriting any key, and stores the result as a string
 * under "sensorData", next to "eventName", in the signed jsObj. Call setEventName and
 * setSensorData before toJsonObj.
 */
package com.adsdk.core.network.model.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import ad.selection.JsonUtils2;
import ad.selection.SignUtils;

public class SensorsEvent extends BaseEvent {
    private String eventName;
    private JSONObject sensorData;

    // Copies the keys of other that jsonObject does not have yet
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject other) {
        // A null other leaves jsonObject unchanged. Keys already present win: if both objects hold
        // "qfq_sv", the base value stays, and only new keys such as "page" are copied.
        if (other != null) {
            try {
                Iterator<String> i = other.keys();
                while (i.hasNext()) {
                    String key = i.next();
                    Object value = other.opt(key);
                    if (!jsonObject.has(key)) {
                        jsonObject.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject baseData = SensorsDataAPI.sharedInstance().getPresetProperties();
            baseData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());

            String appVersion = AdSdkManager.getInstance().appConfig.getAppVersion();
            // When JsonUtils2.isBlank reports the version as blank, an empty string is sent
            // instead of the raw value.
            baseData.put("qfq_cv", JsonUtils2.isBlank(appVersion) ? "" : appVersion);
            baseData.put("qfq_ev", AdSdkManager.getInstance().getEvCache());
            baseData.put("qfq_dv", AdSdkManager.getInstance().getDvCache());
            baseData = writeToJson(baseData, sensorData);

            // The merged properties are stored as serialized text rather than a nested object, so
            // the "sensorData" value must be parsed again to read its fields.
            jsObj.put("sensorData", baseData.toString());
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, signing happens even if an earlier put threw.
            SignUtils.buildSignedParams(jsObj);
        }
        return jsObj;
    }
}
