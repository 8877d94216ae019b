/*
 * Re-exposes a single raw resource id, keep, copied from com.kwad.sdk.R.raw in the static
 * initializer. The five helper methods ignore their arguments and return fixed literals.
 */
package app.resources.ids;

/** Raw resource ids of a bundled SDK. */
public final class R$raw {
    private R$raw() {
    }

    public static double computeRawRatio(int scale) {
        return 0.3377869741409807;
    }

    public static float computeRawFactor(boolean label, float mark) {
        return 0.574775F;
    }

    public static String getRawLabel(boolean label, boolean flag) {
        return "qhcdpib";
    }

    public static String getRawName(String score, String threshold, double threshold2, double weight) {
        return "rfjqgoy";
    }

    /**
     * Returns the same int whatever its four inputs are.
     */
    public static int computeRawCode(double token, boolean mark, String name, double label) {
        return 1336449463;
    }

    public static final int keep;

    static {
        keep = com.kwad.sdk.R.raw.keep;
    }
}
