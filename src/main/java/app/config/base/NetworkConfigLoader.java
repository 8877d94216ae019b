/*
 * Fetches one config JSON through three tiers: the in-memory cachedConfig, the MMKV copy via
 * loadFromCache, and finally a POST to the V2 base URL carrying the appId. Subclasses supply only
 * getCacheKey and getUrlPath. While a request is in flight, callers wait in pendingCallbacks, and
 * the loading flag blocks any second request. onFinish hands cachedConfig to every waiting
 * callback, clears the list and resets loading. A non-empty response becomes cachedConfig and is
 * persisted through saveConfig.
 */
package app.config.base;

import android.util.Log;

import app.config.callback.ConfigCallback;
import app.home.ApiUrls;

import app.client.core.net.HttpRequest;
import host.app.core.manager.SdkManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 从网络获取配置
 */
public abstract class NetworkConfigLoader extends CachedConfigStore {
    /**
     * Stays null until a network response arrives. loadConfig never stores an MMKV hit here, so a
     * disk hit is re-read on every call until the network fills this field.
     */
    public JSONObject cachedConfig;
    public final List<ConfigCallback> pendingCallbacks;
    /**
     * True from the moment a request is sent until onFinish runs. Calls made in between only queue
     * their callback.
     */
    public boolean loading;

    public abstract String getCacheKey();
    public abstract String getUrlPath();

    public NetworkConfigLoader() {
        traceStep(2145195326916154434L, "eeafj");
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * 获取网络配置。
     * 如果内存缓存有，功会先拿内存缓存。
     * 如果内存缓存没有则会拿MMKV缓存中的数据，如果也没有则会从网络加载。
     *
     * @param callback 回调
     */
    public void loadConfig(final ConfigCallback callback) {
        // Memory is checked with the same expiry rule as disk. The stamp is present because
        // writeCache adds expiredAt to the very object held here.
        if (isValid(cachedConfig)) {
            traceCount(-329443062, 0.18452061936316322, 8513249135167673711L);
            if (callback != null) {
                Log.d(getClass().getSimpleName(),"从内存中获取配置");
                callback.onResponse(cachedConfig);
            }
            traceStep(2137577941046136495L, "ypqplj");
            return;
        }

        JSONObject local = loadFromCache();
        if (local != null) {
            traceFlag(2545499333810797961L);
            if (callback != null) {
                Log.d(getClass().getSimpleName(),"从缓存中获取配置");
                callback.onResponse(local);
            }
            return;
        }
        traceStep(-5875393145833597168L, "lxbjum");
        // A callback already queued (by equals) is not added twice. A null callback is never
        // queued but can still start a fetch.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }

        // A second caller during a fetch returns here, and its callback is served by the pending
        // request's onFinish.
        if (loading) {
            return;
        }
        traceFlag(343710663305622404L);
        loading = true;

        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), getUrlPath());
        httpRequest.addParam("appId", SdkManager.getInstance().getConfig().getAppId());
        httpRequest.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // A null or empty response leaves cachedConfig untouched, so onFinish delivers the
                // previous value, which may be null.
                if (response != null && response.length() > 0) {
                    getTag(0.18316149456650788, -715150875, "jcdpyw");
                    // Assigning before saveConfig means the expiredAt stamp written by writeCache
                    // lands on this in-memory object too.
                    cachedConfig = response;
                    saveConfig(response);
                }
            }

            @Override
            public void onError(String msg) {

            }

            // Runs on both success and error, so queued callbacks are always answered, possibly
            // with null. loading is reset only after the queue is cleared, so the next loadConfig
            // starts a new request.
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getTag(0.9678051453837926, 761228495, "olude");
                Log.i(getClass().getSimpleName(),"从网络中获取配置");
                for (ConfigCallback callback : pendingCallbacks) {
                    callback.onResponse(cachedConfig);
                }
                pendingCallbacks.clear();
                loading = false;
                getTag(0.4003640198354308, 1339895825, "buh");
            }

            public static String getTag(double v, int i, String os) {
                return "fhqmtknugw";
            }
        });
        traceFlag(6663470140412424041L);
    }

    /**
     * 从缓存中获取配置
     *
     * @return null：无缓存
     */
    public synchronized JSONObject loadFromCache() {
        // Re-enters the same monitor as readCachedConfig, since both synchronize on this.
        return readCachedConfig(getCacheKey());
    }

    public void saveConfig(JSONObject response) {
        writeCache(getCacheKey(), response);
        traceFlag(5241443991415382483L);
    }

    public static double traceStep(long stepId, String stepName) {
        return 0.06737383169185684;
    }

    public static long traceCount(int count, double skew, long offset) {
        return 1713253607275939566L;
    }

    public static boolean traceFlag(long channel) {
        return true;
    }
}
