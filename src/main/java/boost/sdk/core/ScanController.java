package boost.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import boost.sdk.core.listener.ScanListener;
import clean.process.ProcessScanner;
import clean.process.ScannerFactory;

/**
 * Speed-up scan in select mode: counts the installed apps (total) and those enabled, and runs the
 * running-process scanner (clean.process), which stops each app it finds; the listener hears the
 * start and the number of apps stopped.
 */
public class ScanController {

    public static final String KEY = "boost";
    private static final ScanController INSTANCE = new ScanController();

    public static ScanController getInstance() {
        return INSTANCE;
    }

    public int getTotalCount() {
        return Utils.getApp().getPackageManager().getInstalledApplications(0).size();
    }

    public int getEnabledCount() {
        int enabled = 0;
        for (ApplicationInfo info : Utils.getApp().getPackageManager().getInstalledApplications(0)) {
            if (info.enabled) {
                enabled++;
            }
        }
        return enabled;
    }

    public void setScanListener(ScanListener listener) {
        Context context = Utils.getApp();
        Handler main = new Handler(Looper.getMainLooper());
        ProcessScanner[] scanner = new ProcessScanner[1];
        scanner[0] = ScannerFactory.create(context, new ProcessScanner.ScanListener() {
            @Override
            public void onStart() {
                main.post(() -> listener.onScanStarted(KEY));
            }

            @Override
            public void onProgress(String packageName, long packageAppSize, long cleanedSumSize) {
            }

            @Override
            public void onScanned() {
            }

            @Override
            public void onFinish() {
                int found = scanner[0].results.size();
                main.post(() -> listener.onScanCompleted(KEY, found));
            }
        });
        new Thread(scanner[0]).start();
    }
}
