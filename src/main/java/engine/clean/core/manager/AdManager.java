package engine.clean.core.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;

import core.clean.junk.helper.CleanerHelper;
import engine.clean.core.callback.TickCallback;

/**
 * The battery saver's and CPU cooler's clean step: stops the background processes of the other running apps off
 * the main thread, then tells the callback on the main thread how long it took.
 */
public class AdManager {

    public void showAd(Activity activity, TickCallback callback) {
        Context app = activity.getApplicationContext();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        long start = SystemClock.elapsedRealtime();
        CleanerHelper.EXECUTOR.execute(() -> {
            List<ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
            if (running != null) {
                for (ActivityManager.RunningAppProcessInfo info : running) {
                    if (info.pkgList == null) {
                        continue;
                    }
                    for (String pkg : info.pkgList) {
                        if (!pkg.equals(app.getPackageName())) {
                            am.killBackgroundProcesses(pkg);
                        }
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onTick(SystemClock.elapsedRealtime() - start));
        });
    }
}
