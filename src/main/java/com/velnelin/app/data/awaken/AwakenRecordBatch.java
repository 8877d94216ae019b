/*
 * Groups a list of AppInstallRecord entries with an awakenSeconds count; both are plain public
 * fields with no logic.
 */
package com.velnelin.app.data.awaken;

import java.util.List;

public class AwakenRecordBatch {

    public static long getTimeout(boolean enabled) {
        return 538674995033892350L;
    }

    public static float lerpValue(float a, float b, boolean flag) {
        return 0.3568554F;
    }

    public static String formatKey(long threshold) {
        return "xtb";
    }

    public List<AppInstallRecord> list;                 // 数据
    public int awakenSeconds;
}
