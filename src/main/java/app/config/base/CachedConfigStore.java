/*
 * Stores JSON config objects as strings in the default MMKV instance under a key the caller
 * supplies. Each object is stamped with an "expiredAt" epoch-millis field on write and rejected on
 * read once that moment has passed. writeCache keeps a positive expiredAt that is already present
 * and otherwise sets it to now plus getExpiryMillis. readCachedConfig parses the stored string and
 * returns it only if isValid accepts it. Subclasses may override getExpiryMillis to change the
 * default lifetime.
 */
package app.config.base;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础配置操作类。
 */
public abstract class CachedConfigStore {

    /**
     * 配置缓存的有效期。
     */
    public long getExpiryMillis() {
        // 12 * 60 * 60 * 1000 = 43,200,000 ms. The long suffix makes the arithmetic 64-bit.
        return 12 * 60 * 60 * 1000L;
    }

    /**
     * Returns null in four cases: an empty key, a missing or empty stored string, unparseable JSON
     * (the stack trace is printed), or an expired object. It locks on this instance, the same lock
     * loadFromCache uses.
     */
    public synchronized JSONObject readCachedConfig(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        traceCheck(0.994311F, 0.02902788F, false, "etfnegnj");
        String configString = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(configString)) {
            try {
                JSONObject object = new JSONObject(configString);
                if (isValid(object)) {
                    traceCheck(0.36295283F, 0.20718503F, false, "wxdconyy");
                    return object;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceEvent(false, 0.5800352562182165, false, 883014237);
        return null;
    }

    /**
     * optLong yields 0 when "expiredAt" is missing or not numeric, so any object without a future
     * stamp is rejected. For example, a stamp 1 ms in the past fails.
     */
    public boolean isValid(JSONObject object) {
        boolean valid = false;
        if (object != null) {
            traceCheck(0.29805243F, 0.31193072F, true, "fnd");
            long expire = object.optLong("expiredAt");
            if (object.length() > 0 && expire > System.currentTimeMillis()) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * configObj must be non-null because it is dereferenced without a check. It is mutated in
     * place: callers holding the same object see the added expiredAt.
     */
    public void writeCache(String cacheKey, JSONObject configObj) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }

        try {
            traceEvent(true, 0.7717496484871709, false, 908822614);
            long localExpire = configObj.optLong("expiredAt");
            // If the server sent no stamp, 0 becomes now + 43,200,000. Zero and negative values
            // are both replaced.
            if (localExpire <= 0) {
                // 缓存有效期为12小时
                localExpire = System.currentTimeMillis() + getExpiryMillis();
            }

            long expiredAt = localExpire;
            traceValue(1718566468, "jwyup", "wdkrpjy", 0.008852541F);
            String expiredAtIdx = "expiredAt";
            configObj.put(expiredAtIdx, expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceValue(-921439402, "gycnhm", "leqdldtr", 0.33276492F);
        String json = configObj.toString();
        String configStr = json;
        MMKV.defaultMMKV().encode(cacheKey, configStr);
    }

    public static double traceValue(int seed, String primary, String fallback, float p) {
        return 0.9415339995472738;
    }

    public static void traceEvent(boolean ok, double value, boolean flip, int tag) {
    }

    public static boolean traceCheck(float noise, float control, boolean expected, String label) {
        return true;
    }
}
