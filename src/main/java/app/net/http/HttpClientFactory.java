package app.net.http;

import android.content.Context;

import java.io.File;

import app.net.RequestDispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Makes the dispatcher that the reporters share, with an HTTP cache in the app's cache folder.
 */
public class HttpClientFactory {
    public static RequestDispatcher create(Context context) {
        Cache cache = new Cache(new File(context.getCacheDir(), "http"), 5 * 1024 * 1024);
        return new RequestDispatcher(new OkHttpClient.Builder().cache(cache).build());
    }
}
