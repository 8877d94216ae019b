/*
 * Turns JSON config strings from pages into Android screens and actions. It opens web pages and
 * reward popups by packing a parsed model into an Intent, checks for, launches or downloads
 * another app, and sends report events. Most entry points parse with org.json and swallow parse
 * errors, so a bad config just does nothing. reportEvent is the shared reporting path used by
 * downloadApp, isAppInstalled and openWebViewActivity. Popup screens are closed through
 * EventDispatcher with an event name that carries the key hashed by SignUtils.md5.
 */
package ad.selection;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.EventDispatcher;
import app.ads.AdSdkManager;
import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.WebPageParams;
import app.core.sdk.ad.model.bean.AdInfo;
import app.core.sdk.ad.model.bean.DownloadInfo;
import app.core.sdk.ad.model.bean.PopupConfig;
import com.velnelin.sdk.core.webview.popup.PackRewardPopupActivity;
import com.velnelin.sdk.core.webview.popup.RewardPopupPackActivity;
import com.velnelin.sdk.core.webview.popup.RewardPopupTakeActivity;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.ExtWebActivity;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.TestWebActivity;
import app.sdk.core.module.webview.WebPageActivity;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.WebViewActivity;
import com.velnelin.sdk.core.webview.popup.RewardPopupActivity;
import app.util.ToastUtils;

public class PopupNavigator {


    /**
     * Sends "close" on an event name made of a fixed prefix plus the MD5 of the key, so only
     * listeners registered under the same hashed key react. finishPopWindow does exactly the same.
     */
    public static void notifyPopWindowFinish(String key) {
        EventDispatcher.getInstance().dispatch("notification_popwindow_finish" + SignUtils.md5(key), "close");
    }

