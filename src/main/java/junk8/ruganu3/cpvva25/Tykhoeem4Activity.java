/*
 * On creation, passes a fixed phrase to a static helper that returns a constant double, then
 * inflates this activity's layout.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tykhoeem4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchScore("fpwgq");
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_tykhoeem4);
    }

    public static double searchScore(String phrase) {
        return 0.5575353623176628;
    }
}
