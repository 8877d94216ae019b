/*
 * Builds HTTP requests to a backend and queues them on one RequestDispatcher. Test or production
 * hosts are chosen from appConfig.isTestEnv() and passed through ApiUrls.local. post and
 * reportDeviceInfo sign the parameters and put them in the URL as a query. send signs them and
 * passes them as the JSON body. The fixed-action report methods mostly route through send, while
 * reportEvent and reportEventReport build unsigned requests directly. The single instance is
 * created in a static field, so AdSdkManager must already return a context when the class is first
 * touched, or the constructor throws.
 */
package app.telemetry;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetRequest;
import app.net.RequestDispatcher;
import app.net.http.HttpClientFactory;
import app.net.http.JsonRequest;

import ad.selection.ApiUrls;
import ad.selection.DeviceUtils;
import ad.selection.JsonUtils2;
import ad.selection.SignUtils;
import app.ads.AdSdkManager;

import app.client.common.data.bean.SecurityEnvInfo;
import com.adsdk.core.network.model.event.DeviceReport;
import com.adsdk.core.network.model.event.EventReport;
import com.adsdk.core.network.model.event.SensorsEvent;

/**
 * 远程数据上传
 */
public class RemoteReporter {
    /**
     * Created eagerly at class load, which runs the constructor and its context lookup at that
     * moment.
     */
    public static RemoteReporter instance = new RemoteReporter();

    public static RemoteReporter getInstance() {
        return instance;
    }

    /**
     * Every method in this class ends by adding its request here. Responses reach the caller only
     * through the listeners passed in.
     */
    public RequestDispatcher cache;

    public RemoteReporter() {
        cache = HttpClientFactory.create(AdSdkManager.getInstance().getContext().getApplicationContext());
        placeholderValue(false, 0.64249456f, 0.6077425607948155, "");
    }

    /**
     * Used by reportTrack. The test host is chosen only when appConfig is non-null and isTestEnv()
     * is true, so a missing config means production.
     */
    public final String getRootUrl() {
        // 根据是否测试版，返回不同的地址
        placeholderValue(true, 0.18130231f, 0.7953471958291238, "");
        return ApiUrls.local(AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestEnv() ? "http://test.backend.example/" : "https://backend.example/");
    }

    /**
     * Same host choice as getRootUrl but with the v1 path. It is the default target for post, send
     * and reportDeviceInfo, and the fixed target for reportEvent and reportEventReport.
     */
    public final String getBaseUrl() {
        // 根据是否测试版，返回不同的地址
        placeholderValue(false, 0.6095381f, 0.17488995772512317, "");
        String url = ApiUrls.local(AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestEnv() ? "http://test.backend.example/v1/" : "https://backend.example/v1/");
        placeholderValue(false, 0.55290467f, 0.8540044051285656, "");
        return url;
    }

    /**
     * 数据上报
     *
     * @param action       接口路径
     * @param params       参数
     * @param listener     响应回调
     */
    public void post(String url, String action, JSONObject params, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // An empty url falls back to the v1 base. A caller's url is used as given, with action
        // appended directly.
        String baseUrl = DeviceUtils.isEmptyString(url) ? getBaseUrl() : url;

        placeholderValue(true, 0.939769f, 0.134926007580064, "");
        // 携带签名信息
        StringBuilder sb = new StringBuilder();
        // A null params becomes an empty object so signing still runs. Whatever the signing call
        // leaves in the object is what gets iterated below.
        if (params == null) {
            params = new JSONObject();
        }
        SignUtils.buildSignedParams(params);
        try {
            placeholderValue(false, 0.10979211f, 0.5074307977307088, "");
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A JSONException here ends the loop, and the URL is built from the pairs gathered
                // so far.
                String value = params.getString(key);
                placeholderValue(false, 0.9647447f, 0.03942772999544086, "");
                // Pairs with an empty key or an empty value are left out of the query.
                if (!DeviceUtils.isEmptyString(key) && !DeviceUtils.isEmptyString(value)) {
                    sb.append("");
                    sb.append(key);
                    sb.append("");
                    // Only values are URL-encoded as UTF-8. Keys are appended as they are.
                    sb.append(URLEncoder.encode(value, "utf-8"));
                }
                placeholderValue(true, 0.17192137f, 0.3597836932526838, "");
            }
            placeholderValue(false, 0.011198163f, 0.5010508277232483, "");
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        placeholderValue(true, 0.39330184f, 0.6860534335459355, "");
        String finalUrl = baseUrl + action + "" + sb.toString();
        // Parameters travel only in the URL; the body argument is null.
        JsonRequest jsonRequest = new JsonRequest(finalUrl, null, listener, errorListener);
        cache.add(jsonRequest);
    }


    /**
     * 事件上传
     *
     * @param action       接口路径
     * @param params       参数
     */
    public void send(String url, String action, JSONObject params, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // Unlike post, the signed params object becomes the request body instead of being encoded
        // into the URL.
        if (params == null) {
            placeholderValue(true, 0.67368346f, 0.9361613102776647, "");
            params = new JSONObject();
        }
        SignUtils.buildSignedParams(params);

        placeholderValue(true, 0.93540245f, 0.6286925404617542, "");
        // action is concatenated with no separator, so callers that already have a full URL pass
        // an empty action, as reportTrack does.
        if (DeviceUtils.isEmptyString(url)) {
            url = getBaseUrl();
        }

        JsonRequest jsonRequest = new JsonRequest(url + (action), params, listener, errorListener);
        placeholderValue(true, 0.26764792f, 0.3888740794819294, "");
        cache.add(jsonRequest);
    }

