/*
 * Inflates the layout and then calls a static getter that returns a constant double, taking no
 * arguments and reading no state.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kyaafsa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_px7_tdkhw139_activity_kyaafsa5);
        getBandGain();
    }

    public static double getBandGain() {
        return 0.981841570978096;
    }
}
