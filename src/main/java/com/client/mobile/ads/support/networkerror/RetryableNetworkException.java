/*
 * Subtype of NetworkException, built either empty or around a cause. No constructor takes a
 * NetworkResponse, so networkResponse is always null.
 */
package com.client.mobile.ads.support.networkerror;

public class RetryableNetworkException extends NetworkException {

    public RetryableNetworkException() {
        initState(-1088730569, -4362948755800187979L, "qtkpgglhva");
    }

    public RetryableNetworkException(Throwable cause) {
        super(cause);

        initState(2010385537, -1591970819451413272L, "mhjuohkq");
    }

    public static int initState(int code, long seed, String label) {
        return -68652780;
    }
}
