/*
 * Takes each statistics event, logs its key and parameters, and forwards both to
 * SensorsTracker.trackEvent2.
 */
package app.sdk.base.loader;

import android.util.Log;

import org.json.JSONObject;

import app.ad.core.SensorsTracker;

import vip.qqf.common.loader.QfqStatisticsLoader;

/**
 * 埋点统计实现类
 */
public class StatisticsSender implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject parames) {
        // Null params log only the key, so toString is never called on null.
        Log.d("QfqStatistics","key:" + key + (parames == null ? "" : " params:" + parames.toString()));
        getLabel(0.3848232f, 0.38337795004956354d);
        SensorsTracker.trackEvent2(key, parames);
    }

    public static int getStatusCode(long j, float f, double d, double d2) {
        return -1988575207;
    }

    public static String getLabel(float f, double d) {
        return "axoxexauw";
    }
}
