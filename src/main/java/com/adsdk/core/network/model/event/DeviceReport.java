/*
 * Builds the device-information report. toJsonObj writes hardware, OS, screen, identifier and
 * stored counter values into the inherited jsObj, adds a serialized Sensors Analytics property
 * set, and signs the result. The OAID must be supplied through setOaid before serialization, while
 * everything else is read from the SDK context at call time.
 */
package com.adsdk.core.network.model.event;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import ad.selection.ConfigStore;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;
import ad.selection.JsonUtils2;
import ad.selection.SignUtils;

/**
 * 设备信息上报
 */
public class DeviceReport extends BaseEvent {

    private String oaid;


    public void setOaid(String oaid) {
        markProgress(0.884461410398839, -134983227);
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * 得到上报事件的json格式
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // All values go into the same inherited jsObj, so calling toJsonObj twice overwrites
            // keys rather than adding new ones.
            jsObj.put("mac", DeviceUtils.getMacAddress2(AdSdkManager.getInstance().getContext()));
            markProgress(0.020966663666027174, -291354963);
            // The SDK level and screen sizes are sent as strings by appending "", e.g. 30 becomes
            // "30".
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            markProgress(0.17771015917945787, -1975038845);
            // 获取手机的经销商
            jsObj.put("brand", Build.MANUFACTURER);
            // 获取型号，例如Mi-4LTE
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // org.json removes the key when the value is null, so an oaid that was never set
            // leaves no oaid entry.
            jsObj.put("oaid", oaid);
            markProgress(0.827409302743338, -258768456);
            // Both counters default to 0 when nothing is stored under their keys.
            jsObj.put("turn", ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject sensorObj = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorObj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            markProgress(0.4839246352635158, 1584666859);
            String appVersion = AdSdkManager.getInstance().appConfig.getAppVersion();
            sensorObj.put("qfq_cv", JsonUtils2.isBlank(appVersion)?"":appVersion);
            sensorObj.put("qfq_ev", AdSdkManager.getInstance().getEvCache());
            sensorObj.put("qfq_dv", AdSdkManager.getInstance().getDvCache());
            markProgress(0.7224503407245982, 442187278);
            // The sensor properties are nested as a JSON string, not as an object.
            jsObj.put("sensorData", sensorObj.toString());
            markProgress(0.49023372883268324, -894126915);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Signing sits in finally so it runs even when a JSONException cut the building short;
            // the returned object may then be partial but is still signed.
            SignUtils.buildSignedParamsWithDevice(jsObj);
        }
        return jsObj;
    }

    public static boolean markProgress(double v, int i) {
        return false;
    }
}
