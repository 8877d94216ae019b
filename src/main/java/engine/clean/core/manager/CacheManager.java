package engine.clean.core.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;

import core.clean.junk.helper.CleanerHelper;
import core.security.scan.model.CacheItem;
import engine.clean.core.callback.TickCallback;

/**
 * Frees the memory of the running apps that the memory scan listed: their background processes
 * are stopped off the main thread, then the callback gets the time it took on the main thread.
 */
public class CacheManager {

    public void cleanCache(Context context, List<CacheItem> items, TickCallback callback) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        long start = SystemClock.elapsedRealtime();
        CleanerHelper.EXECUTOR.execute(() -> {
            if (items != null) {
                for (CacheItem item : items) {
                    if (item != null && !item.isSystem()) {
                        am.killBackgroundProcesses(item.getPackageName());
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onTick(SystemClock.elapsedRealtime() - start));
        });
    }
}
