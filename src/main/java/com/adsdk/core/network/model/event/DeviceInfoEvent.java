/*
 * Gathers device details from Build, the SDK context and ConfigStore into the inherited jsObj,
 * next to the region and language set by BaseEvent. It then passes the object to
 * SignUtils.buildSignedParams and returns it.
 */
package com.adsdk.core.network.model.event;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import ad.selection.ConfigStore;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;
import ad.selection.SignUtils;
import app.ads.AdSdkManager;

public class DeviceInfoEvent extends BaseEvent {
    private String mac;
    private String packagename;
    private String osversion;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;



    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac",DeviceUtils.getMacAddress2(AdSdkManager.getInstance().getContext()));
            // The OS level and screen size are sent as strings, so SDK level 30 becomes "30",
            // while turn below stays a number.
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT );
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model",Build.MODEL);
            // Reads the stored "qfq_turn" value and uses 0 when none is stored.
            int turn =  ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_turn",0);
            jsObj.put("turn",turn);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            // Because this is in finally, signing happens even when a put throws, using whatever
            // keys were added before the failure.
            SignUtils.buildSignedParams(jsObj);
        }
        return jsObj;
    }

}
