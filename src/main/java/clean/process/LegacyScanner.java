/*
 * Memory scanner that ScannerFactory picks for API 23 and below. It lists running app processes
 * through AndroidProcesses and skips this app and any package PackageManager cannot resolve. It
 * weights each package by private dirty memory and reports a running total after each process;
 * run() then kills the packages left in results.
 */
package clean.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import app.model3.SortableApp;

import java.util.HashMap;
import java.util.Map;

public class LegacyScanner extends ProcessScanner {

    public LegacyScanner(Context context) {
        super(context);
    }

    @Override public void scan() {
        Map<String, SortableApp> resultMap = new HashMap<>();
        long cleanedSumSize = 0;
        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            if (process.getPackageName().equals(this.packageName)) continue;

            SortableApp bean = resultMap.get(process.getPackageName());
            // A stored entry is reused when found, so memory from further processes adds to its
            // sortWeight.
            if (bean == null) {
                bean = new SortableApp(process.name, process.pid, process.uid);
            }
            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e1) {
                continue;
            }
            // checked is true only for apps with FLAG_SYSTEM set.
            bean.checked = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            bean.icon = info.loadIcon(packageManager);
            bean.sortLabel = info.loadLabel(packageManager).toString();
            // Queried for one pid, so index 0 holds that process; getTotalPrivateDirty is in kB,
            // so 2048 adds 2 MB to both the entry and the total.
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            int totalPrivateDirty = memoryInfos[0].getTotalPrivateDirty();

            bean.sortWeight += totalPrivateDirty;

            cleanedSumSize += totalPrivateDirty;
            resultMap.put(bean.packageName, bean);
            notifyProgress(process.getPackageName(), bean.sortWeight, cleanedSumSize);
        }

        results.addAll(resultMap.values());
    }
}
