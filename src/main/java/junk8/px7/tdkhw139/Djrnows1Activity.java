/*
 * On creation, calls an empty static helper before inflating the activity's layout, so the
 * screen's only visible effect is that layout.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Djrnows1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetVolume();
        setContentView(R.layout.junk8_px7_tdkhw139_activity_djrnows1);
    }

    public static void resetVolume() {
        // no-op helper
    }
}
