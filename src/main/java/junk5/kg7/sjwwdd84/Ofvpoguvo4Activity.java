/*
 * Activity that calls a ratio helper with two longs and a float in onCreate, then sets its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ofvpoguvo4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; computeRatio(5059587924997737173L, -273054137595834690L, 0.026447475f);
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_ofvpoguvo4); }

    /**
     * Returns a fixed float without reading base, multiplier or offset, so no long multiplication
     * or overflow takes place.
     */
    public static float computeRatio(long base, long multiplier, float offset) {
        return 0.46905535f;
    }
}
