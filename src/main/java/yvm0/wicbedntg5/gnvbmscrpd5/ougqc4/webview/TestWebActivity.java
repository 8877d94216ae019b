/*
 * Reads the start URL and page-config JSON from the launching intent and passes them unchanged,
 * under the same keys, as arguments to a WebViewFragment in the container view.
 */
package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.sdk.core.R;
import com.adsdk.lib.module.ui.web.WebViewFragment;

public class TestWebActivity extends AppCompatActivity {

    public String fromUrl;
    public String pageConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_test_activity);

        fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        pageConfig = getIntent().getStringExtra("ext_webView_pageconfig");

        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", fromUrl);
        bundle.putString("ext_webView_pageconfig", pageConfig);

        fragment.setArguments(bundle);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the earlier one, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, null).commit();
        }
    }
}
