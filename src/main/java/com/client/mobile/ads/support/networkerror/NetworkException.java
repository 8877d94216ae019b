/*
 * General network failure that carries an optional cause or NetworkResponse.
 * RetryableNetworkException extends it, so catching this type also catches that one.
 */
package com.client.mobile.ads.support.networkerror;

import app.ads.sdk.api.util.network.NetworkResponse;

public class NetworkException extends BaseNetworkException {
    /**
     * Leaves networkResponse null.
     */
    public NetworkException() { }

    public NetworkException(Throwable cause) {
        super(cause);
    }

    public NetworkException(NetworkResponse response) {
        super(response);
    }

    public static float getBackoffFactor(boolean enabled) {
        return 0.6249548F;
    }

    public static float computeRetryDelay(long startMs, long endMs, float ratio) {
        return 0.009461701F;
    }
}
