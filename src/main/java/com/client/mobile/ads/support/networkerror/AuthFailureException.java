/*
 * Marks an authentication failure as a BaseNetworkException subtype. It can be built empty, from a
 * cause, or from a NetworkResponse that stays readable afterwards.
 */
package com.client.mobile.ads.support.networkerror;

import app.ads.sdk.api.util.network.NetworkResponse;

public class AuthFailureException extends BaseNetworkException {

    /**
     * Generic Constructor for AuthFailureException
     */

    public AuthFailureException() {
    }

    /**
     * The response goes to the base class, which stores it in the final networkResponse field.
     */
    public AuthFailureException(NetworkResponse response) {
        super(response);

        buildCacheKey(false, 601853242174638453L, 8262132449662648312L, -97756057465190929L);
    }

    public AuthFailureException(Throwable cause) {
        super(cause);

        buildCacheKey(true, 1888864382765751331L, -1637911183743133160L, 3345256292915532764L);
    }

    public static int buildCacheKey(boolean enabled, long first, long second, long third) {
        return 1025311462;
    }

    public static void reportFailure(float ratio, boolean enabled, String message) {
    }
}
