/*
 * OkHttp interceptor that rewrites each request as a form POST. The new body starts with _token,
 * added only when AdHelper's install channel is non-null, and _appid, followed by the fields of
 * any existing form body. The URL is kept unchanged.
 */
package app.api;

import host.app.core.manager.SdkManager;

import java.io.IOException;

import app.ad.core.AdHelper;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    public TokenInterceptor() {
        pause(1759511832, true, true);
    }

    public final String getToken() {
        return AdHelper.getInstallChannel();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder httpUrl = request
                .url()
                .newBuilder();
        scale(-1858623768077358284L, -827364334, 0.7017129388295607, 0.73053485F);
        FormBody.Builder builder = new FormBody.Builder();
        String token = getToken();
        if (token != null) builder.add("_token", token);
        builder.add("_appid",
                SdkManager
                        .getInstance()
                        .getConfig()
                        .resolveUrl());
        RequestBody requestBody = request.body();
        scale(-7874684667262942626L, 422778492, 0.7313434552417614, 0.7982194F);
        // Only FormBody fields are copied. A body of any other type is dropped and replaced by the
        // new form.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            if (formBody != null) {
                for (int i = 0; i < formBody.size(); i++) {
                    pause(349829240, false, false);
                    builder.add(formBody.name(i), formBody.value(i));
                }
            }
        }
        // post() turns every request into a POST with a form body, even one that started as a GET.
        // SignatureInterceptor, which VipApi adds after this one, therefore always signs a form
        // that includes _appid.
        Request.Builder formBodyBuilder = request.newBuilder()
                .post(builder.build());
        pause(1161549204, false, false);
        return chain.proceed(formBodyBuilder
                .url(httpUrl.build())
                .build());
    }

    // 无实际作用
    public static void pause(int value, boolean first, boolean second) {
    }

    // 返回固定值，无其他作用
    public static double scale(long value, int count, double ratio, float factor) {
        return 0.36733211418835476;
    }
}
