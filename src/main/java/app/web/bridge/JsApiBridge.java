/*
 * Exposes native actions to JavaScript in a WebView. Each @JavascriptInterface method looks up the
 * host Activity through the weakly held WebViewListener, then opens pages or apps, writes the
 * clipboard, reads or writes a key-value cache, updates coin and cash on the SDK device info, or
 * starts reward video ads. Several entry points take a JSON reportData string and forward its
 * actionId, taskId and code fields to an ad report before acting. Reward video requests are moved
 * onto the UI thread. A verified reward, or a disabled ad switch, asks the listener to refresh the
 * page.
 */
package app.web.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.EventDispatcher;
import ads.api.AdSdk;
import ad.selection.SignUtils;
import ad.selection.PopupNavigator;
import app.util.ToastUtils;
import ad.selection.DeviceUtils;
import ad.selection.AdSelector;
import ads.api.RewardVideoAd;

import app.ads.AdSdkManager;
import app.web.callback.WebViewListener;

import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;
import app.core.sdk.ad.model.bean.CallbackInfo;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.WebViewActivity;
import app.sdk.core.module.webview.WebPageActivity;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.PageAdActivity;

/**
 * JavaScript 调用Native 方法桥
 */
public class JsApiBridge {

    /**
     * Held weakly so the bridge does not keep the listener alive. Calls below go through
     * getActivity each time instead of caching an Activity.
     */
    public WeakReference<WebViewListener> activityRef;

    public String shareDesc;
    public String shareChannel;
    public String shareTitle;

    public JsApiBridge(WebViewListener listener) {
        this.activityRef = new WeakReference<>(listener);
    }

