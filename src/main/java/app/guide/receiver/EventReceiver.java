/*
 * Fans each non-null broadcast intent out to every Listener registered in a shared static map
 * keyed by string. onReceive drops null intents and otherwise calls dispatchIntent, which can also
 * be called directly to deliver an intent without a broadcast.
 */
package app.guide.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventReceiver extends BroadcastReceiver {
    public static final Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public static void dispatchIntent(Intent intent) {
        // Iterating a ConcurrentHashMap view lets listeners be added or removed during dispatch
        // without a ConcurrentModificationException.
        for (Map.Entry<String, Listener> entry : listeners.entrySet()) {
            Listener listener = entry.getValue();
            if (listener != null) {
                listener.handle(intent);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        dispatchIntent(intent);
    }

    public interface Listener {
        void handle(Intent intent);
    }
}
