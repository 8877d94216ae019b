package server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.api.InitCallback;
import app.ads.AdSdkManager;
import app.api.CoinsApi;
import app.api.UrlConfig;
import app.client.common.data.bean.UserInfoResult;
import app.client.core.net.HttpRequest;
import app.config2.PullUpAppConfig2;
import app.model.RewardResult;
import app.sdk.base.model.UserInfo;
import com.google.gson.Gson;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's own clients (Retrofit CoinsApi, HttpRequest over RemoteReporter) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppServerClientTest {

    private static AppServer server;
    private RewardResult claim;
    private UserInfo wallet;

    @BeforeClass
    public static void start() throws Exception {
        server = AppServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private void await(Object[] box) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rewardClaimShowsInTheNextWalletAndNavConfigLoads() throws Exception {
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u7\"}}", UserInfoResult.class));
        AdSdkManager.getInstance().start(true, new InitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(String msg) {
            }
        });
        Object[] box = new Object[1];
        CoinsApi.getInstance().fetchByKey("task_video", new Callback<RewardResult>() {
            @Override
            public void onResponse(Call<RewardResult> call, Response<RewardResult> response) {
                box[0] = response.body();
            }

            @Override
            public void onFailure(Call<RewardResult> call, Throwable t) {
                box[0] = t;
            }
        });
        await(box);
        assertEquals(200, ((RewardResult) box[0]).ext.getCoin());

        Object[] next = new Object[1];
        HttpRequest.create(UrlConfig.getBaseUrl(), "power/index").enqueue(new HttpRequest.Callback<Object>(Object.class) {
            @Override
            public void onUserInfo(UserInfo info) {
                next[0] = info;
            }

            @Override
            public void onError(String message) {
                next[0] = message;
            }
        });
        await(next);
        assertEquals(200, ((UserInfo) next[0]).getCoin());

        Object[] nav = new Object[1];
        PullUpAppConfig2.getInstance().loadConfig(config -> nav[0] = config);
        await(nav);
        assertEquals("QFQ_CHARGE", ((JSONObject) nav[0]).getJSONObject("bottomNavigationList")
                .getJSONArray("list").getJSONObject(0).getString("name"));
    }
}
