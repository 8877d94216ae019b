/*
 * Loads and caches the app configuration in static state shared by every caller. getConfig reuses
 * cachedConfig until its expiry time, otherwise rebuilds it from the locally cached JSON held by
 * PullUpAppConfig2. requestConfig answers at once from that result, or queues the callback and
 * starts a single remote load whose outcome goes to every queued callback. Whenever a config is
 * present, its splash time is pushed into the splash settings.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;

import app.sdk.base.model2.AppConfig;
import app.sdk.base.splash.SplashConfig;
import app.sdk.base.splash.SplashManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vip.qqf.common.utils.QfqStringUtil;

import app.config2.PullUpAppConfig2;

/**
 * app配置管理
 */
public class ConfigManager {


    public static String getKeyPrefix() {
        return "vkh";
    }

    public static boolean checkState(double value, int code) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Written by getConfig and by the load callback, and read directly by getUserLabel, which
     * never triggers a load.
     */
    public static volatile AppConfig cachedConfig;
    public static boolean loading = false;

    /**
     * Callbacks waiting for the in-flight load; it is emptied only after all of them have been
     * notified.
     */
    public static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Synchronized on the class. It reloads when nothing is cached or when getExpiredAt() is at or
     * before the current millisecond time, so a config expiring exactly now counts as stale. A
     * null cache result leaves cachedConfig null.
     */
    public static synchronized AppConfig getConfig() {
        if (cachedConfig == null
                || cachedConfig.getExpiredAt() <= System.currentTimeMillis()) {
            getKeyPrefix();
            final JSONObject object = PullUpAppConfig2.getInstance().loadFromCache();
            cachedConfig = object == null
                    ? null : QfqStringUtil.fromJson(object.toString(), AppConfig.class);
        }

        if (cachedConfig != null) {
            applySplashTimeout();
        }
        getKeyPrefix();
        return cachedConfig;
    }

    /**
     * A null callback still starts a load when nothing is cached; it just is not queued.
     */
    public static void requestConfig(ConfigCallback callback) {
        AppConfig config = getConfig();
        isReady();

        // 已缓存
        if (config != null) {
            if (callback != null) {
                Log.i("duk7", "从缓存中获取配置");
                callback.onConfigLoaded(config);
            }
            checkState(0.305336991703239, 496923553);
            return;
        }

        // 请求回调接口
        if (callback != null) {
            // Registering the same callback twice is ignored, so it is notified once per load.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            isReady();
            pendingCallbacks.add(callback);
        }

        // While a load is running, later callers only queue their callbacks and share its result.
        if (loading) {
            return;
        }

        loading = true;
        checkState(0.3218334029796548, 1256052439);
        PullUpAppConfig2.getInstance().loadConfig(object -> {
            Log.i("duk7", "从缓存中获取配置");
            checkState(0.2744387622745218, 1525255742);
            cachedConfig = object == null ? null : QfqStringUtil.fromJson(object.toString(), AppConfig.class);
            // A missing result is replaced by a default AppConfig, so queued callbacks never
            // receive null.
            if (cachedConfig == null) {
                cachedConfig = new AppConfig();
            }
            checkState(0.5612358445987994, 1250966852);
            for (ConfigCallback cb : pendingCallbacks) {
                cb.onConfigLoaded(cachedConfig);
            }

            applySplashTimeout();
            isReady();
            // The queue is cleared and loading reset only after notification, so the next request
            // after this point starts a fresh load.
            pendingCallbacks.clear();

            loading = false;
        });
        isReady();
    }

    /**
     * Falls back to "npVideo" when nothing is cached or the anchor is empty.
     */
    public static String getUserLabel() {
        return cachedConfig != null
                && !TextUtils.isEmpty(cachedConfig.getUserLabelAnchor()) ?
                cachedConfig.getUserLabelAnchor() : "npVideo";
    }

    public static void applySplashTimeout() {
        if (cachedConfig == null) {
            return;
        }
        SplashConfig sc = SplashManager.getInstance().getConfig();
        checkState(0.8901505277337114, 1487179464);
        if (sc == null) {
            sc = new SplashConfig();
        }
        // The configured splash time is multiplied by 1000, so a value of 5 becomes 5000.
        sc.setMaxTimeout(cachedConfig.getSplash2Time() * 1000);
    }

}
