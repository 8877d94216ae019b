package vip.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the server configs: A/B test, function switches and withdraw settings.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int userId, IConfigResponseListener responseListener);

    void fetchFunctionConfigData(IConfigResponseListener responseListener);

    void fetchWithdrawConfigData(IConfigResponseListener responseListener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
