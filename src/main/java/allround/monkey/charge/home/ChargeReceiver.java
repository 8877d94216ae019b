/*
 * Fans out power and battery broadcasts to keyed listeners held in a static concurrent map.
 * register builds one shared receiver instance and subscribes it to the power-connected,
 * power-disconnected and battery-changed actions. It then sets a static flag so later calls return
 * early. onReceive passes each non-null intent to dispatchIntent, which calls every stored
 * callback in turn. Callers add and remove listeners by a non-empty key, so registering again
 * under the same key replaces the earlier callback.
 */
package allround.monkey.charge.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 充电情况的检测
 *
 */
public class ChargeReceiver extends BroadcastReceiver {
    public static ChargeReceiver sharedInstance;
    public static final String TAG = ChargeReceiver.class.getSimpleName();
    /**
     * The concurrent map lets callers add or remove keys on other threads while dispatchIntent is
     * iterating over the entries.
     */
    public final static Map<String, ChargeCallback> callbacks = new ConcurrentHashMap<>();
    public static boolean registered = false;

    @SuppressWarnings("all")
    public interface ChargeCallback {
        void onChargeChanged(Intent intent);
    }

    public static void dispatchIntent(Intent intent) {
        for (Map.Entry<String, ChargeCallback> entry : callbacks.entrySet()) {
            ChargeCallback callback = entry.getValue();
            if (callback != null) {
                callback.onChargeChanged(intent);
            }
        }
    }

    /**
     * An empty or null key is ignored, so such a caller never receives broadcasts.
     */
    public static void registerCallback(String key, ChargeCallback callback) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Log.i(TAG, "registerChargeCallback:" + key);
        callbacks.put(key, callback);
    }

    public static void register(Context context) {
        // The flag is set only after registerReceiver returns normally, so a failed attempt leaves
        // it false and a later call tries again.
        if (context == null || registered) {
            return;
        }
        if (sharedInstance == null) {
            sharedInstance = new ChargeReceiver();
        }
        IntentFilter chargeFilter = new IntentFilter();
        chargeFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        chargeFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Battery-changed is a sticky broadcast, so registering also delivers the last stored
        // battery state straight away.
        chargeFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        try {
            context.registerReceiver(sharedInstance, chargeFilter);
            registered = true;
        } catch (Exception e) {
        }
    }

    public static void unregisterCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Log.i(TAG, "unregisterChargeCallback:" + key);
        callbacks.remove(key);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        dispatchIntent(intent);
    }

}
