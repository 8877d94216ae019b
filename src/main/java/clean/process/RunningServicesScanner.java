/*
 * Memory scanner that ScannerFactory picks for API 24 and 25. It walks every running service, maps
 * each to its owning package, and skips this app and unresolvable packages. It adds the private
 * dirty memory of the service's process to that package's entry and reports progress after each
 * service. The results feed the kill step in ProcessScanner.run().
 */
package clean.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import app.model3.SortableApp;

import java.util.HashMap;
import java.util.Map;

public class RunningServicesScanner extends ProcessScanner {

    public RunningServicesScanner(Context context) {
        super(context);
    }

    /**
     * getRunningServices is deprecated from API 26, hence the suppression; Integer.MAX_VALUE asks
     * for all services.
     */
    @SuppressWarnings("deprecation") @Override public void scan() {

        Map<String, SortableApp> resultMap = new HashMap<>();
        long cleanedSumSize = 0;

        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            String vipkgName = info.service.getPackageName();
            if (vipkgName.equals(this.packageName)) continue;
            SortableApp bean = resultMap.get(vipkgName);
            if (bean == null) {
                // A new entry takes the service's process name, pid and uid; a stored entry is
                // reused when found.
                bean = new SortableApp(info.process, info.pid, info.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(vipkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            bean.checked = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            bean.icon = applicationInfo.loadIcon(packageManager);
            bean.sortLabel = applicationInfo.loadLabel(packageManager).toString();

            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{info.pid});
            // A single-pid query, so index 0 is this process; the kB value adds to both the
            // package weight and the running total.
            int totalPrivateDirty = memoryInfos[0].getTotalPrivateDirty();

            bean.sortWeight += totalPrivateDirty;

            cleanedSumSize += totalPrivateDirty;
            resultMap.put(bean.packageName, bean);
            notifyProgress(vipkgName, bean.sortWeight, cleanedSumSize);
        }

        results.addAll(resultMap.values());

    }
}
