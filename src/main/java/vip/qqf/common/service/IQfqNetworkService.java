package vip.qqf.common.service;

import org.json.JSONObject;

/**
 * Network access the platform registers with QfqService.
 */
public interface IQfqNetworkService {

    String getName();

    String getVersion();

    void post(String url, String token, JSONObject params, IQfqNetworkCallback callback);

    void get(String url, String token, JSONObject params, IQfqNetworkCallback callback);

    interface IQfqNetworkCallback {
        void onSuccess(JSONObject data);

        void onError(String message);

        void onFinish(boolean isSuccess);

        void onExtResponse(JSONObject ext);
    }
}
