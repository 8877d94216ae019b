/*
 * Starts a background ROM info lookup, then registers a login callback that may end the app's own
 * process on logins other than the first.
 */
package app.guard;

import android.app.Application;

import com.blankj.utilcode.util.RomUtils;

import app.util.AppUtils2;

import app.sdk.base.BaseSdkApplication;
import host.app.core.manager.SdkManager;

/**
 * ROM 检查。
 */
public class RomGuard {

    public static void init(Application application) {
        checkRom();
    }

    public static void checkRom() {
        new Thread((Runnable) com.blankj.utilcode.util.RomUtils::getRomInfo).start();
        SdkManager.getInstance().addLoginCallback(isFirst -> {
            if (!isFirst) {
                Boolean isForeground = SdkManager.getForegroundState().getValue();
                boolean appForeground = AppUtils2.isAppForeground(BaseSdkApplication.instance);
                // The process is killed only when the stored foreground state is false (not null),
                // AppUtils2 also reports the app in the background, and the ROM is OPPO.
                if (isForeground == null || isForeground || appForeground || !RomUtils.isOppo())
                    return;
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }
}
