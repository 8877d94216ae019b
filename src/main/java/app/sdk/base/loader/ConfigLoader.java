/*
 * Supplies the three config fetches required by QfqConfigInterfaceLoader, giving each to its own
 * loader: A/B test data by user id, function config, and withdraw config. Each fetch passes the
 * loaded JSON back to the caller's listener and skips that call when the listener is null.
 */
package app.sdk.base.loader;

import app.config2.AbTestConfigLoader;
import app.config2.GetAppJsonConfig;
import app.config2.PullUpAppConfig2;

import org.json.JSONObject;

import vip.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置接口实现
 */
public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance shares one A/B loader.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int userId, IConfigResponseListener responseListener) {
        // Here and in the function-config fetch, notifyConfigLoaded runs only when a listener
        // exists, and before the response is delivered.
        abTestManager.loadAbTestConfig(userId, jsonObject -> {
            if (responseListener != null) {
                notifyConfigLoaded();
                responseListener.onResponse(jsonObject);
            }
        });
        getSourceTag();
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener responseListener) {
        PullUpAppConfig2.getInstance().loadConfig(jsonObject -> {
            if (responseListener != null) {
                notifyConfigLoaded();
                responseListener.onResponse(jsonObject);
            }
        });
        getScaleFactor(0.7935411500183912d, 0.28489485297111994d);
    }

    public static float getScaleFactor(double d, double d2) {
        return 0.6272763f;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getSourceTag() {
        return "yvdbiloay";
    }

    public static void notifyConfigLoaded() {
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener responseListener) {
        // Unlike the other two fetches, this one calls notifyConfigLoaded after the listener and
        // even when the listener is null.
        GetAppJsonConfig.getInstance().loadConfig(jsonObject -> {
            if (responseListener != null) {
                responseListener.onResponse(jsonObject);
            }
            notifyConfigLoaded();
        });
    }

    public static int getConfigVersion() {
        return -5594449;
    }
}