    /**
     * Asks the listener for its Activity on every call, so the result follows whatever Activity
     * the listener reports at that moment.
     */
    public final Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get().getActivity2();
        }
        return null;
    }

    /**
     * android app调用页面
     **/
    @JavascriptInterface
    public void openInnerUrl(final String url, final String title, final String local) {

        PopupNavigator.openWebPage(getActivity(), url, title, local);
    }

    @JavascriptInterface
    public void showRewardVideo(final String code, final String extra) {

        // JavaScript interface methods run on a WebView background thread, so loading and showing
        // the ad is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestRewardVideo(code, extra);
            }
        });

    }


    @JavascriptInterface
    public void openX5InnerUrl(final String url, final String title, final String local) {

        PopupNavigator.openWebView(getActivity(), url, title, local);
    }


    @JavascriptInterface
    public void copyText(final String content) {
        // android.content.ClipboardManager and ClipData exist from API 11. Older platforms only
        // have the text-package clipboard, whose setText takes the string directly.
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboard = (ClipboardManager) getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            // The clip gets a null label and carries the content as plain text.
            ClipData clip = android.content.ClipData.newPlainText(null,
                    content);
            clipboard.setPrimaryClip(clip);
        } else {
            // 得到 剪切板管理器
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        }
        // The toast is shown after either branch writes the clipboard.
        ToastUtils.showShort(getActivity(), "复制成功，快去分享吧");
    }


    @JavascriptInterface
    public void share(String channel, String type, String title, String desc) {

        // The arguments are kept in public fields so they stay readable after the call. Only
        // channel picks the branch below, and any channel other than the two matched strings does
        // nothing.
        shareTitle = title;
        shareDesc = desc;
        shareChannel = channel;
        String url = "https://nb.share.example/share/qrcode/" + PopupNavigator.getModelId();


        if ("wechat".equals(shareChannel)) {

            try {
                // The share class is looked up by name at runtime. If it is absent, the
                // ClassNotFoundException lands in the empty catch and nothing is shared.
                Class<?> shareWxClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                //得到声明的构造方法
                Constructor<?>[] ms = shareWxClass.getDeclaredConstructors();
                // Every declared constructor is made accessible first, so the isAccessible check
                // passes for each. Each one is then called with no arguments. A constructor that
                // needs parameters throws, which ends the loop through the catch.
                AccessibleObject.setAccessible(ms, true);

                for (Constructor<?> cs : ms) {
                    if (cs.isAccessible()) {
                        Object mInstance = cs.newInstance();
                        Method m = shareWxClass.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        // This branch passes 100 as the int argument and the other branch passes
                        // 200. The type string is passed through unchanged.
                        m.invoke(mInstance, getActivity(), 100, type);
                    }
                }
            } catch (Exception e) {

            }

        } else if ("moment".equals(shareChannel)) {
            // Same reflective lookup as the branch above; only the int argument differs.
            try {
                Class<?> shareWxClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                //得到声明的构造方法
                Constructor<?>[] ms = shareWxClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(ms, true);

                for (Constructor<?> cs : ms) {
                    if (cs.isAccessible()) {
                        Object mInstance = cs.newInstance();
                        Method m = shareWxClass.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        m.invoke(mInstance, getActivity(), 200, type);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // The four arguments are packed into one CallbackInfo for WebPageActivity hosts. A
        // WebViewActivity or any other host leaves the call without effect.
        CallbackInfo cb = new CallbackInfo();
        cb.pkgName = pkgName;
        cb.timestamp = timestamp;
        cb.opt = opt;
        cb.callback = callback;

        if (getActivity() instanceof WebPageActivity) {

            ((WebPageActivity) getActivity()).retryVideoDialog(cb);

        } else if (getActivity() instanceof WebViewActivity) {

        }
    }
    @JavascriptInterface
    public void openPageAd(String reportData) {
        try {
            // Only the code field is read; optString gives "" when it is missing. It reaches
            // PageAdActivity as the codeId extra. Malformed JSON is printed and no Activity
            // starts.
            JSONObject jsonObject = new JSONObject(reportData);
            String code = jsonObject.optString("code");
            Intent intent = new Intent();
            intent.putExtra("codeId", code);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @JavascriptInterface
    public void exit() {
        // Checks for a missing Activity before finishing it.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getToken() {

        return PopupNavigator.getToken();
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {

        // Both the device info and its ext object must be present. Otherwise the coin value is
        // dropped without notice.
        if (AdSdkManager.getInstance().getDeviceInfo() != null && AdSdkManager.getInstance().getDeviceInfo().getExt() != null) {

            AdSdkManager.getInstance().getDeviceInfo().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        if (AdSdkManager.getInstance().getDeviceInfo() != null && AdSdkManager.getInstance().getDeviceInfo().getExt() != null) {

            AdSdkManager.getInstance().getDeviceInfo().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // writeData, readData and removeData all work on the same DeviceUtils cache, keyed by the
        // strings the page supplies.
        DeviceUtils.putCache(key, value);
    }

    @JavascriptInterface
    public void removeData(String key) {

        DeviceUtils.removeCache(key);
    }

    @JavascriptInterface
    public String readData(String key) {

        return  DeviceUtils.getCache(key);

    }


    @JavascriptInterface
    public void openOuterUrl(String url, String reportData) {
        // The report is attempted before the launch, and -1 makes its return value empty. A URL no
        // app can handle still gets reported before startActivity runs.
        reportAdEvent(reportData, "openOuterUrl", url, -1);

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        getActivity().startActivity(intent);

    }

    @JavascriptInterface
    public String getMemberId() {

        return PopupNavigator.getModelId();
    }

    @JavascriptInterface
    public void openApp(String packageName, String reportData) {
        reportAdEvent(reportData, "openApp", packageName, -1);

        // A value containing "://" is treated as a URI and opened with ACTION_VIEW. Anything else
        // is treated as a package name and started through its launch intent. A package with no
        // launch intent, such as one not installed, is skipped.
        if (packageName.contains("://")) {

            final Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(Uri.parse(packageName));
            // NEW_TASK together with RESET_TASK_IF_NEEDED starts the target in its own task,
            // resetting that task if needed.
            urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(urlIntent);

        } else {

            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        // Only stores path under appId in the SDK data center, and only when a data center exists.
        // Nothing is opened here.
        if (AdSdk.getDataCenter() != null) {
            AdSdk.getDataCenter().putString(appId, path);
        }
    }

    @JavascriptInterface
    public String sign(String token) {

        return PopupNavigator.buildSignedParams(token);
    }


    /**
     * Reads actionId and taskId from the optional extra JSON. For example,
     * {"actionId":"a1","taskId":"t9"} gives a1 and t9. A null, empty or malformed extra leaves
     * both as "". The request uses the model id as user id and a fixed 1080x1920 accepted size.
     */
    public final void requestRewardVideo(String adId, String extra) {

        String taskID = "";
        String actionId = "";
        if (!DeviceUtils.isEmptyString(extra)) {
            try {

                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString("actionId");
                taskID = jsonObject.optString("taskId");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        AdRequest mAdRequest = new AdRequest.Builder().adCode(adId).adViewAcceptedSize(1080, 1920)
                .userId(PopupNavigator.getModelId())
                .actionId(actionId).taskId(taskID)
                .build();

        // With the ad switch off, the page is refreshed at once instead of showing an ad, so it
        // still gets the refresh that a verified reward would trigger.
        if (!DeviceUtils.isAdTurnEnabled()) {

            if (activityRef != null) {
                activityRef.get().refresh();
            }
            return;
        }

        RewardVideoAd androidHuoshanRewardVideo = AdSdk.getAdFactory().createRewardVideoAd(mAdRequest, getActivity());

        // A null ad from the factory ends the request with no refresh.
        if (androidHuoshanRewardVideo == null) {
            return;
        }

        androidHuoshanRewardVideo.showRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoCached(String s) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onVideoError(int i, String s) {

            }

            @Override
            public void onVerifyFailed(int i, String s, String s1, String s2) {

            }

            @Override
            public void onVideoPlayed(String s) {

            }

            // Only reward verification refreshes the page. The other callbacks ignore their
            // events, so an error, skip or failed verification leaves the page unchanged.
            @Override
            public void onRewardVerify() {
                if (activityRef != null) {
                    activityRef.get().refresh();
                }
            }
        });
    }


    /**
     * 启动插件
     */
    @JavascriptInterface
    public void launchPluginType(String launchPluginType) {
        PopupNavigator.handleAppLaunch(getActivity(), launchPluginType);
    }

    @JavascriptInterface
    public void openPopAdWindow(String token) {

        PopupNavigator.showAdPopWindow(getActivity(), token);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            // The label resource id from this app's ApplicationInfo is resolved through the
            // Activity's resources. Any failure returns null. That includes a labelRes of 0, where
            // getString throws NotFoundException.
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = pi.applicationInfo.labelRes;
            String name = getActivity().getResources().getString(labelRes);

            return name;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String id) {
        // The event name ends with the MD5 of id, so each id maps to its own event name, and
        // "close" is dispatched as the payload.
        EventDispatcher.getInstance().dispatch("notification_popwindow_finish" + SignUtils.md5(id), "close");

    }

    @JavascriptInterface
    public int getVideoCountWithType(int adType) {
        // Returns whatever count AdSelector keeps for the given ad type.
        return AdSelector.getVideoCount(adType);
    }
    @JavascriptInterface
    public boolean hasInstall(String packageName, String port) {

        return PopupNavigator.isAppInstalled(getActivity(), packageName, port);
    }

    /**
     * 下载APP
     */
    @JavascriptInterface
    public void downloadApp(String url, String packageName, String className, String parmars) {
        PopupNavigator.downloadApp(getActivity(), url, packageName, className, parmars);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String token) {

        PopupNavigator.finishPopWindow(token);
    }


    /**
     * Checks the usage-stats app op for this app's own uid. Only MODE_ALLOWED counts as granted,
     * so MODE_DEFAULT gives false. A missing Activity also gives false, while
     * NameNotFoundException gives true.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {

        Context context  = getActivity();
        if (context == null) {
            return false;
        }
        boolean hasPermission = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            hasPermission = (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return hasPermission;
    }

    /**
     * Builds and sends an AdReport from the JSON in reportData. Every exception, including
     * malformed JSON or a null reportData, is printed rather than thrown, so openOuterUrl and
     * openApp go on to their action either way.
     */
    public void reportAdEvent(String reportData, String methodName, String methondParams, int methondResult) {

        try {
            JSONObject jsonObject = new JSONObject(reportData);
            String actionId = jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId");
            String taskId = jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId");
            String code = jsonObject.optString("code") == null ? "" : jsonObject.optString("code");

            // A negative result becomes "", a positive one "1" and zero "0". The callers here pass
            // -1, so their reports carry an empty return value.
            AdReport.create()
                    .actionId(actionId)
                    .taskId(taskId)
                    .code(code)
                    .className("APP2019")
                    .methodName(methodName)
                    .paramValue(methondParams)
                    .returnValue(methondResult < 0 ? "" : (methondResult > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
