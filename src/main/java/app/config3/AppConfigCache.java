/*
 * Singleton that hands out a JSON app configuration, trying an in-memory copy first, then a copy
 * saved in MMKV, then a POST to the v2 gateway. A cached copy counts only while its "expiredAt"
 * millisecond timestamp is still in the future. A fetched config is kept in memory and saved with
 * an expiry, which defaults to twelve hours ahead when the server gives none. Callers who ask
 * while a request is running are queued in a shared list, and all of them are notified when it
 * finishes. The `loading` flag keeps a second request from starting while one is in flight.
 */
package app.config3;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import app.client.core.net.HttpRequest;
import host.app.core.manager.SdkManager;

import app.home.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class AppConfigCache {

    private static final AppConfigCache instance = new AppConfigCache();

    /**
     * Assigned only from a successful network response, so a hit from storage never fills it and
     * each later call reads storage again.
     */
    private JSONObject cachedConfig;
    /**
     * Set just before the request starts and cleared in onFinish, so the request runs once however
     * many callers arrive meanwhile.
     */
    private boolean loading;
    /**
     * Callers waiting for the running request; emptied after they are notified.
     */
    private final List<JsonCallback> callbacks;

    public static AppConfigCache getInstance() {
        return instance;
    }

    private AppConfigCache() {
        callbacks = new ArrayList<>();
    }

    /**
     * Cache hits call back synchronously, before this returns, while a network fetch calls back
     * later from the request's onFinish.
     */
    public void fetchConfig(JsonCallback callback) {

        if (isValid(cachedConfig)) {
            // 内存中有缓存
            if (callback != null) {
                Log.d(AppConfigCache.class.getSimpleName(), "从内存中获取配置");
                callback.onLoaded(cachedConfig);
            }
            return;
        }

        JSONObject config = readCachedConfig();
        if (config != null) {
            // 有缓存
            if (callback != null) {
                Log.d(AppConfigCache.class.getSimpleName(), "从缓存中获取配置");
                callback.onLoaded(config);
            }
            return;
        }

        if (callback != null) {
            // The same callback instance registered twice is notified once.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        // A request is already running, so the callback just queued above will be served by it.
        if (loading) {
            return;
        }
        loading = true;

        HttpRequest request = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetAppJsonConfig");
        request.addParam("appId", SdkManager.getInstance().getConfig().getAppId());
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject config) {
                // A null or empty body leaves the in-memory copy unchanged, so waiters get
                // whatever was there before.
                if (config != null && config.length() > 0) {
                    cachedConfig = config;
                    saveConfig(config);
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                Log.i(getClass().getSimpleName(), "从网络中获取配置");
                // Runs on success and on error, so waiters get null when no fetch has ever
                // succeeded.
                for (JsonCallback callback : callbacks) {
                    callback.onLoaded(cachedConfig);
                }
                callbacks.clear();
                loading = false;
            }
        });
    }

    /**
     * Returns null for a missing or empty string, malformed JSON, or an expired config.
     */
    private synchronized JSONObject readCachedConfig() {

        String json = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject config = new JSONObject(json);
            if (isValid(config)) {
                return config;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isValid(JSONObject config) {

        if (config != null) {
            if (config.length() > 0) {
                // optLong gives 0 when the key is missing, which is never later than now, so a
                // config without "expiredAt" is invalid.
                long expiredAt = config.optLong("expiredAt");
                return expiredAt > System.currentTimeMillis();
            }
        }
        return false;
    }

    private void saveConfig(JSONObject config) {

        try {
            long expiredAt = config.optLong("expiredAt");
            // 43200000 ms is 12 hours: a config fetched at time t with no expiry becomes valid
            // until t + 43200000.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 43200000;
            }
            // This config is the same object just assigned to cachedConfig, so the in-memory copy
            // also gets the expiry.
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }
}
