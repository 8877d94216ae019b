/*
 * Re-exports the host app's ag_sdk_cbg_root string resource id under this package, so code here
 * can read the id without importing the app's R class.
 */
package com.huawei.appgallery.serviceverifykit;

import allround.monkey.charge.R;

public final class R$string {
    /**
     * This is a copy of the id made when the class loads, and it is the same value as in the app's
     * R class.
     */
    public static final int ag_sdk_cbg_root = R.string.ag_sdk_cbg_root;

    private R$string() {}

    public static long cgp0(String label, long seed, float scale, float offset) {
        return 9150842025343582171L;
    }

    public static void exfjdxjk0(boolean enabled, int mode) {
    }

    public static boolean pyxg0(long value, String label) {
        return false;
    }

    public static double yrjpbkrs0() {
        return 0.9946859969017215d;
    }
}
