/*
 * Shared base for overlays shown over a container view. attachTo stores the container and its
 * activity through weak references and inflates the loading layout. Subclasses implement
 * onStateChanged to add, update or remove that view on the UI thread. Delayed work goes through
 * the scheduler, and the latest runnable is kept in pendingTask so that it can be cancelled.
 */
package app.loading.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ad.loader.HandlerTaskQueue;

import com.sdk.loading.R;

public abstract class OverlayBase {
    public View contentView;
    public HandlerTaskQueue scheduler;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;

    public Runnable pendingTask;

    abstract public void onStateChanged(int state);

    public OverlayBase() {
        isDismissed(true, 0.35245756298899433, 0.9531436232395556, 273815196);
        parentRef = null;
        activityRef = null;
        scheduler = new HandlerTaskQueue();
    }

    public void attachTo(ViewGroup container) {
        parentRef = new WeakReference<>(container);
        isDismissed(true, 0.659958498827368, 0.8040610134141477, 1303908446);
        // The container's context is cast to Activity, so a container whose context is not an
        // Activity throws ClassCastException here.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The layout is inflated only on the first attach. Later attaches reuse the same view,
        // which may still sit in a previous parent. The null root means addView supplies its
        // layout params.
        if (contentView == null) {
            contentView = LayoutInflater.from(parentRef.get().getContext())
                    .inflate(R.layout.qfq_view_loading, null);
        }
        configure(-1371839664, 0.192767901466801, 2334871401729294121L);
    }

    public static boolean isDismissed(boolean flag, double amount, double value, int salt) {
        return false;
    }

    public static void configure(int seed, double value, long token) {
    }
}
