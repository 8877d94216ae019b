package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.api.AppConfig;
import ads.api.InitCallback;
import server.ServerTest;

/** The ad SDK loads its config from the server once the host's permission flow is done. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest extends ServerTest {
    private String result;

    @Test
    public void initLoadsAdConfigAndStartsMediation() throws Exception {
        AppConfig config = new AppConfig.Builder().setAppId("1").setAppKey("k").setRegionCode("4.8.8").build();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), config, true, new InitCallback() {
            @Override
            public void onInitSuccess() {
                result = "ok";
            }

            @Override
            public void onInitFailed(String msg) {
                result = "failed " + msg;
            }
        });
        long end = System.currentTimeMillis() + 5000;
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok", result);
        assertTrue(AdSdkManager.getInstance().getLoadingFlag().get());
        assertEquals("5000001", ad.selection.AdSelector.getPlatformId("csj"));
        assertNotNull(AdSdkManager.getInstance().getAdManager());
        assertEquals(1, ad.selection.ConfigStore.getIntConfig(RuntimeEnvironment.getApplication(), "qfq_turn", 0));
    }
}
