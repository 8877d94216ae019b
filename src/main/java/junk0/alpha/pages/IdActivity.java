/*
 * Screen that calls computeId once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(8440923799946990842L, "mqapam");

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_hkixx1);
    }
    /**
     * Ignores the seed and the name and returns the same long constant on every call; onCreate
     * does not keep it.
     */
    public static long computeId(long seed, String name) { return 4479584512702855318L; }

}
