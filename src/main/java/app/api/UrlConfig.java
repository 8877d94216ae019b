/*
 * Supplies a second base URL, chosen by the config's isForced() flag and passed through local() in
 * the same way as BaseApi.getBaseUrl().
 */
package app.api;

import static ad.selection.ApiUrls.local;

import host.app.core.manager.SdkManager;

import app.home.ApiUrls;
import app.model2.ConfigInfo;

public class UrlConfig extends ApiUrls {

    public static String getBaseUrl() {
        ConfigInfo config = SdkManager.getInstance().getConfig();
        return local(config.isForced() ? "http://power.service-webapplication.web-application.sandbox.example/api/" : "https://nb4.service.example/api/");
    }

}
