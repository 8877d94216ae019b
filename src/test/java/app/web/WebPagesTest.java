package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.R;
import app.sdk.core.module.webview.WebPageActivity;
import app.util.WebPageLauncher;
import app.web.bridge.JsApiBridge;
import server.ServerTest;
import ui.titlebar.TitleBarConfig;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.ExtWebActivity;

/** The launcher's pages open in the web screens from the server replacement; a page's bridge call is answered. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ServerTest {
    private Activity host;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void privacyPageOpensInWebScreen() throws Exception {
        WebPageLauncher.openPrivacyProtocol(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ExtWebActivity.class.getName(), intent.getComponent().getClassName());
        ExtWebActivity screen = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String loaded = shadowOf((WebView) screen.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(System.getProperty("app.server")) && loaded.contains("page/help/privacy_protocol?"));
        assertTrue(fetch(loaded).contains("隐私政策"));
    }

    @Test
    public void cashoutPageCallsBridge() throws Exception {
        WebPageLauncher.openCashout(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        WebPageActivity screen = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = screen.getWebView();
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(fetch(loaded).contains("QFQ2019.openInnerUrl"));
        JsApiBridge bridge = (JsApiBridge) shadowOf(webView).getJavascriptInterface("QFQ2019");
        String list = System.getProperty("app.server") + "/page/account/cashoutlist";
        bridge.openInnerUrl(list, "{\"title\":\"提现明细\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(list, next.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void aPageWithAPenetrableStatusBarAppliesItsButtons() throws Exception {
        // as the red packet's withdraw button opens its page: no toolbar, no close button
        TitleBarConfig config = new TitleBarConfig();
        config.setPageTitle(System.getProperty("app.server") + "/page/account/cashout");
        WebPageLauncher.openWithConfig(host, config);
        WebPageActivity screen = Robolectric.buildActivity(WebPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.close_iv).getVisibility());
    }
}
