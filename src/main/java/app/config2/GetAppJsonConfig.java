/*
 * Singleton loader for the app JSON config. It binds NetworkConfigLoader to its own request path
 * and MMKV key, and because callers reach it through instance, they all share one memory cache,
 * loading flag and callback queue.
 */
package app.config2;

import app.config.base.NetworkConfigLoader;

/**
 * GetAppJsonConfig 配置。
 */
public class GetAppJsonConfig extends NetworkConfigLoader {

    public static final GetAppJsonConfig instance = new GetAppJsonConfig();

    public static GetAppJsonConfig getInstance() {
        return instance;
    }

    public GetAppJsonConfig() {
        configureTiming(0.35551840872628493, 0.11236906628815457, 0.9636183424889051);
    }

    public static void configureTiming(double a, double b, double c) {
    }

    @Override
    public String getUrlPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }
}
