package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity 工具类
 * 封装 Activity 相关的通用操作
 */
public class ActivityUtils {

    /**
     * 获取首个任务的根 Component
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }

        // getAppTasks lists only this app's tasks, so the result is the root of this app's first
        // task, not of the foreground app.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return null;
        }

        ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
        if (taskInfo != null && taskInfo.baseIntent != null) {
            return taskInfo.baseIntent.getComponent();
        }

        return null;
    }

    /**
     * 用于启动 Activity
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // 从非 Activity Context 启动时需要设置 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof android.app.Activity)) {
            // The flag is added to the caller's own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 启动 Activity（带请求码）
     */
    public static void startActivityForResult(
            Activity activity,
            Class<? extends Activity> targetClass,
            int requestCode) {
        // Starts the activity with no extras.
        startActivityForResult(activity, targetClass, null, requestCode);
    }

    /**
     * 启动 Activity（带请求码）
     */
    public static void startActivityForResult(
            Activity activity,
            Class<? extends Activity> targetClass,
            Bundle extras,
            int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, targetClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result reaches onActivityResult only when requestCode is 0 or greater.
        activity.startActivityForResult(intent, requestCode);
    }
}
