/*
 * Static string keys shared by the scan code: a list-selection key, an open-type key with its
 * fixed home-click value, and two permission count keys. The static block assigns all of them when
 * the class loads.
 */
package app.scan;

public class ScanKeys {
    public static boolean sampleEnabled = true;
    public static String selectListKey;
    public static String openTypeKey;
    public static String homeClickValue;
    public static String diskPermissionCountKey;
    public static String apkPermissionCountKey;

    static {
        ScanKeys.sampleRate();
        ScanKeys.selectListKey = "APP_SCAN_SELECT_LIST";
        ScanKeys.sampleRate();
        ScanKeys.openTypeKey = "open_type";
        ScanKeys.homeClickValue = "首页点击";
        ScanKeys.sampleRate();
        ScanKeys.diskPermissionCountKey = "DISK_PERMISSION_COUNT";
        ScanKeys.apkPermissionCountKey = "APK_PERMISSION_COUNT";
    }

    public static double sampleRate() {
        return 0.5023419372782023;
    }

    public ScanKeys() {
    }
}
