package engine.scan.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import core.security.scan.model.CacheItem;

public class AppScanUtil {

    /** The installed apps other than this one; flags go to getInstalledApplications. */
    public static List<CacheItem> getInstalledApps(Context context, int flags) {
        List<CacheItem> apps = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(flags)) {
            if (!info.packageName.equals(context.getPackageName())) {
                apps.add(describe(context, info));
            }
        }
        return apps;
    }

    /** Null when the package is not installed. */
    public static CacheItem describe(Context context, String packageName) {
        try {
            return describe(context, context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static CacheItem describe(Context context, ApplicationInfo info) {
        PackageManager pm = context.getPackageManager();
        CacheItem item = new CacheItem(info.packageName);
        item.setName(String.valueOf(info.loadLabel(pm)));
        item.setIcon(info.loadIcon(pm));
        item.setSystem((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        item.setSummary(info.sourceDir);
        return item;
    }
}
