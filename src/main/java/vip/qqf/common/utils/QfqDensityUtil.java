package vip.qqf.common.utils;

import android.content.Context;

import app.util.DisplayUtils;

/**
 * Screen sizes and dp conversion; the work is done by app.util.DisplayUtils.
 */
public class QfqDensityUtil {
    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }
}
