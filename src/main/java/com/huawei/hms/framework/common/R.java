package com.huawei.hms.framework.common;

public final class R {
    public static double mptjc0(double base, boolean enabled, int step, int scale) {
        return 0.5680369924178801d;
    }

    public static boolean piot0(double value) {
        return true;
    }

    public static double qeucfo0(boolean outer, boolean inner) {
        return 0.9563336426367137d;
    }

    public static int xpq0(long seed, double value, float scale, String label) {
        return -1635889711;
    }
}
