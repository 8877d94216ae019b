/*
 * Holds one ad's display and reward settings, filled from a JSON object by jsonToObject. That
 * method copies each top-level key into the matching field only when the key is present. For the
 * five button and bounce sections, it builds a fresh nested holder only when the key maps to a
 * JSON object. Calling it again on the same instance merges top-level values with the previous
 * ones but replaces whole nested holders. The trace and marker calls scattered through the class
 * return constants or nothing and never change any field.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable {
    public String fromUrl;
    /**
     * Filled with optInt, so it stays 0 until a JSON "adType" key is parsed.
     */
    public int adType;

    public String title;
    public String desc;
    public String actionId;
    public String taskId;
    public String iconUrl;
    /**
     * Kept as text rather than a number: optString turns a JSON number such as 5 into "5", and no
     * parsing into a numeric type happens here.
     */
    public String rewardCount;
    public String rewardUnit;
    /**
     * Integer flag read with optInt; it stays 0 when the JSON has no "hasReward" key.
     */
    public int hasReward;
    public String coinDesc;
    /**
     * 0缓存，其他不缓存
     */
    public int noCache;
    /**
     * The explicit 0 matches the int default; jsonToObject overwrites it only when "noIntercept"
     * is present.
     */
    public int noIntercept=0;

    public String channel;
    public String adCode;
    /**
     * Each nested holder from here down stays null until jsonToObject finds its key mapped to a
     * JSON object, so readers must null-check before use.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * The constructor sets no fields; every value comes from a later jsonToObject call.
     */
    public AdInfo() {
        traceLabel("brabyb", 0.04053841541194292, true, 1364036340);
    }

    /**
     * Static nested holder built only by jsonToObject from the "topButtonInfo" object; each of its
     * four fields keeps its default when the matching key is absent.
     */
    public static class TopButtonInfo implements Serializable {

        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        // No-op; always returns the same value.
        public static int fixedCount(double d, double d1, float f) {
            return -1674578911;
        }
    }

    /**
     * Holder for the "closeButton" object; visible and time are read as ints and data as a string,
     * each only if present.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        // No-op; always returns the same value.
        public static float fixedAlpha(boolean z, long l, boolean z1) {
            return 0.40660673F;
        }

        // No-op; always returns the same value.
        public static String fixedLabel(double d, long l, boolean z) {
            return "egf";
        }
    }

    /**
     * Holder for the "topCloseButton" object, with an int time and a string data field filled
     * independently.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        // No-op; always returns false.
        public static boolean alwaysFalse(long l, int i, String s, int i1) {
            return false;
        }

        // No-op; always returns the same value.
        public static float fixedAlpha(boolean z) {
            return 0.52216893F;
        }

        // No-op; always returns the same value.
        public static long fixedDelay(double d, long l, double d1) {
            return -28864935387589140L;
        }
    }

    /**
     * Holder for the "extraButton" object; text and data stay null when their keys are missing.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        // No-op; always returns the same value.
        public static long fixedCode(long l) {
            return -1736231611897659547L;
        }
    }

    /**
     * Non-static inner class, so each instance is bound to the AdInfo that created it in
     * jsonToObject.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        // No-op; always returns the same value.
        public static double fixedRatio(boolean z, long l, float f) {
            return 0.9910048146593491;
        }

        // No-op; always returns the same value.
        public static double fixedScale(double d, float f, int i) {
            return 0.12441924778056779;
        }

        // No-op; always returns the same value.
        public static long fixedStamp(long l, boolean z, float f, String s) {
            return -362558623493537316L;
        }
    }

    /**
     * Non-static inner class like BottomButtonInfo; noCode and delay are ints that stay 0 unless
     * the "bounceAdInfo" object supplies them.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        // No-op; always returns the same value.
        public static long fixedId() {
            return -3285175132052661326L;
        }

        // No-op; always returns the same value.
        public static String fixedLabel(long l) {
            return "vnodplxpf";
        }

        // No-op.
        public static void ignoreValues(double d, float f, boolean z) {}

        // No-op.
        public static void ignoreInt(int i) {}
    }

    /**
     * Walks the keys in a fixed order, guarding each read with has so that absent keys leave
     * earlier values untouched. A null argument throws NullPointerException on the first has call.
     * There is no return value; callers read the public fields afterwards.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Without the has guard, optString would return its fallback for a missing key and wipe a
        // value set by an earlier call.
        if (jsonObject.has("iconUrl")) {
            this.iconUrl = jsonObject.optString("iconUrl");
        }
        traceLabel("tvroficu", 0.06366573347940196, false, 707383619);

        if (jsonObject.has("noIntercept")) {
            // optInt coerces where it can: "noIntercept":"1" gives 1, while a value that cannot be
            // read as a number gives 0.
            this.noIntercept = jsonObject.optInt("noIntercept");
        }

        if (jsonObject.has("fromUrl")) {
            this.fromUrl = jsonObject.optString("fromUrl");
        }
        traceLabel("xeajpckaph", 0.19269547837050838, true, -1722816876);
        if (jsonObject.has("title")) {
            this.title = jsonObject.optString("title");
        }
        if (jsonObject.has("hasReward")) {
            traceStep(-6858673198284717077L, "ewcjsibgr", 0.5217275F);
            this.hasReward = jsonObject.optInt("hasReward");
        }
        if (jsonObject.has("desc")) {
            this.desc = jsonObject.optString("desc");
        }
        longMarker(418678997, 0.025545478F, "apjnoc");
        if (jsonObject.has("rewardUnit")) {
            this.rewardUnit = jsonObject.optString("rewardUnit");
        }
        if (jsonObject.has("rewardCount")) {
            longMarker(-1174815285, 0.66813946F, "deknjd");
            // A JSON number such as 10 is stored here as the string "10".
            this.rewardCount = jsonObject.optString("rewardCount");
        }
        if (jsonObject.has("adCode")) {
            this.adCode = jsonObject.optString("adCode");
        }
        if (jsonObject.has("channel")) {
            this.channel = jsonObject.optString("channel");
        }
        if (jsonObject.has("taskId")) {
            longMarker(-1616499294, 0.74257976F, "iescnkcm");
            this.taskId = jsonObject.optString("taskId");
        }
        if (jsonObject.has("actionId")) {
            this.actionId = jsonObject.optString("actionId");
        }
        if (jsonObject.has("adType")) {
            floatPairMarker(0.65812486F, 0.14736372F);
            this.adType = jsonObject.optInt("adType");
        }
        if (jsonObject.has("coinDesc")) {
            this.coinDesc = jsonObject.optString("coinDesc");
        }
        traceLabel("roegpnry", 0.5090941057754659, false, -1626262552);
        if (jsonObject.has("noCache")) {
            this.noCache = jsonObject.optInt("noCache");
        }
        // The key can be present yet hold a non-object value, such as a string; optJSONObject then
        // returns null, and the null check below leaves topButtonInfo as it was.
        if (jsonObject.has("topButtonInfo")) {
            traceStep(-6105677516253615445L, "oixtsm", 0.82998836F);
            JSONObject topButtonInfoJsonObject = jsonObject.optJSONObject("topButtonInfo");
            if (topButtonInfoJsonObject != null) {
                // A fresh instance replaces any earlier one, so nested keys missing from this JSON
                // fall back to defaults instead of keeping old values.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoJsonObject.has("multipleCount")) {
                    traceStep(-7632849556015418551L, "fjqsjql", 0.6626606F);
                    topButtonInfo.multipleCount = topButtonInfoJsonObject.optInt("multipleCount");
                }
                if (topButtonInfoJsonObject.has("text")) {
                    topButtonInfo.text = topButtonInfoJsonObject.optString("text");
                }
                if (topButtonInfoJsonObject.has("data")) {
                    topButtonInfo.data = topButtonInfoJsonObject.optString("data");
                }
                if (topButtonInfoJsonObject.has("isVideo")) {
                    traceLabel("qlutwfhm", 0.10476374589560666, false, 1428108452);
                    topButtonInfo.isVideo = topButtonInfoJsonObject.optInt("isVideo");
                }
            }
        }
        floatPairMarker(0.9964552F, 0.53825814F);
        // Same pattern as topButtonInfo: a present key with a non-object value leaves closeButton
        // unchanged.
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonObject = jsonObject.optJSONObject("closeButton");
            if (closeButtonObject != null) {
                // Built before any field is read, so an empty "closeButton" object still yields a
                // non-null holder with visible and time at 0 and data null.
                closeButton = new CloseButton();
                doubleMarker("cbactai", -5395287251927645946L, true);
                if (closeButtonObject.has("visible")) {
                    closeButton.visible = closeButtonObject.optInt("visible");
                }
                traceStep(3064069312381094886L, "njqtfhtdfc", 0.19807255F);
                if (closeButtonObject.has("time")) {
                    closeButton.time = closeButtonObject.optInt("time");
                }
                if (closeButtonObject.has("data")) {
                    closeButton.data = closeButtonObject.optString("data");
                }
            }
        }
        doubleMarker("vyjnmqxbh", 2283289183914544241L, false);

        // Only time and data are read; any other keys inside "topCloseButton" are ignored.
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseButtonObject = jsonObject.optJSONObject("topCloseButton");
            if (topCloseButtonObject != null) {
                topCloseButton = new TopCloseButton();
                traceStep(2184460562579456298L, "xrlfac", 0.15099078F);
                if (topCloseButtonObject.has("time")) {
                    topCloseButton.time = topCloseButtonObject.optInt("time");
                }
                if (topCloseButtonObject.has("data")) {
                    traceStep(8890008547566425261L, "ynptcm", 0.21689808F);
                    topCloseButton.data = topCloseButtonObject.optString("data");
                }
            }

        }
        floatPairMarker(0.7983467F, 0.9289363F);
        // An "extraButton" object with neither key still produces a holder whose text and data are
        // null.
        if (jsonObject.has("extraButton")) {
            JSONObject extraButtonObject = jsonObject.optJSONObject("extraButton");
            if (extraButtonObject != null) {
                extraButton = new ExtraButton();
                traceStep(5247200582782872746L, "avosqhk", 0.27478248F);
                if (extraButtonObject.has("data")) {
                    extraButton.data = extraButtonObject.optString("data");
                }
                if (extraButtonObject.has("text")) {
                    extraButton.text = extraButtonObject.optString("text");
                }
            }
        }
        traceStep(7027664949729896712L, "lww", 0.5294331F);
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject hbottomButtonInfoObject = jsonObject.optJSONObject("bottomButtonInfo");
            if (hbottomButtonInfoObject != null) {
                // Created through this, which binds the inner instance to the AdInfo being filled.
                this.bottomButtonInfo = new BottomButtonInfo();
                traceLabel("cogskkeyj", 0.8176661556153181, true, 1282165355);
                if (hbottomButtonInfoObject.has("text")) {
                    bottomButtonInfo.text = hbottomButtonInfoObject.optString("text");
                }
                if (hbottomButtonInfoObject.has("data")) {
                    traceStep(2366551349996069752L, "yadfer", 0.16608143F);
                    bottomButtonInfo.data = hbottomButtonInfoObject.optString("data");
                }
                // hasTimer and time are independent ints; this method does not check that time is
                // set when hasTimer is non-zero.
                if (hbottomButtonInfoObject.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = hbottomButtonInfoObject.optInt("hasTimer");
                }
                floatPairMarker(0.3374644F, 0.21232897F);
                if (hbottomButtonInfoObject.has("time")) {
                    bottomButtonInfo.time = hbottomButtonInfoObject.optInt("time");
                }
                if (hbottomButtonInfoObject.has("text1")) {
                    traceStep(-3944195409876189728L, "dxpfvuw", 0.50630313F);
                    bottomButtonInfo.text1 = hbottomButtonInfoObject.optString("text1");
                }
                if (hbottomButtonInfoObject.has("text2")) {
                    bottomButtonInfo.text2 = hbottomButtonInfoObject.optString("text2");
                }
            }
        }
        // Last section parsed; same present-and-object rule as the other nested holders.
        if(jsonObject.has("bounceAdInfo")){
            floatPairMarker(0.367238F, 0.2955724F);
            JSONObject bounceAdInfoObject = jsonObject.optJSONObject("bounceAdInfo");
            if(bounceAdInfoObject != null){
                // Replaced on every call that carries a "bounceAdInfo" object, discarding earlier
                // noCode and delay values.
                bounceAdInfo = new BounceAdInfo();
                if(bounceAdInfoObject.has("noCode")) {
                    traceStep(8771114927968126122L, "nskex", 0.26843268F);
                    bounceAdInfo.noCode = bounceAdInfoObject.optInt("noCode");
                }
                if(bounceAdInfoObject.has("delay")) {
                    bounceAdInfo.delay = bounceAdInfoObject.optInt("delay");
                }
            }
        }
        doubleMarker("jvydmhjhyn", 7925398700823148414L, true);

    }

    // No-op; always returns the same value.
    public static long longMarker(int i, float f, String s) {
        return -5027105684019477288L;
    }

    // No-op.
    public static void traceStep(long l, String s, float f) {}

    // No-op; always returns the same value.
    public static long floatPairMarker(float f, float f1) {
        return -1990081668910764098L;
    }

    // No-op.
    public static void traceLabel(String s, double d, boolean z, int i) {}

    // No-op; always returns the same value.
    public static double doubleMarker(String s, long l, boolean z) {
        return 0.9022132647904814;
    }
}
