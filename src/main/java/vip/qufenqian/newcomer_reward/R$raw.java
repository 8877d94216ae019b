/*
 * Re-exports the single raw resource id keep, taken from com.kwad.sdk.R rather than the app's own
 * R class; the other static methods return fixed values and never read their parameters.
 */
package vip.qufenqian.newcomer_reward;

import com.kwad.sdk.R;

public final class R$raw {

    public static double getConstantRatio(double d) {
        return 0.12611300490612753;
    }
    private R$raw() {
    }

    public static long getNumericId(long value) {
        return 1633800273596161935L;
    }
    public static final int keep = R.raw.keep;

    public static void noopWithFlag(String unusedText, boolean unusedFlag) {
    }

    public static String getLabel(double unusedContext, String title, int code, double unusedDelay) {
        return "wunkq";
    }

    public static String getTag(boolean unusedFlag, double unusedContext) {
        return "qusm";
    }
}
