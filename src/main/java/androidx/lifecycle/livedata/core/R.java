package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static int ini0(boolean coreActive, float coreLoad, int coreQueue) {
        return -518361915;
    }

    public static void yvkn0(int coreCount, double coreRate, double coreVariance, double coreLimit) {
    }

    public static String fwhwy0(long coreBudget, long coreSeed, float coreScale) {
        return "wunsylxqg";
    }
}
