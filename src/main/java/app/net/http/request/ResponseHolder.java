package app.net.http.request;

import com.client.mobile.ads.support.networkerror.BaseNetworkException;

import java.util.concurrent.ExecutionException;

import app.net.NetRequest;

/**
 * Listens to one request and lets a background thread wait for its answer with get(). Not to be
 * waited on from the main thread, where the answer is delivered.
 */
public class ResponseHolder<T> implements NetRequest.ResponseListener<T>, NetRequest.ErrorListener {
    public boolean done;
    public T result;
    public BaseNetworkException error;

    public static <T> ResponseHolder<T> create() {
        return new ResponseHolder<>();
    }

    @Override
    public synchronized void onResponse(T response) {
        result = response;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onError(BaseNetworkException e) {
        error = e;
        done = true;
        notifyAll();
    }

    public synchronized T get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}
