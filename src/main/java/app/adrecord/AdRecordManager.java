/*
 * Records ad show and click events in a local SQLite table and, after each insert, checks
 * configured risk thresholds against the recorded history. recordShow and recordClick funnel into
 * insertRecord. insertRecord rejects empty request ids and devices flagged in MMKV, then queues
 * the insert and the checkRisk call on one single-thread executor, so writes and checks run in
 * submission order. checkRisk reads a RiskIndicator from the ad config and calls the count
 * queries, each of which returns 0 when its query throws. init must run before any record call,
 * because database is only assigned there.
 */
package app.adrecord;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.api.AdSdk;

import app.ads.AdSdkManager;
import app.telemetry.RemoteReporter;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AppConfig;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.risk.RiskWarningActivity;

public class AdRecordManager {

    /**
     * Eagerly created singleton; getInstance returns this same object, so every caller shares one
     * executor and one database handle.
     */
    public static final AdRecordManager INSTANCE = new AdRecordManager();

    /**
     * Single worker thread, so inserts and the risk checks that follow them never run concurrently
     * with each other.
     */
    public final ExecutorService executor;
    /**
     * Null until init(Context) opens the writable database; countVideoDisplays and countAdType3
     * read this field, while the other queries take the database as a parameter.
     */
    public SQLiteDatabase database;

