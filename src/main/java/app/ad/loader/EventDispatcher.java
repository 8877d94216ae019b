/*
 * Keeps a process-wide list of key-to-callback entries. Callers register callbacks under a string
 * key and later deliver a string result through dispatch, either at once or one second later via
 * postDispatch. scheduleRemoval drops every entry for a key one second later. register,
 * removeListeners and dispatch all synchronize on the dispatcher, so delayed tasks running on a
 * Handler's thread never interleave with a registration.
 */
package app.ad.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 按key注册回调，并支持延迟分发结果或延迟移除回调。
 */
public class EventDispatcher {
    /**
     * Entries are kept in registration order, and several may share a key; dispatch only reaches
     * the earliest of them.
     */
    public List<CallbackEntry> listeners;
    public static final EventDispatcher sharedInstance = new EventDispatcher();
    public DelayHandler handler;

    public EventDispatcher() {
        listeners = Collections.synchronizedList(new ArrayList<CallbackEntry>());
    }

    public static EventDispatcher getInstance() {
        return sharedInstance;
    }

    /**
     * Null or empty keys and null callbacks are ignored without error, so getKey() in the loops
     * below is never null.
     */
    public synchronized void register(String key, Callback2 callback) {
        if (key == null || key.equals("") || callback == null) return;
        CallbackEntry callbackEntry = new CallbackEntry(key, callback);
        listeners.add(callbackEntry);
    }

    /**
     * The Handler is created lazily on the first call, binding it to that caller's Looper, and
     * every later removal runs there. A removal scheduled at 1000 ms also takes away a callback
     * registered under the same key during that second.
     */
    public synchronized void scheduleRemoval(final String key) {
        if (handler == null) {
            handler = new DelayHandler();
        }
        final EventDispatcher self = this;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                self.removeListeners(key);
            }
        };

        handler.postDelayed(task, 1000);
    }

    /**
     * A new Handler is built per call on the caller's thread, which therefore needs a Looper; the
     * dispatch runs 1000 ms later on that thread.
     */
    public void postDispatch(final String key, final String value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventDispatcher.this.dispatch(key, value);
            }
        }, 1000);
    }

    public synchronized void removeListeners(String key) {
        Iterator<CallbackEntry> it = listeners.iterator();
        while (it.hasNext()) {
            CallbackEntry entry = it.next();
            if (entry.getKey().equals(key)) {
                it.remove();
            }
        }
    }

    /**
     * Stops at the first matching entry, so with two callbacks registered under "a", only the
     * earlier one receives data. Entries are left in place after delivery.
     */
    public synchronized void dispatch(String key, String data) {
        for (CallbackEntry entry : listeners) {
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(data);
                break;
            }
        }
    }

    public interface Callback2 {
        void onResult(String data);
    }

    public class CallbackEntry {
        public String key;
        public Callback2 callback;

        public CallbackEntry(String callbackKey, Callback2 callbackValue) {
            key = callbackKey;
            callback = callbackValue;
        }

        public Callback2 getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }
    }

    public static class DelayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
