package device.oaid.helper.api;

import android.content.Context;

/**
 * Stand-in for the device's OAID (advertising identifier) helper SDK, which no registry serves.
 * The identifier comes from the phone maker's system service; a JVM host has none, so the device
 * reports that it is not supported, and a request ends in the error callback.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, OaidCallback callback) {
        callback.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
