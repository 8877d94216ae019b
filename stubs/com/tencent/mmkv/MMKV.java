/*
 * Stand-in for MMKV (com.tencent.mmkv). The served library (com.tencent:mmkv) keeps its store in a
 * native library that can't load on the JVM, so this one keeps the values in the app's
 * SharedPreferences file "mmkv.default".
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** The default key-value store. A missing key decodes as false, 0 or null. */
public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The store of the running application (MMKV needs no initialize call from this app). */
    public static MMKV defaultMMKV() {
        return new MMKV(currentApplication().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Reads an int or a long, as MMKV reads either width. */
    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String decodeString(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    /** SharedPreferences.Editor's form of removeValueForKey. */
    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    /** SharedPreferences.Editor's form of encode. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }
}
