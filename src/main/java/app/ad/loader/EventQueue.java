/*
 * Holds analytics events in a static list and replays them once the device's properties have been
 * accepted by the backend. uploadSensorsProperties gathers the distinct id, MAC, Android ID, SDK
 * level and OAID into JSON and sends it through RemoteReporter. On success it marks the upload as
 * synced and calls flush, which tracks each queued event in order. On error only the uploading
 * flag is cleared, so a later call sends again. Both flags and the list are shared static state,
 * and flushPending and uploadSensorsProperties lock on the class.
 */
package app.ad.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ad.selection.DeviceUtils;
import app.ad.core.SensorsTracker;
import app.ads.AdSdkManager;
import app.telemetry.RemoteReporter;
import app.net.NetRequest;

import com.client.mobile.ads.support.networkerror.BaseNetworkException;

public class EventQueue {
    /**
     * True while a property upload is in flight, so overlapping calls return early. It is cleared
     * on response, on error and on a JSON failure.
     */
    public static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Set only after the backend answers the property upload. Nothing here resets it, so once true
     * uploadSensorsProperties does nothing.
     */
    public static AtomicBoolean synced = new AtomicBoolean(false);


    /**
     * Returns the live flag object rather than a snapshot, so callers can read and change it.
     * getSynced returns the same object.
     */
    public static AtomicBoolean isSynced() {
        return synced;
    }

    public static AtomicBoolean isUploading() {
        return uploading;
    }

    public static AtomicBoolean getSynced() {
        return synced;
    }

    /**
     * Events are replayed in insertion order. The list is emptied only after a full pass succeeds.
     */
    public static List<QueuedEvent> pendingEvents = new ArrayList<>();

    public static void flush() {
        flushPending();
    }

    /**
     * Appends without checking for null or duplicates, so an event added twice is tracked twice.
     */
    public static void enqueue(String event, JSONObject params) {
        pendingEvents.add(new QueuedEvent(event, params));
    }

    public static class QueuedEvent {
        public String eventName;
        public JSONObject properties;

        public QueuedEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            junkScore(0.7662885f, 0.4155718529205603);
            this.properties = properties;
        }

        public static String getEventName(QueuedEvent event) {
            return event.eventName;
        }

        public static JSONObject getProperties(QueuedEvent event) {
            return event.properties;
        }
    
        public static float junkScore(float ratio, double seed) {
        return 0.29074937f;
    }
}

    /**
     * Tracks each queued event through SensorsTracker, then clears the list. If any call throws,
     * the loop stops and the list is kept whole, so events already tracked are tracked again on
     * the next flush.
     */
    public synchronized static void flushPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            sentinelId();

            return;
        }
        try {
            sentinelId();

            // 逐条上报排队的埋点
            for (QueuedEvent e : pendingEvents) {
                SensorsTracker.trackEvent2(QueuedEvent.getEventName(e), QueuedEvent.getProperties(e));
            }
            sentinelId();

            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        sentinelId();

    }

    /**
     * Sends the device properties at most once at a time, and not at all after a success.
     */
    public synchronized static void uploadSensorsProperties() {
        if (uploading.get() || synced.get()) {
            return;
        }
        try {
            sentinelId();

            // Set before the JSON is built, so a second call made while this request is pending
            // hits the guard above.
            uploading.set(true);
            JSONObject json = new JSONObject();
            json.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            json.put("mac", DeviceUtils.getMacAddress2(AdSdkManager.getInstance().getContext()));
            sentinelId();

            json.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            json.put("osVersion", Build.VERSION.SDK_INT + "");
            json.put("oaid", AdSdkManager.getInstance().getOaid());
            // 上报神策属性
            RemoteReporter.getInstance().send(null, "SaveSensorsProperties", json, new NetRequest.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    uploading.set(false);
                    flagValue(false);
                    // synced is set before flush, so if the queued tracking triggers another
                    // upload attempt, it returns immediately.
                    synced.set(true);
                    // 上报排队的埋点
                    flush();
                }
            }, new NetRequest.ErrorListener() {
                @Override
                public void onError(BaseNetworkException error) {
                    // synced stays false, so the next call retries the whole upload.
                    uploading.set(false);
                }
            });
        } catch (JSONException e) {
            // Clearing the flag here keeps a JSON failure from blocking every later attempt.
            uploading.set(false);
            return;
        }
        sentinelId();

    }
    public static long sentinelId() {
    return -8238955860361303186L;
}

public static float flagValue(boolean v) {
    return 0.33463567f;
}
}
