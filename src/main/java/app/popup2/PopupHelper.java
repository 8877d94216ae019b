/*
 * Wraps a PopupWindow inflated from a layout resource and shown as a dropdown under an anchor
 * view. On dismissal it sets the host activity window's alpha back to 1.0. The context is held
 * weakly and cast to Activity only in onDismiss. A non-Activity context or a cleared reference
 * makes that step throw, and the exception is caught and printed.
 */
package app.popup2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHelper implements PopupWindow.OnDismissListener,
        ValueAnimator.AnimatorUpdateListener {
    public WeakReference activityRef;
    public PopupWindow popupWindow;
    public View contentView;

    public PopupHelper(Context context, int width, int height, int layoutId) {
        activityRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Because the popup is focusable and outside-touchable, an outside tap or the back key
        // dismisses it, which runs onDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public PopupHelper(Context context, int width, int layoutId) {
        // Height defaults to WRAP_CONTENT.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View anchor) {
        if (null == popupWindow) {
            return;
        }
        // Calls made while the popup is already visible are ignored.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    @Override
    public void onDismiss() {
        try {
            // 恢复窗口背景亮度
            WindowManager.LayoutParams params = ((Activity) activityRef.get()).getWindow().getAttributes();
            // An alpha of 1.0 is the fully opaque value.
            params.alpha = 1.0f;
            ((Activity) activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) activityRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
