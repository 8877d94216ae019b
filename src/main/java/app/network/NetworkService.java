/*
 * Adapts the network service interface to the ad SDK's config center. post and get forward the
 * URL, token and JSON body there. newCallback wraps the caller's callback so that success, error
 * and finish reach it, and so does any "ext" object found in a response.
 */
package app.network;

import ads.api.AdSdk;

import app.ad.core.AdApi;

import app.client.core.net.HttpRequest;
import app.sdk.base.model.UserInfo;

import org.json.JSONObject;

import vip.qqf.common.service.IQfqNetworkService;

public class NetworkService implements IQfqNetworkService {
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return NetworkService.class.getSimpleName();
    }

    @Override
    public void post(String appConfigUrl, String appToken, JSONObject jsonObject, IQfqNetworkCallback callback) {
        AdSdk.getConfigCenter().requestAd(appConfigUrl, appToken, jsonObject, newCallback(callback));
    }

    @Override
    public void get(String appConfigUrl, String appToken, JSONObject jsonObject, IQfqNetworkCallback callback) {
        AdSdk.getConfigCenter().postAdRequest(appConfigUrl, appToken, jsonObject, newCallback(callback));
    }

    public final AdApi.ResponseCallback newCallback(IQfqNetworkCallback listener) {
        // A null listener gives a null callback, which is passed on to the config center as is.
        if (listener == null) return null;
        return new HttpRequest.Callback2<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                if (listener != null)
                    listener.onSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (listener != null)
                    listener.onError(message);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                if (listener != null)
                    listener.onFinish(isSuccess);
            }

            // Holds the "ext" object of the last response that had one; it stays null if none did.
            private JSONObject extJson = null;

            @Override
            public void onUserInfo(UserInfo userInfo) {
                // ext is forwarded only if onResponse stored it earlier on this same callback
                // object; otherwise a user info call sends nothing to the listener.
                if (extJson != null && listener != null) {
                    listener.onExtResponse(extJson);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    // ext is captured before the superclass handles the rest of the response.
                    extJson = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }
        };
    }
}
