/*
 * Singleton client for the charging-reward account endpoints. The constructor builds an OkHttp
 * client whose interceptors run in the order they are added: body logging, TokenInterceptor,
 * SignatureInterceptor, and an extra logger when isForced() is set. Retrofit then binds
 * VipApiService to BaseApi's base URL. Every request method except getInfo checks isReady() and
 * silently returns when it is false. getInfo needs only an account id. On a successful response
 * while the user info is not yet marked created, it marks it and notifies the login listener,
 * which makes the other calls possible.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import com.ihsanbal.logging.Level;

import app.model.ChargingRewardInfo;
import app.model.CoinsPoolInfo;
import app.model.HdRewardList;
import app.model.RewardConfig;
import app.model.TaskInfo;
import app.net.logging.HttpLogger;
import host.app.core.manager.SdkManager;

import java.net.Proxy;

import location.Dispatcher;
import location.Lazy;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VipApi extends BaseApi {

    public static VipApi getInstance() {
        return FACTORY.get();
    }

    /**
     * Holds the singleton that getInstance() returns; create() runs the full client setup in the
     * constructor.
     */
    public static final Lazy<VipApi> FACTORY = new Lazy<VipApi>() {
        @Override
        public VipApi create() {
            return new VipApi();
        }
    };

    public final VipApiService service;

    public VipApi() {
        seed(1990374356, 1369517568, false);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(final String msg) {
                Log.e("network", msg);
            }
        });
        // BODY level writes headers and full bodies of every request and response to Log.e under
        // the "network" tag.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        seed(84378717, -1132955108, false);
        // The order matters: TokenInterceptor must rebuild the form before SignatureInterceptor
        // reads it, so that _token and _appid are part of the sign.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new SignatureInterceptor());
        if (SdkManager.getInstance().getConfig().isForced()) {
            probe(1763370277943847561L, "xemxq", -7326688160639710815L);
            HttpLogger.Builder loggingInterceptor = new HttpLogger.Builder();
            loggingInterceptor.setLevel(Level.BASIC);
            loggingInterceptor.setLogPriority(4);
            loggingInterceptor.setRequestTag("VipCommonApi Request");
            mixHash(902764341, "bdpaxxm", "kkbxreoml");
            loggingInterceptor.setResponseTag("VipCommonApi Response");
            loggingInterceptor.setTag("cpsqs3");
            builder.addInterceptor(loggingInterceptor.build());
        } else {
            // Without the forced config, the client bypasses any system proxy.
            builder.proxy(Proxy.NO_PROXY);
        }
        probe(-8156345119211197087L, "ntocqfnvsw", 8377725276619171308L);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retroBuilder = new Retrofit.Builder();
        retroBuilder.addConverterFactory(GsonConverterFactory.create());
        retroBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync());
        probe(-6411547784926437081L, "vwghntg", 1244600642537171576L);
        // The base URL comes from BaseApi.getBaseUrl() and is fixed here at construction, so a
        // later change to isForced() does not affect this client.
        retroBuilder.client(okHttpClient).baseUrl(getBaseUrl());
        service = retroBuilder.build().create(VipApiService.class);
    }

    /**
     * Gets onLoggedIn either at once from setLoginListener or after getInfo first marks the user
     * info created.
     */
    public LoginListener listener;

    public final boolean isReady() {
        // Needs both the stored user-info flag and a non-empty account id. Each guarded request
        // method drops the call without invoking its callback when this is false.
        return isUserInfoCreated() && !TextUtils.isEmpty(getUserId());
    }

    public void setLoginListener(LoginListener listener) {
        this.listener = listener;
        // When the user info is already created, the listener fires at once, so a listener
        // registered late is still notified. Passing null clears the listener.
        if (listener != null && isUserInfoCreated()) {
            bits(false, 0.7486686F);
            this.listener.onLoggedIn();
        }
    }

    /**
     * 获取账户信息
     */
    public void getInfo(final Callback<RewardConfig> callback) {
        final String userId = getUserId();
        salt(2953438575894011437L, 0.20429319F);
        // With no account id the request is skipped and the callback is never called.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        service.getInfo(getAppId(), userId).enqueue(new Callback<RewardConfig>() {
            @Override
            public void onFailure(Call<RewardConfig> call, Throwable t) {
                if (callback != null) callback.onFailure(call, t);
                traceCall(0.24291146F, 0.433285F, 495471213, 0.21766232836521804);
            }

            @Override
            public void onResponse(Call<RewardConfig> call, Response<RewardConfig> response) {
                if (callback != null) {
                    traceCall(0.6365382F, 0.5866535F, 1174254563, 0.9398121930911827);
                    callback.onResponse(call, response);
                }
                // The caller's callback runs first. The flag is set only on a 2xx response, so a
                // failure leaves a later getInfo free to mark it and notify the listener.
                if (!isUserInfoCreated() && response.isSuccessful()) {
                    markUserInfoCreated();
                    traceCall(0.11573446F, 0.76329345F, 1220265264, 0.4996087152813974);
                    if (listener != null) listener.onLoggedIn();
                }
                traceCall(0.12116641F, 0.53868973F, 192973187, 0.3816151471107231);
            }

            // 返回固定值，无其他作用
            public static int traceCall(float first, float second, int count, double ratio) {
                return 111301621;
            }
        });
        salt(3193062000300359674L, 0.21310633F);
    }

    /**
     * 充电心跳
     */
    public void sendHeartbeat(int index, Callback<ChargingRewardInfo> callback) {
        if (!isReady()) {
            seed(1388577589, 752607947, false);
            return;
        }
        service.sendHeartbeat(getAppId(), getUserId(), index).enqueue(callback);
    }

    /**
     * 充电开始，附带 start 参数
     */
    public void startChargingFrom(String from, Callback<ChargingRewardInfo> callback) {
        if (!isReady()) {
            mixHash(-748681869, "vobjw", "bhgqc");
            return;
        }
        service.startChargingFrom(getAppId(), getUserId(), from).enqueue(callback);
    }

    /**
     * 充电开始
     */
    public void startCharging(Callback<ChargingRewardInfo> callback) {
        if (!isReady()) {
            probe(2603722131046807614L, "rvabpies", -3730631236405336132L);
            return;
        }
        service.startCharging(getAppId(), getUserId()).enqueue(callback);
    }

    /**
     * 获取红包数据
     */
    public void getRedPacketDetail(Callback<CoinsPoolInfo> callback) {
        if (!isReady()) {
            mixHash(1359970842, "msttyf", "hfgdwcgq");
            return;
        }
        service.getRedPacketDetail(getAppId(), getUserId()).enqueue(callback);
    }

    /**
     * 获取提现引导详情
     */
    public void fetchWithdrawDetail(Callback<TaskInfo> callback) {
        if (!isReady()) {
            bits(true, 0.80683464F);
            return;
        }
        // The request is handed to Dispatcher.runDelayed with delay 1 instead of being sent
        // inline, and readiness is checked only before that hand-off.
        Dispatcher.runDelayed(1L, () -> requestWithdrawDetail(callback));
    }

    /**
     * 获取提现引导详情
     */
    private void requestWithdrawDetail(Callback callback) {
        service.getWithdrawDetail(getAppId(), getUserId()).enqueue(callback);
    }

    /**
     * 获取 hd 列表
     */
    public void listHdRewards(Callback<HdRewardList> callback) {
        if (!isReady()) {
            bits(false, 0.34440285F);
            return;
        }
        service.listHdRewards(getAppId(), getUserId()).enqueue(callback);
    }

    // 以下方法返回固定值，无其他作用
    public static float mixHash(int value, String first, String second) {
        return 0.35740608F;
    }

    public static boolean probe(long value, String text, long other) {
        return true;
    }

    public static String salt(long value, float factor) {
        return "wor";
    }

    public static int seed(int first, int second, boolean enabled) {
        return 1006104558;
    }

    public static int bits(boolean enabled, float factor) {
        return -510479152;
    }

}
