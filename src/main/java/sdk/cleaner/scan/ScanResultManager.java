package sdk.cleaner.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import core.clean.junk.helper.CleanerHelper;

/**
 * Deep memory clean: the scan size is the memory (bytes, PSS) held by the other apps' running
 * processes; each of those apps' background processes is then stopped off the main thread, and the
 * freed total is reported after each one.
 */
public class ScanResultManager extends BaseResultManager {

    public static final String TASK = "memory";
    private static final ScanResultManager INSTANCE = new ScanResultManager();

    public static ScanResultManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void startCount(BaseResultListener listener) {
        this.listener = listener;
        Context context = Utils.getApp();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> packages = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        scanSize = 0;
        count = 0;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName == null || process.processName.startsWith(context.getPackageName())) {
                    continue;
                }
                Debug.MemoryInfo[] info = am.getProcessMemoryInfo(new int[]{process.pid});
                int bytes = info != null && info.length > 0 && info[0] != null ? info[0].getTotalPss() * 1024 : 0;
                String pkg = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
                packages.add(pkg);
                sizes.add(bytes);
                scanSize += bytes;
            }
        }
        listener.start(TASK);
        Handler main = new Handler(Looper.getMainLooper());
        CleanerHelper.EXECUTOR.execute(() -> {
            for (int i = 0; i < packages.size(); i++) {
                am.killBackgroundProcesses(packages.get(i));
                int freed = sizes.get(i);
                main.post(() -> {
                    count += freed;
                    listener.update(TASK, count);
                });
            }
        });
    }
}
