package vip.qqf.common.loader;

import org.json.JSONObject;

/**
 * Requests to the app's server on behalf of the platform pages.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String path, String action, JSONObject object, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String action, JSONObject object, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
