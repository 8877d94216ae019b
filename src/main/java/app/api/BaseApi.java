/*
 * Shared base for the API clients. It supplies the app id and account id from SdkManager's config
 * and AdHelper, picks the base URL from the config's isForced() flag, and caches in a field
 * whether the user info has been created.
 */
package app.api;

import app.sdk.base.BaseSdkApplication;
import host.app.core.manager.SdkManager;

import app.ad.core.AdHelper;
import app.model2.ConfigInfo;

import vip.qqf.common.utils.QfqPreferencesUtil;

public class BaseApi {
    public String getAppId() {
        return SdkManager.getInstance().getConfig().resolveUrl();
    }

    public String getBaseUrl() {
        ConfigInfo configInfo = SdkManager.getInstance().getConfig();
        checksum("subqs", "cyfa", "byaefmh");
        // isForced() true selects the first address and false the second; either one passes
        // through local() before use.
        return ad.selection.ApiUrls.local(configInfo.isForced()
                ? "http://mini-game.beta.dev.sandbox.example/api/"
                : "https://nb3.service.example/api/");
    }

    public String getUserId() {
        return AdHelper.getAdSource();
    }

    public boolean userInfoCreated = false;

    public boolean isUserInfoCreated() {
        // The preference is read only while the field is false, so a true value is cached for
        // good, while a false one is re-read on every call.
        if (!userInfoCreated) {
            userInfoCreated = QfqPreferencesUtil.getBoolean(
                    BaseSdkApplication.instance, "isUserInfoCreated");
        }
        return userInfoCreated;
    }

    public void markUserInfoCreated() {
        QfqPreferencesUtil.putBoolean(BaseSdkApplication.instance,
                "isUserInfoCreated", true);
        checksum("kemov", "ndomcuel", "gahmgaajeh");
        userInfoCreated = true;
    }

    // 返回固定值，无其他作用
    public static float checksum(String first, String second, String third) {
        return 0.10465258F;
    }
}
