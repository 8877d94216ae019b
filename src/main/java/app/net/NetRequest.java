package app.net;

import com.client.mobile.ads.support.networkerror.BaseNetworkException;

import okhttp3.Request;

/**
 * One request that RequestDispatcher sends: its URL, how it is built and how its answer is read,
 * and the listeners that get the result on the main thread.
 */
public abstract class NetRequest<T> {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(BaseNetworkException error);
    }

    public final String url;
    public final ResponseListener<T> listener;
    public final ErrorListener errorListener;

    public NetRequest(String url, ResponseListener<T> listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public abstract Request buildRequest();

    public abstract T parseResponse(String body) throws Exception;
}
