/*
 * Judges whether the device and user are risky for ad traffic, persists the verdicts in MMKV and
 * opens RiskWarningActivity screens. One path starts at onShow: initSecurityDevice starts the
 * SecurityDevice SDK, collects a SecurityEnvInfo on a background thread, reports it, and may then
 * send a device token; results go back to a CodeListener as 0 (no verdict), 1 (blacklisted) or 2
 * (not blacklisted). onClose runs a delayed server risk check and then a risk-day check. onResult
 * reports one risk event, either directly or through a day counter first. The ad-limit checks
 * (isExpired, isLoaded, isEnabledFor, isReady) only read today's ad records and the stored flags.
 */
package app.callback2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AppConfig;
import app.client.common.data.bean.SecurityEnvInfo;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.risk.RiskWarningActivity;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;
import app.net.NetRequest.ErrorListener;
import app.net.NetRequest.ResponseListener;
import app.telemetry.RemoteReporter;
import app.ad.core.SensorsTracker;
import ad.selection.DeviceUtils;
import ad.selection.ReceiverCompat;
import ad.selection.SignUtils;
import ad.selection.SignatureUtils;
import ad.selection.SimUtils;

public class RiskDeviceChecker implements SdkCallback {

    /**
     * Bound to the main looper, so the delayed work posted here always runs on the UI thread. That
     * work includes the onClose check, the collection start and the warning screens.
     */
    private final Handler mainHandler;
    /**
     * Set while an onClose check is pending so repeated closes don't start overlapping requests.
     * Every exit of that check clears it: no indicator, a response, or an error.
     */
    private boolean checking;
    /**
     * Last risk-day count returned by the server. It is also stored as AD_RISK_TIMES so the count
     * survives a restart.
     */
    private int riskTimes;

    public RiskDeviceChecker() {
        mainHandler = new Handler(Looper.getMainLooper());
        riskTimes = 0;
        checking = false;
    }

    //收集设备信息
    public SecurityEnvInfo collectDeviceInfo(final Context context) {

        // Each probe below catches its own failures and falls back to false or null. Because of
        // that, one failing check leaves the other fields filled and the method still returns an
        // object.
        final SecurityEnvInfo securityEnvInfo = new SecurityEnvInfo();

        // The signature hash from SignatureUtils is stored in the field named md5, whatever
        // algorithm the helper uses.
        String md5 = SignatureUtils.getSignatureHash(context, "");
        securityEnvInfo.setMd5(md5);
        //运营商
        securityEnvInfo.setOpt(SimUtils.getOperatorName(context));
        //手机系统
        securityEnvInfo.setOsVersion(Build.VERSION.SDK_INT);
        //hook
        securityEnvInfo.setHook(isHooked());
        //root
        securityEnvInfo.setRoot(isRooted());
        //是否在充电中
        securityEnvInfo.setCharging(isCharging(context));
        //usb调试模式是否打开
        securityEnvInfo.setUsbDebug(isUsbDebugEnabled(context));
        //是否wifi连接
        securityEnvInfo.setWifi(isWifi(context));
        //是否vpn连接
        securityEnvInfo.setVpn(isVpnActive());
        //模拟器检测
        securityEnvInfo.setSimulator(isSimulator(context));
        //是否有无障碍应用
        securityEnvInfo.setAccessibility(isAccessibilityEnabled(context));
        //已安装的非系统无障碍应用及其开启状态
        securityEnvInfo.setAccessibilityServices(getAccessibilityServices(context));
        //xposed
        checkXposed(securityEnvInfo);
        // No field is read back here; the caller sends the whole object to the server as is.
        return securityEnvInfo;

    }

    //==================判断是否模拟器 ======================
    private static boolean isSimulator(Context mCtx) {
        // Any Throwable, including a native linking error from the detector library, is swallowed
        // and reported as not an emulator.
        try {
            return EmulatorDetectUtil.a(mCtx);
        } catch (Throwable ignored) {
        }
        return false;
    }

    //判断是否root
    private boolean isRooted() {
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"
        };

