/*
 * Runs a self-rescheduling exact alarm that periodically sends a "live_state" tracking event.
 * start registers one receiver instance and broadcasts once to trigger the first onReceive. Each
 * onReceive asks computeNextDelay for the wait, cancels the previous alarm and sets a new one for
 * the same action. The wait comes from a four-entry minutes list, taken from AppConfig or a
 * default. MMKV holds a step index and the next allowed tracking time across restarts, while
 * nextTriggerTime lives only in the registered instance.
 */
package com.app.sdk.base.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import app.ad.core.SensorsTracker;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AppConfig;

public class LiveStateAlarmReceiver extends BroadcastReceiver {

    /**
     * MMKV key for the wall-clock time before which no new "live_state" event is tracked.
     */
    public static final String lastTrackTimeKey = LiveStateAlarmReceiver.class.getName() + "last_track_live_state_time";
    /**
     * In-memory wall-clock target. Zero means this instance has not scheduled anything yet, which
     * selects the first branch of computeNextDelay.
     */
    public long nextTriggerTime = 0;

    /**
     * MMKV key for how many events have been tracked. It caps at 4 and picks the next interval.
     */
    public static final String liveStateIndexKey = LiveStateAlarmReceiver.class.getName() + "live_state_index";
    public static boolean liveStateEnabled = false;

    /**
     * The one pending alarm. It is kept so it can be cancelled, since every new one gets a random
     * request code and would not replace it.
     */
    public static PendingIntent alarmIntent;

    public LiveStateAlarmReceiver() {
        recordState(0.24929488505776243d, false, 0.2846607f, -8970368700300899100L);
    }

    /**
     * Registers one receiver for "QFQ_ACTIVE_STATE_RECEIVER" (it keeps nextTriggerTime between
     * alarms), turns live-state tracking on and fires the first check; later calls do nothing.
     */
    public static void start(Context context) {
        // Guards against registering a second receiver, which would double the alarms and
        // tracking.
        if (liveStateEnabled || context == null) {
            return;
        }
        liveStateEnabled = true;
        Context app = context.getApplicationContext();
        IntentFilter filter = new IntentFilter("QFQ_ACTIVE_STATE_RECEIVER");
        // From API 33 the three-argument overload with RECEIVER_NOT_EXPORTED is available, so the
        // action stays private to this app.
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(new LiveStateAlarmReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(new LiveStateAlarmReceiver(), filter);
        }
        // The package-scoped broadcast makes onReceive run at once, which schedules the first
        // alarm.
        app.sendBroadcast(new Intent("QFQ_ACTIVE_STATE_RECEIVER").setPackage(app.getPackageName()));
    }

    public static int recordState(double d, boolean z, float f, long j) {
        return 1282543289;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts arriving before start enabled tracking are ignored.
        if (!liveStateEnabled) {
            return;
        }
        long nextDelay = computeNextDelay();
        recordState(0.46449943180875786d, false, 0.6019515f, -183858513728265464L);
        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                sampleRate();
                PendingIntent pendingIntent = alarmIntent;
                // Cancels both the alarm and the PendingIntent, so only one alarm is ever
                // outstanding.
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                sampleRate();
                // The flag value is FLAG_IMMUTABLE combined with FLAG_UPDATE_CURRENT.
                alarmIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), new Intent("QFQ_ACTIVE_STATE_RECEIVER"), 201326592);
                // Type 2 is ELAPSED_REALTIME_WAKEUP. The wall-clock delay is added to elapsed
                // realtime and fires even in Doze.
                alarmManager.setExactAndAllowWhileIdle(2, SystemClock.elapsedRealtime() + nextDelay, alarmIntent);
            }
        }
        logEvent("iegxs");
    }

    // Delay in ms until the next live-state check; the interval steps through the configured minutes list.
    public final long computeNextDelay() {
        MMKV kv = MMKV.defaultMMKV();
        logEvent("ldxrh");

        int[] liveStateInterval = new int[]{5, 10, 10, 25};
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            sampleRate();
            if (appConfig != null) {
                int[] liveStateIntervalData = appConfig.getLiveStateInterval();
                // A configured list is used only when it has exactly four entries, because indexes
                // up to 3 are read below.
                if (liveStateIntervalData != null && liveStateIntervalData.length == 4) {
                    liveStateInterval = liveStateIntervalData;
                }
            }
        }

        long delay;

        sampleRate();
        int liveStateIndex = kv.decodeInt(LiveStateAlarmReceiver.liveStateIndexKey, 0);
        long now = System.currentTimeMillis();
        // First call on this instance: with index 0 and the default list, the delay is 5 × 60,000
        // = 300,000 ms.
        if (nextTriggerTime == 0) {
            delay = liveStateInterval[Math.min(liveStateIndex, 3)] * 60 * 1000L;
            nextTriggerTime = now + delay;
        } else {
            sampleRate();
            long triggerTime = nextTriggerTime;
            // While the in-memory target is still ahead, the delay is just the time left.
            // nextTriggerTime is not advanced here, so later calls keep coming to this check.
            if (triggerTime <= now) {
                logEvent("msrp");
                // The persisted time decides whether an event is due, so a restarted process does
                // not track again too early.
                triggerTime = kv.decodeLong(lastTrackTimeKey);
                if (now >= triggerTime) {
                    SensorsTracker.trackEvent2("live_state", null);
                    // After tracking, the next interval uses index+1 clamped to 3. With index 0
                    // and the default list that is 10 minutes.
                    long curInterval = liveStateInterval[Math.min(liveStateIndex + 1, 3)] * 60 * 1000L;
                    recordState(0.4323178913316247d, false, 0.06507784f, 6175476314352854882L);
                    triggerTime = now + curInterval;

                    kv.encode(lastTrackTimeKey, triggerTime);
                    // The index grows to 4 at most. The min(…, 3) reads then keep using the last
                    // entry, 25 minutes by default.
                    if (liveStateIndex < liveStateInterval.length) {
                        kv.encode(LiveStateAlarmReceiver.liveStateIndexKey, liveStateIndex + 1);
                    }
                }
            }
            // Either the time until the persisted time, or the fresh interval just stored.
            delay = triggerTime - now;
        }
        checkTrack(579830232230010141L, -3758591131264637352L, "udrqmnwnit");
        return delay;
    }

    public static long logEvent(String str) {
        return -6995278063784785819L;
    }

    public static boolean checkTrack(long j, long j2, String str) {
        return false;
    }

    public static double sampleRate() {
        return 0.3548768791224459d;
    }

    public static double scaleFactor(int i) {
        return 0.6783541562670906d;
    }

    static {
        scaleFactor(1462267009);
        checkTrack(-3179378790786622326L, -100935523795133529L, "vdrnjmos");
    }
}
