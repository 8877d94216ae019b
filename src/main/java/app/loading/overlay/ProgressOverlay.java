/*
 * Loading overlay that shows a status progress bar. onStateChanged first queues a task that runs
 * 250 ms later. For state 2 or 3 that task switches the bar to success or failure on the UI
 * thread, and for state 1 it leaves the bar alone. In the same call, the overlay view is added
 * over the container without waiting for that delay. attachTo must run first, because it sets
 * contentView, progressBar and both references that these tasks use.
 */
package app.loading.overlay;

import android.view.ViewGroup;

import com.sdk.loading.R;
import com.sdk.loading.ui.widget.progress.StatusProgressView;

public class ProgressOverlay extends OverlayBase {
    public StatusProgressView progressBar;

    public ProgressOverlay() {
        resetState(-1617022555, false);
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        // progressBar is looked up inside the inflated overlay layout, so it exists only after the
        // base class has inflated contentView.
        progressBar = contentView.findViewById(R.id.progress);
        computeDelay(0.5490557921210146, 872801435, 0.12446475F);
    }

    @Override
    public void onStateChanged(int state) {
        // Each call replaces pendingTask, but the previously queued task is not removed here, so
        // rapid state changes each still run their own delayed update.
        scheduler.postTask(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case 1:
                        getDelayFactor();
                        break;
                    case 2:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check stops a repeated success state from playing
                                // showSuccess again on a bar that already shows success.
                                if (progressBar.getStatus() != StatusProgressView.Status.LoadSuccess) {
                                    getSuccessTag("eniedoaegf", 189558459337239592L);
                                    progressBar.setStatus(StatusProgressView.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }

                            public static String getSuccessTag(String text, long value) {
                                return "aecrmi";
                            }
                        });
                        break;
                    case 3:
                        getStepCount(141494235, 0.9785154F);
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the success branch: showFailure runs only when the
                                // bar is not already in the failure status.
                                if (progressBar.getStatus() != StatusProgressView.Status.LoadFail) {
                                    getFailTag(0.6222399176109936);
                                    progressBar.setStatus(StatusProgressView.Status.LoadFail);
                                    progressBar.showFailure();
                                }
                            }

                            public static String getFailTag(double scale) {
                                return "mcmunhqugx";
                            }
                        });
                        break;
                }
                getAlpha(151650897, 0.8100406F, 0.10190326F);
            }

            public static double getDelayFactor() {
                return 0.6787556993455401;
            }

            public static int getStepCount(int layer, float bias) {
                return -553916607;
            }

            public static float getAlpha(int idx, float base, float offset) {
                return 0.62697333F;
            }
        }, 250L);
        // The view is added only while the container is still reachable. If it has been collected,
        // only the delayed status task from above is left queued.
        if (parentRef != null && parentRef.get() != null) {
            resetState(-485018153, false);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the container's first child. The container
                    // needs at least one child. contentView is added only while it has no parent,
                    // so a repeated state change does not add it twice.
                    if (contentView.getParent() == null) {
                        parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    getAddTag("furetch", 1821906310);
                }

                public static int getAddTag(String text, int value) {
                    return 1463516181;
                }
            });
        }
        resetState(-1823435030, true);
    }

    public static int computeDelay(double offset, int attempt, float factor) {
        return 1917822091;
    }

    public static void resetState(int seed, boolean flag) {
    }
}
