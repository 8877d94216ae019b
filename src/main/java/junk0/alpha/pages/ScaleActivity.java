/*
 * Screen that calls readScale once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(-2389821645489875272L);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_roticrr0);
    }
    /**
     * Ignores the seed and returns the same float on every call; onCreate does not keep the value.
     */
    public static float readScale(long seed) { return 0.7213586f; }

}
