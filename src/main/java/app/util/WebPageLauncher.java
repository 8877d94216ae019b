/*
 * Opens the app's web pages (privacy and user agreements, feedback, profile, cash-out, debug and
 * arbitrary URLs) together with a page configuration. Most page methods fill a map through
 * putToolbarInfo, putStatusBarInfo and putButtonInfo and turn it into JSON with QfqStringUtil.
 * They then pass the map and the URL to openWebPage, which prefixes relative paths with the web
 * base URL and hands both to AdHelper.handleAdEvent. openPrivacyPolicy and openWithConfig instead
 * start an activity with the URL and the config as intent extras.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import host.app.core.manager.SdkManager;
import app.sdk.base.web.ConsentDeleteActivity;

import ui.titlebar.TitleBarConfig;

import app.home.ApiUrls;
import app.ad.core.AdHelper;
import app.ads.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

import vip.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {
    public static String getTimedQuery(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        traceRatio();
        // Produces "?r=<current millis>&_av=<version>&_ch=<channel>&_appid=<app id>". The r value
        // changes on each call, so the resulting URL differs every time the page opens.
        return "?r=" + currentTimeMillis + "&_av=" + AppUtils2.getVersionName(context) + "&_ch=" + SdkManager.getInstance().getConfig().getChannel() + "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
    }

    public static String getQuery(Context context) {
        String versionName = AppUtils2.getVersionName(context);
        traceLabel();
        // Same parameters as getTimedQuery but without r, so repeated opens build the same URL.
        return "?_av=" + versionName + "&_ch=" + SdkManager.getInstance().getConfig().getChannel() + "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
    }

    public static void putButtonInfo(Map<String, Object> map, boolean needRefresh, boolean needBack, boolean needClose, boolean needRetry, boolean needPull) {
        Map<String, Object> buttonInfo = new HashMap<>();
        traceLabel();
        buttonInfo.put("hasRefresh", needRefresh);
        buttonInfo.put("hasBack", needBack);
        buttonInfo.put("hasClose", needClose);
        // The needRetry argument is stored under "hasInterceptBackBtn". Calling this again on the
        // same map replaces the earlier "buttonInfo" entry.
        buttonInfo.put("hasInterceptBackBtn", needRetry);
        buttonInfo.put("hasPullToRefresh", needPull);
        traceRatio();
        map.put("buttonInfo", buttonInfo);
    }

    public static void putStatusBarInfo(Map<String, Object> map, boolean value) {
        Map<String, Object> statusBarInfo = new HashMap<>();
        traceLabel();
        statusBarInfo.put("isPenetrable", Boolean.valueOf(value));
        map.put("statusbar", statusBarInfo);
    }

    public static void putToolbarInfo(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> toolbarInfo = new HashMap<>();
        traceRatio();
        toolbarInfo.put("toolbarBgColor", toolbarBgColor);
        toolbarInfo.put("title", title);
        map.put("toolbar", toolbarInfo);
    }

    public static void openPrivacyPolicy(Activity context) {
        String url = "page/help/privacy_protocol" + getTimedQuery(context);
        traceCheck(0.11400515F, -1106529222);
        if (context != null && !TextUtils.isEmpty(url)) {
            // Only paths that do not start with "http" get the web base URL prepended.
            if (!url.startsWith("http")) {
                traceRatio();
                url = ApiUrls.getNbWebBaseUrl() + url;
            }
            HashMap<String, Object> params = new HashMap<>();
            putToolbarInfo(params, "#ee4235", "隐私政策");
            putStatusBarInfo(params, false);
            traceLabel();
            putButtonInfo(params, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(params));
            traceLabel();
            // Unlike the other pages, this one bypasses openWebPage and AdHelper and starts
            // ConsentDeleteActivity directly. The URL and JSON config go under the same extra keys
            // that openWithConfig uses.
            intent.setClass(context, ConsentDeleteActivity.class);
            context.startActivity(intent);
        }
    }

    public static void openFeedback(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        traceLabel();
        putToolbarInfo(params, "#ee4235", "联系客服");
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        // Passes a relative path with type 0; openWebPage adds the base URL.
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(params));
        traceCheck(0.06207007F, 571338798);
    }

    public static void openProfile(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        traceLabel();
        putToolbarInfo(params, "#ee4235", "个人资料");
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(params));
        traceCheck(0.57120293F, 2063745978);
    }

    public static void openPrivacyProtocol(Activity activity) {
        // The privacy and user agreement pages pass type 1 and no page config. The pages that
        // carry a config pass type 0.
        openWebPage(activity, 1, "page/help/privacy_protocol" + getTimedQuery(activity), null);
        traceScale(0.4698340103530506, false);
    }

    public static void openUserProtocol(Activity activity) {
        openWebPage(activity, 1, "page/help/protocol" + getTimedQuery(activity), null);
        traceScale(0.8711056898531871, true);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            traceEvent(-1101454692, false);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getTimedQuery(activity));
        sb.append("&_component=");
        sb.append("4.8.8");
        try {
            traceRatio();
            sb.append("&_has_daemon=");
            // Appends "1" when this class can be loaded and "0" when the lookup throws.
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
            traceCheck(0.7461314F, 1139030453);
        } catch (Exception e) {
            sb.append("0");
        }
        sb.append("&_gmMediationAdSdk=");
        sb.append(GMMediationAdSdk.getSdkVersion());
        sb.append("&_oaid=");
        sb.append(AdSdkManager.getInstance().getOaid());
        // The base URL is added here, so openWebPage prefixes again only if the result does not
        // start with "http".
        openWebPage(activity, 0, ApiUrls.getNbWebBaseUrl() + "page/help/debug" + sb.toString(), null);
        traceScale(0.5625319743924628, true);
    }

    public static void openWebPage(Activity activity, int type, String url, String params) {
        // A null activity or an empty URL ends the call with nothing opened.
        if (activity == null || TextUtils.isEmpty(url)) {
            traceLabel();
            return;
        }
        // A path such as "page/help/protocol?r=..." becomes the base URL followed by that path;
        // anything starting with "http" is passed on unchanged.
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebBaseUrl() + url;
        }
        // The type, URL and JSON config are handed on unchanged. A null config is allowed, as the
        // agreement pages show.
        AdHelper.handleAdEvent(type, url, params, activity);
        traceEvent(1446923757, true);
    }

    public static void openWithConfig(Context context, TitleBarConfig titleBarConfig) {
        // When an activity class is set, the config goes out as intent extras: getPageTitle under
        // the URL key, toString as the page config, and a non-empty right text as "bottomTabName".
        if (titleBarConfig.getActivityClass() != null) {
            traceScale(0.9591664029261892, false);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", titleBarConfig.getPageTitle());
            bundle.putString("ext_webView_pageconfig", titleBarConfig.toString());
            if (!TextUtils.isEmpty(titleBarConfig.getRightText())) {
                traceScale(0.5349435692536244, false);
                bundle.putString("bottomTabName", titleBarConfig.getRightText());
            }
            Intent intent = new Intent(context, titleBarConfig.getActivityClass());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
            traceScale(0.7070985661308945, false);
            return;
        }
        // Without an activity class the context is cast to Activity, so callers must pass an
        // Activity on this path or the cast throws.
        AdHelper.handleAdEvent(0, titleBarConfig.getPageTitle(), titleBarConfig.toString(), (Activity) context);
    }

    public static void openUrl(Activity activity, String url) {
        HashMap<String, Object> params = new HashMap<>();
        traceScale(0.8996359475842156, false);
        putStatusBarInfo(params, true);
        // Plain URLs get no toolbar, a penetrable status bar and only the back button.
        putButtonInfo(params, false, true, false, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(params));
    }

    public static void openUrlWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty title becomes "", so the toolbar map always holds a string.
        if (QfqStringUtil.isStringEmpty(title)) {
            title = "";
        }
        putToolbarInfo(params, "#ee4235", title);
        traceScale(0.5190349299187731, false);
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(params));
    }

    public static void openCashout(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        traceCheck(0.55718714F, -1241809692);
        putToolbarInfo(params, "#ee4235", "提现");
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        // Cash-out uses getQuery, so its URL carries the version, channel and app id but no
        // timestamp; the cash-out list below sends no query at all.
        openWebPage(activity, 0, "page/account/cashout" + getQuery(activity), QfqStringUtil.toJson(params));
        traceScale(0.8178747656065617, true);
    }

    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbarInfo(params, "#ee4235", "提现明细");
        traceRatio();
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(params));
    }

    // No-op markers; their return values are unused.
    public static boolean traceCheck(float value, int code) {
        return false;
    }

    public static String traceLabel() {
        return "dfmmvj";
    }

    public static float traceRatio() {
        return 0.81446874F;
    }

    public static void traceEvent(int code, boolean flag) {}

    public static float traceScale(double value, boolean flag) {
        return 0.28880256F;
    }
}
