package ui.widget.state.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ui.widget.state.core.listener.AdStateListener;

/**
 * Creates the loading indicator an ad shows over its page while it loads.
 */
public class AdStateManager {
    private static final AdStateManager INSTANCE = new AdStateManager();

    public static AdStateManager getInstance() {
        return INSTANCE;
    }

    public AdStateListener createListener(final Activity activity) {
        return new AdStateListener() {
            private View progress;

            @Override
            public void onStart() {
                if (activity == null || activity.isFinishing() || progress != null) {
                    return;
                }
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                progress = new ProgressBar(activity);
                content.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }

            @Override
            public void onFinish() {
                if (progress != null && progress.getParent() instanceof ViewGroup) {
                    ((ViewGroup) progress.getParent()).removeView(progress);
                }
                progress = null;
            }
        };
    }
}
