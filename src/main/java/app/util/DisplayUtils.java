package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 显示工具类
 * 统一管理窗口尺寸获取、dp/px 转换等通用操作
 */
public class DisplayUtils {

    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        // A null context gives 0 instead of throwing.
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the default display, whatever window the context belongs to.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5 + 0.5, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An ad width in pixels as the dp an express ad slot takes.
     */
    public static int toDisplayWidth(Context context, float px) {
        return pxToDp(context, px);
    }

}
