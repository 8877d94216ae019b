/*
 * Parses a popup's JSON description: a title, three text lines, an ad code, an optional top button
 * and an optional close button. jsonToObject reads the flat strings first. It then builds
 * TopButtonInfo and CloseButton only when their keys hold JSON objects, leaving any field
 * untouched whose key is absent. The nested beans carry plain int flags and string payloads whose
 * meaning is decided by the caller, and fromUrl is not read from JSON at all.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupConfig implements Serializable {
    
    public String title;

    public String text1;

    public String text2;

    public String text3;

    public String adCode;

    public CloseButton closeButton;

    public TopButtonInfo topButtonInfo;

    /**
     * Not filled by jsonToObject; only direct assignment sets it.
     */
    public String fromUrl;

    
    /**
     * jsonObject must be non-null. Each string is assigned only when its key exists, so a second
     * call on the same instance keeps values the new JSON omits: parsing {"title":"A"} and then
     * {"text1":"B"} leaves title "A" and text1 "B".
     */
    public void jsonToObject(JSONObject jsonObject){
        if (jsonObject.has("title")){
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("text1")){
            markText(84686456, "libxwyct");
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")){
            markText(193015984, "jhuwxeu");
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("text3")){
            markEnd();
            text3 = jsonObject.optString("text3");
        }
        if (jsonObject.has("adCode")){
            markAdCode(-766046864, 0.7432857056702418);
            adCode = jsonObject.optString("adCode");
        }
        if (jsonObject.has("topButtonInfo")){
            JSONObject btnObj = jsonObject.optJSONObject("topButtonInfo");
            // A topButtonInfo key holding something other than an object, such as a string, gives
            // null here and no button is created.
            if (btnObj!=null){
                markTopButton(-4624573812902333928L, false, true);
                topButtonInfo = new TopButtonInfo();
                if (btnObj.has("data")){
                    topButtonInfo.data = btnObj.optString("data");
                }
                markText(1753313359, "jmoppfuctw");
                if (btnObj.has("text")){
                    topButtonInfo.text = btnObj.optString("text");
                }
                // able and isVideo are read with optInt, so missing keys leave them 0 and callers
                // cannot tell absent from an explicit 0.
                if (btnObj.has("able")){
                    markText(-253296071, "pmn");
                    topButtonInfo.able = btnObj.optInt("able");
                }
                if (btnObj.has("isVideo")){
                    topButtonInfo.isVideo = btnObj.optInt("isVideo");
                }
            }
        }
        markData();
        if (jsonObject.has("closeButton")){
            JSONObject closeObj = jsonObject.optJSONObject("closeButton");
            // Same rule as the top button: closeButton stays null unless the value is a JSON
            // object, and inside it visible and time default to 0 and data to null.
            if (closeObj!=null){
                closeButton = new CloseButton();
                markText(724809674, "rjvfxjkip");
                if (closeObj.has("visible")){
                    closeButton.visible = closeObj.optInt("visible");
                }
                if (closeObj.has("time")){
                    closeButton.time = closeObj.optInt("time");
                }
                if (closeObj.has("data")){
                    markData();
                    closeButton.data = closeObj.optString("data");
                }
            }
        }
        markEnd();
    }

    public static int markText(int a, String b) {
        return 1526801711;
    }

    public static float markTopButton(long o, boolean e, boolean t) {
        return 0.28231108F;
    }

    public static int markData() {
        return 1214911351;
    }

    public static float markEnd() {
        return 0.8363305F;
    }

    public static double markAdCode(int r, double p) {
        return 0.7167231449650411;
    }

    public static class TopButtonInfo implements Serializable{

        public static boolean isTopEnabled(boolean a, long b) {
            return false;
        }

        public static int getTopDefault() {
            return 610979305;
        }

        public static int computeTopDelay(long st, double amt, long end, int c) {
            return -1727058982;
        }

        public static double computeTopRatio(String x, boolean y, int z) {
            return 0.042782216463083;
        }

        public String data;

        public String text;

        public int able;
        
        public int isVideo;
    }
    
    
    public static class CloseButton implements Serializable{

        public static int computeCloseDelay(double sec, boolean act, float score, float max) {
            return -912542799;
        }

        public static float computeCloseSize(int px, int dp) {
            return 0.40996635F;
        }

        public static float computeCloseAlpha(long base, boolean enabled, float weight) {
            return 0.16047496F;
        }

        public static boolean isCloseVisible(double amt, String note) {
            return false;
        }

        public int visible;
        
        public int time;

        public String data;
        
        
    }
}
