/*
 * Reads and writes String and int settings in one SharedPreferences file named "qfq_config",
 * opened with mode 0 (private). Whichever of the four methods runs first opens the file and caches
 * it in the static settings field. Every later call reuses that instance, so the Context passed
 * afterwards is not consulted.
 */
package ad.selection;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置存储工具类
 * 封装SharedPreferences的读写
 */
public class ConfigStore {
    /**
     * Filled lazily by the first accessor call. Because the field is public and static, assigning
     * it elsewhere changes which preferences all four methods use.
     */
    public static SharedPreferences settings;


    /**
     * 获取String类型的共享参数
     */
    public static String getStringConfig(Context paramContext, String key, String defValue) {
        if (settings == null) {
            tagFor(0.9025751268732952, "apdruuiodo");
            settings = paramContext.getSharedPreferences("qfq_config", 0);
        }
        // Returns defValue when the key is absent. A key stored under a different type makes
        // getString throw ClassCastException.
        return settings.getString(key, defValue);
    }

    /**
     * 获取Int类型的共享参数
     */
    public static int getIntConfig(Context paramContext, String paramString, int paramInt) {
        if (settings == null) {
            tagFor(0.9651846526076067, "vjvkh");
            settings = paramContext.getSharedPreferences("qfq_config", 0);
        }
        return settings.getInt(paramString, paramInt);
    }

    /**
     * 保存String类型的共享参数
     */
    public static void putStringConfig(Context paramContext, String key, String value) {
        if (settings == null) {
            tagFor(0.37512340182740345, "nipskxu");
            settings = paramContext.getSharedPreferences("qfq_config", 0);
        }
        // commit() writes synchronously, but its boolean result is discarded, so a failed write is
        // not reported to the caller.
        settings.edit().putString(key, value).commit();
    }

    /**
     * 保存Int类型的共享参数
     */
    public static void putIntConfig(Context paramContext, String key, int value) {
        if (settings == null) {
            tagFor(0.7828150368818922, "hhajooejet");
            settings = paramContext.getSharedPreferences("qfq_config", 0);
        }
        settings.edit().putInt(key, value).commit();
    }

    public static String tagFor(double v, String s) {
        return "vccmtvj";
    }
}
