package core.clean.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.clean.junk.callback.CleanCallback;
import core.clean.junk.callback.ScanCallback;
import core.clean.junk.helper.CleanerHelper;
import core.clean.junk.model.DiskItem;
import core.security.scan.model.CacheItem;
import core.security.scan.VirusScannerFactory;
import engine.scan.core.ScanManager;
import vip.qqf.system.junk.database.PathDatabase;

/** The scans work on what the device holds: packages, their cache folders, processes. */
@RunWith(RobolectricTestRunner.class)
public class CleanerScanTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Installs a package as a user (or with FLAG_SYSTEM, a system) app. */
    public static void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void drain() throws Exception {
        CleanerHelper.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void junkScanFindsCacheAndListedPathsThenCleanEmptiesThem() throws Exception {
        File shared = Environment.getExternalStorageDirectory();
        install("com.example.junk", 0);
        install("com.example.clean", 0);
        File cache = write(new File(shared, "Android/data/com.example.junk/cache/a.bin"), 100);
        File listed = write(new File(shared, "ExampleJunk/logs/b.log"), 50);
        PathDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO cache (_id, package, cn_name, en_name, filepath) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1, "com.example.junk", "示例", "Example", "ExampleJunk/logs"});

        List<DiskItem> found = new ArrayList<>();
        CleanerHelper helper = CleanerFactory.create();
        helper.scan(context, new ScanCallback() {
            @Override
            public void onItem(DiskItem item) {
            }

            @Override
            public void onScanned(List<DiskItem> batch) {
                found.addAll(batch);
            }

            @Override
            public void onFileScanned(DiskItem item, File file, long size) {
            }
        });
        drain();

        // Only the package holding bytes is reported, with both its folders counted.
        assertEquals(1, found.size());
        assertEquals("com.example.junk", found.get(0).getKey());
        assertEquals(150, found.get(0).getSize());

        List<DiskItem> done = new ArrayList<>();
        helper.clean(context, found, new CleanCallback() {
            @Override
            public void start() {
            }

            @Override
            public void onItemDone(DiskItem item) {
                done.add(item);
            }
        });
        drain();
        assertEquals(1, done.size());
        assertFalse(cache.exists());
        assertFalse(listed.exists());
        assertTrue(cache.getParentFile().exists());
    }

    @Test
    public void memoryScanListsOtherRunningApps() {
        install("com.example.music", 0);
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.example.music", 1, new String[]{"com.example.music"});
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 2, new String[]{context.getPackageName()});
        ActivityManager.RunningAppProcessInfo gone = new ActivityManager.RunningAppProcessInfo("com.example.gone", 3, new String[]{"com.example.gone"});
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Arrays.asList(other, own, gone));

        List<CacheItem> running = new ArrayList<>();
        ScanManager.getMemoryScanner().scan(context, running::addAll);

        assertEquals(1, running.size());
        assertEquals("com.example.music", running.get(0).getPackageName());
    }

    @Test
    public void virusScanFlagsSideloadedUserAppsOnly() {
        install("com.example.sideloaded", 0);
        install("com.example.fromstore", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        context.getPackageManager().setInstallerPackageName("com.example.fromstore", "com.android.vending");

        List<String> danger = new ArrayList<>();
        VirusScannerFactory.create().scan(context, (time, list) -> {
            for (CacheItem item : list) {
                danger.add(item.getPackageName());
            }
        });

        Collections.sort(danger);
        assertEquals(Collections.singletonList("com.example.sideloaded"), danger);
    }
}
