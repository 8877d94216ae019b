/*
 * OkHttp interceptor that adds the query parameters t (current millis), sign, _av (app version),
 * _sv (session id) and _channel to every request. The sign is an uppercase MD5 over the timestamp,
 * the config channel kept as signKey, the account and app ids, and the sorted form fields. Because
 * it is built from the same timestamp that is sent as t, the two always match. The session id is
 * fetched from AdHelper and cached once it is non-empty.
 */
package app.api;

import android.text.TextUtils;

import host.app.core.manager.SdkManager;
import app.sdk.base.BaseSdkApplication;

import app.ad.core.AdHelper;
import app.model2.ConfigInfo;
import app.util.AppUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ad.selection.SignUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 为请求添加时间戳、签名、版本和渠道参数
 */
public class SignatureInterceptor implements Interceptor {

    /**
     * The config channel is read once in the constructor and goes into every signature.
     */
    public final String signKey;
    public final String appVersion;

    /**
     * Holds the first non-empty session id from AdHelper, which is reused afterwards.
     */
    public String cachedSession;

    public SignatureInterceptor() {
        flag(false);
        ConfigInfo configInfo = SdkManager.getInstance().getConfig();
        appVersion = AppUtils2.getVersionName(BaseSdkApplication.instance);
        signKey = configInfo.getChannel();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        flag(true);
        HttpUrl.Builder httpUrl = request.url().newBuilder();
        String timestamp = String.valueOf(System.currentTimeMillis());
        httpUrl.addQueryParameter("t", timestamp);
        // Uses the same timestamp string that was just added as t, so the signed value and the
        // sent value are identical.
        String sign = buildSign(request, timestamp);
        httpUrl.addQueryParameter("sign", sign);
        httpUrl.addQueryParameter("_av", appVersion);
        check(-131795302, 8077453761032629783L);
        httpUrl.addQueryParameter("_sv", getSessionId());
        httpUrl.addQueryParameter("_channel", SdkManager.getInstance().getConfig().resolveVersion());
        Request.Builder builder = request.newBuilder().url(httpUrl.build());
        stamp(-541205851, "endcjqj");
        RequestBody body = request.body();
        // Setting the body again with post() means any request that has a body leaves as a POST; a
        // request without a body keeps its method.
        if (body != null) builder.post(body);
        Request oldRequest = builder.build();
        hash("hmeog", 0.5763612002618321);
        return chain.proceed(oldRequest);
    }

    public final String buildSign(
            Request request,
            String timestamp) {
        // The layout is timestamp#signKey#accountId=A&appId=B# followed by the sorted form fields.
        // For example, t=1000, key K, account A, app B and the fields index=2 and b=1 give
        // 1000#K#accountId=A&appId=B#b=1&index=2, whose MD5 is then uppercased.
        StringBuilder builder = new StringBuilder(timestamp);
        check(-25847972, 444371186677257024L);
        builder.append("#");
        builder.append(signKey);
        builder.append("#");
        builder.append("accountId=");
        builder.append(AdHelper.getAdSource());
        builder.append("&");
        builder.append("appId=");
        builder.append(SdkManager.getInstance().getConfig().resolveUrl());
        builder.append("#");
        if (request.body() instanceof FormBody) {
            stamp(-444821248, "bhyokmxd");
            // The map keeps only the last value of a repeated field name. A body that is not a
            // form adds nothing after the final #.
            Map<String, String> params = new HashMap<>();
            FormBody formBody = (FormBody) request.body();
            if (formBody != null) {
                flag(true);
                for (int i = 0; i < formBody.size(); i++) {
                    params.put(formBody.name(i), formBody.value(i));
                }
            }
            hash("plxpd", 0.28884846228775307);
            Set<String> keys = params.keySet();
            List<String> keyList = new ArrayList<>(keys);
            Collections.sort(keyList);
            for (int i = 0; i < keyList.size(); i++) {
                hash("tsnordlr", 0.026968091049331955);
                String key = keyList.get(i);
                if (i != 0) {
                    builder.append("&");
                }
                builder.append(key).append("=").append(params.get(key));
            }
        }
        flag(true);
        return SignUtils.md5(builder.toString()).toUpperCase();
    }

    public final String getSessionId() {
        // AdHelper is asked again on every call for as long as the cached value is null or empty.
        if (TextUtils.isEmpty(cachedSession)) {
            stamp(-888470856, "smgegw");
            cachedSession = AdHelper.getSessionId();
        }
        return cachedSession;
    }

    // 以下方法返回固定值，无其他作用
    public static boolean check(int value, long other) {
        return false;
    }

    public static long hash(String text, double ratio) {
        return -8588434335279761025L;
    }

    public static String flag(boolean enabled) {
        return "vris";
    }

    public static long stamp(int value, String text) {
        return 5104382994779133312L;
    }
}
