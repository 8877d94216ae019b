package lib.base.core.util;

import android.os.Build;

/**
 * Device facts the splash screen asks about before requesting permissions.
 */
public class DeviceUtil {

    /**
     * From Android 10 on, READ_PHONE_STATE no longer gives an app the device ids, so the splash
     * does not ask for it there.
     */
    public static boolean isPhoneStateRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
