/*
 * Base of the process scanners. run() fixes the order: onStart, then the subclass's scan() filling
 * results, then onScanned, then killBackgroundProcesses for each result's package, then onFinish.
 * Subclasses only implement scan(), append to results and call notifyProgress. The listener is
 * optional because every notify method checks it first.
 */
package clean.process;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.model3.SortableApp;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessScanner implements Runnable {

    public ScanListener listener;
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    public UsageStatsManager usageStatsManager;
    public StorageStatsManager storageStatsManager;

    /**
     * scan() appends here, and run() reads the list to choose which packages to kill.
     */
    public List<SortableApp> results = new ArrayList<>();

    public ProcessScanner(Context context) {
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // usageStatsManager is set only from API 22 and storageStatsManager from API 26; below
        // those levels they stay null, and only UsageStatsScanner, built on API 26 and up, uses
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public final void notifyFinished() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void notifyProgress(String name, long sortWeight, long cleanedSumSize) {
        if (listener != null) {
            listener.onProgress(name, sortWeight, cleanedSumSize);
        }
    }

    public void notifyScanned() {
        if (listener != null) {
            listener.onScanned();
        }
    }

    public final void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public abstract void scan();

    @Override public void run() {
        notifyStart();
        scan();
        notifyScanned();

        // Every scanned package is passed to killBackgroundProcesses; the checked flag the
        // scanners set is not consulted here.
        if (!results.isEmpty()) {
            for (SortableApp bean : results) {
                activityManager.killBackgroundProcesses(bean.packageName);
            }
        }

        notifyFinished();
    }

    public interface ScanListener {

        void onStart();

        /**
         * packageAppSize carries sortWeight: kilobytes of private dirty memory from the two memory
         * scanners, bytes of cache from UsageStatsScanner; cleanedSumSize is the running sum in
         * the same unit.
         */
        void onProgress(String packageName, long packageAppSize, long cleanedSumSize);

        void onScanned();

        void onFinish();
    }
}
