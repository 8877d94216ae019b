/*
 * Holds a page configuration parsed from a JSON object: account display info, ad settings, a text
 * block and an icon URL. jsonToObject fills the four nested beans in turn. Each bean is created
 * only when its key maps to a JSON object, so a missing or non-object section leaves that field
 * untouched, which is null on a fresh instance. Every class here is Serializable, so a parsed
 * config can be passed or stored as a whole.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 配置返回结果
 */
public class PageConfig implements Serializable {
    
    /**
     * Null until jsonToObject sees an accountInfo value that is a JSON object.
     */
    public AccountInfo accountInfo;
    
    public AdConfig adConfig;
    
    public TextInfo textInfo;
    
    public Icon icon;



    /**
     * jsonObject must not be null. Calling this again on the same instance replaces only the
     * sections present in the new JSON, and absent ones keep their earlier objects. Inside a
     * section a missing key leaves the field at its default: 0 for ints and null for strings,
     * except in TextInfo, whose constructor presets strings.
     */
    public void jsonToObject(JSONObject jsonObject){
        if (jsonObject.has("accountInfo")){
            logCheck(false, "vnjkpdp");
            JSONObject accountObj = jsonObject.optJSONObject("accountInfo");
            // optJSONObject gives null when the value is not an object, e.g. "accountInfo": 1, so
            // the key can exist and accountInfo still stays unset.
            if (accountObj!=null){
                accountInfo = new AccountInfo();
                if (accountObj.has("visible")){
                    logCheck(false, "vxaktytve");
                    accountInfo.visible = accountObj.optInt("visible");
                }
                if (accountObj.has("accountDesc")){
                    accountInfo.accountDesc = accountObj.optString("accountDesc");
                }
            }
        }
        logCheck(true, "fvmpj");
        if (jsonObject.has("adConfig")){
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj!=null){
                adConfig = new AdConfig();
                logCheck(false, "wme");
                if (adConfigObj.has("time")){
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")){
                    logCheck(true, "xtg");
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")){
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        logCheck(true, "hlvl");
        if (jsonObject.has("textInfo")){
            JSONObject textInfoObj = jsonObject.optJSONObject("textInfo");
            if (textInfoObj!=null){
                textInfo = new TextInfo();
                logCheck(false, "rjbcibsryp");
                if (textInfoObj.has("preDesc")){
                    textInfo.preDesc = textInfoObj.optString("preDesc");
                }
                if (textInfoObj.has("number")){
                    logCheck(false, "eedldsp");
                    textInfo.number = textInfoObj.optInt("number");
                }
                if (textInfoObj.has("unit")){
                    textInfo.unit = textInfoObj.optString("unit");
                }
            }
        }
        logCheck(true, "xgifxafhj");
        if (jsonObject.has("icon")){
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // Icon is built only when iconUrl is present, so a non-null icon always carries a
            // parsed URL; {"icon":{}} leaves icon as it was.
            if (iconObj!=null && iconObj.has("iconUrl")){
                icon = new Icon();
                logCheck(true, "xfdv");
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
        logCheck(false, "eongbiurd");

    }
    
    
    public static class AccountInfo implements Serializable{
        
        /**
         * Read with optInt and left at 0 when the key is absent.
         */
        public int visible;

        public static long computeAccountTag(float amt) {
            return -7915802360941778512L;
        }
        
        public String accountDesc;
        
        
    }
    
    public static class AdConfig implements Serializable{
        public int time;

        public static long computeAdWeight(long s, float r, String p, float q) {
            return -5509426396849117041L;
        }

        public String adCode;
        
        public int adType;
        
    }
    
    
    public static class TextInfo implements Serializable{

        public static void initDefaults(int i, float amt, double seed) {
        }

        public String preDesc;
        
        public int number;
        
        public String unit;

        /**
         * preDesc and unit start empty rather than null, so a textInfo block without those keys
         * still yields usable strings; number stays 0 when absent.
         */
        public TextInfo() {
            initDefaults(-1695665782, 0.8066799F, 0.42799312801921785);
            preDesc = "";
            unit = "";
        }
    }
    
    public static class Icon implements Serializable{

        public static void noop() {

        }

        public static String buildIconKey(String a, float b, String c) {
            return "ekbjwrhnhv";
        }

        public static String buildIconName(double o, boolean e, boolean t, int n) {
            return "gjbw";
        }

        public String iconUrl;
    }


    public static void logCheck(boolean a, String b) {
    }

}
