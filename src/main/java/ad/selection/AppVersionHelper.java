package ad.selection;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version name of an installed app; "" when it is not installed.
 */
public class AppVersionHelper {
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