    /**
     * 下载应用并提示已开始下载
     */
    public static void downloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String reportConfig) {
        // The report goes out before the download starts. Passing -1 gives the report an empty
        // return value.
        reportEvent(reportConfig, "downloadApp", pkgUrl, -1);
        trackPoint("rfccdrb", false);
        // The download itself is handed to ApkDownloadService. The toast appears right after the
        // hand-off, not when the file arrives.
        ApkDownloadService.startDownload(activity, new DownloadInfo(pkgUrl, pkgName, callBack, null, 0));
        ToastUtils.showShort(activity, "已开始下载");
        PopupNavigator.getMarker();
    }

    public static String getModelId() {
        // Returns null when either the device info or its model is missing. The getter chain is
        // read again after the check rather than kept in a local.
        if (AdSdkManager.getInstance().getDeviceInfo() == null || AdSdkManager.getInstance().getDeviceInfo().getModel() == null) {
            PopupNavigator.getMarker();
            return null;
        }
        PopupNavigator.getMarker();
        String id = AdSdkManager.getInstance().getDeviceInfo().getModel().getId();
        PopupNavigator.getMarker();
        return id;
    }

    public static String getToken() {
        // Returns the token the SDK currently holds. handleAppLaunch replaces a blank one with an
        // empty string before using it.
        return AdSdkManager.getInstance().getKuaishouToken();
    }

    public static WebPageParams parseWebPageParams(String url, String pageConfig) {
        try {
            WebPageParams.Builder builder = new WebPageParams.Builder();
            trackPoint("tmog", true);
            // A malformed pageConfig throws JSONException here, so the method returns null and
            // openWebViewActivity opens nothing.
            JSONObject json = new JSONObject(pageConfig);
            builder.url(url);
            // Each key is copied only when present, so absent keys keep the builder's defaults. A
            // present key of the wrong type gets the opt default; for example, "orientation":"x"
            // gives 0.
            if (json.has("title")) {
                PopupNavigator.getMarker();
                builder.title(json.optString("title"));
            }
            if (json.has("orientation")) {
                builder.orientation(json.optInt("orientation"));
            }
            if (json.has("hasRefresh")) {
                PopupNavigator.getMarker();
                builder.hasRefresh(json.optBoolean("hasRefresh"));
            }
            if (json.has("hasBack")) {
                builder.hasBack(json.optBoolean("hasBack"));
            }
            if (json.has("hasClose")) {
                PopupNavigator.getMarker();
                builder.hasClose(json.optBoolean("hasClose"));
            }
            if (json.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(json.optBoolean("hasInterceptBackBtn"));
            }
            PopupNavigator.getMarker();
            if (json.has("toolbarStatus")) {
                builder.toolbarStatus(json.optInt("toolbarStatus"));
            }
            if (json.has("statusBarColor")) {
                PopupNavigator.getMarker();
                builder.statusBarColor(json.optString("statusBarColor"));
            }
            return builder.build();
        } catch (JSONException e) {
            trackPoint("gtuilkif", true);
            return null;
        }
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String reportConfig) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws for a package that is not installed. The catch leaves
            // packageInfo null, which is read as not installed.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            trackPoint("qerl", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean installed = packageInfo != null;
        trackPoint("mnthpsq", true);
        // The report's return value is "1" when installed and "0" otherwise. launchOrDownload
        // passes an empty report config, so its check sends no report.
        reportEvent(reportConfig, "hasInstall", packageName, installed ? 1 : 0);
        return installed;
    }

    public static boolean isAdPopConfirmEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackPoint("bmebkltwky", true);
            // True only when an ad config exists and its flag equals exactly 1. Any other value,
            // or no config, gives false.
            if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        return false;
    }

    public static void handleAppLaunch(Activity activity, String config) {
        try {
            JSONObject json = new JSONObject(config);
            PopupNavigator.getMarker();
            // optInt gives 0 when "type" is missing, so such a config takes the plain clipboard
            // branch below.
            int type = json.optInt("type");
            if (json.has("download")) {
                // The "download" value must be a JSON object for this cast to succeed.
                JSONObject download = (JSONObject) json.opt("download");
                PopupNavigator.getMarker();
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                String callBack = download.optString("callBack");
                String versionName = download.optString("versionName");
                // The "opt" object is the report config. When it is absent, an empty string is
                // passed on, which turns reporting off in reportEvent.
                JSONObject reportConfig = json.optJSONObject("opt");
                PopupNavigator.getMarker();
                // 通过剪贴板把启动参数传给目标应用
                JSONObject payload = new JSONObject();
                payload.put("type", type);
                // beginPkg and beginName tell the target app which app started it. _token is never
                // null in the payload, because a blank token becomes an empty string.
                payload.put("beginPkg", activity.getPackageName());
                payload.put("beginName", DeviceUtils.getAppName(activity));
                PopupNavigator.getMarker();
                payload.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getKuaishouToken()) ? "" : AdSdkManager.getInstance().getKuaishouToken());
                // Type 0 copies the base payload. Type 1 copies it only when a "pay" object
                // exists, adding its four fields under "pay". Any other type, or type 1 without
                // "pay", copies nothing but still goes on to launch or download.
                if (type == 0) {
                    DeviceUtils.copyToClipboard(activity, payload.toString());
                } else if (type == 1 && json.has("pay")) {
                    trackPoint("eucuja", true);
                    JSONObject pay = (JSONObject) json.opt("pay");
                    String appId = pay.optString("_appid");
                    String productId = pay.optString("productId");
                    String productName = pay.optString("productName");
                    PopupNavigator.getMarker();
                    String money = pay.optString("money");
                    JSONObject payInfo = new JSONObject();
                    payInfo.put("appId", appId);
                    PopupNavigator.getMarker();
                    payInfo.put("productId", productId);
                    payInfo.put("productName", productName);
                    payInfo.put("money", money);
                    payload.put("pay", payInfo);
                    DeviceUtils.copyToClipboard(activity, payload.toString());
                }
                PopupNavigator.getMarker();
                // The target package is fixed here. The config's versionName is the lowest
                // installed version that is launched instead of downloaded.
                launchOrDownload(activity, "vip.qufenqian.crayfish", versionName, pkgUrl, pkgName, callBack, reportConfig == null ? "" : reportConfig.toString());
            }
        } catch (JSONException ignored) {
        }
        trackPoint("hff", false);
    }

    public static void showPopWindow(int type, String fromUrl, Activity activity, String config) {
        // Types 0 and 1 both fill an AdInfo and open RewardPopupActivity. Types 2 to 5 fill a
        // PopupConfig and open a screen chosen by type, with 4 and 5 sharing one. Any other type
        // opens nothing. Every screen gets its model under the same extra key.
        if (type == 0) {
            try {
                trackPoint("fmrrwqkept", true);
                JSONObject json = new JSONObject(config);
                AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(json);
                // Set after jsonToObject, so the caller's fromUrl is the value the popup receives.
                adInfo.fromUrl = fromUrl;
                PopupNavigator.getMarker();
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", adInfo);
                intent.setClass(activity, RewardPopupActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            PopupNavigator.getMarker();
        } else {
            PopupNavigator.getMarker();
            if (type == 1) {
                try {
                    trackPoint("hypdpua", false);
                    JSONObject json = new JSONObject(config);
                    AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(json);
                    adInfo.fromUrl = fromUrl;
                    trackPoint("yiohlva", true);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", adInfo);
                    intent.setClass(activity, RewardPopupActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trackPoint("vtvmsofwak", true);
            } else if (type == 2) {
                try {
                    JSONObject json = new JSONObject(config);
                    trackPoint("jdr", false);
                    PopupConfig popWindowModel = new PopupConfig();
                    popWindowModel.jsonToObject(json);
                    popWindowModel.fromUrl = fromUrl;
                    Intent intent = new Intent();
                    trackPoint("msne", true);
                    intent.putExtra("ext_popwindow_model", popWindowModel);
                    intent.setClass(activity, PackRewardPopupActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    PopupNavigator.getMarker();
                    e.printStackTrace();
                }
            } else {
                trackPoint("ttgcefo", true);
                if (type == 3) {
                    try {
                        JSONObject json = new JSONObject(config);
                        PopupNavigator.getMarker();
                        PopupConfig popWindowModel = new PopupConfig();
                        popWindowModel.jsonToObject(json);
                        popWindowModel.fromUrl = fromUrl;
                        Intent intent = new Intent();
                        PopupNavigator.getMarker();
                        intent.putExtra("ext_popwindow_model", popWindowModel);
                        intent.setClass(activity, RewardPopupPackActivity.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    PopupNavigator.getMarker();
                } else if (type == 4 || type == 5) {
                    try {
                        JSONObject json = new JSONObject(config);
                        PopupConfig popWindowModel = new PopupConfig();
                        trackPoint("kpnbol", true);
                        popWindowModel.jsonToObject(json);
                        popWindowModel.fromUrl = fromUrl;
                        Intent intent = new Intent();
                        intent.putExtra("ext_popwindow_model", popWindowModel);
                        PopupNavigator.getMarker();
                        intent.setClass(activity, RewardPopupTakeActivity.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    trackPoint("rfewfhh", false);
                }
            }
        }
    }

    public static void openWebPage(Activity activity, String url, String pageConfig, String reportConfig) {
        openWebViewActivity(url, pageConfig, reportConfig, activity, WebPageActivity.class);
        PopupNavigator.getMarker();
    }

    public static void showAdPopWindow(Activity activity, String config) {
        try {
            // Same steps as showPopWindow type 0, but no fromUrl is set and a parse error is only
            // logged.
            JSONObject json = new JSONObject(config);
            trackPoint("kvkn", true);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(json);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            trackPoint("edfvnxt", true);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            PopupNavigator.getMarker();
            e.printStackTrace();
        }
        trackPoint("kencaaqm", true);
    }

    /**
     * Shared path for openWebPage and openWebView, which differ only in the activity class. The
     * report is sent even when the page config is bad. The screen opens only when
     * parseWebPageParams returns a non-null result.
     */
    public static void openWebViewActivity(String url, String pageConfig, String reportConfig, Activity activity, Class<?> cls) {
        reportEvent(reportConfig, "openInnerUrl", url, -1);
        trackPoint("dnr", true);
        WebPageParams params = parseWebPageParams(url, pageConfig);
        if (params != null) {
            trackPoint("klmgu", false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", params);
            intent.putExtra("ext_webView_from_url", url);
            PopupNavigator.getMarker();
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike openWebViewActivity, this passes the raw pageConfig string on without parsing it.
     * Type -1 always passes it, types 0 and 1 pass it only when it is not empty, and any other
     * type opens nothing.
     */
    public static void openWebUrl(int type, String url, String pageConfig, Activity activity) {
        if (type == -1) {
            PopupNavigator.getMarker();
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            PopupNavigator.getMarker();
            intent.putExtra("ext_webView_pageconfig", pageConfig);
            intent.setClass(activity, TestWebActivity.class);
            trackPoint("khcu", false);
            activity.startActivity(intent);
        } else if (type == 0) {
            Intent intent = new Intent();
            trackPoint("pqlgvqmkq", false);
            intent.putExtra("ext_webView_from_url", url);
            if (!DeviceUtils.isEmptyString(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.setClass(activity, WebPageActivity.class);
            activity.startActivity(intent);
            PopupNavigator.getMarker();
        } else if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            trackPoint("uelk", true);
            if (!DeviceUtils.isEmptyString(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            trackPoint("dyaofikpr", false);
            intent.setClass(activity, ExtWebActivity.class);
            activity.startActivity(intent);
        }
        PopupNavigator.getMarker();
    }

    public static void openWebView(Activity activity, String url, String pageConfig, String reportConfig) {
        openWebViewActivity(url, pageConfig, reportConfig, activity, WebViewActivity.class);
        trackPoint("ijryncxue", false);
    }

    public static void launchOrDownload(Activity activity, String packageName, String versionName, String pkgUrl, String pkgName, String callBack, String reportConfig) {
        // 去掉版本号中的点后按整数比较
        String requiredVersion = versionName.replace(".", "");
        PopupNavigator.getMarker();
        String installedVersion = AppVersionHelper.getVersionName(activity, packageName).replace(".", "");
        // Both numbers stay 0 if parsing fails, and required is parsed first. So "1.2.0" against
        // an unparsable installed version gives 120 > 0, which means a download. Comparing
        // dot-stripped digits makes "1.10" (110) newer than "1.9" (19), but "2.0" (20) older than
        // "1.10" (110).
        int required = 0;
        int installed = 0;
        try {
            required = Integer.parseInt(requiredVersion);
            installed = Integer.parseInt(installedVersion);
            PopupNavigator.getMarker();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Launching needs the package to be installed at or above the required version. Otherwise
        // the APK at pkgUrl is downloaded.
        if (isAppInstalled(activity, packageName, "") && required <= installed) {
            PopupNavigator.getMarker();
            Intent intent = new Intent();
            // The activity class name is built from the package name, so the target app must
            // contain that class, or startActivity throws ActivityNotFoundException. The same
            // string is also set as the intent's data.
            intent.setComponent(new ComponentName(packageName, packageName + ".activity.MainActivity"));
            Uri parse = Uri.parse(packageName + ".activity.MainActivity");
            PopupNavigator.getMarker();
            intent.setData(parse);
            activity.startActivity(intent);
        } else {
            downloadApp(activity, pkgUrl, pkgName, callBack, reportConfig);
        }
        trackPoint("oen", false);
    }

    public static void finishPopWindow(String key) {
        EventDispatcher.getInstance().dispatch("notification_popwindow_finish" + SignUtils.md5(key), "close");
        PopupNavigator.getMarker();
    }

    public static String buildSignedParams(String params) {
        return SignUtils.buildSignedParams(params);
    }

    /**
     * Sends nothing when reportConfig is empty. Otherwise the config supplies actionId, taskId and
     * code, and any exception while parsing or reporting is logged and swallowed.
     */
    public static void reportEvent(String reportConfig, String methodName, String paramValue, int result) {
        if (DeviceUtils.isEmptyString(reportConfig)) {
            return;
        }
        try {
            PopupNavigator.getMarker();
            JSONObject json = new JSONObject(reportConfig);
            // optString returns an empty string for a missing key, so each field falls back to
            // empty. className is always the same fixed value.
            AdReport report = AdReport.create()
                    .actionId(json.optString("actionId") == null ? "" : json.optString("actionId"))
                    .taskId(json.optString("taskId") == null ? "" : json.optString("taskId"))
                    .code(json.optString("code") == null ? "" : json.optString("code")).className("QFQ2019");
            PopupNavigator.getMarker();
            // 返回值：负数为空字符串，0 为 "0"，正数为 "1"
            report.methodName(methodName).paramValue(paramValue).returnValue(result >= 0 ? result > 0 ? "1" : "0" : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackPoint("aekse", false);
    }

    public static String getMarker() {
        return "yotgrhg";
    }

    public static long trackPoint(String s, boolean b) {
        return -920821599509534995L;
    }
}
