/*
 * Keeps one close listener per scene key until that scene is dispatched once; the listener is then
 * removed, so it fires at most once.
 */
package app.registry;

import android.text.TextUtils;

import ad.reward.AdCloseListener;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public static Map<String, AdCloseListener> callbacks = new HashMap<>();

    public static void register(String scene, AdCloseListener listener) {
        if (TextUtils.isEmpty(scene) || listener == null) return;
        // The first registration wins; a second listener for a scene already held is ignored until
        // dispatch removes the first.
        if (!callbacks.containsKey(scene)) {
            callbacks.put(scene, listener);
        }
    }

    public static void dispatch(String scene, String extra) {
        if (TextUtils.isEmpty(scene)) return;
        if (callbacks.containsKey(scene)) {
            callbacks.get(scene).onClose(extra);
            callbacks.remove(scene);
        }
    }
}
