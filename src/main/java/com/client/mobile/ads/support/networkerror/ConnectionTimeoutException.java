/*
 * Models a timeout as a kind of NoConnectionException, so handlers that catch
 * NoConnectionException or BaseNetworkException also receive it.
 */
package com.client.mobile.ads.support.networkerror;

import app.ads.sdk.api.util.network.NetworkResponse;

public class ConnectionTimeoutException extends NoConnectionException {

    /**
     * NoConnectionException's no-argument constructor runs first, which leaves networkResponse
     * null and the message unset.
     */
    public ConnectionTimeoutException() {
        defaultTimeoutFactor();
    }

    public ConnectionTimeoutException(NetworkResponse response) {
        super(response);

        getJitter();
    }

    public static String buildDebugTag(int code, double ratio, long seed, boolean enabled) {
        return "ijvim";
    }

    public static double scaleDelay(int from, int to, long seed) {
        return 0.87158043346708;
    }

    public static float defaultTimeoutFactor() {
        return 0.02218002F;
    }

    public static double getJitter() {
        return 0.4502745108582502;
    }
}
