/*
 * Decides whether a guided app download should start, and starts it. It first checks that the ad
 * config has its download switch on and a positive ad turn. It then walks the configured guide
 * list for the first app that is not installed and whose apk is not yet a valid file in the app's
 * external Downloads folder, and hands that app's URL and package name to ApkDownloadService.
 * Called with false, findGuideToDownload answers the opposite question: the first uninstalled app
 * whose apk is already present. startDelayed runs the whole check on a new thread after ten
 * seconds.
 */
package app.ad.loader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import ad.selection.DeviceUtils;
import app.ads.AdSdkManager;

import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;
import app.client.common.data.bean.AppConfig;
import app.core.sdk.ad.model.bean.DownloadInfo;

/**
 * 引导下载：按配置查找尚未安装的引导应用，并下载其apk。
 */
public class GuideDownloader {

    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built object
     * to other threads.
     */
    public static volatile GuideDownloader instance;
    private Handler handler = new Handler();


    public GuideDownloader() {
    }


    public static GuideDownloader getInstance() {

        if (instance == null) {
            synchronized (GuideDownloader.class) {
                if (instance == null) {
                    instance = new GuideDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 延迟10s后再做校验和引导下载
     */
    public void startDelayed(final Context context) {
        // The check runs on this background thread, so the package and file lookups never block
        // the caller. If the sleep is interrupted, the download is skipped.
        Thread timerThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(10000); // 延迟10s之后启动引导流
                    startGuideDownload(context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timerThread.start(); // 启动线程
    }


    /**
     * 校验引导下载开关后，查找未安装且apk尚未下载的引导应用，并开始下载其apk。
     */
    public final void startGuideDownload(Context context) {
        Log.i("QfqGuideDownload_d", "guideToDownloadAction pre valid");
        // findGuideToDownload reads the template without null checks. Callers must therefore
        // ensure the config and template exist first, as this check does here.
        if (!isDownloadEnabled()) {
            return;
        }
        Log.i("QfqGuideDownload_d", "QfqGuideDownload begin");
        AppConfig.GuideInfo guideInfo = findGuideToDownload(context, true);
        // A returned guide always has a package name, but its URL may still be empty; in that case
        // nothing is started.
        if( guideInfo != null && !TextUtils.isEmpty(guideInfo.getUrl()) && !TextUtils.isEmpty(guideInfo.getPackageName())){
            Log.i("QfqGuideDownload_d", "intentDownload");
            final DownloadInfo request = new DownloadInfo(guideInfo.getUrl(), guideInfo.getPackageName(), guideInfo.getUrl(), null, 0, 1);
            // The application context is handed to the service, so the request does not hold on to
            // the caller's context.
            Context appContext = context.getApplicationContext();
            ApkDownloadService.startDownload(appContext, request);
        }
    }

    /**
     * 返回第一个尚未安装的引导应用信息。
     *
     * @param isDownloading true时要求其apk尚未下载（待下载），
     *                      false时要求其apk已经下载（可安装）。
     */
    public final AppConfig.GuideInfo findGuideToDownload(Context context, boolean isDownloading) {
        AppConfig.Download download = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        if (download == null || download.getList() == null || download.getList().size() == 0) {
            return null;
        }
        // The order of the configured list decides priority, and entries with an empty package
        // name are skipped. Example: for the list [A installed, B not installed with a valid apk,
        // C not installed without an apk], the method returns C when isDownloading is true and B
        // when it is false.
        for (AppConfig.GuideInfo guideInfo : download.getList()) {
            if (!TextUtils.isEmpty(guideInfo.getPackageName())) {
                if (!DeviceUtils.isPackageInstalled(context, guideInfo.getPackageName())) {
                    // 如果当前app未安装
                    Log.i("QfqGuideDownload_d", "尚未安装");
                    if (isDownloading) {
                        // 如果返回待下载项，判断是否下载
                        if (!isApkDownloaded(context, guideInfo.getPackageName())) {
                            // 如果待下载apk文件不存在
                            Log.i("QfqGuideDownload_d", "apk尚未下载");
                            return guideInfo;
                        } else {
                            // 如果待下载apk文件已经存在
                            Log.i("QfqGuideDownload_d", "apk已经下载");
                        }
                    } else {
                        // 如果不下载，返回已下载的可安装项
                        if (isApkDownloaded(context, guideInfo.getPackageName())) {
                            return guideInfo;
                        }
                    }
                } else {
                    // 如果当前app已经安装
                    Log.i("QfqGuideDownload_d", "已经安装");
                }
            }
        }
        return null;
    }

    /**
     * The apk is looked up as packageName plus ".apk" under the app's external Downloads
     * directory. A file that exists but fails DeviceUtils.isValidApkFile counts as not downloaded,
     * so it is picked for download again.
     */
    public final boolean isApkDownloaded(Context context, String packageName) {
        String apkSavePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            packageName+".apk").getAbsolutePath();
        if (DeviceUtils.isValidApkFile(apkSavePath)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Each config level is checked for null before the next is read. The switch is honored only
     * when getAdTurn() is above zero, so a turn of 0 or less disables downloads even when isOnoff
     * is true.
     */
    public final boolean isDownloadEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return false;
        }
        if (AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return false;
        }
        if (AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() == null) {
            return false;
        }
        if (!(AdSdkManager.getInstance().getAdConfig().getAdTurn() > 0)) {
            return false;
        }
        return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
    }


}
