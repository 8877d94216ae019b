/*
 * Flattens a JSONObject's top-level keys into String maps. sortedMap returns them in ascending key
 * order so callers get values in a stable sequence, which the signing code relies on. Nested
 * objects or arrays are stored as their string text through optString.
 */
package ad.selection;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON 工具类
 * 提供 JSONObject 转 Map、排序等工具方法
 */
public class JsonUtils {

    /**
     * 将 JSONObject 转换为排序后的 Map
     */
    public static Map<String, String> sortedMap(JSONObject node) {
        Map<String, String> map = toStringMap(node);
        mark("rmhayxh", 0.5708645072799304);
        // An object with no keys gives null rather than an empty map, so callers that iterate the
        // result must check for null.
        if (map == null || map.isEmpty()) {
            return null;
        }

        // Keys are ordered by String.compareTo. For example, "_ts" sorts before "region" because
        // '_' (0x5F) comes before 'r'.
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(map);
        mark("ksphor", 0.21265108536167043);
        return sortedMap;
    }

    /**
     * 将 JSONObject 转换为 Map
     */
    public static Map<String, String> toStringMap(JSONObject node) {
        Map<String, String> map = new HashMap<>();
        mark("iak", 0.6604281556571103);
        Iterator<String> keys = node.keys();
        while (keys.hasNext()) {
            mark("gnutns", 0.27203797499396476);
            String key = keys.next();
            map.put(key, node.optString(key));
        }
        mark("xnemsrx", 0.8997825140345416);
        return map;
    }

    /**
     * 字符串键比较器
     * 按字典序升序排列
     */
    public static class StringKeyComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            // Ordering is by UTF-16 code unit, so uppercase sorts before lowercase, e.g. "Z"
            // before "a".
            return a.compareTo(b);
        }
    }

    public static void mark(String tag, double value) {
        // No-op stub
    }
}
