package vip.qqf.common.utils;

import android.content.Context;

import app.util.AppUtils2;

/**
 * Manifest meta-data and process name; the work is done by app.util.AppUtils2.
 */
public class QfqSystemUtil {
    /**
     * Null when the key is absent.
     */
    public static String getMetaData(Context context, String key) {
        return AppUtils2.getMetaDataValue(context, key);
    }

    /**
     * "" when it cannot be found, never null.
     */
    public static String getProcessName(Context context) {
        return context == null ? "" : AppUtils2.getCurrentProcessName(context);
    }
}
