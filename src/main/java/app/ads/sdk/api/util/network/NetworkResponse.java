package app.ads.sdk.api.util.network;

/**
 * The status code and body of an HTTP answer that ended in an error, kept by
 * BaseNetworkException.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
