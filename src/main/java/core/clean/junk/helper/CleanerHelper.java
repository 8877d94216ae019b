package core.clean.junk.helper;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.clean.junk.callback.CleanCallback;
import core.clean.junk.callback.GrantCallback;
import core.clean.junk.callback.ScanCallback;
import core.clean.junk.model.DiskItem;
import feature.cleaner.junk.path.cache.CachePath;
import vip.qqf.system.junk.database.PathDatabase;

/**
 * Finds and removes app junk: the cache folders of every installed package (this app's own cache
 * and each package's folder under Android/data on shared storage) plus the paths that the path
 * database (filepath.db) lists for that package. Work runs off the main thread; callbacks come
 * back on it.
 */
public class CleanerHelper {

    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Granted at once when usage access is already on. Otherwise the settings page opens and the
     * grant is reported when the user switches it on; a device without that page denies.
     */
    public void requestPermission(Context context, GrantCallback callback) {
        if (hasUsageAccess(context)) {
            callback.onGranted();
            return;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Context app = context.getApplicationContext();
        try {
            app.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            callback.onDenied(true);
            return;
        }
        appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getPackageName(),
                new AppOpsManager.OnOpChangedListener() {
                    @Override
                    public void onOpChanged(String op, String packageName) {
                        if (hasUsageAccess(app)) {
                            appOps.stopWatchingMode(this);
                            mainHandler.post(callback::onGranted);
                        }
                    }
                });
    }

    public void scan(Context context, ScanCallback callback) {
        Context app = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            List<DiskItem> found = scanNow(app, callback);
            mainHandler.post(() -> callback.onScanned(found));
        });
    }

    public List<DiskItem> scanNow(Context context, ScanCallback callback) {
        PackageManager pm = context.getPackageManager();
        File shared = Environment.getExternalStorageDirectory();
        List<DiskItem> found = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            DiskItem item = new DiskItem(info.packageName);
            List<File> dirs = new ArrayList<>();
            if (info.packageName.equals(context.getPackageName())) {
                dirs.add(context.getCacheDir());
                dirs.add(context.getExternalCacheDir());
            } else {
                dirs.add(new File(shared, "Android/data/" + info.packageName + "/cache"));
            }
            for (CachePath path : PathDatabase.getInstance(context).getCacheDao().getPaths(info.packageName)) {
                if (path.filepath != null) {
                    dirs.add(new File(shared, path.filepath));
                }
            }
            for (File dir : dirs) {
                if (dir != null && dir.exists()) {
                    long bytes = DiskItem.sizeOf(dir);
                    item.addFile(dir, bytes);
                    mainHandler.post(() -> callback.onFileScanned(item, dir, bytes));
                }
            }
            if (callback.filter(item)) {
                item.name = String.valueOf(info.loadLabel(pm));
                item.icon = info.loadIcon(pm);
                found.add(item);
                mainHandler.post(() -> callback.onItem(item));
            }
        }
        return found;
    }

    /** Empties each item's folders (the folders themselves stay). */
    public void clean(Context context, List<DiskItem> items, CleanCallback callback) {
        callback.start();
        EXECUTOR.execute(() -> {
            for (DiskItem item : items) {
                for (File dir : item.files) {
                    deleteContents(dir);
                }
                mainHandler.post(() -> callback.onItemDone(item));
            }
        });
    }

    public static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            dir.delete();
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
