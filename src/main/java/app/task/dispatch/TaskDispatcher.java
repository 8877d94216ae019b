/*
 * Runs process-scan tasks on a lazily built thread pool and estimates how much memory a cleanup
 * frees. cleanMemory reads ActivityManager memory info and derives a randomly scaled freed amount.
 * It cuts that amount to 5% when a speed-up happened in the last 12 hours, unless the
 * IGNORE_AD_RULE preference is set. It then stores freedBytes and a usage percent, which
 * getFreedBytes and getPercent return later. executeTask asks ScannerFactory for a scanner and
 * submits it to the pool.
 */
package app.task.dispatch;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import clean.process.ProcessScanner;
import clean.process.ScannerFactory;

import vip.qqf.common.utils.QfqPreferencesUtil;

/**
 * 任务调度器
 */
public class TaskDispatcher {
    public ExecutorService executor;
    public int percent;
    public long freedBytes;
    public static TaskDispatcher INSTANCE = new TaskDispatcher();

    public TaskDispatcher() {
        new ArrayList<>();
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public static ThreadFactory createThreadFactory() {
        return r -> {
            Thread thread = new Thread(r, "Task Dispatcher");
            // Every pool thread carries the same name and is non-daemon.
            thread.setDaemon(false);
            return thread;
        };
    }

    // 延迟初始化
    public synchronized ExecutorService getExecutor() {
        // synchronized keeps concurrent first calls from building two pools.
        if (executor == null) {
            // With a core size of 0 and a SynchronousQueue, each task is handed to an idle thread
            // or gets a new thread. Threads that stay idle for 60 seconds are dropped, so an
            // unused pool holds no threads.
            executor = new ThreadPoolExecutor(
                    0,
                    Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    createThreadFactory()
            );
        }
        return executor;
    }

    /**
     * 返回清理内存字节大小
     */
    public long getFreedBytes() {
        return freedBytes;
    }

    /**
     * 返回内存占用率
     */
    public int getPercent() {
        return percent;
    }

    public ActivityManager.MemoryInfo readMemoryInfo(Context context) {
        if (context == null) {
            // A null context gives an empty MemoryInfo with zero totals.
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    /**
     * 估算可释放的内存大小并更新内存占用率
     */
    public void cleanMemory(Context context) {
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        ActivityManager.MemoryInfo mi = dispatcher.readMemoryInfo(context);
        // Cutoff 12 hours before now; a LAST_SPEED_UP stamp at or after it counts as recent.
        long time = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS / 2;   //12小时
        long available = mi.availMem;
        long total = mi.totalMem;
        // Integer usage percent. For example, total 4000 MB and available 1000 MB give 75. A zero
        // totalMem makes this division throw ArithmeticException.
        int percent = (int) ((total - available) * 100 / total);
        // value falls between 50 and 69 inclusive.
        int value = new Random().nextInt(20) + 50;
        float f1 = 1.0f * (100 - percent);
        float f2 = (float) value;
        float f3 = percent / 100.0f;
        // With percent 75 and value 50: f1 = 25, f2 = 50 and f3 = 0.75. That gives 25/50 × 0.75 ×
        // 25 × total / 100, or about 0.094 × total, roughly 375 MB of 4000 MB.
        long freedMem = (long) (f1 / f2 * f3 * (100 - percent) * mi.totalMem / 100.0f);
        boolean ignoreAdRule = QfqPreferencesUtil.getBoolean(context, "IGNORE_AD_RULE", false);
        long lastTime = QfqPreferencesUtil.getLong(context, "LAST_SPEED_UP", 0);
        // LAST_SPEED_UP defaults to 0, so a device that has never sped up always gets the full
        // estimate. A recent one keeps 5%, so 375 MB becomes about 18.75 MB, cut to a whole byte
        // count by the compound assignment.
        if (!ignoreAdRule && lastTime >= time) {
            float radio = 0.05f;
            freedMem *= radio;
        }
        setFreedBytes(freedMem);
        // The stored percent is recomputed from availMem after the freed estimate is subtracted.
        mi.availMem -= freedMem;
        available = mi.availMem;
        total = mi.totalMem;
        percent = (int) ((total - available) * 100 / total);
        this.percent = percent;
    }

    public void setFreedBytes(long freedMem) {
        freedBytes = freedMem;
    }

    public void executeTask(Context context, ProcessScanner.ScanListener listener) {
        ProcessScanner scanner = ScannerFactory.create(context, listener);
        // When the factory returns null, nothing is submitted. Otherwise the scan runs on a pool
        // thread and reports through the listener.
        if (scanner != null) {
            getExecutor().execute(scanner);
        }

    }
}
