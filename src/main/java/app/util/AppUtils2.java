/*
 * Reads device and app state: clipboard text, a manifest meta-data value, the current process
 * name, the app's tasks, its version name, whether it is in the foreground, and an SDK-level
 * check. Most methods get system services from the given Context. They return an empty string,
 * null or false when a service or value is missing. getVersionName caches its result in the static
 * appVersion. isMainProcess and getSafeAlnumText build on getCurrentProcessName and
 * getClipboardText.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class AppUtils2 {
    /**
     * Cache for getVersionName; an empty or null value means the name has not been looked up yet.
     */
    public static String appVersion;

    static {
        trace(false);
    }

    public static String getClipboardText(Context context) {
        String content = "";
        // From API 11 the text comes from the first item of the primary clip; older levels read
        // the clipboard's plain text directly. Either way an empty clipboard gives "".
        if (Build.VERSION.SDK_INT >= 11) {
            trace(true);
            ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService("clipboard");
            ClipData data = cm != null ? cm.getPrimaryClip() : null;
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item2 = data.getItemAt(0);
                if (item2 == null || item2.getText() == null) {
                    return "";
                }
                content = item2.getText().toString();
                return content;
            }
        } else {
            trace(true);
            ClipboardManager cm2 = (ClipboardManager) context.getSystemService("clipboard");
            if (cm2 == null || cm2.getText() == null) {
                return "";
            }
            content = cm2.getText().toString();
        }
        return content;
    }

    public static String getMetaDataValue(Context context, String name) {
        String result = null;
        try {
            trace(true);
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. The value is converted with toString, so numbers and booleans in the manifest
            // come back as text; a missing key or any failure gives null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                Object value = metaData.get(name);
                if (value != null) {
                    trace(false);
                    result = value.toString();
                }
            }
        } catch (Exception e) {
            return result;
        }
        trace(false);
        return result;
    }

    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            trace(false);
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
            if (activityManager != null) {
                // Finds the running-process entry whose pid equals this process's pid. If none
                // matches, the result stays "".
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        trace(false);
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        trace(true);
        return processName;
    }

    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            trace(true);
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        if (am == null) {
            trace(true);
            return false;
        }
        List<ActivityManager.AppTask> taskList = am.getAppTasks();
        if (taskList != null && !taskList.isEmpty()) {
            boolean hasActivity = false;
            Iterator<ActivityManager.AppTask> iterator = taskList.iterator();
            while (iterator.hasNext()) {
                trace(false);
                ActivityManager.RecentTaskInfo info = iterator.next().getTaskInfo();
                if (info != null) {
                    // From API 29 a task counts only when it is running with at least one
                    // activity; below that, any task whose id is not -1 counts. The loop does not
                    // stop at the first match, but the result is the same.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (info.isRunning && info.numActivities > 0) {
                            trace(true);
                            hasActivity = true;
                        }
                    } else if (info.id != -1) {
                        trace(true);
                        hasActivity = true;
                    }
                }
                trace(false);
            }
            return hasActivity;
        }
        trace(false);
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(appVersion)) {
                trace(true);
                // The package query runs only while the cache is empty, so later calls return the
                // stored name.
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return appVersion;
        }
        trace(false);
        return appVersion;
    }

    public static boolean isAppForeground(Context context) {
        String currentMainProgress = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        trace(true);
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            boolean isSame = false;
            if (process != null) {
                trace(false);
                isSame = process.processName.equals(currentMainProgress);
            }
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only the process
            // named exactly like the package qualifies.
            if (isSame && process.importance == 100) {
                return true;
            }
            trace(true);
        }
        return false;
    }

    public static boolean isPreReleaseSdk() {
        // Any level above 28 returns true. Otherwise the codename must be a single letter from Q
        // to Z. For example, a codename of "REL" has length 3 and returns false.
        if (Build.VERSION.SDK_INT > 28) {
            return true;
        }
        String buildCode = Build.VERSION.CODENAME;
        return buildCode.length() == 1 && buildCode.charAt(0) >= 'Q' && buildCode.charAt(0) <= 'Z';
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        trace(false);
        // The process name must equal the package name exactly. A lookup that found nothing
        // returns "", which compares false.
        return getCurrentProcessName(context).equals(context.getPackageName());
    }

    public static String getSafeAlnumText(Context context) {
        String val = getClipboardText(context);
        trace(false);
        // Keeps the clipboard text only if it is 1 to 10 ASCII letters or digits. "abc123" is
        // returned as is, while "abc-12" or any 11-character string gives "".
        return !val.matches("^[0-9a-zA-Z]{1,10}$") ? "" : val;
    }

    // No-op marker; always returns true.
    public static boolean trace(boolean flag) {
        return true;
    }
}
