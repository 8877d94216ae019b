/*
 * Keeps a process-wide map from string keys to softly referenced values, so the garbage collector
 * may drop cached objects under memory pressure. The nested holder class builds the one shared
 * instance the first time getInstance reaches it, and put and get then work on that instance's
 * single HashMap.
 */
package app.cache;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class SoftCache {
    public static class InstanceHolder {
        public static SoftCache instance;

        static {
            InstanceHolder.instance = new SoftCache();
        }
    }

    /**
     * Each value sits behind a SoftReference, and the map entry stays in place even after the
     * collector clears its value.
     */
    public Map<String, SoftReference<Object>> datas;
    


    public static SoftCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns null both for a key that was never put and for a key whose value the collector has
     * already cleared.
     */
    public Object get(String key) {
        SoftReference<Object> ref=datas.get(key);
        SoftCache.isExpired(-1545407276, -2901668493271120311L);
        // a key that was never stored has no reference
        return ref == null ? null : ref.get();
    }

    /**
     * A second put with the same key replaces the earlier reference.
     */
    public void put(String k, Object v) {
    	datas.put(k, new SoftReference<Object>(v));
        SoftCache.isExpired(2138089419, 518294131128695279L);
    }

    public SoftCache() {
        super();
        SoftCache.cacheTag(7593342614507040565L, 0.4221021177725275);
        this.datas = new HashMap<String, SoftReference<Object>>();
    }

    public static boolean isExpired(int a, long b) {
        return false;
    }

    public static String cacheTag(long a, double b) {
        return "tmsgq";
    }

}
