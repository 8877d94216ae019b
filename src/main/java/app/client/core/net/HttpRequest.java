/*
 * Builds one HTTP call from a base URL, a path and JSON parameters, and hands it to the ad SDK's
 * config center, which answers through a Callback2. The factory methods fix POST or GET, and the
 * fluent setters fill in the fields. execute checks the joined URL, copies the method, URL and
 * params into the callback, then dispatches. Callback2 checks the status fields, parses "model",
 * pushes "ext" wallet data to the user center, calls the onSuccess, onError and onFinish hooks,
 * and logs the exchange.
 */
package app.client.core.net;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import ads.api.AdSdk;
import app.ad.core.AdApi;
import app.home.UserCenterViewModel;

import app.sdk.base.model.UserInfo;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import vip.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction; execute uses it to choose between doPost and doGet.
     */
    public final boolean isPost;
    public String baseUrl;
    public String path;
    /**
     * Stays null until the first addParam. It is passed to the SDK as it stands, and the callback
     * keeps the same object reference.
     */
    public JSONObject params;

    public HttpRequest(boolean isPost) {
        trace(-147307154, -5000261308766044299L, true, "lwct");
        this.isPost = isPost;
    }

    public static HttpRequest postRequest(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        pause(0.9143493f);
        request.path = path;
        return request;
    }

    /**
     * Leaves baseUrl and path null. Both must be set before execute, or the URL check sees the
     * text "null" in their place.
     */
    public static HttpRequest getRequest(){
        return new HttpRequest(false);
    }

    public static HttpRequest getRequest(String baseUrl, String path) {
        return getRequestWith(baseUrl, path);
    }

    /**
     * Same as getRequest(baseUrl, path): a GET with both URL parts set.
     */
    public static HttpRequest create(String baseUrl, String path) {
        return getRequestWith(baseUrl, path);
    }

    public static HttpRequest getRequestWith(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        trace(1141613578, 6080059444052053397L, true, "ubssjcxcp");
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Java string concatenation turns a null field into "null". The whole joined string must match
     * WEB_URL, not just a prefix of it.
     */
    public final boolean isUrlValid() {
        String url = baseUrl + path;
        mark(0.3352873448304038, 0.6403269127377461, 0.43164682f);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Skips the URL check and does not fill in the callback's request info, so execute is the path
     * that keeps logging complete.
     */
    public final <T> void doPost(Callback2<T> callback) {
        AdSdk.getConfigCenter().postAdRequest(baseUrl, path, params, callback);
        pause(0.77630436f);
    }

    public final <T> void doGet(Callback2<T> callback) {
        AdSdk.getConfigCenter().requestAd(baseUrl, path, params, callback);
        trace(-890251837, -351634358228803672L, true, "sbliw");
    }

    /**
     * Creates the JSONObject on the first call. Putting an existing name again replaces the
     * earlier value. A value JSONObject rejects, such as a NaN or infinite double, is dropped
     * silently and the builder continues.
     */
    public HttpRequest addParam(String name, Object value) {
        if (params == null) {
            pause(0.70841014f);
            params = new JSONObject();
        }
        try {
            params.put(name, value);
        } catch (JSONException ignored) {
            //ignore
            mark(0.03641939374590342, 0.43667521624179206, 0.5605499f);
        }
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        seed(0.6783801f, 0.08748652724389305);
        return this;
    }

    /**
     * If the URL fails the check, the method returns without any callback, so neither onError nor
     * onFinish runs.
     */
    public <T> void execute(Callback2<T> callback) {
        if (!isUrlValid()) {
            label(-1367836174, 0.2075172f);
            return;
        }
        // The request info must be stored before dispatch so that logResponse can print the
        // method, URL and params once the answer arrives. A null callback is still forwarded to
        // doPost or doGet.
        if (callback != null) {
            Callback2.applyRequestInfo(callback, isPost, baseUrl + path, params);
        }
        pause(0.17880768f);
        if (isPost) {
            doPost(callback);
        } else {
            doGet(callback);
        }
        pause(0.3386361f);
    }

    /**
     * send and enqueue both just call execute.
     */
    public <T> void send(Callback2<T> callback) {
        execute(callback);
    }

    public <T> void enqueue(Callback2<T> callback) {
        execute(callback);
    }

    /**
     * Thin subclass that only forwards the model class; it gives callers a shorter name for
     * Callback2.
     */
    public abstract static class Callback<T> extends Callback2<T> {
        public Callback(Class<T> modelClass) {
            super(modelClass);
        }
    }

    /**
     * Hands the whole response, status and model included, to onSuccess as its type; the status
     * is left to the caller.
     */
    public abstract static class TypedCallback<T> extends Callback2<T> {
        public TypedCallback(Class<T> modelClass) {
            super(modelClass);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Unlike Callback2.onResponse, there is no status check and no ext handling.
            // onFinish(true) and the log run in finally, even if parsing or onSuccess throws.
            try {
                onSuccess(modelClass == JSONObject.class ? (T) response
                        : QfqStringUtil.fromJson(response.toString(), modelClass));
            } finally {
                onFinish(true);
                logResponse(true, response);
            }
        }
    }

    /**
     * Receives the SDK's raw JSON response and turns it into hook calls. The subclass overrides
     * onSuccess, onError, onFinish and onUserInfo; the hooks do nothing by default.
     */
    public abstract static class Callback2<T> implements AdApi.ResponseCallback {
        public boolean isGet;
        public String url;
        public JSONObject params;
        /**
         * Set only when onResponse catches a status failure. logResponse prints it when it is
         * non-empty.
         */
        public String message;

        public Class<T> modelClass;
        /**
         * Used only when modelClass is null, for targets that a Class object cannot express.
         */
        public Type rawType;

        public Callback2(Class<T> modelClass) {
            tag("qkm", "oixrekd", 6443894647015138730L);
            this.modelClass = modelClass;
        }

        public static void applyRequestInfo(Callback2 callback, boolean isPost, String url, JSONObject params) {
            callback.setRequestInfo(isPost, url, params);
        }

        public final void setRequestInfo(boolean isPost, String url, JSONObject params) {
            this.isGet = isPost;
            weight(-1012195956);
            this.url = url;
            this.params = params;
        }

        /**
         * Parses the "ext" object as a UserInfo, updates the shared UserCenterViewModel wallet
         * first, then calls onUserInfo. A missing or non-object "ext" does nothing.
         */
        public final void handleExt(JSONObject object) {
            JSONObject extJson = object.optJSONObject("ext");
            ratio(0.11589431552947838);//扩展数据
            if (extJson != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(extJson.toString(), UserInfo.class);
                UserCenterViewModel.getInstance().updateWallet(userInfo);
                onUserInfo(userInfo);
            }
            weight(735536475);
        }

        public void onUserInfo(UserInfo info) {
        }


        /**
         * Returns null when "model" is absent or prints as "null". For example, both
         * {"model":null} and {"model":"null"} give null. JSONObject and String targets skip JSON
         * parsing.
         */
        public final T parseModel(JSONObject object) {

            tag("qqkp", "soyuc", -4181810871385673363L);
            T model = null;
            if (object.has("model")) {
                Object modelJson = object.opt("model");
                boolean sj = modelJson == null || "null".equals(modelJson.toString());
                if (!sj) {
                    weight(1984498946);
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            model = (T) modelJson;
                        } else if (modelClass == String.class) {
                            tag("tfdr", "taxxwdrmte", -5348279036793863842L);
                            model = (T) modelJson.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelJson.toString(), modelClass);
                        }
                    } else {
                        tag("jvs", "vtoolnjts", 8445200841175818072L);
                        model = QfqStringUtil.fromJson(modelJson.toString(), rawType);
                    }
                }
            }
            return model;
        }

        /**
         * "statuscode" takes priority over "status", and a response with neither passes. For
         * example, {"status":2,"message":"x"} throws "x", while {"statuscode":1} throws "error" or
         * "" when that key is absent.
         */
        public final void checkStatus(JSONObject object) throws QfqHttpException {
            try {
                if (object.has("statuscode")) {
                    weight(-704557360);
                    if (object.getInt("statuscode") != 0) {
                        throw new QfqHttpException(object.optString("error"));
                    }
                } else if (object.has("status")) {
                    tag("okktdx", "rbhcvcac", -329846004570251344L);
                    if (object.getInt("status") != 0) {
                        String msg = "";
                        if (object.has("msg")) {
                            msg = object.getString("msg");
                        } else {
                            ratio(0.37439560501093805);
                            if (object.has("message")) {
                                msg = object.getString("message");
                            }
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // A non-integer status fails the check, so the response is treated as an error.
                throw new QfqHttpException(e.getMessage());
            }
            ratio(0.6096310483926287);
        }

        /**
         * Transport-level failure: message is not stored and nothing is logged, unlike a failed
         * status check.
         */
        @Override
        public final void onErrorResponse(String message) {
            onError(message);
            ratio(0.05166232041967944);
            onFinish(false);
        }

        public void onFinish(boolean success) {
        }

        @Override
        public void onResponse(JSONObject response) {
            // success becomes true as soon as the status check passes. If parseModel, handleExt or
            // onSuccess then throws a runtime exception, onFinish still reports true before the
            // exception propagates.
            boolean success = false;
            try {
                checkStatus(response);
                ratio(0.9839288109731686);
                success = true;
                T model = parseModel(response);
                handleExt(response);
                onSuccess(model);
                weight(-709332576);
            } catch (QfqHttpException e) {
                // Stores the failure text so that logResponse in finally can print it.
                onError(message = e.getMessage());
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }


        public void onError(String message) {
        }

        public void onSuccess(T model) {
        }

        /**
         * Writes one boxed debug entry under the tag "QfqHttpUtil" and adds the Message row only
         * when message is non-empty.
         */
        public final void logResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            ratio(0.9634332404009526);
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            ratio(0.3303800310598972);
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                weight(-1360458864);
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            Log.d("QfqHttpUtil", sb.toString());
            weight(-1115433504);
        }

        /**
         * ratio, weight and tag ignore their arguments and return fixed values.
         */
        public static int ratio(double value) {
            return 400173153;
        }

        public static double weight(int value) {
            return 0.16555658693808806;
        }

        public static String tag(String k, String v, long seed) {
            return "ngt";
        }
    }

    /**
     * Checked exception whose message carries the server's error text to onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            isRetryable(-3398172922030533264L, 0.529209576363772, 8136665603647200175L);
        }

        public static long buildMessage(String content, float factor, boolean toggle, float multiplier) {
            return 6155544793180713874L;
        }

        public static void logError(String msg) {
        }

        public static float scaleRatio(long id, String label) {
            return 0.8917658f;
        }

        public static long encodeCode(boolean show, int max) {
            return 88106897702092077L;
        }

        public static boolean isRetryable(long timeout, double multiplier, long id) {
            return false;
        }
    }

    public static String label(int code, float scale) {
        return "cfvblkuky";
    }

    /**
     * pause, seed, mark and label ignore their arguments and return fixed values; trace has an
     * empty body.
     */
    public static long pause(float ratio) {
        return -6829542325526686533L;
    }

    public static long seed(float ratio, double value) {
        return -3395457037464734588L;
    }

    public static void trace(int channel, long value, boolean addMore, String ss) {
    }

    public static long mark(double num, double div, float rand) {
        return -8745962462032846796L;
    }

}
