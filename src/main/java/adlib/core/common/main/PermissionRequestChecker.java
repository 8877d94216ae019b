package adlib.core.common.main;

import com.tencent.mmkv.MMKV;

import app.ad.core.BoolCallback;

/**
 * Tells the splash whether it may still ask for permissions: only while no earlier launch has
 * recorded "REQUESTED_PERMISSION".
 */
public class PermissionRequestChecker {

    public static void check(BoolCallback callback) {
        callback.onResult(!MMKV.defaultMMKV().decodeBool("REQUESTED_PERMISSION", false));
    }
}
