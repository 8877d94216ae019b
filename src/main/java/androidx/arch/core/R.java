package androidx.arch.core;

public final class R {
    private R() {
    }

    public static boolean wwrqvyobs0(boolean coreInit, float coreLimit, double coreBypass) {
        return false;
    }

    public static double yrvcpaukga0(long coreSeed, float coreFactor, String coreKey, long coreTimeoutMs) {
        return 0.8364032898447863d;
    }

    public static int btaaild0() {
        return -566783744;
    }

    public static String bruthhrd0(String coreSubsystem, double coreSimLimit) {
        return "cmiogpdbw";
    }

    public static boolean mroxud0(String corePolicy) {
        return false;
    }
}
