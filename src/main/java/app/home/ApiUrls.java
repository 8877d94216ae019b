/*
 * Supplies base URLs for several backend services, choosing a staging or a production address for
 * each call from the SDK config's test-mode flag. Each address passes through the statically
 * imported `local` before it is returned, so callers get that function's result rather than the
 * literal string. The flag is read again on every call, so a change to test mode affects the URLs
 * built afterwards.
 */
package app.home;

import static ad.selection.ApiUrls.local;

import host.app.core.manager.SdkManager;

public class ApiUrls {

    public static String getApiBaseUrl() {
        if (isTestEnv()) {
            return local("http://api.staging.example/api/");
        }
        return local("https://api.prod.example/api/");
    }

    public static String getWebBaseUrl() {
        if (isTestEnv()) {
            return local("http://site.staging.example/");
        }
        return local("https://site.prod.example/");
    }

    public static String getV2BaseUrl() {
        if (isTestEnv()) {
            return local("http://gateway.staging.example/v2/");
        }
        return local("https://gateway.prod.example/v2/");
    }

    public static String getNbWebBaseUrl() {
        if (isTestEnv()) {
            return local("https://portal.staging.example/");
        }
        return local("https://portal.prod.example/");
    }

    public static String getStaticBaseUrl() {
        if (isTestEnv()) {
            return local("https://pages.staging.example/");
        }
        return local("https://pages.prod.example/");
    }

    public static boolean isTestEnv() {
        return SdkManager.getInstance().getConfig().isTestMode();
    }

}
