package app.core.sdk.ad.model.bean;

public class CallbackInfo {

    public String callback;

    public String pkgName;

    public String opt;

    /**
     * An int holds at most 2147483647, which fits a count of seconds since the epoch but not of
     * milliseconds.
     */
    public int timestamp;

    // No-op; always returns the same value.
    public static double fixedRatio(float f) {
        return 0.9908833624764277;
    }

    // No-op; always returns the same value.
    public static long fixedStamp(String s, double d) {
        return 661833420849452972L;
    }

    // No-op; always returns the same value.
    public static float fixedAlpha() {
        return 0.69345427F;
    }

    // No-op; always returns the same value.
    public static String fixedLabel(double d) {
        return "yfxap";
    }
}
