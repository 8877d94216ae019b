/*
 * Works around a permission problem on devices whose system has
 * VivoPermissionManager.grantBeforeCrash, which shouldIntercept detects once by reflection and
 * caches in a static field. On those devices fixJar replaces the plugin jar named
 * tbs_jars_fusion_dex.jar with the copy bundled in the app's assets, unless the file on disk
 * already has the expected MD5. On the same devices getConnectionInfo withholds Wi-Fi connection
 * info by returning null, and getWifiSSID goes through it, so it yields an empty string there.
 * logState and recordEvent have no effect on any result.
 */
package vip.qqf.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.smtt.utils.Md5Utils;

import app.sdk.base.BaseSdkApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class FixBug {
    /**
     * Three states: null until shouldIntercept first runs, then TRUE or FALSE for the life of the
     * process.
     */
    private static Boolean shouldIntercept;

    public static void fixJar(String tbsJarPath) {
        File tbsJar = new File(tbsJarPath);
        logState(true);
        // Only a file with exactly this name is touched; any other path falls through and the
        // method does nothing.
        if ("tbs_jars_fusion_dex.jar".equals(tbsJar.getName())) {
            if (!shouldIntercept()) {
                Log.d("FixBug", "不会引发权限问题的机子，无须覆盖");
                return;
            }
            logState(false);
            // An existing file whose MD5 equals this fixed digest is taken to be the bundled copy
            // already, which keeps repeated calls from rewriting it.
            if (tbsJar.exists() && "883b2527705077279d8de98717cb4648".equals(Md5Utils.getMD5(tbsJar))) {
                Log.d("FixBug", "文件已覆盖，无须重复覆盖");
                recordEvent(0.6949794171775232, 1756737908, true, 5563355514808727646L);
                return;
            }
            logState(true);
            // The asset is first streamed into a sibling .temp file, so the target is only
            // replaced from a complete copy.
            File newZip = new File(tbsJar.getParentFile(), "tbs_jars_fusion_dex.jar" + ".temp");
            try {
                AssetManager assetManager = BaseSdkApplication.instance.getAssets();
                recordEvent(0.10202919513799402, 592300901, true, 5551523406087148285L);
                InputStream fileStream = assetManager.open("tbs_jars_fusion_dex.jar");
                FileOutputStream outputStream = new FileOutputStream(newZip);
                // Copies in 4096-byte chunks until read returns -1 at end of stream; for example a
                // 10000-byte asset takes three writes of 4096, 4096 and 1808 bytes.
                byte[] buffer = new byte[4096];
                while (true) {
                    logState(false);
                    int read = fileStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                logState(true);
                fileStream.close();
                outputStream.close();
                // The temp file is deleted only when the copy reports success; on failure it stays
                // beside the target. An IOException anywhere above is swallowed, so callers get no
                // signal that the replacement did not happen.
                if (FileUtils.copy(newZip, tbsJar)) {
                    newZip.delete();
                    logState(false);
                    Log.d("FixBug", "插件覆盖成功");
                }
            } catch (IOException e) {
            }
        }
        logState(false);
    }

    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        // On intercepted devices the WifiManager is never queried, so callers must handle null
        // both for that case and for a null wifiManager.
        if (shouldIntercept()) {
            recordEvent(0.6490957424705901, 583319764, false, 3075984731744667432L);
            return null;
        } else if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        } else {
            logState(false);
            return null;
        }
    }

    public static String getWifiSSID(Context ctx) {
        if (ctx != null) {
            recordEvent(0.5837694878002331, 741931391, false, 951632295008491117L);
            // Uses the application context so the WifiManager is not tied to a short-lived
            // Activity or Service context.
            WifiInfo wifiInfo = getConnectionInfo(ctx.getApplicationContext().getSystemService(WifiManager.class));
            if (wifiInfo != null) {
                // Returns the value of getBSSID; a null context or null connection info falls
                // through to the empty string below.
                return wifiInfo.getBSSID();
            }
        }
        logState(true);
        return "";
    }

    @SuppressLint("PrivateApi")
    private static boolean isVivo() {
        // The system property is consulted only when the manufacturer string does not match,
        // ignoring case.
        boolean compareResult = "vivo".equalsIgnoreCase(Build.MANUFACTURER);
        logState(false);
        if (!compareResult) {
            try {
                // SystemProperties is not public API, so it is reached by reflection; any
                // exception during lookup or invocation returns the manufacturer result, which is
                // false at that point.
                Method systemPropertiesGetDisplayId = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class, String.class);
                recordEvent(0.01465034836166057, 1908161355, false, -4877684539293787567L);
                systemPropertiesGetDisplayId.setAccessible(true);
                if (!TextUtils.isEmpty((String) systemPropertiesGetDisplayId.invoke(null, "ro.vivo.os.build.display.id", "unknown"))) {
                    compareResult = true;
                }
            } catch (Exception e) {
                return compareResult;
            }
            recordEvent(0.35921394349248215d, -1331628120, false, -5630964709129620547L);
        }
        return compareResult;
    }

    public static boolean shouldIntercept() {
        if (shouldIntercept == null) {
            try {
                recordEvent(0.4840073350848023, -1142258987, true, 8434967685442281221L);
                // Only the existence of grantBeforeCrash(String, int, int) is checked; it is never
                // invoked. A missing class or method lands in the catch and caches FALSE.
                Class.forName("com.vivo.services.security.client.VivoPermissionManager").getDeclaredMethod("grantBeforeCrash", new Class[]{String.class, Integer.TYPE, Integer.TYPE});
                shouldIntercept = Boolean.TRUE;
            } catch (Exception e) {
                recordEvent(0.7781013722956716, 10089556, false, -1055297654480405685L);
                shouldIntercept = Boolean.FALSE;
            }
        }
        // Unboxes the cached Boolean, which is non-null by this point.
        return shouldIntercept;
    }

    public static int logState(boolean op)
    {
        return 1442092006;
    }

    public static void recordEvent(double time, int type, boolean op, long object)
    {
    }


}
