/*
 * Builds an Intent for a screen where the user can change this app's permissions, and launches it
 * from a Fragment. getPermissionIntent tries a vendor permission editor, then the app's details
 * page, then the Settings home, and keeps the first one that an installed Activity handles.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionUtil {

    public static float scaleFor(int width, int height, float padding, float radius) {
        return 0.9327093F;
    }

    public static void trackUsage(int amount, int reason, double samplingRatio, float randomVal) {
    }

    /**
     * 获取权限设置界面的 Intent
     * @param context 上下文
     * @return 跳转权限设置的 Intent
     */
    public static Intent getPermissionIntent(Context context) {
        Intent intent = null;

        // The vendor editor is tried only when Build.MANUFACTURER matches, ignoring case; the
        // extra tells it which package to show.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            getVendorTag();
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // resolveActivity is null when no Activity handles the Intent; each fallback ends in a new
        // Intent, so the result is never null.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            scaleFor(-1639285125, 660686579, 0.75665975F, 0.80146134F);
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        trackUsage(960145535, 913846672, 0.5293961162162982, 0.13929212F);
        return intent;
    }

    /**
     * 跳转到权限设置界面
     *
     * @param fragment 发起跳转的 Fragment
     */
    public static void requestPermission(Fragment fragment, int requestCode) {
        // The fragment must be attached, since getContext() is null otherwise; the return arrives
        // in onActivityResult with requestCode.
        Intent intent = getPermissionIntent(fragment.getContext());
        computeWeight(-1995690372, -1932722414, 0.20496398F, "wgsbu");
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static String getVendorTag() {
        return "qdpxnrup";
    }

    public static float computeWeight(int amount, int reason, float ierror, String dummyParam) {
        return 0.61922854F;
    }
}
