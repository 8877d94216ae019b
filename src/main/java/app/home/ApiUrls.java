package app.home;

import host.app.core.manager.SdkManager;

/**
 * Each base URL ends with a slash so relative paths such as "Home/GetAppJsonConfig" can be
 * appended directly.
 */
public class ApiUrls {

    public static String getApiBaseUrl() {
        if (isTestEnv()) {
            return "http://api.staging.example/api/";
        }
        return "https://api.prod.example/api/";
    }

    public static String getWebBaseUrl() {
        if (isTestEnv()) {
            return "http://site.staging.example/";
        }
        return "https://site.prod.example/";
    }

    public static String getV2BaseUrl() {
        if (isTestEnv()) {
            return "http://gateway.staging.example/v2/";
        }
        return "https://gateway.prod.example/v2/";
    }

    public static String getNbWebBaseUrl() {
        if (isTestEnv()) {
            return "https://portal.staging.example/";
        }
        return "https://portal.prod.example/";
    }

    public static String getStaticBaseUrl() {
        if (isTestEnv()) {
            return "https://pages.staging.example/";
        }
        return "https://pages.prod.example/";
    }

    /**
     * Read from the SDK config on every call; nothing here caches it.
     */
    public static boolean isTestEnv() {
        return SdkManager.getInstance().getConfig().isTestMode();
    }

}
