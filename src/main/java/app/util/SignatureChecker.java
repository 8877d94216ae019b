package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.List;

/**
 * Both paths end the process when the signature does not match; any lookup failure leaves the app
 * running.
 */
public class SignatureChecker {
    /**
     * Returns the digest as lowercase hex, two characters per byte, so the 16 MD5 bytes give 32
     * characters. If hashing throws, the result is empty.
     */
    public static String md5Hex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data);
            byte[] hashBytes = md.digest();
            for (byte b : hashBytes) {
                int byteVal = b & 0xFF;
                // Single-digit values get a leading zero, e.g. byte 0x0A becomes "0a" rather than
                // "a".
                if (Integer.toHexString(byteVal).length() == 1) {
                    hex.append("0").append(Integer.toHexString(byteVal));
                } else {
                    hex.append(Integer.toHexString(byteVal));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hex.toString();
    }

    /**
     * Every task of this app is removed before the process is killed, so none of them stays in
     * recents.
     */
    public static void exitApp(Context ctx) {
        ActivityManager manager = (ActivityManager)
                ctx.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
            Log.i("SignCheck", " exitAPP()>> " + "移除应用任务栈");
        }
        Log.i("SignCheck", " exitAPP()>> " + "杀死进程，退出应用");
        Process.killProcess(Process.myPid());
        // Reached only if killProcess has not already ended the process.
        System.exit(0);
    }

    /**
     * 首个签名的 MD5 与期望值（忽略冒号和大小写）不一致时退出应用
     */
    public static void checkSignature(Context ctx, String expected) {
        try {
            // An empty expected value turns the check off.
            if (TextUtils.isEmpty(expected)) {
                return;
            }
            PackageInfo pkgInfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sigs = pkgInfo.signatures;
            // With no signatures the check passes without exiting.
            if (sigs != null && sigs.length > 0) {
                String actual = md5Hex(sigs[0].toByteArray());
                // Colons are stripped and case is ignored, so a fingerprint written as "AB:CD:..."
                // matches the plain hex from md5Hex.
                if (!actual.equalsIgnoreCase(expected.replace(":", ""))) {
                    exitApp(ctx);
                }
            }
        } catch (Exception e) {
            // A missing package or any other failure is swallowed and the app keeps running.
            e.printStackTrace();
        }
    }
}
