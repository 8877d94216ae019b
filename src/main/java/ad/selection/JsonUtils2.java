package ad.selection;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Gson conversions and a blank check for the ad and report code.
 */
public class JsonUtils2 {
    public static final Gson GSON = new Gson();

    /** A null object gives an empty text. */
    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static boolean isBlank(String value) {
        return TextUtils.isEmpty(value) || value.trim().isEmpty();
    }
}
