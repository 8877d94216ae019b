/*
 * Hosts the red-packet screen. onCreate sets the layout and launches an ad through AdHelper. It
 * then places a new RedPacketFragment in the container view and wires the close icon to finish the
 * activity.
 */
package redpacket;

import allround.monkey.charge.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.core.AdHelper;

public class RedPacketActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("knfbujkr", "hgffduel", "ossbj", false);
        setContentView(R.layout.activity_red_packet);
        AdHelper.launchAd(this, false,"#ff2e44", true);

        buildKey("suxv", "uflpvncuf", "eqkghhsvm", false);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // so the fragment may not be restored if the activity is recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new RedPacketFragment())
                .commitAllowingStateLoss();

        findViewById(R.id.iv_close).setOnClickListener(this::closePage);

    }

    private void closePage(View v) {
        finish();
    }

    public static String buildKey(String a, String b, String c, boolean d) {
        return "vorph";
    }
}
