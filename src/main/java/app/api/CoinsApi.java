/*
 * Builds a Retrofit client for the reward service and exposes methods that each send one reward
 * request and pass the result to a Retrofit callback. The constructor assembles an OkHttp chain
 * whose logging follows the SDK debug flag, then binds RewardApi to the base URL from BaseApi.
 * Each request method reads the app id and user id from BaseApi, and most of them return early
 * without calling the callback when the user id is empty. The private constructor leaves FACTORY
 * and getInstance as the only way to get an instance.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import com.ihsanbal.logging.Level;

import app.model.ChargingRewardInfo;
import app.model.RewardResult;
import app.model.CoinsPoolInfo;
import app.model.PopupConfig;
import app.model.SignInResult;
import host.app.core.manager.SdkManager;

import location.Lazy;

import app.net.logging.HttpLogger;

import java.net.Proxy;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoinsApi extends BaseApi {

    /**
     * create() builds a fresh client each time it runs, so whether callers share one instance
     * depends on Lazy.
     */
    public static final Lazy<CoinsApi> FACTORY = new Lazy<CoinsApi>() {
        @Override
        public CoinsApi create() {
            return new CoinsApi();
        }
    };

    public static CoinsApi getInstance() {
        return FACTORY.get();
    }

    public final RewardApi api;

    private CoinsApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.e("network", message);
                    }
                });
        // BODY logs full headers and bodies in debug builds, while NONE makes this interceptor a
        // pass-through otherwise.
        httpLoggingInterceptor.setLevel(SdkManager.getInstance().getConfig().isDebug()
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so this logger sees each
        // request before TokenInterceptor and SignatureInterceptor run and each response after
        // they return.
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new SignatureInterceptor());
        // Debug builds append a BASIC-level logger after the token and signature interceptors, so
        // it sees each request as those two leave it.
        if (SdkManager.getInstance().getConfig().isDebug()) {
            HttpLogger.Builder log = new HttpLogger.Builder();
            log.setLevel(Level.BASIC);
            log.setLogPriority(4);
            log.setRequestTag("VipCoinsApi Request");
            log.setResponseTag("VipCoinsApi Response");
            log.setTag("cpsqs3");

            Interceptor interceptor = log.build();
            builder.addInterceptor(interceptor);
        } else {
            // bypass any system proxy
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient okHttpClient = builder.build();
        // The endpoints used here return Call and are sent with enqueue, which runs the request
        // off the calling thread and on Android delivers the callback on the main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(okHttpClient)
                .baseUrl(getBaseUrl())
                .build();
        api = retrofit.create(RewardApi.class);
    }


    /**
     * Sends claimChargingReward with the app id, user id and page. A null or empty user id returns
     * quietly, so the callback never fires in that case.
     */
    public void fetchPage(int page, Callback<ChargingRewardInfo> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<ChargingRewardInfo> call = api.claimChargingReward(getAppId(), userId, page);
        call.enqueue(callback);
    }

    /**
     * Sends claimHdReward with the app id and the user id, enqueued with no emptiness check.
     */
    public void fetchInfo(Callback<PopupConfig> callback) {
        String userId = getUserId();
        Call<PopupConfig> call = api.claimHdReward(getAppId(), userId);
        call.enqueue(callback);
    }

    /**
     * adCode goes through unchanged as the third argument.
     */
    public void submit(String adCode, Callback<RewardResult> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<RewardResult> call = api.claimIndexReward(getAppId(), userId, adCode);
        call.enqueue(callback);
    }

    public void fetchList(int page, Callback<CoinsPoolInfo> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<CoinsPoolInfo> call = api.claimRedPacketReward(getAppId(), userId, page);
        call.enqueue(callback);
    }

    public void fetchConfig(Callback<SignInResult> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<SignInResult> call = api.claimSigninReward(getAppId(), userId);
        call.enqueue(callback);
    }

    public void fetchByKey(String ticket, Callback<RewardResult> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<RewardResult> call = api.claimTaskReward(getAppId(), userId, ticket);
        call.enqueue(callback);
    }

    /**
     * With Callback<Void>, Retrofit parses no body, so the callback only learns success or
     * failure.
     */
    public void remove(int page, Callback<Void> callback) {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<Void> call = api.claimWithdrawGuideReward(getAppId(), userId, page);
        call.enqueue(callback);
    }
}
