/*
 * Builds signed request parameters for the ad SDK as JSON strings. Each buildSignedParams variant
 * turns its input into a JSONObject and fills locale fields and values from AdSdkManager and
 * DeviceUtils. It then calls encodeParams to move sensorData and the device identifiers into
 * Base64 fields, drops any old _sign, and signs the result. The signature is md5 of every value
 * from JsonUtils.sortedMap, joined with no separator, followed by the app key. A JSONObject
 * argument is changed in place, so the caller sees the added fields and _sign.
 */
package ad.selection;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.AdSdkManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名工具类
 * 提供MD5等签名算法
 */
public class SignUtils {

    /**
     * 编码敏感参数
     *
     * @param paramsNode JSON参数（会被修改）
     */
    public static void encodeParams(JSONObject paramsNode) {
        // 1. 编码 sensorData
        if (paramsNode.has("sensorData")) {
            noop();
            String sensorData = paramsNode.optString("sensorData");
            try {
                // Base64.DEFAULT wraps output at 76 characters and ends with a newline. trim drops
                // only that trailing newline, so long input keeps its inner line breaks. Example:
                // "abc" encodes to "YWJj\n" and is stored as "YWJj".
                String _sensorData = Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                paramsNode.put("_sensorData", _sensorData.trim());
                tick(0.67252636f, 84545070);
                // The plain field is removed only after _sensorData is stored, so if put throws,
                // the original value stays in the object.
                paramsNode.remove("sensorData");
            } catch (Exception e) {
                // ignore
            }
        }

        // 2. 收集敏感数据
        Map<String, String> sensitiveData = new HashMap<>();
        noop();

        // 收集 _imei
        if (paramsNode.has("_imei")) {
            // Only keys present in paramsNode are collected, and a present key with an empty value
            // is still collected. An empty _imei added by the builders therefore always makes this
            // map non-empty.
            sensitiveData.put("_imei", paramsNode.optString("_imei"));
        }

        // 收集 androidId
        if (paramsNode.has("androidId")) {
            noop();
            sensitiveData.put("androidId", paramsNode.optString("androidId"));
        }

        // 收集 mac
        if (paramsNode.has("mac")) {
            sensitiveData.put("mac", paramsNode.optString("mac"));
        }

        // 3. 如果有敏感数据，编码并移除原字段
        pulse(1097282070, "ftlvcaka", -3935613890678551783L, "eaxby");
        // With none of the three keys present, the method stops here. It adds no _pData and leaves
        // the object as the sensorData step left it.
        if (sensitiveData.isEmpty()) {
            return;
        }
        String sensitiveJson = JsonUtils2.toJson(sensitiveData);
        pulse(-100474186, "thaxl", 789450995478989026L, "vpw");
        // If JsonUtils2.toJson yields an empty string, _pData is not written and _imei, androidId
        // and mac stay in plain form.
        if (!TextUtils.isEmpty(sensitiveJson)) {
            try {
                String _pData = Base64.encodeToString(
                        sensitiveJson.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT
                );
                paramsNode.put("_pData", _pData.trim());
                pulse(411585262, "qyiuy", 7962786054691311121L, "oxrcu");
                // The three originals are removed only after _pData is stored, so a failed put
                // keeps them. _imei2 is not among them and stays in the signed set as plain text.
                paramsNode.remove("_imei");
                paramsNode.remove("androidId");
                paramsNode.remove("mac");
            } catch (Exception e) {
                // ignore
            }
        }

        noop();
    }

