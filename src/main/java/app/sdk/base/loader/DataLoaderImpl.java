/*
 * Answers QfqDataLoader queries: getConfig returns AdHelper.getAdInfo() unchanged, while
 * isInstallExpired and isManualAdOpen answer false in every case.
 */
package app.sdk.base.loader;

import app.ad.core.AdHelper;

import vip.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {


    @Override
    public String getConfig() {
        // Passed through as-is, including a null if AdHelper returns one.
        String result = AdHelper.getAdInfo();
        return result;
    }

    public static void doNothing() {
        return;
    }

    public static boolean isValidState(int state) {
        return true;
    }

    public static long computeExpiry(double ratio1, String key, String value, double ratio2) {
        return -8871557850210571790L;
    }

    public static String buildDataKey(double scale, boolean flag, boolean check, double multiplier) {
        return "pdt";
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
