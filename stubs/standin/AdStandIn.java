package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shared part of the ad SDK stand-ins (com.bytedance.*, com.anythink.*, com.baidu.mobads.*): no ad
 * service is reached. An ad is a plain placeholder view; callbacks are answered on the main thread,
 * as the SDKs answer them.
 */
public final class AdStandIn {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    /** Runs the task on the main thread, after the current call returns. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** A plain placeholder: a solid grey box with the word "Ad" and the ad unit id. */
    public static TextView placeholder(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setText("Ad " + (adUnitId == null ? "" : adUnitId));
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * A splash ad's view: the placeholder (clicks on it call onClick) under a Skip button (which
     * calls onSkip).
     */
    public static FrameLayout splash(Context context, String adUnitId, View.OnClickListener onClick,
            View.OnClickListener onSkip) {
        FrameLayout view = new FrameLayout(context);
        View ad = placeholder(context, adUnitId);
        view.addView(ad, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button skip = new Button(context);
        skip.setText("Skip");
        view.addView(skip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ad.setOnClickListener(onClick);
        skip.setOnClickListener(onSkip);
        return view;
    }

    /** Runs the task once, when the view is first attached to a window (the ad's impression). */
    public static void onShown(View view, final Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows the ad full screen in a dialog over the activity: the placeholder (clicks on it call
     * onClick) and a button with the given word (skip, close) that ends the ad; closing the dialog
     * in any way calls onClose once.
     */
    public static Dialog showFullScreen(Activity activity, String adUnitId, String buttonText,
                                        final Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(activity);
        close.setText(buttonText);
        root.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView ad = placeholder(activity, adUnitId);
        root.addView(ad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ad.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.setContentView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
        return dialog;
    }
}
