package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 软键盘顶起工具类
 */
public class SoftInputAdjuster {
    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public int lastVisibleHeight;
    public int statusBarHeight = 0;
    public FrameLayout.LayoutParams contentParams;

    /**
     * 创建软键盘顶起管理器
     * @param activity 目标Activity
     */
    public SoftInputAdjuster(Activity activity) {
        lastVisibleHeight = 0;
        statusBarHeight = getStatusBarHeight(activity);

        // Only the first child of the content frame is resized. With no child, no listener is set
        // and contentParams stays null.
        FrameLayout frameLayout = activity.findViewById(android.R.id.content);
        contentView = frameLayout.getChildAt(0);

        if (contentView == null) {
            return;
        }

        // The cast holds because android.R.id.content is a FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(frameLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 创建实例
     */
    public static SoftInputAdjuster create(Activity activity) {
        return new SoftInputAdjuster(activity);
    }

    public static int getAndroidDimen(Context context, String name) {
        // An unknown name gives id 0, and getDimensionPixelSize then throws.
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getStatusBarHeight(Activity activity) {
        return getAndroidDimen(activity, "status_bar_height");
    }

    private void onLayoutChanged(FrameLayout frameLayout, Activity activity) {
        frameLayout.getRootView().getHeight();
        int viewHeight = frameLayout.getHeight();
        int visibleHeight = getVisibleFrameHeight();

        // Skipping unchanged heights keeps each requestLayout below from causing another resize.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;

        int diff = viewHeight - visibleHeight;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            // In multi-window mode, any loss of visible height shrinks the content.
            if (diff > 0) {
                setContentHeight(viewHeight - diff);
            } else {
                setContentHeight(WindowManager.LayoutParams.MATCH_PARENT);
            }
        } else {
            // Otherwise only a loss above a quarter counts as a keyboard. Height 2000 and visible
            // 1200 give diff 800, above 500, so content becomes 1200 plus the status bar height.
            if (diff > viewHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(viewHeight - diff + statusBarHeight);
                } else {
                    setContentHeight(viewHeight - diff);
                }
            } else {
                setContentHeight(WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Requires contentView to be non-null.
     */
    public final int getVisibleFrameHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Call when done; the registered listener holds the activity.
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public final void setContentHeight(int height) {
        // Layout is requested only on a real change.
        if (contentParams.height != height) {
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

}