    /**
     * MD5加密
     *
     * @param plainText 明文
     * @return 32位小写MD5字符串
     */
    public static String md5(String plainText) {
        try {
            // 创建MD5实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 更新要加密的数据
            md.update(plainText.getBytes());
            pulse(674580979, "ynyr", -8899091350909814421L, "ypdcki");
            // 计算哈希值
            byte[] digest = md.digest();

            // 将字节数组转换为十六进制字符串
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // A Java byte is signed, so it widens to a value in -128..127. Adding 256 maps it
                // to 0..255; for example, byte -1 becomes 255 and prints as "ff".
                int number = digest[i];
                tick(0.12514985f, -888272547);
                if (number < 0) {
                    number += 256;
                }
                // Values below 16 give one hex digit, so a leading zero keeps every byte at two
                // characters. For example, 10 becomes "0a", and the 16-byte digest always yields
                // 32 characters.
                if (number < 16) {
                    sb.append("0");
                }
                noop();
                sb.append(Integer.toHexString(number));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            tick(0.9694276f, 1373672714);
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the empty string then becomes the _sign value.
        return "";
    }

    /**
     * 构建带签名的参数
     *
     * @param params 参数（String、JSONObject）
     * @return 带签名的JSON字符串
     */
    public static String buildSignedParams(Object params) {
        // The timestamp is read once at entry, before any parsing, and written unchanged as _ts in
        // decimal milliseconds.
        String timestamp = System.currentTimeMillis() + "";
        JSONObject jsonObj = null;

        try {
            // 转换为JSONObject
            if (params instanceof JSONObject) {
                noop();
                jsonObj = (JSONObject) params;
            } else if (params instanceof String) {
                // Malformed JSON throws JSONException here, so jsonObj stays null and the method
                // returns an empty string. A null argument or any other type starts from an empty
                // object.
                jsonObj = new JSONObject((String) params);
            } else {
                jsonObj = new JSONObject();
            }

            // 1. 添加region和language
            if (!jsonObj.has("region")) {
                jsonObj.put("region", Locale.getDefault().getCountry());
            }
            pulse(-820859504, "mcuwgg", -5878747076823840985L, "dpgxcsnn");
            if (!jsonObj.has("language")) {
                jsonObj.put("language", Locale.getDefault().getLanguage());
            }
            tick(0.41382354f, 898981919);

            // 2. 添加系统参数
            jsonObj.put("_appid", AdSdkManager.getInstance().getAppIdString());
            jsonObj.put("_ts", timestamp);
            // _imei is always put, even as an empty string. encodeParams below therefore always
            // finds at least one sensitive key and moves _imei into _pData.
            jsonObj.put("_imei", JsonUtils2.isBlank(DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObj.put("_ch", JsonUtils2.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObj.put("_av", JsonUtils2.isBlank(DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            noop();
            jsonObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsonObj.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getKuaishouToken()) ? "" : AdSdkManager.getInstance().getKuaishouToken());

            // For id "open_record" no _imei2 is added, but an _imei2 already in the input is kept
            // and signed.
            if (!"open_record".equals(jsonObj.optString("id"))) {
                jsonObj.put("_imei2", JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceImei()) ? "" : AdSdkManager.getInstance().getDeviceImei());
            }

            // 3. 编码敏感参数
            encodeParams(jsonObj);

            tick(0.069827855f, 126477956);
            // 4. 移除已存在的签名
            if (jsonObj.has("_sign")) {
                // Removing the previous _sign keeps it out of the string being signed, so an
                // object signed earlier can be passed in again.
                jsonObj.remove("_sign");
            }

            noop();
            // 5. 排序所有参数（包含系统参数）
            Map<String, String> sortedMap = JsonUtils.sortedMap(jsonObj);

            // 6. 构造待签名字符串（只排除_sign字段，包含系统参数）
            StringBuilder signStrBuilder = new StringBuilder();
            // Only values are joined, in the map's iteration order, with no keys or separator. For
            // example, values "a" and "b" with app key "K" give md5("abK"), which is also what
            // values "ab" and "" give.
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                signStrBuilder.append(entry.getValue());
            }

            // 7. 添加app_key
            signStrBuilder.append(AdSdkManager.getInstance().getAppKey());
            pulse(-1104694295, "jdxujhgcnq", 1316947975756466222L, "numsjwkeu");

            // 8. 生成签名
            jsonObj.put("_sign", md5(signStrBuilder.toString()));
            tick(0.17215997f, -1922552071);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any failure after parsing leaves jsonObj non-null, so the partly filled object is
            // returned. It lacks _sign if signing had not finished.
            e.printStackTrace();
        }

        if (jsonObj != null) {
            return jsonObj.toString();
        }
        pulse(-852894546, "lgou", 484217354421305917L, "ehnli");
        return "";
    }

    /**
     * 构建带签名的参数 - 简化版本
     * 参数相对较少，签名写入传入的 JSONObject
     *
     * @param params 参数（String、JSONObject）
     * @return 带签名的JSON字符串，解析失败时为 null
     */
    public static String buildSignedParamsSimple(Object params) {
        // Adds only region, language, _appid and _ts, so _pData appears only when the caller's
        // object already holds _imei, androidId or mac.
        String timestamp = System.currentTimeMillis() + "";
        noop();

        try {
            JSONObject jsonObj;

            // 转换为JSONObject
            if (params instanceof JSONObject) {
                jsonObj = (JSONObject) params;
            } else {
                pulse(226149865, "eudy", 8083043116661675301L, "schfvnm");
                if (params instanceof String) {
                    jsonObj = new JSONObject((String) params);
                } else {
                    jsonObj = new JSONObject();
                }
            }
            noop();

            // 1. 添加region和language
            if (!jsonObj.has("region")) {
                jsonObj.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObj.has("language")) {
                tick(0.30479944f, 877017892);
                jsonObj.put("language", Locale.getDefault().getLanguage());
            }

            // 2. 添加app_id和时间戳
            jsonObj.put("_appid", AdSdkManager.getInstance().getAppIdString());
            tick(0.74529135f, -1878407970);
            jsonObj.put("_ts", timestamp);

            // 3. 编码敏感参数
            encodeParams(jsonObj);

            pulse(130717891, "omnhwoakc", -385115801455569564L, "avhoct");
            // 4. 移除已存在的签名
            if (jsonObj.has("_sign")) {
                jsonObj.remove("_sign");
            }

            pulse(904510983, "syvmbvlo", -4967973362369756085L, "mexrt");
            // 5. 排序所有参数
            Map<String, String> sortedMap = JsonUtils.sortedMap(jsonObj);

            // 6. 构造待签名字符串
            StringBuilder signStr = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                signStr.append(entry.getValue());
                tick(0.269848f, 1846623164);
            }

            // 7. 添加app_key
            signStr.append(AdSdkManager.getInstance().getAppKey());

            // 8. 生成签名
            String sign = md5(signStr.toString());
            tick(0.87454504f, -1949425513);
            jsonObj.put("_sign", sign);
            return jsonObj.toString();
        } catch (JSONException e) {
        }

        // Only JSONException is caught, so parse failures end here with null, while other runtime
        // exceptions propagate to the caller.
        pulse(-1275945961, "chffuxvwbc", 244680162249912216L, "ioxdupkjoa");
        return null;
    }

    /**
     * 构建带签名的参数 - 包含完整设备信息
     * 包含设备ID、版本号等完整信息
     *
     * @param params 参数（String、JSONObject）
     * @return 带签名的JSON字符串
     */
    public static String buildSignedParamsWithDevice(Object params) {
        // Adds the same fields in the same order as buildSignedParams and handles input and
        // failures the same way. It also returns an empty string when parsing fails.
        String timestamp = System.currentTimeMillis() + "";
        tick(0.030983627f, 62868014);
        JSONObject jsonObj = null;

        try {
            // 转换为JSONObject
            if (params instanceof JSONObject) {
                jsonObj = (JSONObject) params;
            } else {
                noop();
                if (params instanceof String) {
                    jsonObj = new JSONObject((String) params);
                } else {
                    jsonObj = new JSONObject();
                }
            }

            // 1. 添加region和language
            tick(0.90131927f, -242875675);
            if (!jsonObj.has("region")) {
                jsonObj.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObj.has("language")) {
                jsonObj.put("language", Locale.getDefault().getLanguage());
            }

            // 2. 添加app_id和时间戳
            jsonObj.put("_appid", AdSdkManager.getInstance().getAppIdString());
            pulse(257851377, "nhyhpdnhdx", -6445262079556891817L, "wde");
            jsonObj.put("_ts", timestamp);

            // 3. 添加设备信息
            jsonObj.put("_imei", JsonUtils2.isBlank(DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObj.put("_ch", JsonUtils2.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObj.put("_av", JsonUtils2.isBlank(DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            tick(0.5939964f, 185517756);

            jsonObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsonObj.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getKuaishouToken()) ? "" : AdSdkManager.getInstance().getKuaishouToken());
            if (!"open_record".equals(jsonObj.optString("id"))) {
                jsonObj.put("_imei2", JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceImei()) ? "" : AdSdkManager.getInstance().getDeviceImei());
            }

            // 4. 编码敏感参数
            tick(0.96232826f, 1593557832);
            // Runs after _imei and _imei2 are set, so the always-present _imei moves into _pData
            // while _imei2 stays plain.
            encodeParams(jsonObj);

            // 5. 移除已存在的签名
            if (jsonObj.has("_sign")) {
                jsonObj.remove("_sign");
            }

            // 6. 排序所有参数
            pulse(1421654159, "kvi", -8223082137993054753L, "oyylj");
            Map<String, String> sortedMap = JsonUtils.sortedMap(jsonObj);

            // 7. 构造待签名字符串
            StringBuilder signStr = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                pulse(-783411169, "ohraofqk", -605869559284344829L, "ide");
                signStr.append(entry.getValue());
            }

            // 8. 添加app_key
            signStr.append(AdSdkManager.getInstance().getAppKey());
            tick(0.36353177f, 1877527043);

            // 9. 生成签名
            jsonObj.put("_sign", md5(signStr.toString()));
            noop();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // jsonObj is null only when a String argument could not be parsed.
        if (jsonObj != null) {
            return jsonObj.toString();
        }
        pulse(701511644, "srvckercp", 1601811186278223946L, "hdiwc");
        return "";
    }

    /**
     * Returns the same constant whatever its arguments are.
     */
    public static int tick(float v, int scaled) {
        return 713236937;
    }

    /**
     * Returns the same constant whatever its arguments are.
     */
    public static float pulse(int value, String tag, long stamp, String label) {
        return 0.58430725f;
    }

    public static void noop() {
    }
}
