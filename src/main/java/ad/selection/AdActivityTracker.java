package ad.selection;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import allround.monkey.charge.R;
import app.lifecycle.LifecycleAdapter;

/**
 * Shows the reward-video tip on top of the ad's screen: attached before the ad shows, it follows
 * the activities the app resumes, puts the tip on the last one when the ad shows, and takes it
 * down when the ad closes, fails or is skipped.
 */
public class AdActivityTracker extends LifecycleAdapter {
    public Application application;
    public Activity current;
    public TextView overlay;

    public void onAdAttached(Activity activity) {
        current = activity;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    public void showExistingOverlay() {
        if (current == null || overlay != null) {
            return;
        }
        overlay = new TextView(current);
        overlay.setText(R.string.adsdk_reward_video_tips);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = 120;
        ((ViewGroup) current.getWindow().getDecorView()).addView(overlay, params);
    }

    public void detach() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = null;
        current = null;
    }

    public void onAdFinished() {
        detach();
    }

    public void onAdRelease() {
        detach();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == current) {
            current = null;
            overlay = null;
        }
    }
}
