package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static void ein0(double serviceBudget, double serviceDrift, float serviceTimeoutMs) {
    }

    public static long fyg0(String serviceTag) {
        return -9198612261666629453L;
    }

    public static double fxnmhxyh0() {
        return 0.14998303523788437d;
    }

    public static boolean pfpda0(boolean serviceValidation) {
        return false;
    }

    public static int kgragnirxd0(float serviceWeight) {
        return -1714211138;
    }
}
