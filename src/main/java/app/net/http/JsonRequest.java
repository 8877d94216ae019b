package app.net.http;

import org.json.JSONObject;

import app.net.NetRequest;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A JSON request: a GET when there is no body, else a POST of the body as JSON. The answer is
 * read as a JSONObject.
 */
public class JsonRequest extends NetRequest<JSONObject> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final JSONObject body;

    public JsonRequest(String url, JSONObject body, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.body = body;
    }

    @Override
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        if (body != null) {
            builder.post(RequestBody.create(JSON, body.toString()));
        }
        return builder.build();
    }

    @Override
    public JSONObject parseResponse(String text) throws Exception {
        return new JSONObject(text);
    }
}