        // Paths are tried in order and the first one that exists and is executable returns true. A
        // Throwable on any path stops the loop and gives false without trying the paths after it.
        for (String path : paths) {
            try {
                File file = new File(path + "");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            } catch (Throwable ignored) {
                break;
            }
        }
        return false;
    }

    //=================================== 是否有hook代码在执行
    private static boolean isHooked() {
        try {
            // The exception is thrown and caught locally only to capture the current call stack
            // for inspection.
            throw new Exception("findhook");
        } catch (Exception e) {
            StackTraceElement[] stackElements = e.getStackTrace();
            int stackSize = stackElements.length;
            int count = 0;
            // A single ZygoteInit frame is normal, but a second one returns true. For example,
            // frames [.., ZygoteInit, .., ZygoteInit] give count 1, then 2, then true. Frames from
            // Substrate's MS$2.invoked or from XposedBridge main or handleHookedMethod also return
            // true.
            for (int i = 0; i < stackSize; i++) {
                StackTraceElement stackElement = stackElements[i];
                if (stackElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    count++;
                    if (count == 2) {
                        return true;
                    }
                }
                if (stackElement.getClassName().equals("com.saurik.substrate.MS$2")) {
                    if (stackElement.getMethodName().equals("invoked")) {
                        return true;
                    }
                }
                if (stackElement.getClassName().equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("main")) {
                        return true;
                    }
                }
                if (stackElement.getClassName().equals("de.robv.android.xposed.XposedBridge")) {
                    if (stackElement.getMethodName().equals("handleHookedMethod")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //=========== USB是否在调试模式 ================================
    private boolean isUsbDebugEnabled(Context context) {
        try {

            final ContentResolver resolver = context.getContentResolver();
            // Looks up the ADB_ENABLED setting. Any value above 0 means debugging is on, a missing
            // setting defaults to 0, and an exception gives false.
            return Settings.Secure.getInt(resolver, Settings.Global.ADB_ENABLED, 0) > 0;

        } catch (Throwable ignored) {

        }
        return false;
    }

    //============== 是否vpn在连接' ===========================

    private boolean isVpnActive() {
        try {
            // Only interfaces that are up and hold at least one address are compared by name. Any
            // failure while listing them yields false.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            while (niList.hasMoreElements()) {
                NetworkInterface intf = niList.nextElement();
                if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                    if ("".equals(intf.getName()) || "".equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    //=========== 是否wifi连接 ====================================

    private boolean isWifi(Context context) {
        try {
            // getActiveNetworkInfo returns null when there is no active network. The resulting
            // NullPointerException is caught, so "no network" reads as not Wi-Fi.
            NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    //========= 是否在充电中==========================
    private boolean isCharging(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Reads the sticky battery broadcast through ReceiverCompat with a null receiver, so
            // no listener is kept.
            Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, ifilter, false);
            if (batteryStatus != null) {
                int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // EXTRA_PLUGGED is 0 on battery power and non-zero when plugged in. If the extra
                // is missing, the default -1 is also treated as charging.
                return chargePlug != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    //是否开启了无障碍服务
    private boolean isAccessibilityEnabled(Context context) {
        try {
            // A missing service or any other failure counts as accessibility off.
            return context.getSystemService(AccessibilityManager.class).isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    //================= 无障碍应用===================
    private static List<SecurityEnvInfo.AccessibilityInfo> getAccessibilityServices(Context context) {

        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);

            // The enabled flag set later is matched only against services that report generic
            // feedback. Services enabled with another feedback type are marked not enabled.
            List<AccessibilityServiceInfo> enabledList = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);

            List<AccessibilityServiceInfo> installList = manager.getInstalledAccessibilityServiceList();

            List<SecurityEnvInfo.AccessibilityInfo> results = new ArrayList<>();

            // Service ids have the form package/service; for example "com.a/.Svc" splits into
            // "com.a" and ".Svc". An id without a slash gives index -1, substring throws, and the
            // whole method returns null.
            for (AccessibilityServiceInfo i : installList) {
                String id = i.getId();
                int index = id.indexOf("/");
                String pckName = id.substring(0, index);

                // System and updated system apps are left out, so the list holds only
                // user-installed services.
                if (isSystemApp(context, pckName)) {
                    continue;
                }

                SecurityEnvInfo.AccessibilityInfo accessibilityInfo = new SecurityEnvInfo.AccessibilityInfo();

                accessibilityInfo.setPackageName(pckName);
                accessibilityInfo.setServiceName(i.getId().substring(index + 1));
                accessibilityInfo.setDesc(i.getDescription());
                accessibilityInfo.setAppName(getAppName(context, pckName));

                boolean enable = false;
                // A linear match by full id against the enabled list. Duplicate ids are reported
                // once per entry in installList.
                for (AccessibilityServiceInfo enabled : enabledList) {
                    if (TextUtils.equals(enabled.getId(), i.getId())) {
                        enable = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(enable);

                results.add(accessibilityInfo);
            }

            return results;

        } catch (Throwable ignored) {
            // On failure the result is null, not an empty list; consumers of SecurityEnvInfo must
            // accept both.
            return null;
        }

    }

    //判断是否是系统应用
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            int flag = manager.getPackageInfo(packageName, 0).applicationInfo.flags;
            // FLAG_SYSTEM has the bit value 1, so the equality test checks that bit. An unknown
            // package throws, and the resulting false keeps its services in the list.
            return (flag & ApplicationInfo.FLAG_SYSTEM) == 1 || (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            ApplicationInfo info = manager.getPackageInfo(packageName, 0).applicationInfo;
            // Returns the user-visible label, or null when the package can't be resolved.
            return info.loadLabel(manager).toString();
        } catch (Throwable ignored) {
        }
        return null;
    }

    //================================ 判断是否运行在xposed环境 ===================
    private static void checkXposed(SecurityEnvInfo securityEnvInfo) {
        if (securityEnvInfo == null) {
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            // If XposedHelpers is not on the system class loader, loading throws, the exception is
            // caught, and runInXposed keeps its default.
            Class<?> xposedHelpers = classLoader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object obj = xposedHelpers.newInstance();
            // The flag is set only after the class has loaded and a no-argument instance has been
            // created.
            securityEnvInfo.setRunInXposed(true);
            List<String> methodList = new ArrayList<>();
            //收集字段
            collectXposedCache(obj, "fieldCache", methodList);
            //收集方法
            collectXposedCache(obj, "methodCache", methodList);
            //收集构造
            collectXposedCache(obj, "constructorCache", methodList);
            // xposedInfo stays unset when none of the three caches gave a kept key.
            if (!methodList.isEmpty()) {
                securityEnvInfo.setXposedInfo(methodList);
            }
        } catch (Throwable ignored) {
        }
    }

    //收集可疑信息
    private static void collectXposedCache(Object object, String cacheName, List<String> methodList) {
        try {
            // Reads a private static-style cache field by reflection. Only HashMap values are
            // used, and of those only their keys.
            Field xposedInfo = object.getClass().getDeclaredField(cacheName);
            xposedInfo.setAccessible(true);
            Object obj = xposedInfo.get(object);
            Set<?> hashMap = null;
            if (obj instanceof HashMap) {
                hashMap = ((HashMap<?, ?>) obj).keySet();
            }
            if (hashMap == null || hashMap.isEmpty()) {
                return;
            }
            for (Object o : hashMap) {
                if (o == null) {
                    continue;
                }
                // A non-String key throws ClassCastException, which ends the scan of this cache.
                // Keys already added to methodList stay in it.
                String key = (String) o;
                // Empty keys, and keys whose lower-case form starts with one of the listed
                // prefixes, are skipped.
                if (key.length() <= 0
                        || ((String) o).toLowerCase().startsWith("android.support")
                        || ((String) o).toLowerCase().startsWith("javax.")
                        || ((String) o).toLowerCase().startsWith("android.webkit")
                        || ((String) o).toLowerCase().startsWith("java.util")
                        || ((String) o).toLowerCase().startsWith("android.widget")
                        || ((String) o).toLowerCase().startsWith("")) {
                    continue;
                }
                methodList.add((String) o);
            }
        } catch (Throwable ignored) {
        }
    }

    private void startCollectThread(final Context context, final CodeListener callback) {
        // Collection runs on a new thread because it does file checks, reflection and
        // system-service calls. The caller reaches this point from a main-thread post.
        Thread collectThread = new Thread(new Runnable() {

            @Override
            public void run() {
                final SecurityEnvInfo config = collectDeviceInfo(context);
                RemoteReporter.getInstance().reportConfig(config, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A model with isImplement true moves on to the device-token check. A
                        // missing model or a false flag sends code 0.
                        JSONObject model = response.optJSONObject("model");
                        if (null != model && model.optBoolean("isImplement")) {
                            //true - 实现
                            int times = -1;
                            // checkTime -1 means the server sets no limit. times then stays -1,
                            // and requestCheckConfig does no counting. With a limit of 3 and a
                            // stored count of 3, the method returns without calling the callback
                            // at all.
                            int checkTimes = model.optInt("checkTime", -1);
                            if (checkTimes > -1) {
                                times = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                if (times >= checkTimes) {
                                    //已经检测完了
                                    return;
                                }
                            }
                            requestCheckConfig(callback, times);
                        } else if (null != callback) {
                            //不实现
                            callback.onCode(0);
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(BaseNetworkException error) {
                        if (null != callback) {
                            callback.onCode(0);
                        }
                    }
                });
            }
        });
        collectThread.start();
    }

    private void handleAdAction(Context context, String reason) {
        // Maps the four ad-abuse reason strings (frequent high eCPM, click rate too high, too many
        // ad shows, too many ad clicks) to their warning screens. Other reasons show nothing.
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        switch (reason) {
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmRisk(context);
                break;
            case "点击率过高":
                RiskWarningActivity.showClickRateHigh(context);
                break;
            case "广告展示次数过多":
                RiskWarningActivity.showAdShowLimit(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.showAdClickLimit(context);
                break;
        }
    }

    private void reportRiskDevice(final JSONObject params, final boolean showExitNow, final String reason, final String desc) {
        // Sends the risk_event with isBlock true before the request goes out.
        attachCommonFields(params, showExitNow, true);
        RemoteReporter.getInstance().send(null, "RiskDeviceCollect", params, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int status = response.getInt("status");
                    // Status 0 marks the device as reported. After that, every later onResult
                    // skips reporting and at most shows the local screen. The screen here opens
                    // only when showExitNow is set.
                    if (status == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            handleAdAction(AdSdkManager.getInstance().getContext(), reason);
                        }
                    } else {
                        // The tags [1], [2] and [3] tell apart a non-zero status, an unreadable
                        // status and a network error in the failure log.
                        insertTrackRecord("上报接口请求失败[1]:" + response, reason, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrackRecord("上报接口请求失败[2]:" + e.getMessage(), reason, desc);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(BaseNetworkException error) {
                insertTrackRecord("上报接口请求失败[3]:" + error.getMessage(), reason, desc);
            }
        });
    }

    private void reportRiskDaysAdd(final JSONObject params, final boolean showExitNow, final String reason, final String desc, final int limit) {
        // Same tracking as reportRiskDevice, but with isBlock false, because this only counts a
        // day.
        attachCommonFields(params, showExitNow, false);
        RemoteReporter.getInstance().send(null, "RiskDeviceDaysAdd", params, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    JSONObject model = response.optJSONObject("model");
                    if (null != model) {
                        // A missing days value reads as 0.
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        String date = new SimpleDateFormat("", Locale.US).format(System.currentTimeMillis());
                        // Marks today as a risk day; isReady reads this same key.
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + date, true);
                        // With limit 3 and days 3, the case escalates to a full reportRiskDevice,
                        // which tracks the event again with isBlock true. With days 2, the
                        // daily-limit screen shows only when showExitNow is set. A response with
                        // no model does nothing.
                        if (riskTimes >= limit) {
                            reportRiskDevice(params, showExitNow, reason, desc);
                        } else if (showExitNow) {
                            RiskWarningActivity.showDailyAdLimit(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(BaseNetworkException error) {
                insertTrackRecord("上报接口请求失败[4]:" + error.getMessage(), reason, desc);
            }
        });
    }

    private void attachCommonFields(JSONObject params, boolean showExitNow, boolean isBlock) {
        // Works on a copy, so showExitNow, isBlock and err_code go only into the tracked event.
        // The params later sent to the server, or passed on to reportRiskDevice, stay unchanged.
        JSONObject params2 = copyJsonObject(params);
        try {
            params2.put("showExitNow", showExitNow);
            params2.put("isBlock", isBlock);
            // err_code is created once and persisted, so every risk_event from this install shares
            // one id.
            String err_code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(err_code)) {
                err_code = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", err_code);
            }
            params2.put("err_code", err_code);
        } catch (Exception ignored) {

        }
        SensorsTracker.trackEvent2("risk_event", params2);
    }

    private void insertTrackRecord(String message, String reason, String desc) {
        // Put failures are ignored, and whatever fields were added still go out.
        JSONObject params = new JSONObject();
        try {
            params.put("message", message);
            params.put("reason", reason);
            params.put("desc", desc);
        } catch (Exception ignored) {

        }
        // Null listeners mean the result of the logging request itself is ignored.
        RemoteReporter.getInstance().reportNbEvent("InsertTrackDB", params, null, null);
    }


    /***-----------------------------以下安全风控逻辑---------------------------***/

    /***------------------------通用------------------------****/
    @Override
    public void onResult(boolean showExitNow, final String reason, final String desc) {
        // After a successful report, no further report is sent; only the local warning shows, and
        // only when asked.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        // Each identifier that is null is replaced with "" so the JSON always has its keys and
        // computeDeviceKey gets non-null parts.
        final Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String android_id = DeviceUtils.getAndroidId(context);
            if (null == android_id) {
                android_id = "";
            }
            params.put("androidid", android_id);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (null == oaid) {
                oaid = "";
            }
            params.put("oaid", oaid);
            String macAddress = DeviceUtils.getMacAddress2(context);
            if (null == macAddress) {
                macAddress = "";
            }
            params.put("mac", macAddress);
            params.put("model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            String fp = Build.FINGERPRINT;
            params.put("fingerprint", null != fp ? fp : "");
            String device_key = computeDeviceKey(android_id, macAddress, oaid, fp);
            params.put("device_key", device_key);
            params.put("tag", reason);
            params.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The day-count path is used only when a positive limit is configured and the reason is
        // one of the listed ad-count reasons. For example, limit 0 or a click-rate reason goes
        // straight to reportRiskDevice.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0
                && ("广告展示次数过多".equals(reason)
                || "".equals(reason)
                || "广告点击次数过多".equals(reason))) {
            reportRiskDaysAdd(params, showExitNow, reason, desc, indicator.getLimit());
        } else {
            reportRiskDevice(params, showExitNow, reason, desc);
        }
    }

    @Override
    public void onClose() {
        // Skipped in debug mode and while an earlier check is still pending.
        if(checking || AdSdkManager.getInstance().isDebugMode()){
            return;
        }
        checking = true;
        // The check starts 3 seconds after the close, on the main thread.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicator();
                // Without a risk indicator the feature is off. The guard is released so a later
                // close can try again.
                if (null == indicator) {
                    checking = false;
                    return;
                }
                final Context context = AdSdkManager.getInstance().getContext();
                String android_id = DeviceUtils.getAndroidId(context);
                if (null == android_id) {
                    android_id = "";
                }
                String macAddress = DeviceUtils.getMacAddress2(context);
                if (null == macAddress) {
                    macAddress = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (null == oaid) {
                    oaid = "";
                }
                String fp = Build.FINGERPRINT;
                if (null == fp) {
                    fp = "";
                }
                String device_key = computeDeviceKey(android_id, macAddress, oaid, fp);
                final JSONObject params = new JSONObject();
                try {
                    // The request carries only the cached device key and the configured exit flag.
                    // checkRiskDays reuses the same object.
                    params.put("device_key", device_key);
                    params.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RemoteReporter.getInstance().post(null, "RiskDeviceCheck", params, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared first, so the flag is released even if the handling below
                        // throws.
                        checking = false;
                        if (null != response) {
                            JSONObject model = response.optJSONObject("model");
                            if (null != model) {
                                // A risky verdict is persisted for isEnabledFor, the API risk
                                // screen is shown, and the day check is skipped.
                                if (model.optBoolean("hasRisk")) {
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        // Reached with no verdict, a false verdict, or a null response; each case
                        // still checks risk days.
                        checkRiskDays(params);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(BaseNetworkException error) {
                        checking = false;
                        // A failed risk check still runs the day check before logging the error.
                        checkRiskDays(params);
                        insertTrackRecord("" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000L);
    }

    private void checkRiskDays(final JSONObject params) {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Skipped when no indicator exists or its limit is 0.
        if (indicator != null && indicator.getLimit() != 0) {
            RemoteReporter.getInstance().post(null, "RiskDeviceDaysCheck", params, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (null != response) {
                        JSONObject model = response.optJSONObject("model");
                        if (null != model) {
                            riskTimes = model.optInt("days");
                            MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                            // Acts only when the server's updateTime falls on today's local date
                            // and the indicator asks to show the exit screen.
                            if (DateUtils.isToday(model.optLong("updateTime")) && indicator.isShowExitNow()) {
                                String date = new SimpleDateFormat("", Locale.US).format(System.currentTimeMillis());
                                MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + date, true);
                                if (riskTimes >= indicator.getLimit()) {
                                    // When the limit is reached, the device goes through onResult
                                    // with the ad-show reason. With a positive limit that reason
                                    // takes the day-add path, and the API risk screen opens as
                                    // well.
                                    RiskDeviceChecker.this.onResult(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), indicator.getLimit()));
                                    RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                } else {
                                    RiskWarningActivity.showDailyAdLimit(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }
            }, new ErrorListener() {
                @Override
                public void onError(BaseNetworkException error) {
                    insertTrackRecord("" + error.getMessage(), null, null);
                }
            });
        }
    }

    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AppConfig template;
        // Null when the ad config or its template is missing. Every caller treats null as the
        // feature being off.
        if (adConfig == null || (template = adConfig.getTemplate()) == null) {
            return null;
        }
        AppConfig.RiskIndicator indicator = template.getRiskIndicator();
        return indicator;
    }

    private String computeDeviceKey(String android_id, String macAddress, String oaid, String fp) {
        // The key is computed once and cached. After that, the arguments are ignored, so a later
        // OAID change doesn't alter the key.
        String device_key = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (TextUtils.isEmpty(device_key)) {
            if (TextUtils.isEmpty(oaid) || "".equals(oaid)) {
                // Without an OAID, the key hashes android_id, fingerprint and MAC concatenated in
                // that order; otherwise only the OAID is hashed.
                device_key = SignUtils.md5(android_id + fp + macAddress);
            } else {
                device_key = SignUtils.md5(oaid);
            }
            MMKV.defaultMMKV().encode("risk_device_key", device_key);
        }
        return device_key;
    }


    /***---------------开屏逻辑------------***/

    @Override
    public boolean isExpired() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // A missing indicator or a splash limit of 0 means no limit.
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        // Today's bounds in local time, as millisecond strings.
        String[] todayTimeRange = getTodayTimeRange();
        long splashCount = AdRecordManager.getInstance().countAdType3(todayTimeRange[0], todayTimeRange[1]);
        // With splashLimit 5, a fifth record today returns true; the fourth does not.
        if (splashCount >= indicator.getSplashLimit()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLoaded() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Same scheme as isExpired, but uses the feed limit and counts video displays for today.
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] todayTimeRange = getTodayTimeRange();
        long splashCount = AdRecordManager.getInstance().countVideoDisplays(todayTimeRange[0], todayTimeRange[1]);
        if (splashCount >= indicator.getFeedLimit()) {
            return true;
        }
        return false;
    }

    @Override
    public void onShow(Context context, final String appKey) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        // appKey is used as the SDK uid. Only code 1 (blacklisted) shows a screen; 0 and 2 are
        // ignored.
        initSecurityDevice(context, appKey, new CodeListener() {
            @Override
            public void onCode(int code) {
                if (code == 1) {
                    //风控用户
                    RiskWarningActivity.showAliShieldRisk(context);
                }
            }
        });
    }

    public void initSecurityDevice(final Context context, final String uid, final CodeListener callback) {
        // Returns without calling the callback for a null context or in debug mode. Callers must
        // not wait on a callback in these cases.
        if (context == null || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            if (null != callback) {
                callback.onCode(0);
            }
            return;
        }
        final Context appCtx = context.getApplicationContext();
        // A stored value of 1 answers "blacklisted" at once, without starting the SDK or any
        // network call.
        final int check_risk = MMKV.defaultMMKV().decodeInt("check_risk");
        if (check_risk == 1) {
            if (null != callback) {
                callback.onCode(check_risk); //黑名单用户
            }
            return;
        }
        SecurityDevice.getInstance().init(appCtx, uid,
                new SecurityInitListener() {
                    @Override
                    public void onInitFinish(int code) {
                        // 10000 is the success code that starts collection, after a 2 second
                        // main-thread delay. Any other code answers 0.
                        if (code == 10000) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Collection receives the caller's original context, not
                                    // appCtx.
                                    startCollectThread(context, callback);
                                }
                            }, 2 * 1000);
                        } else if (null != callback) {
                            callback.onCode(0);
                        }
                    }
                });
    }

    /**
     * 请求校验云端，确定是否进行校验
     *
     * @param codeListener
     * @param checkTimes   本地已检测的次数，云端未限制检测次数时为-1
     */
    private void requestCheckConfig(final CodeListener codeListener, final int checkTimes) {
        // The SDK token is taken only after init succeeded, and only after the config report said
        // to go on.
        SecurityToken securityToken = SecurityDevice.getInstance().getDeviceToken();
        RemoteReporter.getInstance().reportDeviceToken(securityToken, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (null != model) {
                        // The count goes up only when the server set a limit. For example, stored
                        // count 1 becomes 2. With checkTimes -1 nothing is stored.
                        if (checkTimes > -1) {
                            MMKV.defaultMMKV().encode("checkTime", (checkTimes + 1));
                        }
                        // true answers 1 and persists check_risk; false answers 2. The count above
                        // has already gone up in both cases.
                        if (model.optBoolean("isImplement")) { //true - 实现
                            if (null != codeListener) {
                                codeListener.onCode(1); //黑名单用户
                            }
                            MMKV.defaultMMKV().encode("check_risk", true);
                        } else { //不黑名单
                            if (null != codeListener) {
                                codeListener.onCode(2);
                            }
                        }
                        return;
                    }
                }
                // A non-zero status or a missing model ends with code 0.
                if (null != codeListener) {
                    codeListener.onCode(0);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(BaseNetworkException error) {
                if (null != codeListener) {
                    codeListener.onCode(0);
                }
            }
        });
    }

    @Override
    public boolean isEnabledFor(boolean showExitNow) {
        // The flag comes from the last onClose risk check and is false until one has answered.
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        // When exiting is wanted, the screen opens after 2 seconds, so the current caller can
        // finish first. A risky device without showExitNow also returns true, but shows nothing.
        if (isRisk && showExitNow) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
            return true;
        }
        return isRisk;
    }

    @Override
    public boolean isReady() {
        String date = new SimpleDateFormat("", Locale.US).format(System.currentTimeMillis());
        // Reads the per-day flag set by the risk-day paths; an unset key reads as false.
        boolean isRisk = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + date);
        if (isRisk) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shown after a 2 second delay, and then true is returned to block the ad.
                    RiskWarningActivity.showDailyAdLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
            return true;
        }
        return false;
    }

    private String[] getTodayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Start of today at 00:00:00.000 local time. The same calendar is then moved to
        // 23:59:59.999, so both ends fall inside the day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endTime = calendar.getTimeInMillis();
        return new String[]{String.valueOf(startTime), String.valueOf(endTime)};
    }

    private JSONObject copyJsonObject(JSONObject params) {
        // A shallow copy: nested objects and arrays stay shared with params. A null source gives
        // an empty object, and a key that fails to copy is skipped.
        JSONObject params2 = new JSONObject();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String nextKey = keys.next();
                try {
                    params2.put(nextKey, params.get(nextKey));
                } catch (Exception ignored) {

                }
            }
        }
        return params2;
    }

}
