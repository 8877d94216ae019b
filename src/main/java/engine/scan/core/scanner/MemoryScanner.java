package engine.scan.core.scanner;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.security.scan.model.CacheItem;
import engine.scan.core.callback.MemoryScanCallback;
import engine.scan.core.util.AppScanUtil;

/** Lists the other installed apps that have a running process, one entry per package. */
public class MemoryScanner {

    public void scan(Context context, MemoryScanCallback callback) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Map<String, CacheItem> running = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String pkg : packages) {
                    if (!pkg.equals(context.getPackageName()) && !running.containsKey(pkg)) {
                        CacheItem item = AppScanUtil.describe(context, pkg);
                        if (item != null) {
                            running.put(pkg, item);
                        }
                    }
                }
            }
        }
        callback.onScanFinished(new ArrayList<>(running.values()));
    }
}
