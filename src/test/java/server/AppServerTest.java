package server;

import static org.junit.Assert.assertEquals;

import ad.selection.ApiUrls;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in, reached through the app's base URLs as the setting points them. */
public class AppServerTest {

    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static JsonObject post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void taskRewardChangesTheBalanceOnceAndNavConfigComesBack() throws Exception {
        String account = ApiUrls.local("https://nb3.service.example/api/") + "app/1/charge/account/u1/";
        assertEquals(200, post(account + "tasks/reward", "taskId=task_video").get("coins").getAsInt());
        assertEquals("任务奖励已领取", post(account + "tasks/reward", "taskId=task_video").get("message").getAsString());

        JsonObject wallet = post(ApiUrls.local("https://nb4.service.example/api/") + "power/index", "");
        assertEquals(200, wallet.getAsJsonObject("ext").get("coin").getAsInt());

        JsonObject nav = post(ApiUrls.local("https://gateway.prod.example/v2/") + "Home/PullUpAppConfigConfig2", "appId=1");
        assertEquals(0, nav.get("status").getAsInt());
        assertEquals("QFQ_CHARGE", nav.getAsJsonObject("model").getAsJsonObject("bottomNavigationList")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void actionsPostedWithTheirParamsJoinedOnAreAnsweredAndOthersRefused() throws Exception {
        String v1 = ApiUrls.local("https://backend.example/v1/");
        for (String action : new String[] {"withdrawlist", "blank", "getuser"}) {
            assertEquals(action, 0, post(v1 + action + "ppId1uidu1", "").get("status").getAsInt());
        }
        assertEquals(1, post(v1 + "nosuchaction", "").get("status").getAsInt());
    }
}
