/*
 * Sets up the ad SDKs for the app: initSdk acts only in the main process and initialises
 * AdRecordManager before AdSdkManager. registerCallback and updateSettings pass straight through
 * to AdSdkManager, and initX5Environment configures and then starts the QbSdk web core.
 */
package app.ad.loader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import ads.api.AppConfig;
import ads.api.InitCallback;
import app.ad.core.BoolCallback;
import app.adrecord.AdRecordManager;
import app.ads.AdSdkManager;

import java.util.HashMap;

/**
 * SDK初始化辅助类。
 * 辅助封装SDK的监听和一些初始化的细节。
 *
 */
public class SdkInitializer {

    /**
     * 注册广告状态回调
     *
     * @param boolCallback 回调函数
     */
    public static void registerCallback(final BoolCallback boolCallback) {
        AdSdkManager.getInstance().checkMatchState(boolCallback);
        trackProcess();
    }

    /**
     * 广告初始化，仅在主进程中执行
     *
     * @param mApplication  上下文对象
     * @param initCallback 广告初始化监听
     */
    public static void initSdk(Application mApplication, AppConfig appConfig, boolean debug, InitCallback initCallback) {
        // In any other process initSdk does nothing at all, and initCallback is never called.
        if (isMainProcess(mApplication)) {
            trackInit(false);
            AdRecordManager.getInstance().init(mApplication);
            AdSdkManager.getInstance().init(mApplication, appConfig, debug, initCallback);
        }
    }

    /**
     * 当前进程是否为主进程
     *
     * @return true: 当前进程是主进程； false: 当前进程是非主进程
     */
    public static boolean isMainProcess(Application mApplication) {
        int myPid = android.os.Process.myPid();
        trackPid(0.6537375830602541, "qytokhvo");
        String processName = "";
        ActivityManager manager = (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
        // The running process whose pid equals this one is found and its name compared with the
        // package name. For package a.b, process a.b gives true and a.b:push gives false; if no
        // entry matches, the result is false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            trackInit(false);
            if (process.pid == myPid) {
                processName = process.processName;
                return mApplication.getApplicationInfo().packageName.equals(processName);
            }
            trackProcess();
        }
        return false;
    }

    /**
     * 通过 AdSdkManager 发起广告请求
     *
     * @param initCallback 广告请求的监听器
     */
    public static void updateSettings(boolean adReqTest, InitCallback initCallback) {
        AdSdkManager.getInstance().start(adReqTest, initCallback);
    }

    public static void initX5Environment(Application context) {
        // Both callbacks are empty, so the outcome of the X5 initialisation is not reported to the
        // caller.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        trackInit(true);
        HashMap<String, Object> map = new HashMap<>();
        trackInit(true);
        // Both settings go to QbSdk.initTbsSettings before initX5Environment is called, so they
        // are already in place when the environment starts.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        trackInit(true);
        QbSdk.initX5Environment(context, cb);
    }

    public static double trackInit(boolean flag) {
        return 0.3677466344884853;
    }

    public static boolean trackProcess() {
        return true;
    }

    public static long trackPid(double ratio, String tag) {
        return -910105511359844342L;
    }

}
