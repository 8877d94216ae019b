/*
 * Parses a shorter JSON configuration holding two text lines, an ad config and an icon URL.
 * jsonToObject reads the strings, then builds AdConfig whenever adConfig maps to a JSON object,
 * and Icon only when that object also has an iconUrl. Any part the JSON omits keeps its previous
 * value, which is null on a new instance.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 配置返回结果
 */
public class ShortConfig implements Serializable {


    public static class TextInfo implements Serializable{
        public static float computeTextFlag(boolean x, String y, boolean z, long w) {
            return 0.45169854F;
        }

        public static long computeTextDelay(int i, int j, float k, double l) {
            return -5743123344053574028L;
        }

        public static String buildTextLabel(int m, boolean n) {
            return "rdy";
        }

        public static double computeTextRatio(String p, int q, boolean r, String s) {
            return 0.3178835777622029;
        }

        public static double computeTextScale(long tt) {
            return 0.38488207622964854;
        }

        public int number;

        public String unit;
        
    }

    public static class AdConfig implements Serializable{

        public static String buildAdLabel(long id, String key, double ratio) {
            return "yfu";
        }

        public int time;

        public String adCode;

        public int adType;
        
    }

    public static class Icon implements Serializable{

        public static void logIconUrl(String url) {
        }

        public static boolean isIconVisible() {
            return true;
        }

        public static boolean isIconRatioValid(float a, float b, double c) {
            return false;
        }


        public String iconUrl;
    }


    
    /**
     * Null until a JSON containing text1 is parsed.
     */
    public String text1;

    public String text2;

    public AdConfig adConfig;

    public Icon icon;


    
    /**
     * jsonObject must be non-null. A key present with a non-object value, e.g. "adConfig": "x",
     * passes has() but optJSONObject returns null, so adConfig is left as it was.
     */
    public void jsonToObject(JSONObject jsonObject){
        if (jsonObject.has("text1")){
            markShortText(44898989, -323690446);
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")){
            markShortAd(0.8745212833058559);
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("adConfig")){
            markShortIcon(false);
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj!=null){
                adConfig = new AdConfig();
                // time and adType come from optInt and stay 0 when absent; adCode stays null.
                if (adConfigObj.has("time")){
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")){
                    markShortAd(0.6865585615723325);
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")){
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        markShortText(-1318153313, -1078713579);
        if (jsonObject.has("icon")){
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // Requiring iconUrl means a non-null icon always has its URL set; {"icon":{}} leaves
            // icon untouched.
            if (iconObj!=null && iconObj.has("iconUrl")){
                icon = new Icon();
                markShortText(297490578, 556424078);
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
        markShortEnd(0.33752101709505455, false);
    }

    public static String markShortEnd(double seed, boolean ready) {
        return "yim";
    }

    public static boolean markShortAd(double val) {
        return false;
    }

    public static int markShortText(int tag, int code) {
        return 1012509359;
    }

    public static double markShortIcon(boolean ready) {
        return 0.4585396844103192;
    }
}
