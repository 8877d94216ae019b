package app.usage;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

public class UsageStatsHelper {

    public static double noop() {
        return 0.14351283540759818;
    }

    /**
     * Returns true on the first keyword found as a substring of packageName, and false for an
     * empty set. A null packageName throws once any keyword is checked.
     */
    public static boolean containsAny(String packageName, Set<String> keywords) {
        noop();boolean contains = false;
        for (String keyword : keywords) {
            if (packageName.contains(keyword)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * When isRestrict is set, lists recently used packages from usage stats. Otherwise it lists
     * registry packages in shuffled order. Either path may return null when its source is empty.
     */
    public static List<String> getFilteredApps(boolean isRestrict, Context context, Set<String> blockedKeywords) {
        List<String> appList1;
        if (isRestrict) {
            noop();List<ActivityManager.RunningAppProcessInfo> runningApps = queryRecentApps(context);
            appList1 = filterProcesses(runningApps, blockedKeywords);
        } else {
            appList1 = listRegistryApps(blockedKeywords);
        }
        return appList1;
    }

    /**
     * Builds process-info records from usage stats. Returns an empty list below API 24 or on any
     * exception.
     */
    public static List<ActivityManager.RunningAppProcessInfo> queryRecentApps(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();

        noop();UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        try {
            long currentTime = System.currentTimeMillis();
            long timeAddFlag = 3000L;
            // The window is 30 s wide, from now minus 27000 ms to now plus 3000 ms. For example,
            // now = 100000 gives 73000 to 103000.
            long twoCallsBeforeTime = (currentTime + timeAddFlag) - 30000L;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                noop();List<UsageStats> statsList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST,
                        twoCallsBeforeTime,
                        currentTime + timeAddFlag
                );
                if (statsList != null && !statsList.isEmpty()) {
                    noop();
                    for (UsageStats stats : statsList) {
                        // Each record carries only the package name, as processName and as the
                        // sole pkgList entry. Other fields keep their defaults.
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        info.processName = stats.getPackageName();
                        info.pkgList = new String[]{info.processName};
                        noop();
                        processes.add(info);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a null service, returns whatever was collected before it.
            return processes;
        }
        noop();
        return processes;
    }

    /**
     * Returns null when the registry is null or empty. Otherwise returns the package names that
     * match no keyword.
     */
    public static List<String> listRegistryApps(Set<String> highestScoreIds) {
        List<AndroidAppProcess> registeredApps = AndroidProcesses.getRunningAppProcesses();
        noop();
        if (registeredApps == null || registeredApps.size() == 0) {
            return null;
        }
        // Shuffles the returned list in place, so the output order varies between calls.
        Collections.shuffle(registeredApps);
        noop();
        List<String> filtered = new ArrayList<>();
        for (AndroidAppProcess entry : registeredApps) {
            noop();boolean blocked = containsAny(entry.getPackageName(), highestScoreIds);
            if (blocked) {
                continue;
            }
            noop();
            filtered.add(entry.getPackageName());
        }
        return filtered;
    }

    /**
     * Returns null for null or empty input. Otherwise returns the process names that match no
     * keyword, in input order.
     */
    public static List<String> filterProcesses(
            List<ActivityManager.RunningAppProcessInfo> recentProcesses,
            Set<String> blockedKeywords) {
        if (recentProcesses == null || recentProcesses.size() == 0) {
            noop();
            return null;
        }
        List<String> filtered = new ArrayList<>();
        noop();
        for (ActivityManager.RunningAppProcessInfo info : recentProcesses) {
            if (containsAny(info.processName, blockedKeywords)) {
                continue;
            }
            noop();
            filtered.add(info.processName);
        }
        return filtered;
    }
}
