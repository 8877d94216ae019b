/*
 * Parse-failure subtype with only the implicit no-argument constructor, so instances carry no
 * message, cause or response. Each of its static helpers returns a fixed value whatever the
 * arguments.
 */
package com.client.mobile.ads.support.networkerror;

public class ParseNetworkException extends BaseNetworkException {
    public static double calculateBackoff(double ratio, long seed, String label, int attempt) {
        return 0.8439369121573438;
    }

    public static String describeError() {
        return "mqlukmc";
    }

    public static double weightedAverage(boolean enabled, float first, float second) {
        return 0.5065031659257601;
    }

    public static long getRetryDeadline(int attempt, float ratio) {
        return 2898272618414519951L;
    }
}
