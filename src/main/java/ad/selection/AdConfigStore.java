package ad.selection;

import com.tencent.mmkv.MMKV;

/**
 * Ad counters and cursors kept across restarts in the default MMKV; a missing key reads as 0.
 */
public class AdConfigStore {
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
