/*
 * Activity that calls measureDistance with a fixed threshold and version, then inflates its one
 * layout as the content view.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DistanceActivity extends Activity {


    /**
     * Gives a constant double regardless of threshold and version; no distance is worked out from
     * them.
     */
    public static double measureDistance(float threshold, long version) { return 0.1291235597428816; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.6605508F, 7296109786778534513L);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_ajioyd5);
    }
}
