package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.client.mobile.ads.support.networkerror.AuthFailureException;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.http.HttpClientFactory;
import app.net.http.JsonRequest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A JSON request through the reporters' dispatcher reaches a local server and its answer is parsed. */
@RunWith(RobolectricTestRunner.class)
public class HttpCoreTest {
    private MockWebServer server;
    private JSONObject answer;
    private BaseNetworkException failure;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void send(JSONObject body) throws Exception {
        RequestDispatcher dispatcher = HttpClientFactory.create(RuntimeEnvironment.getApplication());
        dispatcher.add(new JsonRequest(server.url("/v1/binduser").toString(), body,
                response -> answer = response, error -> failure = error));
        long end = System.currentTimeMillis() + 5000;
        while (answer == null && failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsJsonBodyAndParsesAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"coin\":35}}"));
        send(new JSONObject().put("uid", "u1"));
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("u1", new JSONObject(request.getBody().readUtf8()).getString("uid"));
        assertNull(failure);
        assertEquals(35, answer.getJSONObject("model").getInt("coin"));
    }

    @Test
    public void refusedAnswerReachesErrorListener() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("no"));
        send(null);
        assertEquals("GET", server.takeRequest(1, TimeUnit.SECONDS).getMethod());
        assertNull(answer);
        assertTrue(failure instanceof AuthFailureException);
        assertEquals(401, failure.networkResponse.statusCode);
    }
}
