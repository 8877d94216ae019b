package core.security.scan.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import core.security.scan.callback.ScanCallback;
import core.security.scan.model.CacheItem;
import engine.scan.core.util.AppScanUtil;

/**
 * Flags the user apps that no app store installed (sideloaded packages) as the risky ones. System
 * apps and this app are never flagged.
 */
public class VirusScanner {

    public void scan(Context context, ScanCallback callback) {
        long start = SystemClock.elapsedRealtime();
        PackageManager pm = context.getPackageManager();
        List<CacheItem> danger = new ArrayList<>();
        for (CacheItem app : AppScanUtil.getInstalledApps(context, 0)) {
            if (!app.isSystem() && pm.getInstallerPackageName(app.getPackageName()) == null) {
                danger.add(app);
            }
        }
        callback.onScanned(SystemClock.elapsedRealtime() - start, danger);
    }
}
