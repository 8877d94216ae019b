package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 包管理工具类
 * 封装包相关的通用操作
 */
public class PackageUtils {

    /**
     * 检查应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Any failure, including a null context or an unknown package, returns false.
        try {
            context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
