package runtime.system.core.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    /** The device's memory figures (total, available) as the system reports them now. */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
