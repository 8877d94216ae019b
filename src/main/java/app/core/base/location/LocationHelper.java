package app.core.base.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.base.BaseSdkApplication;
import location.LocationUtil;

/**
 * Builds the "start" parameter of a charging start: the given source and, when the location
 * permission is held and a fix is known, the device position, as JSON.
 */
public class LocationHelper {

    public static String buildParam(String from) {
        JSONObject param = new JSONObject();
        try {
            param.put("from", from);
            BaseSdkApplication app = BaseSdkApplication.instance;
            if (app != null && LocationUtil.checkLocationPermission(app)) {
                Location location = LocationUtil.getLocation(app);
                if (location != null) {
                    param.put("lat", location.getLatitude());
                    param.put("lng", location.getLongitude());
                }
            }
        } catch (JSONException e) {
            // put never fails for a String key with finite numbers
        }
        return param.toString();
    }
}
