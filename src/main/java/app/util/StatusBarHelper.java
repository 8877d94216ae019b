package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarHelper {

    /**
     * 设置状态栏透明
     */
    public static void makeStatusBarTransparent(Activity act) {
        if (act == null) {
            return;
        }

        Window window = act.getWindow();
        if (window != null) {
            // 沉浸式状态栏
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Translucent status must be cleared and system bar backgrounds enabled, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 适配刘海屏
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 设置状态栏颜色（纯色）
     */
    public static void setStatusBarColor(Activity act, int color) {
        if (act == null) {
            return;
        }

        Window window = act.getWindow();
        if (window == null) {
            return;
        }

        // Going through makeStatusBarTransparent also lets content draw under the status bar, not
        // only enable the colour.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) !=
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(act);
        }

        window.setStatusBarColor(color);
    }

    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        int resId = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? window.getContext().getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 刘海高度（无刘海为0）
     */
    public int getCutoutHeight(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window.getDecorView().getRootWindowInsets() != null
                && window.getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
            return window.getDecorView().getRootWindowInsets().getDisplayCutout().getSafeInsetTop();
        }
        return 0;
    }

    /**
     * 是否为全面屏（有刘海）
     */
    public boolean isFullScreen(Window window) {
        return getCutoutHeight(window) > 0;
    }

}
