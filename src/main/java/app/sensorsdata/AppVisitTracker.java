/*
 * Counts app visits in MMKV and periodically uploads the accumulated count to a tracking endpoint.
 * countVisit counts at most once per 30-second window and, once the next-upload time has passed,
 * queues runTrack on a single background thread. runTrack fills in the shared dispatcher and calls
 * trackAppProcessVisit. On a zero status the next-upload time moves 30 minutes ahead and the
 * counter resets; any other outcome keeps both, so a later visit retries.
 */
package app.sensorsdata;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.http.request.ResponseHolder;
import app.net.http.JsonRequest;
import app.net.RequestDispatcher;
import app.ads.AdSdkManager;
import app.telemetry.RemoteReporter;
import ad.selection.ApiUrls;
import ad.selection.SignUtils;
import com.adsdk.core.network.model.event.SensorsEvent;

/**
 * 用户访问记录：countVisit计数，到了上报时间后进行上报
 */

public class AppVisitTracker {

    /**
     * Minimum gap in milliseconds between two counted visits.
     */
    private static final long countDelay = 30000;
    private static final long uploadDelay = 30 * 60 * 1000;

    /**
     * Both time keys store the next allowed time, which is now plus the delay, not a past time.
     */
    public static final String lastCountTimeKey = AppVisitTracker.class.getName() + ".last_count_time";
    public static final String countKey = AppVisitTracker.class.getName() + ".count";
    public static final String lastUploadTimeKey = AppVisitTracker.class.getName() + ".last_upload_time";

    /**
     * One worker thread, so uploads queued by countVisit are sent one at a time.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The app's shared dispatcher (RemoteReporter's), taken at the first upload, because
     * trackAppProcessVisit uses it outside any try.
     */
    public static RequestDispatcher dispatcher;

    public static void runTrack() {
        if (dispatcher == null) {
            dispatcher = RemoteReporter.getInstance().cache;
        }
        trackAppProcessVisit();
    }

    public static String getBaseUrl() {
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestEnv()) {
            return ApiUrls.local("http://nb.test.appserver.example/");
        }
        return ApiUrls.local("https://nb.appserver.example/");
    }

    public static void trackAppProcessVisit() {
        ResponseHolder response = ResponseHolder.create();
        SensorsEvent event = new SensorsEvent();
        event.setEventName("appProcessVisitor");
        int count = MMKV.defaultMMKV().decodeInt(countKey);
        JSONObject obj = new JSONObject();
        try {
            // Sends at least 1, even when the stored count is 0 or missing.
            obj.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setSensorData(obj);
        JSONObject jo = event.toJsonObj();
        SignUtils.buildSignedParams(jo);
        JsonRequest req = new JsonRequest(getBaseUrl() + "SensorsData/Track", jo, response, response);
        dispatcher.add(req);
        try {
            // Reads the result from the holder passed as both listeners; any exception here,
            // including a cast failure or a missing status, leaves the count and the upload time
            // untouched.
            JSONObject result = (JSONObject) response.get();
            if (result.getInt("status") == 0) {
                MMKV.defaultMMKV().encode(lastUploadTimeKey, System.currentTimeMillis() + uploadDelay);
                MMKV.defaultMMKV().encode(countKey, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录一次访问（两次计数至少间隔30秒），到了上报时间就在后台上报。
     */
    public static void countVisit() {
        //距上次计数超过间隔时，记录访问一次
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long time = System.currentTimeMillis();
        long lastCountTime = defaultMMKV.decodeLong(lastCountTimeKey);
        // The stored value is 0 when unset, so the first visit always counts; a visit at time t
        // then blocks further counts until t + 30000.
        if (time > lastCountTime) {
            int count = defaultMMKV.decodeInt(countKey);
            count += 1;
            defaultMMKV.encode(countKey, count);
            defaultMMKV.encode(lastCountTimeKey, time + countDelay);
        }

        //到了上报时间就上传一次
        long lastUploadTime = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);
        // Until the first successful upload the stored time is 0, so every call queues its own
        // upload task.
        if (time > lastUploadTime) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    //上报
                    AppVisitTracker.runTrack();
                }
            });
        }

    }

}
