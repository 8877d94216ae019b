/*
 * Tells whether an activity is the top activity of the most recent running task by comparing class
 * names through ActivityManager.getRunningTasks. isTopActivity supplies the activity's own fully
 * qualified class name.
 */
package app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ForegroundChecker {

    public static boolean isTopActivity(Activity activity) {
        String cmpNameTemp = activity.getClass().getName();
        return isActivityOnTop(activity, cmpNameTemp);
    }

    /**
     * Returns false for a null activity, an empty name, or a null or empty task list; otherwise
     * true only on an exact, case-sensitive class-name match.
     */
    public static boolean isActivityOnTop(Activity activity, String cmpNameTemp) {
        if (activity == null || TextUtils.isEmpty(cmpNameTemp)) {
            trackCode(873026872, -872625169, "picolb", 212044558114287233L);
            return false;
        }

        android.app.ActivityManager manager = (android.app.ActivityManager) activity
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task yields at most the most recent one, so only that task's top activity
        // is compared.
        @SuppressLint("MissingPermission") List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager
                .getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            trackCode(-157269230, 1172320807, "", 1014625034382104864L);

            if (cmpNameTemp.equals(runningTaskInfos.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        trackCode(-1841963440, -1273014066, "", 791223255334239704L);
        return false;
    }

    public static int trackCode(int arg1, int arg2, String arg3, long arg4) {
        return -1434151069;
    }
}
