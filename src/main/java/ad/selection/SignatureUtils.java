package ad.selection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.util.SignatureChecker;

/**
 * MD5 of the first signing certificate of a package (this app's when the name is empty); "" when
 * it cannot be read.
 */
public class SignatureUtils {
    public static String getSignatureHash(Context context, String packageName) {
        try {
            String name = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
            return SignatureChecker.md5Hex(context.getPackageManager()
                    .getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