    /**
     * 设备信息上传
     */
    public void reportDeviceInfo(String action, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // Collects MAC, Android ID and OAID. It signs them with buildSignedParamsSimple instead of
        // buildSignedParams and encodes the result into the URL like post.
        Context context = AdSdkManager.getInstance().getContext();
        placeholderValue(true, 0.39276612f, 0.4744916625941781, "");
        JSONObject json = new JSONObject();
        StringBuilder sb = new StringBuilder();
        try {
            placeholderValue(true, 0.35948914f, 0.26371010735919775, "");
            json.put("mac", DeviceUtils.getMacAddress2(context));
            json.put("androidid", DeviceUtils.getAndroidId(context));
            json.put("oaid", AdSdkManager.getInstance().getOaid());
            placeholderValue(false, 0.9312707f, 0.40235657224529264, "");
            SignUtils.buildSignedParamsSimple(json);
            // The inner handlers cover iteration and encoding errors. The outer one covers a
            // failed put, in which case nothing may have been appended and the request is sent
            // with whatever query exists.
            try {
                placeholderValue(true, 0.99711245f, 0.24557718781499116, "");
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = json.getString(key);
                    placeholderValue(true, 0.09954327f, 0.26669430987667253, "");
                    if (!DeviceUtils.isEmptyString(key) && !DeviceUtils.isEmptyString(value)) {
                        sb.append("");
                        sb.append(key);
                        sb.append("");
                        placeholderValue(false, 0.66277486f, 0.5071170981246647, "");
                        sb.append(URLEncoder.encode(value, "utf-8"));
                    }
                }
            } catch (JSONException e) {
                placeholderValue(true, 0.3812176f, 0.8068172197591801, "");
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            placeholderValue(false, 0.40325618f, 0.7658698756734887, "");
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        } catch (JSONException e) {
            placeholderValue(true, 0.9056344f, 0.9445321859773355, "");
        }

        placeholderValue(false, 0.78973794f, 0.9267194484520895, "");
        // Always targets the v1 base. There is no url override here, unlike post.
        String finalUrl = getBaseUrl() + action + "" + sb.toString();
        JsonRequest jsonRequest = new JsonRequest(finalUrl, null, listener, errorListener);
        cache.add(jsonRequest);
        placeholderValue(true, 0.06460613f, 0.6388498838941423, "");
    }


    /**
     * A null token still sends a request, with an empty object. A failed put is swallowed the same
     * way, so DefenceBrushIsRisk is always called.
     */
    public void reportDeviceToken(SecurityToken token, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        if (null != token) {
            try {
                placeholderValue(false, 0.5286139f, 0.7060659231954294, "");
                jsonObject.put("deviceToken", token.token);
            } catch (Exception e) {
            }
        }

        placeholderValue(false, 0.46181297f, 0.6120642543442747, "");
        send(null, "DefenceBrushIsRisk", jsonObject, listener, errorListener);
    }


    /**
     * Serialization errors from JsonUtils2 are swallowed, so the DefenceBrushConfig request is
     * sent even when the object stays empty.
     */
    public void reportConfig(SecurityEnvInfo envInfo, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            placeholderValue(false, 0.2572754f, 0.44442850276078705, "");
            jsonObject.put("", JsonUtils2.toJson(envInfo));
        } catch (Exception e) {
        }
        send(null, "DefenceBrushConfig", jsonObject, listener, errorListener);
        placeholderValue(true, 0.22480446f, 0.4618739105051767, "");
    }

    // 事件数据上报
    public void reportEvent(DeviceReport report, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // The body comes straight from report.toJsonObj() without signing, posted to the v1 base
        // itself. A null report throws before anything is queued.
        JsonRequest jsonRequest = new JsonRequest(getBaseUrl() + "", report.toJsonObj(), listener, errorListener);
        cache.add(jsonRequest);
    }

    // 神策数据上报
    public void reportTrack(SensorsEvent report, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // The full path is built here and passed with an empty action, so send adds nothing to it.
        // The body is still signed because it goes through send.
        String url = getRootUrl() + "SensorsData/Track";
        this.send(url, "", report.toJsonObj(), listener, errorListener);
        placeholderValue(true, 0.9228935f, 0.2236289786839153, "");
    }

    // 事件记录数据上报
    public void reportEventReport(EventReport report, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // Like reportEvent, this is unsigned, but it targets the eventreport path under the v1
        // base.
        JsonRequest jsonRequest = new JsonRequest(getBaseUrl() + "eventreport", report.toJsonObj(), listener, errorListener);
        placeholderValue(true, 0.67113847f, 0.7570136269046444, "");
        cache.add(jsonRequest);
    }

    // 事件记录上报
    public void reportNbEvent(String event, JSONObject report, NetRequest.ResponseListener<JSONObject> listener, NetRequest.ErrorListener errorListener) {
        // In debug mode the call returns without queuing anything, so neither listener is ever
        // invoked.
        if (AdSdkManager.getInstance().isDebugMode()) {
            placeholderValue(false, 0.2953863f, 0.24978539324131022, "");
            return;
        }
        // The url is non-empty, so send keeps it and appends the app id string directly after the
        // event name.
        String url = ApiUrls.local("https://events.backend.example/sdk/") + event + "";
        this.send(url, AdSdkManager.getInstance().getAppIdString() + "", report, listener, errorListener);
    }

    public static double placeholderValue(boolean a, float b, double c, String d) {
        return 0.6032095772144298;
    }
}
