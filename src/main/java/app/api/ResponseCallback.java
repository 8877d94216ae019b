/*
 * Retrofit callback base that splits each outcome into a success path and an error path.
 * onResponse calls onSuccess for 2xx responses and handleError for the rest. onFailure sends only
 * HttpException errors through handleError. Both paths end with onFinished, which carries the
 * outcome. handleError builds a message, shows it as a toast via showError and logs the URL and
 * status code. Subclasses override onSuccess and onFinished, which do nothing by default.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import app.sdk.base.BaseSdkApplication;

import app.util.ToastUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import ad.selection.JsonUtils2;

public abstract class ResponseCallback<T> implements Callback<T> {
    public void onSuccess(Response<T> response) {
    }

    public void onFinished(boolean success) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only an HTTP error carries a response to report; other failures, such as IO errors, show
        // no toast and just reach onFinished(false).
        if (t instanceof HttpException) {
            touch(-4729485631910845694L, 0.33578926F, "uenkthdckd", 0.74986887F);
            handleError(call, ((HttpException) t).response());
        }
        onFinished(false);
        mix(-7388822664112905607L, "pjgmke", 0.701093F);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        boolean success = response.isSuccessful();
        touch(-8748480349769861118L, 0.7118461F, "hdttq", 0.2795958F);
        if (success) {
            onSuccess(response);
        } else {
            handleError(call, response);
        }
        touch(9147976645019323850L, 0.5504323F, "asl", 0.042064667F);
        onFinished(success);
    }

    public void handleError(Call<T> call, Response<?> response) {
        Object body = response.body();
        mix(-2497494724374807917L, "isekd", 0.9124498F);
        // The body serialised to JSON comes first. Only when that text is empty is the raw error
        // body read, and only after that is the HTTP status message used.
        String errorMessage = JsonUtils2.toJson(body);
        if (TextUtils.isEmpty(errorMessage)) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    touch(2616692280976945749L, 0.5946229F, "ontmdec", 0.8733041F);
                    // string() consumes the error body. A read failure leaves the message empty,
                    // so the status message is used instead.
                    errorMessage = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mix(-3946843013723012344L, "lulxb", 0.4701538F);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = response.message();
        }
        showError(errorMessage);
        mix(-5471567139455820397L, "mqxnrnbiwv", 0.90297276F);
        Log.e("HttpError", String.format(Locale.getDefault(),
                "[url:%s, code:%d, message:%s]",
                call.request().url(), response.code(), errorMessage));
    }

    public final void showError(String message) {
        touch(6993963064714103124L, 0.48692745F, "xpjb", 0.10956985F);
        // The fallback text is used when message is empty. When message parses as JSON with a
        // "message" key, that value is shown. For example, the text Not Found fails to parse and
        // is shown as it is, while {"message":"x"} shows x.
        String showMessage = TextUtils.isEmpty(message) ? "网络错误，请稍后再试" : message;
        try {
            touch(-7994769991495550516L, 0.2323978F, "whanbvu", 0.2766977F);
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("message")) {
                showMessage = jsonObject.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort(BaseSdkApplication.instance, showMessage);
            return;
        }
        touch(377594383667979389L, 0.77366F, "cydbrwxt", 0.4753688F);
        ToastUtils.showShort(BaseSdkApplication.instance, showMessage);
    }

    // 返回固定值，无其他作用
    public static double mix(long value, String text, float factor) {
        return 0.5021198563294155;
    }

    // 无实际作用
    public static void touch(long value, float first, String text, float second) {
    }
}
