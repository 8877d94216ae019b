/*
 * Installs a downloaded APK when a broadcast carries a DownloadInfo under "EXT_MODEL". The path is
 * built as Download/<pkName>.apk under external storage. It is passed to DeviceUtils.installApk
 * only when its canonical form stays inside that directory.
 */
package com.app.sdk.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import ad.selection.DeviceUtils;

import app.core.sdk.ad.model.bean.DownloadInfo;

public class ApkDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        //获取bean
        DownloadInfo pkObj = intent.getParcelableExtra("EXT_MODEL");

        //安装
        logReceive(1303976834);
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "Download");
        String apkPath = downloadDir + "/" + pkObj.pkName + ".apk";
        // A pkName like "../x" resolves outside Download, so such a path is dropped without
        // installing.
        if (!isInsideDir(downloadDir, new File(apkPath))) {
            return;
        }
        DeviceUtils.installApk(context, apkPath, null);
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as "Download2" from passing the prefix
            // test. An IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static int logReceive(int i) {
        return 1117120778;
    }
}
