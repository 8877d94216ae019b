/*
 * Screen that calls readRatio once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(-1072392409742821563L);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_ogbkyk5);
    }
    /**
     * Ignores the seed and returns the same float on every call, so onCreate gains nothing from
     * the call.
     */
    public static float readRatio(long seed) { return 0.44506758f; }

}