    public AdRecordManager() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * 统计时间段内adType=5的展示数（按ad_request_id去重）
     *
     * @param startTime 开始时间（毫秒）
     * @param endTime   结束时间（毫秒）
     */
    public long countVideoDisplays(String startTime, String endTime) {
        // Both bounds are exclusive, and a request id logged several times counts once; any
        // exception, including database still being null, leaves the result at 0.
        int count = 0;
        try (Cursor query = database.rawQuery("SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)",
                new String[]{startTime, endTime})) {
            if (query.moveToNext()) {
                count = query.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }


    public long countAdType3(String startTime, String endTime) {
        // Same distinct-request count as countVideoDisplays, for ad_type 3 impressions instead of
        // 5.
        int count = 0;
        try (Cursor query = database.rawQuery("SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)",
                new String[]{startTime, endTime})) {
            if (query.moveToNext()) {
                count = query.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 计算过去num分钟内，展示的广告中，ecpm不低于指定值的记录数。
     *
     * @param num 分钟数
     */
    public final long countHighEcpm(SQLiteDatabase database, long num, int ecpm) {
        int count = 0;
        long now = System.currentTimeMillis();
        // Cutoff is num minutes ago in milliseconds: num = 10 gives now minus 600000.
        long time = now - (num * 60) * 1000;
        // Counts rows, not distinct request ids, so a request shown twice counts twice; rows with
        // a NULL ecpm never pass the ecpm filter.
        try (Cursor query = database.rawQuery("SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?",
                new String[]{String.valueOf(ecpm), String.valueOf(time)})) {
            if (query.moveToNext()) {
                count = query.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public final long countDistinctImpressions(SQLiteDatabase database, String startTime, String endTime) {
        // Distinct impression count (action_type 0) for every ad type except 3; checkRisk passes
        // today's bounds and uses the result both for the display-count rule and as the click-rate
        // denominator.
        int count = 0;
        try (Cursor query = database.rawQuery("SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record " +
                        "WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)",
                new String[]{"0", startTime, endTime})) {
            if (query.moveToNext()) {
                count = query.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public final int countDistinctClicks(SQLiteDatabase database, String startTime, String endTime) {
        // Same query with action_type 1, giving the distinct clicked request ids used as the
        // click-rate numerator.
        int count = 0;
        try (Cursor query = database.rawQuery("SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record " +
                        "WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)",
                new String[]{"1", startTime, endTime})) {
            if (query.moveToNext()) {
                count = query.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public final int countClicks(SQLiteDatabase database, String requestId) {
        // Counts every click row for one request id, repeats included, with no ad type or time
        // filter.
        int result = 0;
        try (Cursor cursor = database.rawQuery("SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?",
                new String[]{requestId})) {
            if (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 在点击数最多的前m个requestId中，统计点击数达到count的个数
     *
     * @param m     取点击数最多的前m个requestId
     * @param count 同一个requestId下的点击数阈值
     */
    public final long countMultiClickAds(SQLiteDatabase database, long m, long count) {
        // Groups clicks by request id, keeps the m groups with the most clicks and counts those
        // reaching the threshold: m = 3, click counts 5, 4, 1 and count = 4 give 2.
        int result = 0;
        try (Cursor query = database.rawQuery("SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?",
                new String[]{String.valueOf(m)})) {
            while (query.moveToNext()) {
                int anInt = query.getInt(0);
                if (anInt >= count) {
                    result += 1;
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Rules run in order and the first that fires ends the check, except the high-eCPM rule, which
     * reports without returning; only impressions reach the eCPM rule and only clicks reach the
     * rules after it.
     */
    public final void checkRisk(SQLiteDatabase database, int actionType, String adRequestId) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) return;

        String[] todayRange = getTodayRange();
        boolean showExitNow = riskIndicator.isShowExitNow();
        //广告展示次数
        long displayCount = countDistinctImpressions(database, todayRange[0], todayRange[1]);

        //1、广告总曝光次数达到风控展示总数
        int displayTargetCount = riskIndicator.getDisplayCount();
        // A target of 0 or less disables this rule; riskTimes is the stored counter plus one and
        // is only formatted into the message, never written back here.
        if (displayTargetCount > 0 && displayCount >= displayTargetCount) {
            int riskTimes = MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1;
            notifyRisk(showExitNow, "广告展示次数过多", String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d", displayCount, displayTargetCount, riskTimes, riskIndicator.getLimit()));
            return;
        }
        // actionType 0：展示，1：点击
        if (actionType == 0) {
            //2、m分钟内出现N个ecpm不低于set值的广告
            int m = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            int n = riskIndicator.getEcpmCount();
            if (m > 0 && ecpm > 0 && n > 0) {
                // Example: duration 10, ecpm 100 and count 3 fire when three or more rows from the
                // last 10 minutes, outside types 3 and 5, have ecpm of at least 100.
                long count = countHighEcpm(database, m, ecpm);
                if (count >= n) {
                    notifyRisk(showExitNow, "高频出现高ecpm值", String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", count, n));
                }
            }
        } else if (actionType == 1) {
            //3、所有被广告位曝光的h个应用中每个点击了i次的广告数
            int h = riskIndicator.getMultiAdCount();
            int i = riskIndicator.getMultiClickCount();
            if (h > 0 && i > 0) {
                long count = countMultiClickAds(database, h, i);
                // The query returns at most h groups, so this fires only when all of the top h
                // request ids each have i or more clicks.
                if (count >= h) {
                    notifyRisk(showExitNow, "广告点击次数过多", String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d", count, i, h));
                    return;
                }
            }
            //4、一天内点击率（百分比）达到ctr
            int totalDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            // The minimum-display check also keeps displayCount above zero for the division below.
            if (totalDisplayCount > 0 && ctr > 0 && displayCount >= totalDisplayCount) {
                //distinct
                int clickCount = countDistinctClicks(database, todayRange[0], todayRange[1]);
                // Float division then truncation: 7 clicks over 50 displays gives 14, so a ctr of
                // 14 fires and 15 does not.
                int rate = (int) (clickCount * 1.f / displayCount * 100);
                if (rate >= ctr) {
                    notifyRisk(showExitNow, "点击率过高", String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d", clickCount, displayCount, rate, ctr));
                    return;
                }
            }
            int clickInterval = riskIndicator.getClickManyTimesInterval();
            if (clickInterval > 0) {
                int clicks = countClicks(database, adRequestId);
                // The insert runs before checkRisk, so the current click is already counted; with
                // an interval of 3 the warning shows at the 3rd, 6th and 9th click on that
                // request.
                if (clicks % clickInterval == 0) {
                    RiskWarningActivity.showClickRepeatedRisk(AdSdkManager.getInstance().getContext());
                    return;
                }
            }
        }
    }

    public final AppConfig.RiskIndicator getRiskIndicator() {
        // Returns null when the config or its template is missing, which disables every rule.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }

        return null;
    }

    public final String[] getTodayRange() {
        // Produces local midnight and 23:59:59.999 of the current day in the default time zone as
        // millisecond strings; the queries compare strictly, so rows stamped exactly at either
        // bound are excluded.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        final String start = String.valueOf(cal.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        final String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    public final void notifyRisk(boolean showExitNow, String type, String description) {
        // Hands the decision flag, rule label and detail text to the SDK stats listener.
        AdSdk.getAdStats().onResult(showExitNow, type, description);
    }

    public void init(Context context) {
        // Opening through RecordDbHelper creates or upgrades the record table before the handle is
        // stored.
        database = new RecordDbHelper(context).getWritableDatabase();
    }

    public final void insertRecord(int actionType, String requestId, int adType, String ecpm, String adChannel) {
        // ad_request_id is NOT NULL and every count keys on it, so empty ids are reported instead
        // of stored.
        if (TextUtils.isEmpty(requestId)) {
            trackInsertError(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }

        // A device already flagged in MMKV shows the local risk screen and records nothing.
        if (MMKV.defaultMMKV().decodeBool("is_risk_device", false)) {
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, so such rows never satisfy the ecpm
                    // filter in countHighEcpm.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", actionType);
                    // The timestamp is taken on the worker thread at write time, not when the
                    // event was reported.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", adChannel);
                    // A failed insert returns -1 rather than throwing, and the risk check below
                    // still runs.
                    database.insert("record", null, values);

                    //adType为3时不进行风控统计
                    if (adType != 3) {
                        checkRisk(database, actionType, requestId);
                    }
                } catch (Exception excp) {
                    trackInsertError(actionType, requestId, adType, ecpm, "插入数据失败:" + excp.getMessage());
                }
            }
        });
    }

    public void recordClick(String requestId, int adType, String adChannel) {
        // Clicks carry no ecpm.
        insertRecord(1, requestId, adType, null, adChannel);
    }

    public void recordShow(String requestId, int adType, String ecpm, String adChannel) {
        insertRecord(0, requestId, adType, ecpm, adChannel);
    }

    public void trackInsertError(final int actionType, final String requestId, final int adType, final String ecpm, final String errorDescription) {
        // The event is sent both normally and when a put fails, so a partially built object is
        // still reported.
        JSONObject jo = new JSONObject();
        try {
            jo.put("message", errorDescription);
            jo.put("requestId", requestId);
            jo.put("actionType", actionType);
            jo.put("adType", adType);
            jo.put("ecpm", ecpm);
        } catch (Exception excp) {
            RemoteReporter.getInstance().reportNbEvent("InsertTrackDB", jo, null, null);
            return;
        }
        RemoteReporter.getInstance().reportNbEvent("InsertTrackDB", jo, null, null);
    }

}
