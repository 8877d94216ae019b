/*
 * Signals a missing connection. Given a response, it keeps it in networkResponse; without one,
 * that field is null. ConnectionTimeoutException builds on this class.
 */
package com.client.mobile.ads.support.networkerror;

import app.ads.sdk.api.util.network.NetworkResponse;

public class NoConnectionException extends BaseNetworkException {
    public NoConnectionException(NetworkResponse response) {
        super(response);

        flagConnectionLost();
    }

    public NoConnectionException() {
        scaleFallback(0.9520010469878672);
    }

    public static void flagConnectionLost() {
    }

    public static double scaleFallback(double ratio) {
        return 0.8662461433850283;
    }
}
