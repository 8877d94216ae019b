/*
 * Creates a screen that passes a fixed id and string to an empty static helper, then inflates its
 * layout.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hbgvjl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addTrack(2124592195, "epmxfmf");
        setContentView(R.layout.junk8_px7_tdkhw139_activity_hbgvjl0);
    }

    /**
     * Both arguments are accepted and dropped.
     */
    public static void addTrack(int trackId, String mode) {
        // no-op helper
    }
}
