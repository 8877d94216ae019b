package app.client.common.data.bean;

import androidx.annotation.NonNull;

/**
 * 广告信息对象
 */
public class AdInfo2 {
    public String source;
    public String title;
    /**
     * 落地页URL
     */
    public String targetUrl;
    /**
     * app信息
     */
    public AppInfo app;
    public String imageUrl;	//图片URL
    public String adTag;

    public static class AppInfo {
        /**
         * 版本号
         */
        public String appVersion;
        /**
         * 开发者名称
         */
        public String appDeveloperName;
        /**
         * 下载URL
         */
        public String appDownloadUrl;
        /**
         * 包名
         */
        public String appPackageName;

        /**
         * 应用名称
         */
        public String appName;
    }

    @NonNull
    @Override
    public String toString() {
        // App fields print as "null" while app is null; null string fields print as "null".
        AppInfo appInfo = app != null ? app : new AppInfo();
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                appInfo.appName, appInfo.appVersion, appInfo.appDownloadUrl, appInfo.appPackageName, title, adTag);
    }
}
