/*
 * Cache scanner for API 26 and up. It collects the distinct packages with usage events in the last
 * five minutes. For each installed one it reads the cache size from StorageStatsManager for the
 * current user, keeps only packages with a positive cache, and reports a running byte total. These
 * results also go to the kill step in ProcessScanner.run().
 */
package clean.process;

import android.app.usage.StorageStats;
import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.RequiresApi;

import app.model3.SortableApp;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends ProcessScanner {

    public UsageStatsScanner(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.O) @Override
    public void scan() {
        long time = System.currentTimeMillis();
        // The window is the last 300,000 ms (1000*60*5); packages with no events in that span are
        // not seen.
        UsageEvents usageEvents = usageStatsManager.queryEvents(time - 1000 * 60 * 5, time);

        Set<String> vipkgNames = new HashSet<>();
        while (usageEvents.hasNextEvent()) {
            // getNextEvent fills the given Event in place, so each iteration gets a fresh object.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(this.packageName)) continue;
            vipkgNames.add(event.getPackageName());
        }
        long cleanedSumSize = 0;

        for (String vipkgName : vipkgNames) {
            // No process is involved, so pid and uid are 0, and sortWeight starts at 0.
            SortableApp bean = new SortableApp(vipkgName, 0, 0);

            ApplicationInfo info = null;
            try {
                info = packageManager.getApplicationInfo(vipkgName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {}
            if (info == null) continue;
            bean.icon = info.loadIcon(packageManager);
            bean.sortLabel = info.loadLabel(packageManager).toString();
            try {
                StorageStats stats = storageStatsManager.queryStatsForPackage(info.storageUuid, vipkgName, Process.myUserHandle());
                // If the query fails, sortWeight stays 0 and the check below drops the package, as
                // it does for packages with no cache.
                bean.sortWeight = stats.getCacheBytes();
            } catch (IOException | PackageManager.NameNotFoundException ignored) {
            }
            if (bean.sortWeight <= 0) continue;
            cleanedSumSize += bean.sortWeight;
            notifyProgress(vipkgName, bean.sortWeight, cleanedSumSize);
            results.add(bean);
        }
    }


}
