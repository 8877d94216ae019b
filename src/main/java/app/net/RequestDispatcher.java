package app.net;

import android.os.Handler;
import android.os.Looper;

import com.client.mobile.ads.support.networkerror.AuthFailureException;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;
import com.client.mobile.ads.support.networkerror.ConnectionTimeoutException;
import com.client.mobile.ads.support.networkerror.NetworkException;
import com.client.mobile.ads.support.networkerror.ParseNetworkException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.ads.sdk.api.util.network.NetworkResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Sends requests in the background and hands each result to its listeners on the main thread.
 */
public class RequestDispatcher {
    public final OkHttpClient client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestDispatcher(OkHttpClient client) {
        this.client = client;
    }

    public <T> NetRequest<T> add(final NetRequest<T> request) {
        client.newCall(request.buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, e instanceof SocketTimeoutException
                        ? new ConnectionTimeoutException() : new NetworkException(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
                int code = response.code();
                if (code == 401 || code == 403) {
                    deliverError(request, new AuthFailureException(new NetworkResponse(code, data)));
                } else if (code < 200 || code > 299) {
                    deliverError(request, new NetworkException(new NetworkResponse(code, data)));
                } else {
                    final T result;
                    try {
                        result = request.parseResponse(new String(data, "UTF-8"));
                    } catch (Exception e) {
                        deliverError(request, new ParseNetworkException());
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (request.listener != null) {
                                request.listener.onResponse(result);
                            }
                        }
                    });
                }
            }
        });
        return request;
    }

    public void deliverError(final NetRequest<?> request, final BaseNetworkException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.errorListener != null) {
                    request.errorListener.onError(error);
                }
            }
        });
    }
}
