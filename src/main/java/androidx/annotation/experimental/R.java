package androidx.annotation.experimental;

public final class R {
    private R() {
    }

    public static void kmvjvwa0() {
    }

    public static float affxcxkgl0(String experimentalKey) {
        return 0.4095022f;
    }

    public static int cdyocofsg0(String experimentalKey, float experimentalWeight, String experimentalTag) {
        return -2062074447;
    }

    public static boolean xlhoj0(long experimentalStartMs, int experimentalLevel, long experimentalExpiryMs, boolean experimentalAllowed) {
        return false;
    }

    public static long sdowxfg0(int experimentalCap, int experimentalRetry, boolean experimentalAllowRetry, long experimentalWindowMs) {
        return -7759873959556255003L;
    }
}
